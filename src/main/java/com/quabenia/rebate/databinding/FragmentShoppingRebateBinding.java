/*
 * Abstract binding for the shopping-rebate screen that holds its view model. The subclass binds
 * the link input and the list text to that model's LiveData and hands the input to writeBack with
 * shopUrl.
 */
package com.quabenia.rebate.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import com.quabenia.rebate.ui.viewmodel.shopping.ShoppingRebateVM;

/** Binding of fragment_shopping_rebate: the link input is two-way bound to vm.shopUrl; shows vm.listString. */
public abstract class FragmentShoppingRebateBinding extends BoundBinding {
  @Bindable protected ShoppingRebateVM mVm;

  protected FragmentShoppingRebateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable ShoppingRebateVM vm);

  @Nullable
  public ShoppingRebateVM getVm() { return mVm; }
}
