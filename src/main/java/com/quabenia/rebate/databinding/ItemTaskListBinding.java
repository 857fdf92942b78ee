/*
 * Holds the TaskListEntityData of one released task. The subclass implements setItem to store it
 * and rebind, and getItem returns mItem, which is null until a task is set.
 */
package com.quabenia.rebate.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import com.quabenia.rebate.data.bean.releaseTask.TaskListEntityData;

/** Binding of item_task_list: one released task: title, copies, unit price and the actions TaskListAdapter wires, from its item variable. */
public abstract class ItemTaskListBinding extends BoundBinding {
    @Bindable protected TaskListEntityData mItem;

    protected ItemTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable TaskListEntityData item);

    @Nullable
    public TaskListEntityData getItem() { return mItem; }
}
