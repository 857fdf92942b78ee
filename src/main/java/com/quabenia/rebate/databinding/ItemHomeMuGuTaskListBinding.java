/*
 * Declares the abstract binding for one task row whose item type, ClientSampleTaskData, comes from
 * an external library package.
 */
package com.quabenia.rebate.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import com.fendasz.moku.planet.source.bean.ClientSampleTaskData;

/** Binding of item_home_mu_gu_task_list: one Moku task: title and reward, from its item variable. */
public abstract class ItemHomeMuGuTaskListBinding extends BoundBinding {
    /**
     * Its public fields are read directly when binding; changes show only after setItem.
     */
    @Bindable protected ClientSampleTaskData mItem;

    protected ItemHomeMuGuTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable ClientSampleTaskData item);

    @Nullable
    public ClientSampleTaskData getItem() { return mItem; }
}
