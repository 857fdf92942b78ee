/*
 * Abstract home-screen binding that exposes the banner and three lists as public final fields for
 * the fragment to configure. It also holds the click proxy and view model that
 * FragmentHomeBindingImpl reads when it wires clicks and fills text. The subclass supplies the
 * setters, and the getters return whatever was last set, possibly null.
 */
package com.quabenia.rebate.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;
import com.quabenia.rebate.ui.fragment.main.HomeFragment;
import com.quabenia.rebate.ui.viewmodel.main.HomeViewModel;
import com.zhpan.bannerview.BannerViewPager;

/** Binding of fragment_home: earnings, avatar and sign-in state from the vm; one entry per click-proxy method; the lists the fragment fills. */
public abstract class FragmentHomeBinding extends BoundBinding {
  /**
   * Non-null views handed in by the subclass constructor from the slots mapBindings filled.
   */
  @NonNull public final BannerViewPager bannerView;
  @NonNull public final RecyclerView rvMugu;
  @NonNull public final RecyclerView rvTag;
  @NonNull public final RecyclerView rvTask;
  @Bindable protected HomeFragment.ProxyClick mClick;
  @Bindable protected HomeViewModel mVm;

  /**
   * _localFieldCount is passed through to the base. The Impl passes 4, one per LiveData it
   * observes.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bannerView,
      RecyclerView rvMugu,
      RecyclerView rvTag,
      RecyclerView rvTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.rvMugu = rvMugu;
    this.rvTag = rvTag;
    this.rvTask = rvTask;
  }

  public abstract void setClick(@Nullable HomeFragment.ProxyClick click);

  @Nullable
  public HomeFragment.ProxyClick getClick() { return mClick; }

  public abstract void setVm(@Nullable HomeViewModel vm);

  @Nullable
  public HomeViewModel getVm() { return mVm; }
}
