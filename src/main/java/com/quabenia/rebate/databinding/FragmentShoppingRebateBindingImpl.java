/*
 * Concrete binding for the shopping-rebate screen. It shows shopUrl in the link input and
 * listString in a text view, both read from the view model. The constructor also hands the input
 * to Bindings.writeBack once, together with a supplier of the shopUrl LiveData.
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
import com.quabenia.rebate.ui.viewmodel.shopping.ShoppingRebateVM;

public class FragmentShoppingRebateBindingImpl extends FragmentShoppingRebateBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvCopy, 1);
    sViewsWithIds.put(R.id.tvListString, 2);
  }
  private final EditText tvCopy;
  private final TextView tvListString;

  public FragmentShoppingRebateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FragmentShoppingRebateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A count of 2 matches slot 0 for shopUrl and slot 1 for listString.
    super(bindingComponent, root, 2);
    tvCopy = (EditText) bindings[1];
    tvListString = (TextView) bindings[2];
    // The supplier reads mVm every time it is called. It therefore follows a view model set later
    // and yields null while none is set.
    Bindings.writeBack(tvCopy, () -> mVm == null ? null : mVm.getShopUrl());
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only id 6, the view model, is accepted.
    if (variableId == 6) { setVm((ShoppingRebateVM) variable); return true; }
    return false;
  }

  @Override public void setVm(@Nullable ShoppingRebateVM vm) {
    mVm = vm;
    notifyPropertyChanged(6);
    invalidateAll();
  }

  @Override protected void executeBindings() {
    mDirty = false;
    LiveData<?> shopUrl = mVm == null ? null : mVm.getShopUrl();
    LiveData<?> listString = mVm == null ? null : mVm.getListString();
    updateLiveDataRegistration(0, shopUrl);
    updateLiveDataRegistration(1, listString);
    Bindings.text(tvCopy, Bindings.value(shopUrl));
    Bindings.text(tvListString, Bindings.value(listString));
  }
}
