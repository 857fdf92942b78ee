/*
 * Declares the abstract binding type for a layout with no bound views or variables, forwarding its
 * constructor arguments unchanged.
 */
package com.quabenia.rebate.databinding;

import android.view.View;

/** Binding of fragment_tudi_log: no views or variables are bound. */
public abstract class FragmentTudiLogBinding extends BoundBinding {
  protected FragmentTudiLogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
