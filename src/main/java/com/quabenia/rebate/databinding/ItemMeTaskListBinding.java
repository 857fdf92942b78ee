/*
 * Holds the MineTaskListData shown by one task row of the reward record. The subclass implements
 * setItem to store it and rebind, and getItem returns mItem, which is null until set.
 */
package com.quabenia.rebate.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import com.quabenia.rebate.data.bean.mine.MineTaskListData;

/** Binding of item_me_task_list: one task of the reward record: title and unit price, from its item variable. */
public abstract class ItemMeTaskListBinding extends BoundBinding {
    @Bindable protected MineTaskListData mItem;

    protected ItemMeTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable MineTaskListData item);

    @Nullable
    public MineTaskListData getItem() { return mItem; }
}
