package com.quabenia.rebate.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding of fragment_release_task_manager: no views or variables are bound. */
public abstract class FragmentReleaseTaskManagerBinding extends ViewDataBinding {
  protected FragmentReleaseTaskManagerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
