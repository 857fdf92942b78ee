/*
 * Holds the RebateOrder shown by one rebate-order row. The subclass implements setItem to store it
 * and rebind, and getItem returns mItem, which is null until an order is set.
 */
package com.quabenia.rebate.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import com.quabenia.rebate.data.bean.RebateOrder;

/** Binding of item_rebate_order: one rebate order: goods picture, name, order number and commission, from its item variable. */
public abstract class ItemRebateOrderBinding extends BoundBinding {
    @Bindable protected RebateOrder mItem;

    protected ItemRebateOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable RebateOrder item);

    @Nullable
    public RebateOrder getItem() { return mItem; }
}
