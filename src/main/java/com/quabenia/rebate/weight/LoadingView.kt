/*
 * Only the nested Builder can construct it, and each call to create returns a new dialog.
 */
package com.quabenia.rebate.weight

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ProgressBar

/**
 * The busy indicator shown while a request runs: a spinner on a transparent dialog that a touch
 * outside does not close. Show and dismiss it with show() and dismiss().
 */
class LoadingView private constructor(context: Context) : Dialog(context) {
    init {
        setContentView(ProgressBar(context))
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The back key can still cancel it, since only outside touches are turned off.
        setCanceledOnTouchOutside(false)
    }

    class Builder(private val context: Context) {
        fun create(): LoadingView = LoadingView(context)
    }
}
