package com.quabenia.rebate.ui.fragment.main

import com.quabenia.rebate.util.AdUtils

internal class ToSignClick(val proxyClick: HomeFragment.ProxyClick) : () -> Unit {

    override fun invoke() {
        // A missing value counts as "", so only an exact "200" shows a reward ad before sign-in.
        val isIsAction = proxyClick.fragment.appViewModel.isHomeAction().value?:""
        if (isIsAction == "200") {
            AdUtils.loadReward(proxyClick.fragment.requireActivity()) {
                proxyClick.fragment.goSigin()
            }
        }else{
            proxyClick.fragment.goSigin()
        }
    }
}
