/*
 * Binds the phone and code inputs two ways to the view model's MutableLiveData, and sends taps on
 * the send and bind views to the click proxy. executeBindings registers both LiveData in slots 0
 * and 1 and copies their values into the inputs, and each input's watcher writes typed text back.
 * Because text skips equal values and writeBack skips equal data, a value travels once in each
 * direction and then stops.
 */
package com.quabenia.rebate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import com.quabenia.rebate.R;
import com.quabenia.rebate.ui.fragment.account.BindingPhoneFragment;
import com.quabenia.rebate.ui.viewmodel.account.BindPhoneViewModel;

public class FragmentBindingPhoneBindingImpl extends FragmentBindingPhoneBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.smsCode, 4);
    sViewsWithIds.put(R.id.etPhone, 2);
    sViewsWithIds.put(R.id.etCode, 3);
    sViewsWithIds.put(R.id.smsCode, 4);
    sViewsWithIds.put(R.id.bindPhone, 5);
  }
  private final EditText etPhone;
  private final EditText etCode;

  public FragmentBindingPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots cover the indices up to 5 used in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private FragmentBindingPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields match the two LiveData registrations. The view mapped at index 4 becomes
    // the public smsCode field.
    super(bindingComponent, root, 2, (TextView) bindings[4]);
    etPhone = (EditText) bindings[2];
    etCode = (EditText) bindings[3];
    // The suppliers read mVm on every edit, so edits made before setVm are dropped and later edits
    // reach the current vm.
    Bindings.writeBack(etPhone, () -> mVm == null ? null : mVm.getPhone());
    Bindings.writeBack(etCode, () -> mVm == null ? null : mVm.getCode());
    ((View) bindings[4]).setOnClickListener(v -> { if (mClick != null) mClick.sendMsg(); });
    ((View) bindings[5]).setOnClickListener(v -> { if (mClick != null) mClick.bindPhone(); });
    root.setTag(null);
    setRootTag(root);
    // The first pass runs with no vm and clears both inputs to "".
    invalidateAll();
  }

  @Override public boolean setVariable(int variableId, @Nullable Object variable) {
    if (variableId == 1) { setClick((BindingPhoneFragment.ProxyClick) variable); return true; }
    if (variableId == 6) { setVm((BindPhoneViewModel) variable); return true; }
    return false;
  }

  @Override public void setClick(@Nullable BindingPhoneFragment.ProxyClick click) {
    mClick = click;
    notifyPropertyChanged(1);
    invalidateAll();
  }

  @Override public void setVm(@Nullable BindPhoneViewModel vm) {
    mVm = vm;
    notifyPropertyChanged(6);
    invalidateAll();
  }

  @Override protected void executeBindings() {
    mDirty = false;
    LiveData<?> phone = mVm == null ? null : mVm.getPhone();
    LiveData<?> code = mVm == null ? null : mVm.getCode();
    // Each slot is switched to the current vm's LiveData, so values from a replaced vm no longer
    // trigger rebinds.
    updateLiveDataRegistration(0, phone);
    updateLiveDataRegistration(1, code);
    Bindings.text(etPhone, Bindings.value(phone));
    Bindings.text(etCode, Bindings.value(code));
  }
}
