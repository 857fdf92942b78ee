/*
 * Holds one variable, the click proxy, and one public view. getClick returns whatever was last
 * set, or null before that.
 */
package com.quabenia.rebate.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;
import com.quabenia.rebate.ui.fragment.mine.QAFragment;

/** Binding of fragment_qa: the six topic buttons call click.action(0..5); the question tree list. */
public abstract class FragmentQaBinding extends BoundBinding {
  /**
   * Filled from slot 1 of the Impl's bindings and non-null once constructed.
   */
  @NonNull public final RecyclerView recyclerview;
  /**
   * Read by the Impl's button listeners at click time.
   */
  @Bindable protected QAFragment.ProxyClick mClick;

  protected FragmentQaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }

  public abstract void setClick(@Nullable QAFragment.ProxyClick click);

  @Nullable
  public QAFragment.ProxyClick getClick() { return mClick; }
}
