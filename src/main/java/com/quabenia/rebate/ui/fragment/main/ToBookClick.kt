package com.quabenia.rebate.ui.fragment.main

import com.duoyou.task.openapi.DyAdApi
import com.quabenia.rebate.R

/**
 * Each tap sets the title bar, then opens the ad list for the current user.
 */
internal class ToBookClick(val proxyClick: HomeFragment.ProxyClick) : (String) -> Unit {

    override fun invoke(type: String) {
        DyAdApi.getDyAdApi().setTitleBarColor(R.color.colorPrimary)
        DyAdApi.getDyAdApi().setTitle("游戏任务")
        // With no user loaded, ?.uid is null and toString() sends the text "null" as the user id.
        DyAdApi.getDyAdApi()
            .jumpAdList(
                proxyClick.fragment.requireActivity(),
                (proxyClick.fragment.appViewModel.userInfo.value)?.uid.toString(),
                0
            )
    }
}
