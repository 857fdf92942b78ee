/*
 * Abstract binding for the task-detail screen that holds the click proxy and the GetTaskViewModel.
 * The Impl shows the detail and countdown and decides which buttons appear.
 */
package com.quabenia.rebate.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import com.quabenia.rebate.ui.fragment.task.GetTaskFragment;
import com.quabenia.rebate.ui.viewmodel.task.GetTaskViewModel;

/** Binding of fragment_get_task: the task's title, price, steps and countdown from the vm; the buttons call the click proxy. */
public abstract class FragmentGetTaskBinding extends BoundBinding {
  /**
   * Read when a button is tapped; while it is null, the buttons do nothing.
   */
  @Bindable protected GetTaskFragment.ProxyClick mClick;
  @Bindable protected GetTaskViewModel mVm;

  protected FragmentGetTaskBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClick(@Nullable GetTaskFragment.ProxyClick click);

  @Nullable
  public GetTaskFragment.ProxyClick getClick() { return mClick; }

  /**
   * The vm supplies the detail and countdown LiveData. When it is null, title, price and abstract
   * show "" and all three action buttons are hidden.
   */
  public abstract void setVm(@Nullable GetTaskViewModel vm);

  @Nullable
  public GetTaskViewModel getVm() { return mVm; }
}
