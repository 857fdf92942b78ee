/*
 * Declares the abstract binding for one game row, with the item as its only variable.
 */
package com.quabenia.rebate.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import com.quabenia.rebate.data.bean.game.GameList;

/** Binding of item_game: one game: icon, name and reward, from its item variable. */
public abstract class ItemGameBinding extends BoundBinding {
    /**
     * Not observed; only setItem triggers a rebind, so edits to the held object stay hidden until
     * then.
     */
    @Bindable protected GameList mItem;

    protected ItemGameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable GameList item);

    @Nullable
    public GameList getItem() { return mItem; }
}
