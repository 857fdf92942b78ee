/*
 * Shows a single RandomJdList item in the shopping popup layout, filling image, name, price and
 * commission share from the data passed in. The coupon row and coupon button are made visible only
 * when coupondiscount is non-empty. The main button and the coupon button each open their link
 * with ACTION_VIEW, invoke the optional callback with Unit and then dismiss. The share button
 * copies clickurl to the clipboard, shows a toast and leaves the popup open.
 */
package com.quabenia.rebate.ui.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lanjie.library.ext.showToast
import com.lanjie.library.ext.view.load
import com.lanjie.library.ext.view.visible
import com.lxj.xpopup.core.CenterPopupView
import com.quabenia.rebate.R
import com.quabenia.rebate.data.bean.task.RandomJdList

class ShoppingJdDialog(
    var mContext: Context,
    var data: RandomJdList, val cllback: ((Unit?) -> Unit)? = null
) : CenterPopupView(mContext) {

    override fun getImplLayoutId(): Int {
        return R.layout.dilaog_shopping
    }

    override fun onCreate() {
        super.onCreate()
        val iVShopping = findViewById<ImageView>(R.id.iVShopping)
        iVShopping.load(data.imgurl)
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        tvTitle.text = data.skuname
        val tvPrice = findViewById<TextView>(R.id.tvPrice)
        tvPrice.text = "￥" + data.price
        val tvYongJin = findViewById<TextView>(R.id.tvYongJin)
        tvYongJin.text = data.commissionshare + "%"
        // A null or empty coupondiscount leaves the coupon views as the layout defines them; a
        // value such as "5" reveals them and shows ￥5.
        if (!data.coupondiscount.isNullOrEmpty()) {
            val llcoupondiscount = findViewById<LinearLayout>(R.id.llcoupondiscount)
            llcoupondiscount.visible()
            val ivGoYh = findViewById<TextView>(R.id.ivGoYh)
            ivGoYh.visible()
            val tvCouponDiscount = findViewById<TextView>(R.id.coupondiscount)
            tvCouponDiscount.text = "￥" + data.coupondiscount
        }
        findViewById<TextView>(R.id.ivCancel).setOnClickListener {
            val uri = Uri.parse(data.clickurl)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            context.startActivity(intent)
            // The callback fires after the intent is sent but before dismissal, and only from the
            // two link buttons, never from share.
            cllback?.invoke(Unit)
            dismiss()

        }
        findViewById<TextView>(R.id.ivGoYh).setOnClickListener {
            val uri = Uri.parse(data.couponlink)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            context.startActivity(intent)
            cllback?.invoke(Unit)
            dismiss()
        }
        findViewById<TextView>(R.id.ivShare).setOnClickListener {
            val cm = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager       //获取剪贴板管理器：
            val mClipData = ClipData.newPlainText("Label", data.clickurl)      // 创建普通字符型ClipData
            cm.setPrimaryClip(mClipData)        // 将ClipData内容放到系统剪贴板里。
            showToast("已复制推广链接，请发送给微信、QQ好友")
        }
    }
}
