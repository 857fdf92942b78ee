/*
 * Abstract binding for the share screen. The disciple list is a final field set by the subclass,
 * while the click proxy and the view model are variables whose setters are left to the subclass.
 * The subclass's listeners and executeBindings read mClick and mVm when they run, so both can be
 * replaced later.
 */
package com.quabenia.rebate.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;
import com.quabenia.rebate.ui.fragment.mine.ShareFragment;
import com.quabenia.rebate.ui.viewmodel.main.ShareViewModel;

/** Binding of fragment_share: invite code and QR image from the vm; back, rules and share call the click proxy; the disciple list. */
public abstract class FragmentShareBinding extends BoundBinding {
  @NonNull public final RecyclerView recyclerView;
  @Bindable protected ShareFragment.Click mClick;
  @Bindable protected ShareViewModel mVm;

  protected FragmentShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setClick(@Nullable ShareFragment.Click click);

  @Nullable
  public ShareFragment.Click getClick() { return mClick; }

  public abstract void setVm(@Nullable ShareViewModel vm);

  @Nullable
  public ShareViewModel getVm() { return mVm; }
}
