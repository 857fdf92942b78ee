package com.quabenia.rebate.ui.fragment.main

import com.quabenia.rebate.ui.adapter.HomeMgTaskAdapter

/**
 * Each invoke returns a new HomeMgTaskAdapter, never a shared instance.
 */
internal object HomeFragmentMMuguAdapter2 : () -> HomeMgTaskAdapter {
  override fun invoke(): HomeMgTaskAdapter {
    return HomeMgTaskAdapter()
  }
}
