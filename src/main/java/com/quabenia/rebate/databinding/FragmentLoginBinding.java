/*
 * Abstract login binding that exposes the SMS-code view as a public field and holds the click
 * proxy and WXViewModel read by FragmentLoginBindingImpl. Getters return the last value set, which
 * may be null.
 */
package com.quabenia.rebate.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import com.quabenia.rebate.ui.fragment.account.LoginFragment;
import com.quabenia.rebate.ui.viewmodel.account.WXViewModel;

/** Binding of fragment_login: phone and SMS code inputs (two-way to vm.phone / vm.code), phone and WeChat login, agreement links. */
public abstract class FragmentLoginBinding extends BoundBinding {
  /**
   * Slot 4 of the Impl's bindings. The Impl also makes this view forward clicks to click.sendMsg.
   */
  @NonNull public final TextView smsCode;
  @Bindable protected LoginFragment.ProxyClick mClick;
  @Bindable protected WXViewModel mVm;

  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView smsCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smsCode = smsCode;
  }

  public abstract void setClick(@Nullable LoginFragment.ProxyClick click);

  @Nullable
  public LoginFragment.ProxyClick getClick() { return mClick; }

  public abstract void setVm(@Nullable WXViewModel vm);

  @Nullable
  public WXViewModel getVm() { return mVm; }
}
