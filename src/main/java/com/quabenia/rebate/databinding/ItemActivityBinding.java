/*
 * Declares the abstract binding for one activity row, whose only variable is the item the concrete
 * class reads when binding.
 */
package com.quabenia.rebate.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import com.quabenia.rebate.data.bean.ActivityListInfo;

/** Binding of item_activity: one red-packet activity record: title, money and time, from its item variable. */
public abstract class ItemActivityBinding extends BoundBinding {
    /**
     * Not observed: edits to the held object show only after setItem is called again.
     */
    @Bindable protected ActivityListInfo mItem;

    protected ItemActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable ActivityListInfo item);

    @Nullable
    public ActivityListInfo getItem() { return mItem; }
}
