package com.quabenia.rebate.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/** Binding of fragment_release_task_rt: no views or variables are bound. */
public abstract class FragmentReleaseTaskRtBinding extends ViewDataBinding {
  protected FragmentReleaseTaskRtBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
