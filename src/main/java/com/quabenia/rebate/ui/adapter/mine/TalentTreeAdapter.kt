/*
 * Binds each TalentData to one row through data binding. convert sets only the layout's item
 * variable and the layout renders the rest, so nothing is kept here.
 */
package com.quabenia.rebate.ui.adapter.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.quabenia.rebate.R
import com.quabenia.rebate.data.bean.TalentData
import com.quabenia.rebate.databinding.ItemTalentBinding

/** The commission ranking (佣金达人), one item_talent row each. */
class TalentTreeAdapter : BaseQuickAdapter<TalentData, BaseDataBindingHolder<ItemTalentBinding>>(R.layout.item_talent) {
    override fun convert(holder: BaseDataBindingHolder<ItemTalentBinding>, item: TalentData) {
        // A holder without a binding skips both calls.
        holder.dataBinding?.item = item
        // Applied now, so a recycled row never shows the previous item.
        holder.dataBinding?.executePendingBindings()
    }
}
