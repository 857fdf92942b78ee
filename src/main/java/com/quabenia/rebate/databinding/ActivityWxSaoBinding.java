/*
 * Abstract binding type for a layout with nothing to bind; it only passes construction on to
 * BoundBinding.
 */
package com.quabenia.rebate.databinding;

import android.view.View;

/** Binding of activity_wx_sao: no views or variables are bound. */
public abstract class ActivityWxSaoBinding extends BoundBinding {
  protected ActivityWxSaoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
