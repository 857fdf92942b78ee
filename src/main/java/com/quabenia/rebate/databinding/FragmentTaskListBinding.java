/*
 * Declares the abstract binding type for a layout with nothing bound; the constructor only passes
 * its three arguments up to BoundBinding.
 */
package com.quabenia.rebate.databinding;

import android.view.View;

/** Binding of fragment_task_list: no views or variables are bound. */
public abstract class FragmentTaskListBinding extends BoundBinding {
  protected FragmentTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
