/*
 * Binds the search input two ways to the vm's keyword. executeBindings observes keyword in slot 0
 * and copies it into the input, and the watcher writes each edit back. The equality checks on both
 * sides keep a value from bouncing between the input and the LiveData.
 */
package com.quabenia.rebate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import com.quabenia.rebate.R;
import com.quabenia.rebate.ui.viewmodel.main.HomeVM;

public class FragmentGoodsListBindingImpl extends FragmentGoodsListBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.etKeyword, 1);
  }
  private final EditText etKeyword;

  public FragmentGoodsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private FragmentGoodsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: slot 0, for the keyword registration.
    super(bindingComponent, root, 1);
    etKeyword = (EditText) bindings[1];
    // The supplier reads mVm on every edit, so typing before setVm changes no model.
    Bindings.writeBack(etKeyword, () -> mVm == null ? null : mVm.getKeyword());
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override public boolean setVariable(int variableId, @Nullable Object variable) {
    if (variableId == 6) { setVm((HomeVM) variable); return true; }
    return false;
  }

  @Override public void setVm(@Nullable HomeVM vm) {
    mVm = vm;
    notifyPropertyChanged(6);
    invalidateAll();
  }

  @Override protected void executeBindings() {
    mDirty = false;
    LiveData<?> keyword = mVm == null ? null : mVm.getKeyword();
    updateLiveDataRegistration(0, keyword);
    // A null vm or a null keyword shows "".
    Bindings.text(etKeyword, Bindings.value(keyword));
  }
}
