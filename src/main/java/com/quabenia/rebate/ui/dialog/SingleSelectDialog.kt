/*
 * Builds a centred popup with one radio button per string in list and remembers the checked
 * button's text. Confirming dismisses and passes that text to the optional callback; close
 * dismisses without calling back.
 */
package com.quabenia.rebate.ui.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.quabenia.rebate.R

class SingleSelectDialog(
    context: Context,
    private val title: String,
    private val list: List<String>,
    private val callback: ((String) -> Unit)? = null
) : CenterPopupView(context) {
    /**
     * Stays empty until a button is checked, so confirming with no choice, or with an empty list,
     * passes "".
     */
    private var select = ""
    override fun getImplLayoutId(): Int {
        return R.layout.dilaog_single_select
    }

    override fun onCreate() {
        super.onCreate()
        val ivSure = findViewById<ImageView>(R.id.ivSure)
        val close = findViewById<ImageView>(R.id.close)
        val group = findViewById<RadioGroup>(R.id.radiogroup)
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        tvTitle.text = title
        for (i in list) {
            val radioButton = RadioButton(context)
            radioButton.text = i
            group.addView(radioButton)
        }
        // The checked id is looked up to read the button's text, so duplicate strings in list
        // produce identical results.
        group.setOnCheckedChangeListener { _, i ->
            val rbtn = findViewById<RadioButton>(i)
            select = rbtn.text.toString()
        }
        ivSure.setOnClickListener {
            dismiss()
            callback?.invoke(select)
        }
        close.setOnClickListener {
            dismiss()
        }
    }
}
