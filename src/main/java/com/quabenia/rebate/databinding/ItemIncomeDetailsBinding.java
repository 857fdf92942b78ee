/*
 * Holds the InCome shown by one income-details row. The subclass implements setItem to store it
 * and rebind, and getItem returns mItem, which is null until an item is set.
 */
package com.quabenia.rebate.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import com.quabenia.rebate.data.bean.InCome;

/** Binding of item_income_details: one income or withdrawal log entry: title, time and money, from its item variable. */
public abstract class ItemIncomeDetailsBinding extends BoundBinding {
    @Bindable protected InCome mItem;

    protected ItemIncomeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable InCome item);

    @Nullable
    public InCome getItem() { return mItem; }
}
