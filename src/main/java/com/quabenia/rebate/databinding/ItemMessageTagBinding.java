/*
 * Holds the Broadcast shown by one message row. The subclass implements setItem to store it and
 * rebind, and getItem returns mItem, which is null until set.
 */
package com.quabenia.rebate.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import com.quabenia.rebate.data.bean.Broadcast;

/** Binding of item_message_tag: one broadcast message, from its item variable. */
public abstract class ItemMessageTagBinding extends BoundBinding {
    @Bindable protected Broadcast mItem;

    protected ItemMessageTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable Broadcast item);

    @Nullable
    public Broadcast getItem() { return mItem; }
}
