/*
 * Popup that shows an image loaded from imgUrl and optional text below it. ivGoYh is always
 * hidden, and ivCancel is the only control that dismisses the popup.
 */
package com.quabenia.rebate.ui.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.lanjie.library.ext.view.gone
import com.lanjie.library.ext.view.load
import com.lanjie.library.ext.view.visible
import com.lxj.xpopup.core.CenterPopupView
import com.quabenia.rebate.R

class ImgDialog(
    mContext: Context,
    var imgUrl:String? = null,
    var content:String? = null) : CenterPopupView(mContext){
    override fun onCreate() {
        super.onCreate()
        val ivShopping=findViewById<ImageView>(R.id.iVShopping)
        // A null imgUrl loads an empty string instead.
        ivShopping.load(imgUrl?:"")
        val tvGoYh=findViewById<TextView>(R.id.ivGoYh)
        // ivGoYh is hidden no matter which arguments are passed.
        tvGoYh.gone()

        // A null content hides tvContent. Any non-null value, even an empty one, makes it visible
        // with that text.
        if(content==null){
            findViewById<TextView>(R.id.tvContent).gone()

        }else{
            findViewById<TextView>(R.id.tvContent).visible()

            findViewById<TextView>(R.id.tvContent).text=content
        }
        val ivCancel=findViewById<TextView>(R.id.ivCancel)
        // No result is reported on cancel, and ImgDialog takes no callback.
        ivCancel.setOnClickListener {

            dismiss()

        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dilaog_img
    }

}
