/*
 * Concrete binding for the release-task main screen. It maps seven view ids to array slots, casts
 * slots 1 to 3 into the base-class fields and wires slots 4 to 7 as tap targets that forward to
 * the current click proxy. Nothing is bound from data, so there is no executeBindings, and
 * setClick only stores the proxy and raises a property change.
 */
package com.quabenia.rebate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.quabenia.rebate.R;
import com.quabenia.rebate.ui.fragment.releasetask.ReleaseTaskMainFragment;

public class FragmentReleaseTaskMainBindingImpl extends FragmentReleaseTaskMainBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.recyclerView, 1);
    sViewsWithIds.put(R.id.tvMoney, 2);
    sViewsWithIds.put(R.id.tvService, 3);
    sViewsWithIds.put(R.id.toReleaseTask, 4);
    sViewsWithIds.put(R.id.toTaskManager, 5);
    sViewsWithIds.put(R.id.toRewardRecord, 6);
    sViewsWithIds.put(R.id.toAuditManagement, 7);
  }

  public FragmentReleaseTaskMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // An array size of 8 fits slot indexes up to 7 from sViewsWithIds; slot 0 is not read here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private FragmentReleaseTaskMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
    ((View) bindings[4]).setOnClickListener(v -> { if (mClick != null) mClick.toReleaseTask(); });
    ((View) bindings[5]).setOnClickListener(v -> { if (mClick != null) mClick.toTaskManager(); });
    ((View) bindings[6]).setOnClickListener(v -> { if (mClick != null) mClick.toRewardRecord(); });
    ((View) bindings[7]).setOnClickListener(v -> { if (mClick != null) mClick.toAuditManagement(); });
    root.setTag(null);
    setRootTag(root);
  }

  @Override public boolean setVariable(int variableId, @Nullable Object variable) {
    if (variableId == 1) { setClick((ReleaseTaskMainFragment.ProxyClick) variable); return true; }
    return false;
  }

  /**
   * No rebind is needed here. Each listener reads mClick at tap time, so a tap before any proxy is
   * set does nothing, and a new proxy takes effect from the next tap.
   */
  @Override public void setClick(@Nullable ReleaseTaskMainFragment.ProxyClick click) {
    mClick = click;
    notifyPropertyChanged(1);
  }

}
