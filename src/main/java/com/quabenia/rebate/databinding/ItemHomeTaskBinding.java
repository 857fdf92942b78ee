/*
 * Declares the abstract binding for one task of the task hall, with the item as its only variable.
 */
package com.quabenia.rebate.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import com.quabenia.rebate.data.bean.Task;

/** Binding of item_home_task: one task of the task hall: title and unit price, from its item variable. */
public abstract class ItemHomeTaskBinding extends BoundBinding {
    /**
     * Read only when binding; call setItem again to show changes.
     */
    @Bindable protected Task mItem;

    protected ItemHomeTaskBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable Task item);

    @Nullable
    public Task getItem() { return mItem; }
}
