/*
 * Abstract profile-screen binding that extends ViewDataBinding directly. It keeps eleven views as
 * public final fields for the fragment, plus the vm and click variables its subclass sets. All
 * fields are assigned once in the constructor, from arguments the subclass passes in order.
 * Getters return the last value set, possibly null.
 */
package com.quabenia.rebate.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.quabenia.rebate.ui.fragment.main.MeFragment;
import com.quabenia.rebate.ui.viewmodel.main.MeViewModel;
import com.zhpan.bannerview.BannerViewPager;
import de.hdodenhof.circleimageview.CircleImageView;

/** Binding of fragment_me: the views FragmentMeBindingImpl keeps, and its vm and click variables. */
public abstract class FragmentMeBinding extends ViewDataBinding {
  /**
   * Marked non-null, so the subclass must pass a found view for each field. progressView is the
   * only field allowed to be null.
   */
  @NonNull public final LinearLayout aboutUs;
  @NonNull public final CircleImageView avatar;
  @NonNull public final BannerViewPager bannerView;
  @NonNull public final ImageView callServer;
  @NonNull public final CardView cardLayout;
  @NonNull public final LinearLayout exitApp;
  /** Always null: the Impl looks it up as R.id.progress_view; the ad container is R.id.mBannerAd. */
  @Nullable public final FrameLayout progressView;
  @NonNull public final LinearLayout menuLayout;
  @NonNull public final ImageView mineBanner;
  @NonNull public final LinearLayout qAndA;
  @NonNull public final TextView tvShopView;
  /**
   * Set only through the abstract setters; the subclass decides whether setting them triggers a
   * rebind.
   */
  @Bindable protected MeViewModel mVm;
  @Bindable protected MeFragment.ProxyClick mClick;

  /**
   * Arguments are matched by position. Swapping two views of the same type, such as aboutUs and
   * exitApp, would compile but assign the wrong view.
   */
  protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout aboutUs, CircleImageView avatar, BannerViewPager bannerView, ImageView callServer,
      CardView cardLayout, LinearLayout exitApp, FrameLayout progressView, LinearLayout menuLayout,
      ImageView mineBanner, LinearLayout qAndA, TextView tvShopView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUs = aboutUs;
    this.avatar = avatar;
    this.bannerView = bannerView;
    this.callServer = callServer;
    this.cardLayout = cardLayout;
    this.exitApp = exitApp;
    this.progressView = progressView;
    this.menuLayout = menuLayout;
    this.mineBanner = mineBanner;
    this.qAndA = qAndA;
    this.tvShopView = tvShopView;
  }

  public abstract void setVm(@Nullable MeViewModel vm);

  @Nullable
  public MeViewModel getVm() { return mVm; }

  public abstract void setClick(@Nullable MeFragment.ProxyClick click);

  @Nullable
  public MeFragment.ProxyClick getClick() { return mClick; }
}
