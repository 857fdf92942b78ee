/*
 * Rebate-order binding: mapBindings finds the list, the order-number input and two buttons. The
 * input is kept in step with vm.getOid() in both directions, and the buttons forward to the proxy.
 * executeBindings observes that one LiveData as field 0 and copies its value into the input.
 */
package com.quabenia.rebate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import com.quabenia.rebate.R;
import com.quabenia.rebate.ui.fragment.mine.RebateOrderFragment;
import com.quabenia.rebate.ui.viewmodel.mine.RebateOrderViewModel;

public class FragmentRebateOrderBindingImpl extends FragmentRebateOrderBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.recyclerview, 1);
    sViewsWithIds.put(R.id.etOid, 2);
    sViewsWithIds.put(R.id.getRebate, 3);
    sViewsWithIds.put(R.id.toVideo, 4);
  }
  private final EditText etOid;

  public FragmentRebateOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots cover indices 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private FragmentRebateOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 local field matches the single registration, id 0.
    super(bindingComponent, root, 1, (RecyclerView) bindings[1]);
    etOid = (EditText) bindings[2];
    // The lambda reads mVm when evaluated, so it follows a vm set after construction. With no vm
    // it yields null.
    Bindings.writeBack(etOid, () -> mVm == null ? null : mVm.getOid());
    ((View) bindings[3]).setOnClickListener(v -> { if (mClick != null) mClick.getRebate(); });
    ((View) bindings[4]).setOnClickListener(v -> { if (mClick != null) mClick.toVideo(); });
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override public boolean setVariable(int variableId, @Nullable Object variable) {
    if (variableId == 1) { setClick((RebateOrderFragment.ProxyClick) variable); return true; }
    if (variableId == 6) { setVm((RebateOrderViewModel) variable); return true; }
    return false;
  }

  @Override public void setClick(@Nullable RebateOrderFragment.ProxyClick click) {
    mClick = click;
    notifyPropertyChanged(1);
    invalidateAll();
  }

  @Override public void setVm(@Nullable RebateOrderViewModel vm) {
    mVm = vm;
    notifyPropertyChanged(6);
    // The full pass replaces the old vm's oid registration with the new one.
    invalidateAll();
  }

  @Override protected void executeBindings() {
    mDirty = false;
    LiveData<?> oid = mVm == null ? null : mVm.getOid();
    // Passing null when mVm is null removes the observer left from an earlier vm.
    updateLiveDataRegistration(0, oid);
    Bindings.text(etOid, Bindings.value(oid));
  }
}
