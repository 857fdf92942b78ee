/*
 * Finds six welfare-tag TextViews, passes them to FragmentNewbieTaskBinding and hooks each to a
 * ClickProxy method. It never binds data: invalidateAll, onFieldChange and executeBindings do
 * nothing, and hasPendingBindings is always false. Setting vm or click therefore only stores the
 * value and notifies property listeners.
 */
package com.quabenia.rebate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.quabenia.rebate.R;
import com.quabenia.rebate.ui.fragment.game.NewbieTaskFragment;
import com.quabenia.rebate.ui.fragment.game.NewbieTaskVM;

/**
 * Each welfare tag calls its click-proxy method. Texts, colours and backgrounds are left to
 * NewbieTaskFragment, which sets them from welfareLV.
 */
public class FragmentNewbieTaskBindingImpl extends FragmentNewbieTaskBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvfirstgame, 1);
    sViewsWithIds.put(R.id.tvfirstinvite, 2);
    sViewsWithIds.put(R.id.tvfirstred, 3);
    sViewsWithIds.put(R.id.tvfirsttask, 4);
    sViewsWithIds.put(R.id.tvfisrt10, 5);
    sViewsWithIds.put(R.id.tvfisrt100, 6);
  }

  public FragmentNewbieTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots cover indices 0 to 6; slot 0 is not mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private FragmentNewbieTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local fields, because no LiveData is registered.
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
        (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
    // The tag fields are assigned by the super call, so they are usable here. Each listener reads
    // mClick at click time and ignores clicks while it is null.
    tvfirstred.setOnClickListener(v -> { if (mClick != null) mClick.firstred(); });
    tvfirsttask.setOnClickListener(v -> { if (mClick != null) mClick.firsttask(); });
    tvfirstgame.setOnClickListener(v -> { if (mClick != null) mClick.firstgame(); });
    tvfirstinvite.setOnClickListener(v -> { if (mClick != null) mClick.firstinvite(); });
    tvfisrt10.setOnClickListener(v -> { if (mClick != null) mClick.fisrt10(); });
    tvfisrt100.setOnClickListener(v -> { if (mClick != null) mClick.fisrt100(); });
    root.setTag(null);
    setRootTag(root);
  }

  @Override public void invalidateAll() {}
  @Override public boolean hasPendingBindings() { return false; }

  @Override public boolean setVariable(int variableId, @Nullable Object variable) {
    // Both casts are unchecked, so a value of the wrong type throws ClassCastException here.
    if (variableId == 6) { setVm((NewbieTaskVM) variable); return true; }
    if (variableId == 1) { setClick((NewbieTaskFragment.ClickProxy) variable); return true; }
    return false;
  }

  @Override public void setVm(@Nullable NewbieTaskVM vm) {
    mVm = vm;
    notifyPropertyChanged(6);
  }

  @Override public void setClick(@Nullable NewbieTaskFragment.ClickProxy click) {
    mClick = click;
    notifyPropertyChanged(1);
  }

  /**
   * Returning false tells the library that no observed field changed, which matches having no
   * registrations.
   */
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  @Override protected void executeBindings() {}
}
