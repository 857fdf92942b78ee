/*
 * Holds the TalentData shown by one ranking entry. The subclass implements setItem to store it and
 * rebind, and getItem returns mItem, which is null until an entry is set.
 */
package com.quabenia.rebate.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import com.quabenia.rebate.data.bean.TalentData;

/** Binding of item_talent: one entry of the commission ranking: avatar, nickname and money, from its item variable. */
public abstract class ItemTalentBinding extends BoundBinding {
    @Bindable protected TalentData mItem;

    protected ItemTalentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable TalentData item);

    @Nullable
    public TalentData getItem() { return mItem; }
}
