/*
 * Abstract binding for fragment_activity that holds a click proxy and an ActivityVM; the Impl
 * sends taps on one entry view to the proxy.
 */
package com.quabenia.rebate.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import com.quabenia.rebate.ui.fragment.activity.ActivityFragment;
import com.quabenia.rebate.ui.viewmodel.activity.ActivityVM;

/** Binding of fragment_activity: the activity entry calls click.toActivityClick. */
public abstract class FragmentActivityBinding extends BoundBinding {
  /**
   * Read at tap time, so it can be set or replaced after the views are built.
   */
  @Bindable protected ActivityFragment.ProxyClick mClick;
  @Bindable protected ActivityVM mData;

  protected FragmentActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClick(@Nullable ActivityFragment.ProxyClick click);

  @Nullable
  public ActivityFragment.ProxyClick getClick() { return mClick; }

  /**
   * The Impl stores the value and notifies property observers; setVariable reaches it through id
   * 2.
   */
  public abstract void setData(@Nullable ActivityVM data);

  @Nullable
  public ActivityVM getData() { return mData; }
}
