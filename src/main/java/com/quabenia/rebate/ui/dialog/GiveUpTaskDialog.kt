/*
 * Give-up confirmation popup with an optional message. It reports the user's choice to callback:
 * true from the confirm image, false from the close image.
 */
package com.quabenia.rebate.ui.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.quabenia.rebate.R

class GiveUpTaskDialog(
    context: Context,
    var content: String,
    private val callback: ((Boolean) -> Unit)? = null
) : CenterPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        val ivSure = findViewById<ImageView>(R.id.ivSure)
        val ivClose = findViewById<ImageView>(R.id.ivClose)
        // An empty content leaves tvMsg with whatever text the layout defines, so callers get the
        // default message by passing an empty string.
        if (content.isNotEmpty()){
            val tvMsg = findViewById<TextView>(R.id.tvMsg)
            tvMsg.text = content
        }


        ivSure.setOnClickListener {
            dismiss()
            callback?.invoke(true)
        }

        // Closing still reports false, so callers can react to a refusal.
        ivClose.setOnClickListener {
            dismiss()
            callback?.invoke(false)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dilaog_give_up_task
    }

}
