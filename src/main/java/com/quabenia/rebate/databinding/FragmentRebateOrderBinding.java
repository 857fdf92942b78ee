/*
 * Abstract rebate-order binding that exposes the order list and stores the click proxy and view
 * model used by FragmentRebateOrderBindingImpl. The subclass implements the setters, and the
 * getters return the last value, possibly null.
 */
package com.quabenia.rebate.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;
import com.quabenia.rebate.ui.fragment.mine.RebateOrderFragment;
import com.quabenia.rebate.ui.viewmodel.mine.RebateOrderViewModel;

/** Binding of fragment_rebate_order: the order number input is two-way bound to vm.oid; the order list. */
public abstract class FragmentRebateOrderBinding extends BoundBinding {
  /**
   * Slot 1 of the Impl's bindings; the fragment fills this list.
   */
  @NonNull public final RecyclerView recyclerview;
  @Bindable protected RebateOrderFragment.ProxyClick mClick;
  /**
   * Its oid LiveData is the only vm value the Impl observes.
   */
  @Bindable protected RebateOrderViewModel mVm;

  protected FragmentRebateOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }

  public abstract void setClick(@Nullable RebateOrderFragment.ProxyClick click);

  @Nullable
  public RebateOrderFragment.ProxyClick getClick() { return mClick; }

  public abstract void setVm(@Nullable RebateOrderViewModel vm);

  @Nullable
  public RebateOrderViewModel getVm() { return mVm; }
}
