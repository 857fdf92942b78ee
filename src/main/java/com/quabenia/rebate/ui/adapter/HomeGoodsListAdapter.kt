/*
 * Shows GoodsInfo items in the item_goods layout through data binding. convert wraps the row view
 * in a data-binding holder, sets the item as the layout's data variable and flushes the binding at
 * once. LoadMoreModule enables the adapter's load-more support for paged lists.
 */
package com.quabenia.rebate.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quabenia.rebate.R
import com.quabenia.rebate.data.bean.GoodsInfo
import com.quabenia.rebate.databinding.ItemGoodsBinding

class HomeGoodsListAdapter : BaseQuickAdapter<GoodsInfo, BaseViewHolder>(R.layout.item_goods),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: GoodsInfo) {
        val binding = BaseDataBindingHolder<ItemGoodsBinding>(holder.itemView)
        // The safe calls mean that if no binding is found for the view, the row is left unbound
        // rather than throwing.
        binding.dataBinding?.run {
            data = item
        }
        // Flushing now rather than on the next frame keeps a recycled row from briefly showing the
        // previous item.
        binding.dataBinding?.executePendingBindings()
    }
}
