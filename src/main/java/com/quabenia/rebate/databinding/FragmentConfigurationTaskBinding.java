/*
 * Abstract binding that exposes the layout's RecyclerView as a public field for callers to
 * configure; nothing else is bound.
 */
package com.quabenia.rebate.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;

/** Binding of fragment_configuration_task: the list of operation types. */
public abstract class FragmentConfigurationTaskBinding extends BoundBinding {
  /**
   * Taken from the mapped bindings array and marked non-null.
   */
  @NonNull public final RecyclerView recyclerView;

  protected FragmentConfigurationTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
