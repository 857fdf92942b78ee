package com.quabenia.rebate.ui.fragment.main

import android.app.Application
import com.component.dly.xzzq_ywsdk.YwSDK
import com.component.dly.xzzq_ywsdk.YwSDK_WebActivity
import com.quabenia.rebate.app.App

internal class ToYwGameClick(val proxyClick: HomeFragment.ProxyClick) : (String) -> Unit {

    override fun invoke(type: String) {

        // Same SDK as ToGameClick but with its own keys, and without the toIsTask check or the
        // uid-0 guard.
        YwSDK.init(App.instance as Application, "YOUR_YW_GAME_APP_SECRET","YOUR_YW_GAME_MEDIA_ID",(proxyClick.fragment.appViewModel.userInfo.value)?.uid.toString(),App.msaOAID)
        YwSDK_WebActivity.open(proxyClick.fragment.requireContext())
    }
}
