package com.quabenia.rebate.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding of fragment_get_task: no views or variables are bound. */
public abstract class FragmentGetTaskBinding extends ViewDataBinding {
  protected FragmentGetTaskBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
