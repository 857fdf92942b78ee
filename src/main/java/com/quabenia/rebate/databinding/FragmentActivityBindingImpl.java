/*
 * Wires one clickable view to the click proxy. The listener added at construction looks up mClick
 * on every tap, so setClick needs no rebind, and a tap does nothing while no proxy is set.
 */
package com.quabenia.rebate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.quabenia.rebate.R;
import com.quabenia.rebate.ui.fragment.activity.ActivityFragment;
import com.quabenia.rebate.ui.viewmodel.activity.ActivityVM;

public class FragmentActivityBindingImpl extends FragmentActivityBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toActivityClick, 1);
  }

  public FragmentActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns an array of 2 slots; index 1 holds the toActivityClick view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private FragmentActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, since no LiveData is observed.
    super(bindingComponent, root, 0);
    ((View) bindings[1]).setOnClickListener(v -> { if (mClick != null) mClick.toActivityClick(1); });
    root.setTag(null);
    setRootTag(root);
  }

  /**
   * Unknown ids return false, which tells the caller the variable was not taken.
   */
  @Override public boolean setVariable(int variableId, @Nullable Object variable) {
    if (variableId == 1) { setClick((ActivityFragment.ProxyClick) variable); return true; }
    if (variableId == 2) { setData((ActivityVM) variable); return true; }
    return false;
  }

  @Override public void setClick(@Nullable ActivityFragment.ProxyClick click) {
    mClick = click;
    notifyPropertyChanged(1);
  }

  /**
   * Stores the value and notifies property observers, but schedules no rebind.
   */
  @Override public void setData(@Nullable ActivityVM data) {
    mData = data;
    notifyPropertyChanged(2);
  }

}
