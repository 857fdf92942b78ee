/*
 * Abstract binding for the phone-binding screen. It exposes the SMS-code view publicly and holds
 * the click proxy and BindPhoneViewModel that the Impl uses for two-way inputs and button taps.
 */
package com.quabenia.rebate.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import com.quabenia.rebate.ui.fragment.account.BindingPhoneFragment;
import com.quabenia.rebate.ui.viewmodel.account.BindPhoneViewModel;

/** Binding of fragment_binding_phone: phone and SMS code inputs (two-way to vm.phone / vm.code), send and bind buttons. */
public abstract class FragmentBindingPhoneBinding extends BoundBinding {
  /**
   * The same view the Impl wires to sendMsg; it comes from index 4 of the mapped bindings array.
   */
  @NonNull public final TextView smsCode;
  @Bindable protected BindingPhoneFragment.ProxyClick mClick;
  /**
   * Supplies the phone and code LiveData. When it is null, the inputs show "" and edits are
   * dropped.
   */
  @Bindable protected BindPhoneViewModel mVm;

  protected FragmentBindingPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView smsCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smsCode = smsCode;
  }

  public abstract void setClick(@Nullable BindingPhoneFragment.ProxyClick click);

  @Nullable
  public BindingPhoneFragment.ProxyClick getClick() { return mClick; }

  public abstract void setVm(@Nullable BindPhoneViewModel vm);

  @Nullable
  public BindPhoneViewModel getVm() { return mVm; }
}
