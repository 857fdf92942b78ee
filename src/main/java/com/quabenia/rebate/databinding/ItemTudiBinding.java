/*
 * Holds the Tudilog shown by one disciple-log row. The subclass implements setItem to store it and
 * rebind, and getItem returns mItem, which is null until set.
 */
package com.quabenia.rebate.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import com.quabenia.rebate.data.bean.Tudilog;

/** Binding of item_tudi: one disciple log entry: time and money, from its item variable. */
public abstract class ItemTudiBinding extends BoundBinding {
    @Bindable protected Tudilog mItem;

    protected ItemTudiBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable Tudilog item);

    @Nullable
    public Tudilog getItem() { return mItem; }
}
