/*
 * Shows a centered popup with HTML agreement text, a check box and an agree image. The popup
 * closes and calls callback with true only after the box is ticked, so callback is never given
 * false.
 */
package com.quabenia.rebate.ui.dialog

import android.content.Context
import android.text.Html
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.lanjie.library.ext.showToast
import com.lxj.xpopup.core.CenterPopupView
import com.quabenia.rebate.R

class AgreementDialog(
    context: Context,
    var info: String,
    private val callback: ((Boolean) -> Unit)? = null
) : CenterPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        val ivAgree = findViewById<ImageView>(R.id.isAgree)
        val checkBox = findViewById<CheckBox>(R.id.checked)
        val tvMsg = findViewById<TextView>(R.id.tvMsg)
        // info is parsed as HTML, so markup in it is rendered as styled text instead of showing as
        // literal tags.
        tvMsg.text = Html.fromHtml(info)


        ivAgree.setOnClickListener {
            // If the box is not ticked, a toast is shown, the popup stays open and callback is not
            // called.
            if (checkBox.isChecked){
                dismiss()
                callback?.invoke(true)
            }else{
                "请同意闲时联盟隐私政策".showToast()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dilaog_agreement
    }

}
