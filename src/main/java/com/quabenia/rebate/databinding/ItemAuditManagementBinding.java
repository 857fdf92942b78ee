package com.quabenia.rebate.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding of item_audit_management: no variables (no code fills this row). */
public abstract class ItemAuditManagementBinding extends ViewDataBinding {
    protected ItemAuditManagementBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
