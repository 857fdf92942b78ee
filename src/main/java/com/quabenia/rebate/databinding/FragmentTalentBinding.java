/*
 * Abstract binding for the talent screen; it forwards constructor arguments and exposes no views
 * or variables.
 */
package com.quabenia.rebate.databinding;

import android.view.View;

/** Binding of fragment_talent: no views or variables are bound. */
public abstract class FragmentTalentBinding extends BoundBinding {
  protected FragmentTalentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
