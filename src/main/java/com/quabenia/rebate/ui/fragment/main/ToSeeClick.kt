package com.quabenia.rebate.ui.fragment.main

import android.app.Application
import com.aiyingli.ibxmodule.IBXSdk
import com.quabenia.rebate.app.App

internal class ToSeeClick(val proxyClick: HomeFragment.ProxyClick) : (String) -> Unit {
    override fun invoke(type: String) {
        // Initialises the SDK on every tap with the uid of that moment. setHighCostState is called
        // on the object that init returns.
        IBXSdk.getInstance().init(
            App.instance as Application,
            "YOUR_IBX_APP_ID",
            "YOUR_IBX_APP_KEY",
            (proxyClick.fragment.appViewModel.userInfo.value)?.uid.toString()
        ).setHighCostState(true)
        IBXSdk.getInstance().start(proxyClick.fragment.requireActivity())
    }
}
