/*
 * Abstract binding for the service screen; it only forwards constructor arguments and exposes no
 * views or variables.
 */
package com.quabenia.rebate.databinding;

import android.view.View;

/** Binding of fragment_service: no views or variables are bound. */
public abstract class FragmentServiceBinding extends BoundBinding {
  protected FragmentServiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
