/*
 * Abstract type that the layout's Impl extends; it passes its constructor arguments straight to
 * BoundBinding.
 */
package com.quabenia.rebate.databinding;

import android.view.View;

/** Binding of activity_login: no views or variables are bound. */
public abstract class ActivityLoginBinding extends BoundBinding {
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
