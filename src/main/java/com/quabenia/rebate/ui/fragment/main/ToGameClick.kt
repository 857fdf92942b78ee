package com.quabenia.rebate.ui.fragment.main

import android.app.Application
import com.component.dly.xzzq_ywsdk.YwSDK
import com.component.dly.xzzq_ywsdk.YwSDK_WebActivity
import com.lanjie.library.ext.showToast
import com.quabenia.rebate.app.App

internal class ToGameClick(val proxyClick: HomeFragment.ProxyClick) : () -> Unit {

    override fun invoke() {
        // Runs only when toIsTask calls back. The SDK is initialised again on every tap with the
        // current uid, and init must come before open().
        proxyClick.fragment.mViewModel.toIsTask(proxyClick.fragment.requireContext()) {
            // A missing user counts as uid 0
            if (((proxyClick.fragment.appViewModel.userInfo.value)?.uid ?: 0) == 0) {
                showToast("用户信息获取异常，请稍后再试")
                return@toIsTask
            }
            YwSDK.init(App.instance as Application, "YOUR_YW_APP_SECRET","YOUR_YW_MEDIA_ID", (proxyClick.fragment.appViewModel.userInfo.value)?.uid.toString(),App.msaOAID)
            YwSDK_WebActivity.open(proxyClick.fragment.requireContext())
        }

    }
}
