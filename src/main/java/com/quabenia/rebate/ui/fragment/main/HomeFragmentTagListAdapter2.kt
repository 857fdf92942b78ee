package com.quabenia.rebate.ui.fragment.main

import com.quabenia.rebate.ui.adapter.TagAdapter

/**
 * Each invoke returns a new TagAdapter, never a shared instance.
 */
internal object HomeFragmentTagListAdapter2 : () -> TagAdapter {
  override fun invoke(): TagAdapter {
    return TagAdapter()
  }
}
