/*
 * Abstract binding for the task-detail screen that holds the click proxy and the view model. The
 * subclass's setters store them. Its executeBindings derives the title, the link, the action texts
 * and the visibility of actions and notes from the model's LiveData, while its listeners forward
 * taps to the proxy.
 */
package com.quabenia.rebate.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import com.quabenia.rebate.ui.fragment.task.TaskInfoFragment;
import com.quabenia.rebate.ui.viewmodel.task.TaskInfoViewModel;

/** Binding of fragment_task_info: title, link, action texts and which actions/notes show come from the vm; actions call the click proxy. */
public abstract class FragmentTaskInfoBinding extends BoundBinding {
  @Bindable protected TaskInfoFragment.TaskInfoProxyClick mClick;
  @Bindable protected TaskInfoViewModel mVm;

  protected FragmentTaskInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClick(@Nullable TaskInfoFragment.TaskInfoProxyClick click);

  @Nullable
  public TaskInfoFragment.TaskInfoProxyClick getClick() { return mClick; }

  public abstract void setVm(@Nullable TaskInfoViewModel vm);

  @Nullable
  public TaskInfoViewModel getVm() { return mVm; }
}
