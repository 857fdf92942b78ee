package com.quabenia.rebate.ui.fragment.main

import androidx.fragment.app.FragmentActivity
import com.lanjie.library.ext.nav
import com.lxj.xpopup.XPopup
import com.quabenia.rebate.R
import com.quabenia.rebate.ui.dialog.MainDilogDialog

internal class HomeFragmentGoShow1(private val fragment: HomeFragment) : (String) -> Unit {
  override fun invoke(it: String) {
    // Each call shows a new dialog whose content is the received string.
    XPopup.Builder(fragment.requireContext())
      .asCustom(
        MainDilogDialog(
          fragment.requireActivity() as FragmentActivity, it,
          { it1 ->
            if (it1 == 2) {
              //跳转新手任务
              fragment.nav().navigate(R.id.action_to_newbieTaskFragment)
              // This is set only when the dialog reports 2, right after navigating to the newbie
              // task screen.
              fragment.isShowActivity = true
            }
          }
        )
      )
      .show()
  }
}
