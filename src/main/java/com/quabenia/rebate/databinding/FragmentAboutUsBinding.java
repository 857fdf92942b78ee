/*
 * Abstract binding that holds the AboutUsViewModel; the Impl copies its aboutUs LiveData into a
 * text view.
 */
package com.quabenia.rebate.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import com.quabenia.rebate.ui.viewmodel.mine.AboutUsViewModel;

/** Binding of fragment_about_us: shows vm.aboutUs. */
public abstract class FragmentAboutUsBinding extends BoundBinding {
  @Bindable protected AboutUsViewModel mVm;

  protected FragmentAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the vm and schedule a rebind. getVm returns whatever was last set, which
   * may be null.
   */
  public abstract void setVm(@Nullable AboutUsViewModel vm);

  @Nullable
  public AboutUsViewModel getVm() { return mVm; }
}
