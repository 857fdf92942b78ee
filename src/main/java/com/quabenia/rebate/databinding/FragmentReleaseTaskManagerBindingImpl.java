/*
 * Concrete binding that finds three views by id through mapBindings and passes them, cast to their
 * types, to the base constructor.
 */
package com.quabenia.rebate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.quabenia.rebate.R;

public class FragmentReleaseTaskManagerBindingImpl extends FragmentReleaseTaskManagerBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.recyclerView, 1);
    sViewsWithIds.put(R.id.swipeRefresh, 2);
    sViewsWithIds.put(R.id.titleRecyclerView, 3);
  }

  public FragmentReleaseTaskManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // An array size of 4 leaves room for slots 1 to 3. A view whose type differs from its cast
    // throws a ClassCastException in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FragmentReleaseTaskManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because nothing here observes data.
    super(bindingComponent, root, 0, (RecyclerView) bindings[1], (SwipeRefreshLayout) bindings[2], (RecyclerView) bindings[3]);
    root.setTag(null);
    setRootTag(root);
  }

}
