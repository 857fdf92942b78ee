/*
 * Declares the abstract binding type for a layout with nothing bound; its constructor simply
 * forwards to BoundBinding.
 */
package com.quabenia.rebate.databinding;

import android.view.View;

/** Binding of fragment_web: no views or variables are bound. */
public abstract class FragmentWebBinding extends BoundBinding {
  protected FragmentWebBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
