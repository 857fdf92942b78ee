/*
 * Works the same way as HomeGoodsListAdapter, but binds GoodsInfo into the item_goods_day layout.
 * convert fetches the row's binding, sets the item as its data variable and flushes it
 * immediately. Load-more support comes from LoadMoreModule.
 */
package com.quabenia.rebate.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quabenia.rebate.R
import com.quabenia.rebate.data.bean.GoodsInfo
import com.quabenia.rebate.databinding.ItemGoodsDayBinding

class HomeGoodsListDayAdapter : BaseQuickAdapter<GoodsInfo, BaseViewHolder>(R.layout.item_goods_day),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: GoodsInfo) {
        val binding = BaseDataBindingHolder<ItemGoodsDayBinding>(holder.itemView)
        // If the view yields no binding, the data assignment is skipped.
        binding.dataBinding?.run {
            data = item
        }
        // Forces the views to update before the row is measured and drawn, so reused rows do not
        // show stale goods.
        binding.dataBinding?.executePendingBindings()
    }
}
