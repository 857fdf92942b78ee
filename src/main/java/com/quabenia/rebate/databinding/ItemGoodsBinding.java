/*
 * Declares the abstract binding for one goods row; unlike the item rows, its variable is named
 * data.
 */
package com.quabenia.rebate.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import com.quabenia.rebate.data.bean.GoodsInfo;

/** Binding of item_goods: one goods row: picture, name, sales and price, from its data variable. */
public abstract class ItemGoodsBinding extends BoundBinding {
    /**
     * Read in executeBindings only; a new object must be passed to setData to refresh the row.
     */
    @Bindable protected GoodsInfo mData;

    protected ItemGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable GoodsInfo data);

    @Nullable
    public GoodsInfo getData() { return mData; }
}
