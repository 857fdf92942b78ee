package com.quabenia.rebate.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding of fragment_configuration_task: no views or variables are bound. */
public abstract class FragmentConfigurationTaskBinding extends ViewDataBinding {
  protected FragmentConfigurationTaskBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
