package com.quabenia.rebate.ui.fragment.main

import android.app.Application
import com.component.dly.xzzq_ywsdk.YwSDK
import com.component.dly.xzzq_ywsdk.YwSDK_WebActivity
import com.lanjie.library.ext.showToast
import com.quabenia.rebate.app.App

internal class HomeFragmentProxyClickTozql1(private val fragment: HomeFragment) : () -> Unit {
  override fun invoke() {
    fragment.mViewModel.toIsTask(fragment.requireContext(), 2) {
      // A null uid counts as 0, so a missing user gets the toast instead of the SDK page.
      if (fragment.appViewModel.userInfo.value?.uid?:0 != 0) {
        // The SDK is initialised again on each allowed click, right before the page opens.
        YwSDK.init((App.instance as Application), "YOUR_YW_APP_SECRET", "YOUR_YW_APP_ID", fragment.appViewModel.userInfo.value?.uid.toString(), App.Companion.msaOAID)
        YwSDK_WebActivity.open(fragment.requireContext())
      } else
        "用户信息获取异常，请稍后再试".showToast()

    }

  }
}
