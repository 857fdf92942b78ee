/*
 * Declares the abstract binding for one goods card, taking its goods through the data variable.
 */
package com.quabenia.rebate.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import com.quabenia.rebate.data.bean.GoodsInfo;

/** Binding of item_goods_day: one goods card of the daily grid: picture, name and price, from its data variable. */
public abstract class ItemGoodsDayBinding extends BoundBinding {
    /**
     * Not observed; the card only redraws after setData is called.
     */
    @Bindable protected GoodsInfo mData;

    protected ItemGoodsDayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable GoodsInfo data);

    @Nullable
    public GoodsInfo getData() { return mData; }
}
