/*
 * Concrete income-details binding: it locates two views through mapBindings and passes them up,
 * with no variables, listeners or LiveData.
 */
package com.quabenia.rebate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.quabenia.rebate.R;

public class FragmentIncomeDetailsBindingImpl extends FragmentIncomeDetailsBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.mBannerAd, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
  }

  public FragmentIncomeDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots cover indices 0 to 2, and only 1 and 2 are mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FragmentIncomeDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local fields, since nothing is observed.
    super(bindingComponent, root, 0, (FrameLayout) bindings[1], (RecyclerView) bindings[2]);
    root.setTag(null);
    setRootTag(root);
  }

  @Override public boolean setVariable(int variableId, @Nullable Object variable) {
    // Rejects every variable id, so setting any variable through the generic API returns false and
    // changes nothing.
    return false;
  }

}
