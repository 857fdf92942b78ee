/*
 * Declares the abstract withdrawal binding that holds the click proxy and the view model, which
 * the concrete class reads on clicks and on every bind pass.
 */
package com.quabenia.rebate.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import com.quabenia.rebate.ui.fragment.mine.withdrawal.WithdrawalFragment;
import com.quabenia.rebate.ui.viewmodel.mine.WithdrawaleViewModel;

/** Binding of fragment_withdrawal: Alipay name, account and amount are two-way bound to data (the view model); shows the balance; buttons call the click proxy. */
public abstract class FragmentWithdrawalBinding extends BoundBinding {
  /**
   * Read by each button listener when it fires; while null, clicks do nothing.
   */
  @Bindable protected WithdrawalFragment.ProxyClick mClick;
  /**
   * Source of the four LiveData fields, read afresh on every bind pass and by the write-back
   * suppliers.
   */
  @Bindable protected WithdrawaleViewModel mData;

  protected FragmentWithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClick(@Nullable WithdrawalFragment.ProxyClick click);

  @Nullable
  public WithdrawalFragment.ProxyClick getClick() { return mClick; }

  public abstract void setData(@Nullable WithdrawaleViewModel data);

  @Nullable
  public WithdrawaleViewModel getData() { return mData; }
}
