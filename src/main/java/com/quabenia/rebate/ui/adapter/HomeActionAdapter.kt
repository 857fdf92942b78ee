/*
 * Fills each row of the item_home_action layout from a HomeActionBean by looking up its icon and
 * name views directly, without data binding.
 */
package com.quabenia.rebate.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanjie.library.ext.view.load
import com.quabenia.rebate.R
import com.quabenia.rebate.data.bean.HomeActionBean

class HomeActionAdapter : BaseQuickAdapter<HomeActionBean, BaseViewHolder>(R.layout.item_home_action){
    override fun convert(holder: BaseViewHolder, item: HomeActionBean) {
        holder.itemView.run {
            // The view lookups run again on every bind, and the bean's drawable id is passed to
            // the library's load extension rather than set on the view here.
            findViewById<ImageView>(R.id.iVIcon).load(item.drawableId)
            findViewById<TextView>(R.id.tvName).text=item.name
        }
    }
}
