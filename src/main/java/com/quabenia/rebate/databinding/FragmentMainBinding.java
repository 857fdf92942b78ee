/*
 * Forwards construction to BoundBinding unchanged. Subclasses have nothing to observe.
 */
package com.quabenia.rebate.databinding;

import android.view.View;

/** Binding of fragment_main: no views or variables are bound. */
public abstract class FragmentMainBinding extends BoundBinding {
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
