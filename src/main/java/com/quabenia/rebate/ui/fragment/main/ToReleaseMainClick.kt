package com.quabenia.rebate.ui.fragment.main

import com.lanjie.library.ext.nav
import com.quabenia.rebate.R

internal class ToReleaseMainClick(private val proxyClick: HomeFragment.ProxyClick) : () -> Unit {
    /**
     * Goes from the home fragment to the R.id.action_to_release_main destination.
     */
    override fun invoke() {
        proxyClick.fragment.nav().navigate(R.id.action_to_release_main)
    }
}
