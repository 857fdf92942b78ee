/*
 * Concrete binding for the task-detail screen. The constructor keeps eight views from slots 1 to 8
 * and routes taps on back, the three actions and the copy-link view to the current click proxy.
 * Setting the click proxy or the view model invalidates the binding. executeBindings then collects
 * eight LiveData from the model, registers each in the slot with the same index, and writes texts
 * and visibility from their values.
 */
package com.quabenia.rebate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import com.quabenia.rebate.R;
import com.quabenia.rebate.data.bean.TaskDetail;
import com.quabenia.rebate.ui.fragment.task.TaskInfoFragment;
import com.quabenia.rebate.ui.viewmodel.task.TaskInfoViewModel;

public class FragmentTaskInfoBindingImpl extends FragmentTaskInfoBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvTitleString, 1);
    sViewsWithIds.put(R.id.tvLink, 2);
    sViewsWithIds.put(R.id.toAction1, 3);
    sViewsWithIds.put(R.id.toAction2, 4);
    sViewsWithIds.put(R.id.toAction3, 5);
    sViewsWithIds.put(R.id.tvAppeal, 6);
    sViewsWithIds.put(R.id.tvReason, 7);
    sViewsWithIds.put(R.id.tvReason1, 8);
    sViewsWithIds.put(R.id.back, 9);
    sViewsWithIds.put(R.id.copyLink, 10);
  }
  private final TextView tvTitleString;
  private final TextView tvLink;
  private final TextView toAction1;
  private final TextView toAction2;
  private final TextView toAction3;
  private final TextView tvAppeal;
  private final TextView tvReason;
  private final TextView tvReason1;

  public FragmentTaskInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A size of 11 fits slot indexes up to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private FragmentTaskInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 8 matches the eight LiveData slots, 0 to 7, registered in
    // executeBindings.
    super(bindingComponent, root, 8);
    tvTitleString = (TextView) bindings[1];
    tvLink = (TextView) bindings[2];
    toAction1 = (TextView) bindings[3];
    toAction2 = (TextView) bindings[4];
    toAction3 = (TextView) bindings[5];
    tvAppeal = (TextView) bindings[6];
    tvReason = (TextView) bindings[7];
    tvReason1 = (TextView) bindings[8];
    ((View) bindings[9]).setOnClickListener(v -> { if (mClick != null) mClick.back(); });
    toAction1.setOnClickListener(v -> { if (mClick != null) mClick.toAction1(); });
    toAction2.setOnClickListener(v -> { if (mClick != null) mClick.toAction2(); });
    toAction3.setOnClickListener(v -> { if (mClick != null) mClick.toAction3(); });
    ((View) bindings[10]).setOnClickListener(v -> { if (mClick != null) mClick.copyLink(); });
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override public boolean setVariable(int variableId, @Nullable Object variable) {
    if (variableId == 1) { setClick((TaskInfoFragment.TaskInfoProxyClick) variable); return true; }
    if (variableId == 6) { setVm((TaskInfoViewModel) variable); return true; }
    return false;
  }

  @Override public void setClick(@Nullable TaskInfoFragment.TaskInfoProxyClick click) {
    mClick = click;
    notifyPropertyChanged(1);
    invalidateAll();
  }

  @Override public void setVm(@Nullable TaskInfoViewModel vm) {
    mVm = vm;
    notifyPropertyChanged(6);
    invalidateAll();
  }

  @Override protected void executeBindings() {
    mDirty = false;
    // With no vm, every entry stays null, so each registration and each value read below receives
    // null.
    LiveData<?>[] data = new LiveData<?>[8];
    if (mVm != null) {
      data[0] = mVm.getTitleString();
      data[1] = mVm.getDetail();
      data[2] = mVm.getAction1();
      data[3] = mVm.getAction2();
      data[4] = mVm.isShowAppeal1();
      data[5] = mVm.isShowAppeal();
      data[6] = mVm.isShowReason();
      data[7] = mVm.isShowReason1();
    }
    // Slot i always receives data[i], so the slot order is set by the order in which the array is
    // filled above.
    for (int i = 0; i < data.length; i++) updateLiveDataRegistration(i, data[i]);
    // The cast requires the detail LiveData to hold a TaskDetail; any other value type throws a
    // ClassCastException.
    TaskDetail detail = (TaskDetail) Bindings.value(data[1]);
    Bindings.text(tvTitleString, Bindings.value(data[0]));
    // The text is a fixed prefix followed by detail.getLink(), and it is null when there is no
    // detail. Through string concatenation, a null link prints as "null" after the prefix.
    Bindings.text(tvLink, detail == null ? null : "任务链接：" + detail.getLink());
    // the review buttons show only with a text (set for review tasks)
    Bindings.text(toAction1, Bindings.value(data[2]));
    Bindings.text(toAction2, Bindings.value(data[3]));
    // Visibility is read back from the text just set on the view, so the two text calls above must
    // run first. For example, a text of length 0 gives false here.
    Bindings.visible(toAction1, toAction1.length() > 0);
    Bindings.visible(toAction2, toAction2.length() > 0);
    // toAction3 follows isShowAppeal1 while tvAppeal follows isShowAppeal, so the two flags
    // control their views independently.
    Bindings.visible(toAction3, Bindings.value(data[4]));
    Bindings.visible(tvAppeal, Bindings.value(data[5]));
    // The two reason notes follow isShowReason and isShowReason1 separately, so either can show
    // without the other.
    Bindings.visible(tvReason, Bindings.value(data[6]));
    Bindings.visible(tvReason1, Bindings.value(data[7]));
  }
}
