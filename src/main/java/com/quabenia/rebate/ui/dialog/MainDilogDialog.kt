/*
 * Image popup that loads imgUrl into ic_go and tells back which control dismissed it: 1 for the
 * close image, 2 for tapping the loaded image.
 */
package com.quabenia.rebate.ui.dialog

import android.content.Context
import android.widget.ImageView
import com.lanjie.library.ext.view.load
import com.lxj.xpopup.core.CenterPopupView
import com.quabenia.rebate.R

class MainDilogDialog (
    context: Context
    ,var imgUrl: String
    ,var back: (Int) -> Unit
) : CenterPopupView(context){
    override fun onCreate() {
        super.onCreate()
        val ivClose = findViewById<ImageView>(R.id.ivClose)
        val icGo = findViewById<ImageView>(R.id.ic_go)
        // imgUrl is non-null, so it is loaded as given, with no fallback like the one ImgDialog
        // uses.
        icGo.load(imgUrl)
        ivClose.setOnClickListener {
            dismiss()
            back(1)
        }

        icGo.setOnClickListener {
            dismiss()
            // In both handlers the popup is dismissed first and back is called after.
            back(2)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_main
    }

}
