/*
 * Concrete binding for fragment_activity_info. It registers zero observed fields, attaches itself
 * to the root view's tag, and refuses every variable id.
 */
package com.quabenia.rebate.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentActivityInfoBindingImpl extends FragmentActivityInfoBinding {
  public FragmentActivityInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    root.setTag(null);
    setRootTag(root);
  }

  /**
   * Always false, because no variable id is known here.
   */
  @Override public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

}
