/*
 * Abstract binding for the release-task manager screen. It holds the task list, its
 * pull-to-refresh wrapper and the status-tab list as final fields that the subclass constructor
 * sets once. It declares no variables, so the screen code drives these views directly.
 */
package com.quabenia.rebate.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.annotation.NonNull;

/** Binding of fragment_release_task_manager: the task list, its pull-to-refresh and the status tabs. */
public abstract class FragmentReleaseTaskManagerBinding extends BoundBinding {
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final SwipeRefreshLayout swipeRefresh;
  @NonNull public final RecyclerView titleRecyclerView;

  protected FragmentReleaseTaskManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, RecyclerView titleRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.titleRecyclerView = titleRecyclerView;
  }
}
