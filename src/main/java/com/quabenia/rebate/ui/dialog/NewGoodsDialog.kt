/*
 * Promo popup whose content comes entirely from dialog_new_goods. The close image only dismisses
 * it; the action image dismisses it and then runs callback.
 */
package com.quabenia.rebate.ui.dialog

import android.content.Context
import android.widget.ImageView
import com.lxj.xpopup.core.CenterPopupView
import com.quabenia.rebate.R

class NewGoodsDialog(
    context: Context,
    private val callback: () -> Unit
) : CenterPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        val imgClose = findViewById<ImageView>(R.id.imgChose)
        val imgAction = findViewById<ImageView>(R.id.imgAction)

        imgClose.setOnClickListener {
            dismiss()
        }


        // callback is non-null, so every tap on the action image reaches the caller.
        imgAction.setOnClickListener {
            dismiss()
            callback.invoke()
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_new_goods
    }

}
