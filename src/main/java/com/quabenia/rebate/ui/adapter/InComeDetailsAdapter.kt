/*
 * Lists InCome records in the item_income_details layout. Each row view has a data binding
 * attached when its holder is created. convert sets the record as the binding's item variable and
 * executes pending bindings so values show without waiting a frame.
 */
package com.quabenia.rebate.ui.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quabenia.rebate.R
import com.quabenia.rebate.data.bean.InCome
import com.quabenia.rebate.databinding.ItemIncomeDetailsBinding

class InComeDetailsAdapter :
    BaseQuickAdapter<InCome, BaseViewHolder>(R.layout.item_income_details, arrayListOf()) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Attaching here rather than in convert avoids repeating the bind step on every scroll.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(helper: BaseViewHolder, item: InCome) {
        val binding = BaseDataBindingHolder<ItemIncomeDetailsBinding>(helper.itemView)
        // If the view carries no binding, the safe call leaves the row unchanged.
        binding.dataBinding?.run {
            this.item = item
        }
        binding.dataBinding?.executePendingBindings()
    }
}
