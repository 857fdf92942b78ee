/*
 * Shows one task. executeBindings observes the view model's detail and countdown LiveData in slots
 * 0 and 1, rewrites the title, price, abstract and countdown, and then picks the visible action
 * buttons from the detail's status. Taps on five buttons go to the click proxy, which is looked up
 * on each tap. A change to either LiveData, to the vm or to the proxy marks the binding dirty and
 * reruns the whole pass.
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
import com.quabenia.rebate.ui.fragment.task.GetTaskFragment;
import com.quabenia.rebate.ui.viewmodel.task.GetTaskViewModel;

public class FragmentGetTaskBindingImpl extends FragmentGetTaskBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.tvPrice, 2);
    sViewsWithIds.put(R.id.tvCountDown, 3);
    sViewsWithIds.put(R.id.tvAbstract, 4);
    sViewsWithIds.put(R.id.startTask, 5);
    sViewsWithIds.put(R.id.cancelTask, 6);
    sViewsWithIds.put(R.id.completeTask, 7);
    sViewsWithIds.put(R.id.shieldTask, 8);
    sViewsWithIds.put(R.id.callServer, 9);
  }
  private final TextView tvTitle;
  private final TextView tvPrice;
  private final TextView tvCountDown;
  private final TextView tvAbstract;
  private final TextView startTask;
  private final TextView cancelTask;
  private final TextView completeTask;

  public FragmentGetTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots cover indices 1 through 9. Indices 8 and 9 are used only for their click listeners
    // and are not kept as fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private FragmentGetTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields, one for each observed LiveData.
    super(bindingComponent, root, 2);
    tvTitle = (TextView) bindings[1];
    tvPrice = (TextView) bindings[2];
    tvCountDown = (TextView) bindings[3];
    tvAbstract = (TextView) bindings[4];
    startTask = (TextView) bindings[5];
    cancelTask = (TextView) bindings[6];
    completeTask = (TextView) bindings[7];
    startTask.setOnClickListener(v -> { if (mClick != null) mClick.startTask(); });
    cancelTask.setOnClickListener(v -> { if (mClick != null) mClick.cancelTask(); });
    completeTask.setOnClickListener(v -> { if (mClick != null) mClick.completeTask(); });
    ((View) bindings[8]).setOnClickListener(v -> { if (mClick != null) mClick.shieldTask(); });
    ((View) bindings[9]).setOnClickListener(v -> { if (mClick != null) mClick.callServer(); });
    root.setTag(null);
    setRootTag(root);
    // Runs a first pass with no vm. Title, price and abstract are emptied, the countdown shows
    // only its label, and all three action buttons are hidden.
    invalidateAll();
  }

  @Override public boolean setVariable(int variableId, @Nullable Object variable) {
    if (variableId == 1) { setClick((GetTaskFragment.ProxyClick) variable); return true; }
    if (variableId == 6) { setVm((GetTaskViewModel) variable); return true; }
    return false;
  }

  @Override public void setClick(@Nullable GetTaskFragment.ProxyClick click) { mClick = click; invalidateAll(); }

  /**
   * Replacing the vm schedules a full pass, which points both slots at the new vm's LiveData.
   */
  @Override public void setVm(@Nullable GetTaskViewModel vm) { mVm = vm; invalidateAll(); }

  @Override protected void executeBindings() {
    mDirty = false;
    LiveData<?> detailData = mVm == null ? null : mVm.getDetail();
    LiveData<?> countDown = mVm == null ? null : mVm.getCountDown();
    updateLiveDataRegistration(0, detailData);
    updateLiveDataRegistration(1, countDown);
    TaskDetail detail = (TaskDetail) Bindings.value(detailData);
    // start shows until the task is taken (status 1), then cancel and hand-in
    boolean going = detail != null && detail.getStatus() == 1;
    Bindings.text(tvTitle, detail == null ? null : detail.getTitle());
    // The unit price follows the currency sign exactly as the bean holds it.
    Bindings.text(tvPrice, detail == null ? null : "￥" + detail.getUnit_price());
    Bindings.text(tvAbstract, detail == null ? null : detail.getAbstract());
    // The label is always shown; with no countdown value, the text is the label alone.
    Bindings.text(tvCountDown, "剩余时间：" + BindingText.of(Bindings.value(countDown)));
    // For example, a status of 0 (or any value other than 1) shows start and hides cancel and
    // hand-in, status 1 reverses this, and no detail hides all three.
    Bindings.visible(startTask, detail != null && !going);
    Bindings.visible(cancelTask, going);
    Bindings.visible(completeTask, going);
  }
}
