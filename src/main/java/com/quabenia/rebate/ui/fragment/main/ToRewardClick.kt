package com.quabenia.rebate.ui.fragment.main

import com.sdk.zqluisdk.ZQLUIManager

internal class ToRewardClick(val proxyClick: HomeFragment.ProxyClick) : (String) -> Unit {

    override fun invoke(type: String) {
        // Passes fragment.activity, which is null once the fragment is detached.
        ZQLUIManager.getInstance().openTask(proxyClick.fragment.activity)
    }
}
