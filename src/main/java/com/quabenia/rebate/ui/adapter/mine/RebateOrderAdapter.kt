/*
 * Binds each RebateOrder to one row through data binding. convert sets the layout's item variable
 * and the layout's expressions render it, so the adapter holds no state.
 */
package com.quabenia.rebate.ui.adapter.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.quabenia.rebate.R
import com.quabenia.rebate.data.bean.RebateOrder
import com.quabenia.rebate.databinding.ItemRebateOrderBinding

/** Rebate orders, one item_rebate_order row each. */
class RebateOrderAdapter : BaseQuickAdapter<RebateOrder, BaseDataBindingHolder<ItemRebateOrderBinding>>(R.layout.item_rebate_order) {
    override fun convert(holder: BaseDataBindingHolder<ItemRebateOrderBinding>, item: RebateOrder) {
        // With no binding on the holder, both calls are skipped.
        holder.dataBinding?.item = item
        // Applied now, so a recycled row never shows the previous item.
        holder.dataBinding?.executePendingBindings()
    }
}
