package com.quabenia.rebate.ui.fragment.main

import com.quabenia.rebate.ui.adapter.HomeTaskListAdapter

/**
 * Each invoke returns a new HomeTaskListAdapter, never a shared instance.
 */
internal object HomeFragmentMAdapter2 : () -> HomeTaskListAdapter {
  override fun invoke(): HomeTaskListAdapter {
    return HomeTaskListAdapter()
  }
}
