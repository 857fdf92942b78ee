/*
 * Shows one product from the view model's current rebate data in a centred popup: image, name,
 * price and commission figure. The ivCancel button opens the rebate link in whatever app handles
 * ACTION_VIEW and then closes the popup. The share button copies the same link to the clipboard
 * and leaves the popup open. The coupon button is hidden, and rebateData must already hold a value
 * whenever the popup is created or clicked, because each access uses !!.
 */
package com.quabenia.rebate.ui.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import android.widget.TextView
import com.lanjie.library.ext.showToast
import com.lanjie.library.ext.view.invisible
import com.lanjie.library.ext.view.load
import com.lxj.xpopup.core.CenterPopupView
import com.quabenia.rebate.R
import com.quabenia.rebate.data.bean.shopping.ShoppingRebateData
import com.quabenia.rebate.ui.viewmodel.shopping.ShoppingRebateVM

class ShoppingDialog(var mContext: Context, var vm: ShoppingRebateVM) : CenterPopupView(mContext) {

    override fun getImplLayoutId(): Int {
        return R.layout.dilaog_shopping
    }

    override fun onCreate() {
        super.onCreate()
        val goods = vm.rebateData.value!!.list
        val iVShopping = findViewById<ImageView>(R.id.iVShopping)
        iVShopping.load(goods.imgurl)
        val tvTitle = findViewById<TextView>(R.id.tvTitle)
        tvTitle.text = goods.gname
        val tvPrice = findViewById<TextView>(R.id.tvPrice)
        // Price gets a ￥ prefix and commission a % suffix, e.g. price "12.5" shows as ￥12.5 and
        // yongjin "30" as 30%.
        tvPrice.text = "￥" + goods.price
        val tvYongJin = findViewById<TextView>(R.id.tvYongJin)
        tvYongJin.text = goods.yongjin + "%"

        val ivGoYh = findViewById<TextView>(R.id.ivGoYh)
        ivGoYh.invisible()

        findViewById<TextView>(R.id.ivCancel).setOnClickListener {
            val uri = Uri.parse(vm.rebateData.value!!.urls)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            context.startActivity(intent)
            dismiss()

        }
        findViewById<TextView>(R.id.ivShare).setOnClickListener {
            val cm = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val mClipData = ClipData.newPlainText("Label", vm.rebateData.value!!.urls)
            cm.setPrimaryClip(mClipData)
            showToast("已复制推广链接，请发送给微信、QQ好友")
        }
    }
}
