/*
 * Abstract binding for the task home screen. Unlike its siblings, it extends ViewDataBinding
 * directly rather than BoundBinding. It holds the banner, the layout sections, the labels, the
 * invitation-code text and two optional views as final fields set once by the subclass
 * constructor. The view model and the click proxy are bindable variables with abstract setters, so
 * the subclass decides how a change rebinds the views. getVm and getClick return the current
 * fields, which are null until the setters run.
 */
package com.quabenia.rebate.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.quabenia.rebate.ui.fragment.main.TaskFragment;
import com.quabenia.rebate.ui.viewmodel.main.TaskMainViewModel;
import com.zhpan.bannerview.BannerViewPager;

/** Binding of fragment_task: the views FragmentTaskBindingImpl keeps, and its vm and click variables. */
public abstract class FragmentTaskBinding extends ViewDataBinding {
  @NonNull public final BannerViewPager bannerView;
  @NonNull public final LinearLayout fm;
  @NonNull public final TextView fmTop;
  @NonNull public final ImageView label2;
  @NonNull public final ImageView label3;
  @NonNull public final ConstraintLayout label4;
  @NonNull public final LinearLayout llVideoTask;
  /** Always null: the Impl looks it up as R.id.fl_ad; the ad container is R.id.mBannerContainer. */
  @Nullable public final FrameLayout flAd;
  /** Always null: the Impl looks it up as R.id.swipeLayout; the refresh layout is R.id.swipeRefresh. */
  @Nullable public final SwipeRefreshLayout swipeLayout;
  @NonNull public final TextView tvInvitationCode;
  @Bindable protected TaskMainViewModel mVm;
  @Bindable protected TaskFragment.Click mClick;

  /**
   * Constructor arguments go straight into the fields without checks. flAd and swipeLayout are the
   * only fields not marked NonNull, so code reading them must handle null.
   */
  protected FragmentTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bannerView, LinearLayout fm, TextView fmTop, ImageView label2, ImageView label3,
      ConstraintLayout label4, LinearLayout llVideoTask, FrameLayout flAd, SwipeRefreshLayout swipeLayout,
      TextView tvInvitationCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.fm = fm;
    this.fmTop = fmTop;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.llVideoTask = llVideoTask;
    this.flAd = flAd;
    this.swipeLayout = swipeLayout;
    this.tvInvitationCode = tvInvitationCode;
  }

  /**
   * Implementations store the model in mVm, which is the field that getVm returns.
   */
  public abstract void setVm(@Nullable TaskMainViewModel vm);

  @Nullable
  public TaskMainViewModel getVm() { return mVm; }

  public abstract void setClick(@Nullable TaskFragment.Click click);

  @Nullable
  public TaskFragment.Click getClick() { return mClick; }
}
