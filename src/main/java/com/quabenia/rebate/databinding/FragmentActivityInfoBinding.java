package com.quabenia.rebate.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding of fragment_activity_info: no views or variables are bound. */
public abstract class FragmentActivityInfoBinding extends ViewDataBinding {
  protected FragmentActivityInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
