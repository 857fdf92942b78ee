/*
 * Shows a centred popup with a plain-text title and an HTML-formatted message. Tapping the ivAgree
 * image is the only way in this code to close it, and nothing is reported back to the caller.
 */
package com.quabenia.rebate.ui.dialog

import android.content.Context
import android.text.Html
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.quabenia.rebate.R

class QuestionDialog(context: Context, var title: String, var info: String) :
    CenterPopupView(context) {


    override fun getImplLayoutId() = R.layout.dilaog_question

    override fun onCreate() {
        super.onCreate()
        var ivAgree = findViewById<ImageView>(R.id.isAgree)
        var tvTitle = findViewById<TextView>(R.id.tvTitle)
        tvTitle.text = title
        var tvMsg = findViewById<TextView>(R.id.tvMsg)
        // info is parsed as HTML, so tags such as <b> render as styling instead of appearing as
        // literal text.
        tvMsg.text = Html.fromHtml(info)
        ivAgree.setOnClickListener {
            dismiss()
        }

    }
}
