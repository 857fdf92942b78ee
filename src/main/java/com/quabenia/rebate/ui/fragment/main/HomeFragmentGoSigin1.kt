package com.quabenia.rebate.ui.fragment.main

import com.lxj.xpopup.XPopup
import com.quabenia.rebate.ui.dialog.SignDialog
import kotlinx.coroutines.delay

internal suspend fun HomeFragment.goSigin1() {
  // Waits 500 ms first; if the coroutine is cancelled during the wait, sign-in never runs.
  delay(500)
  mViewModel.signIn {
    eventViewModel.onRefreshData.value = true
    XPopup.Builder(requireContext())
      .asCustom(
        SignDialog(requireContext(), it)
      )
      .show()
  }
}
