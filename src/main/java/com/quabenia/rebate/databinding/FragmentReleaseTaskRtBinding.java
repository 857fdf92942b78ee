/*
 * Abstract binding for the release-task category screen. It holds a grid list and a rules text
 * view, both final and passed in by the subclass; with no data variables, the screen fills both
 * itself.
 */
package com.quabenia.rebate.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;

/** Binding of fragment_release_task_rt: the category grid and the rules text. */
public abstract class FragmentReleaseTaskRtBinding extends BoundBinding {
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final TextView tvRules;

  protected FragmentReleaseTaskRtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView tvRules) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvRules = tvRules;
  }
}
