/*
 * Abstract income-details binding with no variables. It only hands the fragment the ad container
 * and the list found by its subclass.
 */
package com.quabenia.rebate.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Binding of fragment_income_details: the ad container and the income list. */
public abstract class FragmentIncomeDetailsBinding extends BoundBinding {
  /**
   * Taken from slot 1 of the Impl's bindings array; recyclerView comes from slot 2.
   */
  @NonNull public final FrameLayout mBannerAd;
  @NonNull public final RecyclerView recyclerView;

  protected FragmentIncomeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mBannerAd,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBannerAd = mBannerAd;
    this.recyclerView = recyclerView;
  }
}
