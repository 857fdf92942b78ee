/*
 * Centered confirm popup that puts a title and a message into the same dilaog_give_up_task layout
 * that GiveUpTaskDialog uses. Only the confirm image runs callback.
 */
package com.quabenia.rebate.ui.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.quabenia.rebate.R

class BaseActionDialog(
    val title: String,
    val msg: String,
    context: Context,
    private val callback: (() -> Unit)? = null
) : CenterPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        val ivSure = findViewById<ImageView>(R.id.ivSure)
        val ivClose = findViewById<ImageView>(R.id.ivClose)
        val tvMsg = findViewById<TextView>(R.id.tvMsg)
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        tvMsg.text = msg
        tvTitle.text = title


        ivSure.setOnClickListener {
            // Dismissal is requested before callback runs; when callback is null, the tap only
            // closes the popup.
            dismiss()
            callback?.invoke()
        }

        ivClose.setOnClickListener {
            // Closing tells the caller nothing, so the caller cannot tell it apart from the popup
            // simply going away.
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dilaog_give_up_task
    }

}
