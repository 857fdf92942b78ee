/*
 * Declares the typed setter and getter for the HomeVM variable, so callers can set it without
 * knowing the numeric variable id that the subclass handles.
 */
package com.quabenia.rebate.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import com.quabenia.rebate.ui.viewmodel.main.HomeVM;

/** Binding of fragment_home2: holds the data variable (HomeVM); the fragment fills the views itself. */
public abstract class FragmentHome2Binding extends BoundBinding {
  /**
   * Written only by the subclass setter. getData returns it as is, which is null until a vm is
   * set.
   */
  @Bindable protected HomeVM mData;

  protected FragmentHome2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable HomeVM data);

  @Nullable
  public HomeVM getData() { return mData; }
}
