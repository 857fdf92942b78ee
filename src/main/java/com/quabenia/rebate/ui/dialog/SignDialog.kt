/*
 * Shows a sign-in result popup with the message, the day count and an optional extra line, all
 * read from the SignIn passed in; the close image dismisses it.
 */
package com.quabenia.rebate.ui.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.lanjie.library.ext.view.gone
import com.lanjie.library.ext.view.visible
import com.lxj.xpopup.core.CenterPopupView
import com.quabenia.rebate.R
import com.quabenia.rebate.data.bean.SignIn

class SignDialog(context: Context, val signIn: SignIn) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_single
    }

    override fun onCreate() {
        super.onCreate()
        val close = findViewById<ImageView>(R.id.close)
        val content = findViewById<TextView>(R.id.content)
        val tvDay = findViewById<TextView>(R.id.tvDay)
        val tvExtraContents = findViewById<TextView>(R.id.tvExtraContents)
        val extraContents = signIn.extraContents
        // A null or empty extraContents hides its TextView with gone, so it takes no space;
        // otherwise the view is shown with that text.
        if (extraContents.isNullOrEmpty()) {
            tvExtraContents.gone()
        } else {
            tvExtraContents.visible()
            tvExtraContents.text = signIn.extraContents
        }
        // dayNum is concatenated between a fixed prefix and suffix.
        tvDay.text = "已签到" + signIn.dayNum + "天"
        content.text = signIn.content
        close.setOnClickListener {
            dismiss()
        }
    }
}
