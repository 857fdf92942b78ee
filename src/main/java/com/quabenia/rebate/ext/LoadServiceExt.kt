/*
 * Builds the status manager around a view from two fixed layouts and hands it back without showing
 * any state. The caller keeps the manager to switch states later and supplies the retry work.
 */
package com.quabenia.rebate.ext

import android.view.View
import com.quabenia.rebate.R
import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager

/**
 * Puts this view under a StatusLayoutManager (loading and empty states in its place); a tap on the empty state
 * runs [retry].
 */
fun View.loadService(retry: () -> Unit): StatusLayoutManager =
    StatusLayoutManager.Builder(this)
        .setLoadingLayout(R.layout.layout_loading)
        .setEmptyLayout(R.layout.layout_empty)
        .setOnStatusChildClickListener(object : OnStatusChildClickListener {
            // Only the empty-state callback is overridden, and it calls retry directly on each
            // tap.
            override fun onEmptyChildClick(view: View) = retry()
        })
        .build()
