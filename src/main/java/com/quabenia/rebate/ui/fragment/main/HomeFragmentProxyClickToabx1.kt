package com.quabenia.rebate.ui.fragment.main

import android.app.Activity
import android.app.Application
import com.aiyingli.ibxmodule.IBXSdk
import com.quabenia.rebate.app.App

/**
 * Takes a String it ignores and starts the IBX SDK for the current user's uid.
 */
internal class HomeFragmentProxyClickToabx1(private val fragment: HomeFragment) : (String) -> Unit {
  override fun invoke(it: String) {
    IBXSdk.getInstance().init(App.instance as Application, "YOUR_IBX_APP_ID",
      "YOUR_IBX_APP_SECRET", fragment.appViewModel.userInfo.value?.uid.toString())
      .setHighCostState(false)
      .start(fragment.requireActivity() as Activity)
  }
}
