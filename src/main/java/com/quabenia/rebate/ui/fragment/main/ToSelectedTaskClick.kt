package com.quabenia.rebate.ui.fragment.main

import com.yj.zbsdk.SDKManager
import com.quabenia.rebate.app.App

/**
 * 精选
 */
internal class ToSelectedTaskClick(val proxyClick: HomeFragment.ProxyClick) : () -> Unit {

    override fun invoke() {
        proxyClick.fragment.mViewModel.toIsTask(proxyClick.fragment.requireContext()) {
            proxyClick.fragment.mViewModel.toIsTask(proxyClick.fragment.requireContext()) {
                // Unlike the other entries, a missing user is sent as "0", not "null".
                SDKManager.get().startSDk(((proxyClick.fragment.appViewModel.userInfo.value)?.uid ?: 0).toString(), App.msaOAID)
            }
        }

    }
}
