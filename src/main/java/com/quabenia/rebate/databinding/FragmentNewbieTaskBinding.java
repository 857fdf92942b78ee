/*
 * Declares the binding type for the fragment_newbie_task layout. It exposes six TextViews and two
 * bindable variables, a NewbieTaskVM and a NewbieTaskFragment.ClickProxy, whose setters a subclass
 * supplies. The static inflate and bind methods create or attach an instance for that layout
 * through ViewDataBinding, using the default component when none is given.
 */
package com.quabenia.rebate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quabenia.rebate.R;
import com.quabenia.rebate.ui.fragment.game.NewbieTaskFragment;
import com.quabenia.rebate.ui.fragment.game.NewbieTaskVM;

public abstract class FragmentNewbieTaskBinding extends ViewDataBinding {


  @NonNull
  public final TextView tvfirstgame;

  @NonNull
  public final TextView tvfirstinvite;

  @NonNull
  public final TextView tvfirstred;

  @NonNull
  public final TextView tvfirsttask;

  @NonNull
  public final TextView tvfisrt10;

  @NonNull
  public final TextView tvfisrt100;

  /**
   * Read by the getter below; the subclass writes it in setVm, and the same applies to mClick with
   * setClick.
   */
  @Bindable
  protected NewbieTaskVM mVm;

  @Bindable
  protected NewbieTaskFragment.ClickProxy mClick;

  /**
   * Keeps the six TextViews in public final fields, so callers can reach them without a lookup by
   * id.
   */
  protected FragmentNewbieTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvfirstgame, TextView tvfirstinvite, TextView tvfirstred, TextView tvfirsttask,
      TextView tvfisrt10, TextView tvfisrt100) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvfirstgame = tvfirstgame;
    this.tvfirstinvite = tvfirstinvite;
    this.tvfirstred = tvfirstred;
    this.tvfirsttask = tvfirsttask;
    this.tvfisrt10 = tvfisrt10;
    this.tvfisrt100 = tvfisrt100;
  }

  /**
   * The subclass stores the value and schedules a rebind; getVm only returns the stored value.
   */
  public abstract void setVm(@Nullable NewbieTaskVM vm);

  @Nullable
  public NewbieTaskVM getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable NewbieTaskFragment.ClickProxy click);

  @Nullable
  public NewbieTaskFragment.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentNewbieTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component, so these overloads behave like the deprecated
    // ones called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewbieTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates R.layout.fragment_newbie_task and binds it, returning a
    // FragmentNewbieTaskBinding for that layout.
    return ViewDataBinding.<FragmentNewbieTaskBinding>inflateInternal(inflater, R.layout.fragment_newbie_task, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewbieTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewbieTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentNewbieTaskBinding>inflateInternal(inflater, R.layout.fragment_newbie_task, null, false, component);
  }

  public static FragmentNewbieTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewbieTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_newbie_task, and the cast assumes the view came
    // from that layout.
    return (FragmentNewbieTaskBinding)bind(component, view, R.layout.fragment_newbie_task);
  }
}
