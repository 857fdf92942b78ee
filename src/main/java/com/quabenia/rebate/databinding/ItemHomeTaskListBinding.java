/*
 * Declares the abstract binding for one task row with an icon, whose item is a YwEntity.
 */
package com.quabenia.rebate.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import com.quabenia.rebate.data.bean.YwEntity;

/** Binding of item_home_task_list: one CPA task: icon, title and reward, from its item variable. */
public abstract class ItemHomeTaskListBinding extends BoundBinding {
    /**
     * Read only on a bind pass; edits show after the next setItem.
     */
    @Bindable protected YwEntity mItem;

    protected ItemHomeTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable YwEntity item);

    @Nullable
    public YwEntity getItem() { return mItem; }
}
