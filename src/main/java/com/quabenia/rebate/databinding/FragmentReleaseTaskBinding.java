/*
 * Abstract release-task binding with no public views. It holds four variables for
 * FragmentReleaseTaskBindingImpl to read: the click proxy, two image URL strings and the view
 * model. The subclass implements the setters, and the getters return the last value set, possibly
 * null.
 */
package com.quabenia.rebate.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import com.quabenia.rebate.ui.fragment.releasetask.ReleaseTaskFragment;
import com.quabenia.rebate.ui.viewmodel.release.ReleaseTaskViewModel;

/** Binding of fragment_release_task: the form inputs are two-way bound to the vm, the pickers show its choices, and the picked images show selectUrl / qrUrl. */
public abstract class FragmentReleaseTaskBinding extends BoundBinding {
  @Bindable protected ReleaseTaskFragment.ProxyClick mClick;
  /**
   * Loaded into the QR image only when non-null; a null leaves the previous image in place.
   */
  @Bindable protected String mQrUrl;
  /**
   * The same rule applies to the selected photo.
   */
  @Bindable protected String mSelectUrl;
  @Bindable protected ReleaseTaskViewModel mVm;

  protected FragmentReleaseTaskBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClick(@Nullable ReleaseTaskFragment.ProxyClick click);

  @Nullable
  public ReleaseTaskFragment.ProxyClick getClick() { return mClick; }

  public abstract void setQrUrl(@Nullable String qrUrl);

  @Nullable
  public String getQrUrl() { return mQrUrl; }

  public abstract void setSelectUrl(@Nullable String selectUrl);

  @Nullable
  public String getSelectUrl() { return mSelectUrl; }

  public abstract void setVm(@Nullable ReleaseTaskViewModel vm);

  @Nullable
  public ReleaseTaskViewModel getVm() { return mVm; }
}
