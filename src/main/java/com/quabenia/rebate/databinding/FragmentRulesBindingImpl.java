/*
 * Concrete binding that puts the rules text from the view model into tvRules. setVm, or
 * setVariable with id 6, stores the model and invalidates the binding. executeBindings then reads
 * getMRules, registers that LiveData in slot 0 and writes its value as the text.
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
import com.quabenia.rebate.ui.viewmodel.task.RulesViewModel;

public class FragmentRulesBindingImpl extends FragmentRulesBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvRules, 1);
  }
  private final TextView tvRules;

  public FragmentRulesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private FragmentRulesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 matches the single LiveData slot, index 0, used in executeBindings.
    super(bindingComponent, root, 1);
    tvRules = (TextView) bindings[1];
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override public boolean setVariable(int variableId, @Nullable Object variable) {
    if (variableId == 6) { setVm((RulesViewModel) variable); return true; }
    return false;
  }

  @Override public void setVm(@Nullable RulesViewModel vm) {
    mVm = vm;
    notifyPropertyChanged(6);
    invalidateAll();
  }

  @Override protected void executeBindings() {
    mDirty = false;
    // With no vm, null is registered in slot 0 and is also what gets passed to Bindings.value.
    LiveData<?> rules = mVm == null ? null : mVm.getMRules();
    updateLiveDataRegistration(0, rules);
    Bindings.text(tvRules, Bindings.value(rules));
  }
}
