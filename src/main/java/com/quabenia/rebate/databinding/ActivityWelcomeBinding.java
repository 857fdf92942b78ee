/*
 * Abstract binding type for a layout with nothing to bind; it only passes construction on to
 * BoundBinding.
 */
package com.quabenia.rebate.databinding;

import android.view.View;

/** Binding of activity_welcome: no views or variables are bound. */
public abstract class ActivityWelcomeBinding extends BoundBinding {
  protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
