/*
 * Binds one TextView to the view model's aboutUs LiveData. Setting the vm, or a change in that
 * LiveData, marks the binding dirty, and executeBindings then copies the current value into the
 * text.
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
import com.quabenia.rebate.ui.viewmodel.mine.AboutUsViewModel;

public class FragmentAboutUsBindingImpl extends FragmentAboutUsBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvAboutUs, 1);
  }
  private final TextView tvAboutUs;

  public FragmentAboutUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of size 2 using the indices in sViewsWithIds. The size must be
    // larger than the highest index, which is 1 here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private FragmentAboutUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: slot 0, used by the aboutUs registration below.
    super(bindingComponent, root, 1);
    tvAboutUs = (TextView) bindings[1];
    root.setTag(null);
    setRootTag(root);
    // Forces a first pass, so the text shows "" before any vm arrives.
    invalidateAll();
  }

  @Override public boolean setVariable(int variableId, @Nullable Object variable) {
    if (variableId == 6) { setVm((AboutUsViewModel) variable); return true; }
    return false;
  }

  @Override public void setVm(@Nullable AboutUsViewModel vm) {
    mVm = vm;
    notifyPropertyChanged(6);
    invalidateAll();
  }

  @Override protected void executeBindings() {
    mDirty = false;
    LiveData<?> aboutUs = mVm == null ? null : mVm.getAboutUs();
    // Putting the new LiveData (or null) into slot 0 replaces the old observer, so a replaced vm
    // no longer triggers rebinds. The LiveData is observed only once a lifecycle owner is set on
    // the binding.
    updateLiveDataRegistration(0, aboutUs);
    Bindings.text(tvAboutUs, Bindings.value(aboutUs));
  }
}
