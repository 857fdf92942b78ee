/*
 * Holds the WithdrawalDataList shown by one withdrawal row. The subclass implements setItem to
 * store it and rebind, and getItem returns mItem, which is null until a withdrawal is set.
 */
package com.quabenia.rebate.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import com.quabenia.rebate.data.bean.WithdrawalDataList;

/** Binding of item_withdrawal: one withdrawal: time and money, from its item variable. */
public abstract class ItemWithdrawalBinding extends BoundBinding {
    @Bindable protected WithdrawalDataList mItem;

    protected ItemWithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable WithdrawalDataList item);

    @Nullable
    public WithdrawalDataList getItem() { return mItem; }
}
