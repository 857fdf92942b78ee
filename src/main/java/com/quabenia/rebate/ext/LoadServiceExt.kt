package com.quabenia.rebate.ext

import android.view.View
import com.quabenia.rebate.R
import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager

/**
 * Puts this view under a StatusLayoutManager (loading, empty, error states in its place); a tap on the empty or
 * error state runs [retry].
 */
fun View.loadService(retry: () -> Unit): StatusLayoutManager =
    StatusLayoutManager.Builder(this)
        .setLoadingLayout(R.layout.layout_loading)
        .setEmptyLayout(R.layout.layout_empty)
        .setErrorLayout(R.layout.layout_error)
        .setOnStatusChildClickListener(object : OnStatusChildClickListener {
            override fun onEmptyChildClick(view: View) = retry()
            override fun onErrorChildClick(view: View) = retry()
        })
        .build()
