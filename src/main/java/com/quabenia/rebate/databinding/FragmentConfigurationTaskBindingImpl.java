/*
 * Takes the RecyclerView from the inflated layout and passes it to the base class. There are no
 * variables, no observed data and no rebinds.
 */
package com.quabenia.rebate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.quabenia.rebate.R;

public class FragmentConfigurationTaskBindingImpl extends FragmentConfigurationTaskBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.recyclerView, 1);
  }

  public FragmentConfigurationTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // An array of 2 holds the RecyclerView at index 1, as sViewsWithIds maps it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private FragmentConfigurationTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // setVariable is left to BoundBinding, which accepts no id.
    super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
    root.setTag(null);
    setRootTag(root);
  }

}
