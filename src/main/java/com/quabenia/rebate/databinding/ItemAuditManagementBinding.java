/*
 * Declares the abstract binding for one submission row under review, with the item as its only
 * variable.
 */
package com.quabenia.rebate.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import com.quabenia.rebate.data.bean.releaseTask.AuditManagementData;

/** Binding of item_audit_management: one submission to review, from its item variable. */
public abstract class ItemAuditManagementBinding extends BoundBinding {
    /**
     * Read only in executeBindings; setItem must be called again for edits to the object to show.
     */
    @Bindable protected AuditManagementData mItem;

    protected ItemAuditManagementBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable AuditManagementData item);

    @Nullable
    public AuditManagementData getItem() { return mItem; }
}
