/*
 * Task-cancel confirmation popup that sets no text of its own. Each of its two images dismisses it
 * and reports the choice to callback: true for confirm, false for close.
 */
package com.quabenia.rebate.ui.dialog

import android.content.Context
import android.widget.ImageView
import com.lxj.xpopup.core.CenterPopupView
import com.quabenia.rebate.R

/**
 * des: 取消任务弹窗
 *
 */

class CancleTaskDailog(context: Context,
                       private val callback: ((Boolean) -> Unit)? = null)
    : CenterPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        val ivSure = findViewById<ImageView>(R.id.ivSure)
        val ivClose = findViewById<ImageView>(R.id.ivClose)


        // callback is optional; when it is null, both taps only dismiss.
        ivSure.setOnClickListener {
            dismiss()
            callback?.invoke(true)
        }

        ivClose.setOnClickListener {
            dismiss()
            callback?.invoke(false)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dilaog_cancle_task
    }

}
