/*
 * Abstract binding that holds the HomeVM; the Impl binds its keyword LiveData two ways to a search
 * input.
 */
package com.quabenia.rebate.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import com.quabenia.rebate.ui.viewmodel.main.HomeVM;

/** Binding of fragment_goods_list: the search input is two-way bound to vm.keyword. */
public abstract class FragmentGoodsListBinding extends BoundBinding {
  @Bindable protected HomeVM mVm;

  protected FragmentGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the vm and schedule a rebind, which registers that vm's keyword
   * LiveData.
   */
  public abstract void setVm(@Nullable HomeVM vm);

  @Nullable
  public HomeVM getVm() { return mVm; }
}
