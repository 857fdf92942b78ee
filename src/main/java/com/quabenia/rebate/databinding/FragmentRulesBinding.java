/*
 * Abstract binding for the rules screen that holds the rules view model. The subclass's setVm
 * stores the model, and its executeBindings reads the rules LiveData from it.
 */
package com.quabenia.rebate.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import com.quabenia.rebate.ui.viewmodel.task.RulesViewModel;

/** Binding of fragment_rules: shows vm.mRules. */
public abstract class FragmentRulesBinding extends BoundBinding {
  @Bindable protected RulesViewModel mVm;

  protected FragmentRulesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable RulesViewModel vm);

  @Nullable
  public RulesViewModel getVm() { return mVm; }
}
