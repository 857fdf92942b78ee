/*
 * Abstract binding for the release-task main screen. It exposes the list and the two text views
 * that a subclass passes in, and it holds the click proxy that the subclass's listeners read. The
 * view fields are final and are set once in the constructor. The click proxy can be replaced at
 * any time through setClick.
 */
package com.quabenia.rebate.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;
import com.quabenia.rebate.ui.fragment.releasetask.ReleaseTaskMainFragment;

/** Binding of fragment_release_task_main: the instructions list, balance and service texts; the four entries call click. */
public abstract class FragmentReleaseTaskMainBinding extends BoundBinding {
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final TextView tvMoney;
  @NonNull public final TextView tvService;
  @Bindable protected ReleaseTaskMainFragment.ProxyClick mClick;

  protected FragmentReleaseTaskMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView tvMoney, TextView tvService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvMoney = tvMoney;
    this.tvService = tvService;
  }

  /**
   * Implementations must store the proxy in mClick, because getClick and the tap listeners read
   * that field.
   */
  public abstract void setClick(@Nullable ReleaseTaskMainFragment.ProxyClick click);

  @Nullable
  public ReleaseTaskMainFragment.ProxyClick getClick() { return mClick; }
}
