/*
 * Supplies the home banner's pages: each page is a String image address, inflated from
 * banner_itemhome and handed to NetViewHolder, which does the image loading.
 */
package com.quabenia.rebate.weight.banner

import android.view.View
import com.quabenia.rebate.R
import com.zhpan.bannerview.BaseBannerAdapter

class HomeBannerAdapter : BaseBannerAdapter<String, NetViewHolder>() {

    override fun createViewHolder(itemView: View, viewType: Int): NetViewHolder {
        return NetViewHolder(itemView)
    }

    override fun onBind(holder: NetViewHolder, data: String?, position: Int, pageSize: Int) {
        holder.bindData(data, position, pageSize)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.banner_itemhome
    }

}
