/*
 * Centered popup that asks for text under a title. On confirm it hands the trimmed input to
 * callback; on close it discards the input.
 */
package com.quabenia.rebate.ui.dialog

import android.content.Context
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.quabenia.rebate.R

class InputDialog(
    val title: String,
    context: Context,
    private val callback: ((String) -> Unit)? = null
) : CenterPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        val ivSure = findViewById<ImageView>(R.id.ivSure)
        val ivClose = findViewById<ImageView>(R.id.ivClose)
        // tvMsg is the editable field, and its text is read only when the confirm image is tapped.
        val tvMsg = findViewById<EditText>(R.id.tvMsg)
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        tvTitle.text = title


        ivSure.setOnClickListener {
            dismiss()
            // Input is trimmed, so text of only spaces arrives as an empty string. Nothing here
            // stops empty input from reaching callback.
            callback?.invoke(tvMsg.text.toString().trim())
        }

        ivClose.setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dilaog_input
    }

}
