package com.quabenia.rebate.ui.adapter.title

import android.widget.RadioButton
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quabenia.rebate.R

class TitleAdapter:BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_title){
    var checkedPositions:HashMap<Int,Boolean> = HashMap()
    override fun convert(holder: BaseViewHolder, item: String) {
        val title: RadioButton = holder.itemView.findViewById<RadioButton>(R.id.title)
        // Positions missing from checkedPositions render unchecked; state is keyed by layout position, not
        // by title.
        title.isChecked = checkedPositions.get(holder.layoutPosition) ?: false
        title.text = item
    }
}
