package com.quabenia.rebate.ui.fragment.main

import androidx.fragment.app.FragmentActivity
import com.lanjie.library.ext.nav
import com.lanjie.library.ext.util.onclickNoRepeat
import com.lxj.xpopup.XPopup
import com.tamsiree.rxkit.RxSPTool
import com.quabenia.rebate.R
import com.quabenia.rebate.ui.dialog.MainDilogDialog

internal class HomeFragmentShowActivity1(private val fragment: HomeFragment) : (String) -> Unit {
  override fun invoke(it: String) {
    // An empty string shows no dialog.
    if (it.isNotEmpty()) {
      // 格式: 内容|动作编号
      val data = it.split("|")
      if (data.size > 1) {
        val content = data[0]
        // The action code is the text between the first and second '|'; anything after a second
        // '|' is ignored, and a code that is no number is no action.
        val action = data[1].toIntOrNull()
        XPopup.Builder(fragment.requireContext())
          .asCustom(
            MainDilogDialog(
              fragment.requireActivity() as FragmentActivity, content,
              { it1 ->
                RxSPTool.putBoolean(fragment.requireContext(), "frist_my", true)
                // The "frist_my" flag is stored for every dialog callback, whatever its value;
                // actions run only for 2.
                if (it1 == 2) {
                  // Codes 1 and 2 set toMakeMoney to 0 and 1; 3 to 6 navigate through
                  // onclickNoRepeat; any other code does nothing.
                  when (action) {
                    1 -> {
                      fragment.eventViewModel.toMakeMoney.value = 0
                    }
                    2 -> {
                      fragment.eventViewModel.toMakeMoney.value = 1
                    }
                    3 -> {
                      onclickNoRepeat { //跳转邀请
                        fragment.nav().navigate(R.id.action_to_share)
                      }
                    }
                    4 -> {
                      onclickNoRepeat {
                        fragment.nav().navigate(R.id.action_to_release_main)
                      }
                    }
                    5 -> {
                      onclickNoRepeat {
                        fragment.nav().navigate(R.id.action_to_withdrawal)
                      }
                    }
                    6 -> {
                      onclickNoRepeat {
                        fragment.nav().navigate(R.id.action_to_activity)
                      }

                    }
                  }
                }
              }
            )
          )
          .show()
      }
    }
  }
}
