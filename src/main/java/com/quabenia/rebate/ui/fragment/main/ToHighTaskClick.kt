package com.quabenia.rebate.ui.fragment.main

import com.duoyou.task.openapi.DyAdApi
import com.quabenia.rebate.R
import com.quabenia.rebate.app.App

internal class ToHighTaskClick(val proxyClick: HomeFragment.ProxyClick) : () -> Unit {

    override fun invoke() {
        // Everything here runs inside the toIsTask callback. The OAID is handed to the SDK before
        // the ad list opens.
        proxyClick.fragment.mViewModel.toIsTask(proxyClick.fragment.requireContext()) {
            DyAdApi.getDyAdApi().putOAID(proxyClick.fragment.requireContext(), App.msaOAID)
            // Title and bar color are set on every tap because ToBookClick sets a different title
            // through the same getDyAdApi() call.
            DyAdApi.getDyAdApi().setTitleBarColor(R.color.colorPrimary)
            DyAdApi.getDyAdApi().setTitle("多游游戏")
            DyAdApi.getDyAdApi()
                .jumpAdList(
                    proxyClick.fragment.requireActivity(),
                    (proxyClick.fragment.appViewModel.userInfo.value)?.uid.toString(),
                    0
                )
        }

    }
}
