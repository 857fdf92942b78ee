/*
 * Holds the TaskItem shown by one disciple row. The subclass implements setItem to store it and
 * rebind, and getItem returns mItem, which is null until set.
 */
package com.quabenia.rebate.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import com.quabenia.rebate.data.bean.TaskItem;

/** Binding of item_share: one disciple: avatar, nickname and money earned, from its item variable. */
public abstract class ItemShareBinding extends BoundBinding {
    @Bindable protected TaskItem mItem;

    protected ItemShareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable TaskItem item);

    @Nullable
    public TaskItem getItem() { return mItem; }
}
