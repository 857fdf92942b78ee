package com.quabenia.rebate.ui.adapter.title

import android.widget.RadioButton
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quabenia.rebate.R

class TitleAdapter:BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_title){
    var hashMap:HashMap<Int,Boolean> = HashMap()
    override fun convert(holder: BaseViewHolder, item: String) {
        val title: RadioButton = holder.itemView.findViewById<RadioButton>(R.id.title)
        // Positions missing from hashMap render unchecked; state is keyed by layout position, not
        // by title.
        title.isChecked = hashMap.get(holder.layoutPosition) ?: false
        val title1: RadioButton = holder.itemView.findViewById<RadioButton>(R.id.title)
        title1.setText("${item}")
    }
}
