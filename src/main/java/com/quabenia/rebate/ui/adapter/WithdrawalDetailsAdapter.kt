/*
 * Shows WithdrawalDataList records in the item_withdrawal layout. A data binding is attached to
 * each row view when its holder is created. convert assigns the record to the binding's item
 * variable and executes pending bindings at once.
 */
package com.quabenia.rebate.ui.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quabenia.rebate.R
import com.quabenia.rebate.data.bean.WithdrawalDataList
import com.quabenia.rebate.databinding.ItemWithdrawalBinding

class WithdrawalDetailsAdapter :
    BaseQuickAdapter<WithdrawalDataList, BaseViewHolder>(R.layout.item_withdrawal, arrayListOf()) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Attaches the binding up front so convert can fetch it from the item view on each bind.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: WithdrawalDataList) {
        val binding = BaseDataBindingHolder<ItemWithdrawalBinding>(holder.itemView)
        // If no binding is attached, the safe call skips the assignment, and the following flush
        // is skipped as well.
        binding.dataBinding?.item =  item
        binding.dataBinding?.executePendingBindings()
    }
}
