/*
 * Login form binding: mapBindings finds the inputs and buttons, two EditTexts are bound both ways
 * to the vm's phone and code LiveData, and five views forward clicks to the proxy. executeBindings
 * registers the two LiveData as fields 0 and 1 and copies their values into the inputs, while
 * Bindings.writeBack carries typed text the other way. Setting vm or click reruns the whole pass.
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
import com.quabenia.rebate.ui.fragment.account.LoginFragment;
import com.quabenia.rebate.ui.viewmodel.account.WXViewModel;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.smsCode, 4);
    sViewsWithIds.put(R.id.etPhone, 2);
    sViewsWithIds.put(R.id.etCode, 3);
    sViewsWithIds.put(R.id.smsCode, 4);
    sViewsWithIds.put(R.id.bindPhone, 5);
    sViewsWithIds.put(R.id.weixinLogin, 6);
    sViewsWithIds.put(R.id.toService, 7);
    sViewsWithIds.put(R.id.toYs, 8);
  }
  private final EditText etPhone;
  private final EditText etCode;

  public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 slots cover indices 0 to 8; slots 0 and 1 are not mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 local fields match the two registrations in executeBindings.
    super(bindingComponent, root, 2, (TextView) bindings[4]);
    etPhone = (EditText) bindings[2];
    etCode = (EditText) bindings[3];
    // The lambda reads mVm each time it is evaluated, not now, so a vm set later is still reached.
    // While mVm is null it yields null.
    Bindings.writeBack(etPhone, () -> mVm == null ? null : mVm.getPhone());
    Bindings.writeBack(etCode, () -> mVm == null ? null : mVm.getCode());
    ((View) bindings[4]).setOnClickListener(v -> { if (mClick != null) mClick.sendMsg(); });
    ((View) bindings[5]).setOnClickListener(v -> { if (mClick != null) mClick.bindPhone(); });
    ((View) bindings[6]).setOnClickListener(v -> { if (mClick != null) mClick.weixinLogin(); });
    ((View) bindings[7]).setOnClickListener(v -> { if (mClick != null) mClick.toService(); });
    ((View) bindings[8]).setOnClickListener(v -> { if (mClick != null) mClick.toYs(); });
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override public boolean setVariable(int variableId, @Nullable Object variable) {
    // Id 1 is click and id 6 is vm, the same numbers the other bindings here use for those
    // variables.
    if (variableId == 1) { setClick((LoginFragment.ProxyClick) variable); return true; }
    if (variableId == 6) { setVm((WXViewModel) variable); return true; }
    return false;
  }

  @Override public void setClick(@Nullable LoginFragment.ProxyClick click) {
    mClick = click;
    notifyPropertyChanged(1);
    invalidateAll();
  }

  @Override public void setVm(@Nullable WXViewModel vm) {
    mVm = vm;
    notifyPropertyChanged(6);
    invalidateAll();
  }

  @Override protected void executeBindings() {
    mDirty = false;
    LiveData<?> phone = mVm == null ? null : mVm.getPhone();
    LiveData<?> code = mVm == null ? null : mVm.getCode();
    // Slots 0 and 1 follow the current LiveData. A null from a missing vm drops any earlier
    // observer.
    updateLiveDataRegistration(0, phone);
    updateLiveDataRegistration(1, code);
    Bindings.text(etPhone, Bindings.value(phone));
    Bindings.text(etCode, Bindings.value(code));
  }
}
