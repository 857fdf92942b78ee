/*
 * Concrete fragment_home2 binding: it only stores the HomeVM and announces the change, with no
 * views wired and no bindings executed.
 */
package com.quabenia.rebate.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.quabenia.rebate.ui.viewmodel.main.HomeVM;

public class FragmentHome2BindingImpl extends FragmentHome2Binding {
  public FragmentHome2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Zero local fields, because nothing here observes LiveData.
    super(bindingComponent, root, 0);
    root.setTag(null);
    setRootTag(root);
  }

  @Override public boolean setVariable(int variableId, @Nullable Object variable) {
    // Id 2 maps to the data variable. Any other id returns false, so the caller knows the variable
    // was not taken.
    if (variableId == 2) { setData((HomeVM) variable); return true; }
    return false;
  }

  @Override public void setData(@Nullable HomeVM data) {
    mData = data;
    notifyPropertyChanged(2);
  }

}
