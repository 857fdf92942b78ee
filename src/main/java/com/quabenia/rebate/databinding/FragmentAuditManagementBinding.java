/*
 * Abstract binding type for a layout with nothing to bind; it only passes construction on to the
 * shared BoundBinding base.
 */
package com.quabenia.rebate.databinding;

import android.view.View;

/** Binding of fragment_audit_management: no views or variables are bound. */
public abstract class FragmentAuditManagementBinding extends BoundBinding {
  protected FragmentAuditManagementBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
