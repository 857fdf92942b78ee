/*
 * Shows Broadcast items in the item_message_tag layout. A data binding is attached to each new
 * holder's view. On each bind, convert sets the broadcast as the item variable and executes
 * pending bindings straight away.
 */
package com.quabenia.rebate.ui.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quabenia.rebate.R
import com.quabenia.rebate.data.bean.Broadcast
import com.quabenia.rebate.databinding.ItemMessageTagBinding

class TagAdapter : BaseQuickAdapter<Broadcast, BaseViewHolder>(R.layout.item_message_tag, arrayListOf()) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Runs once when a holder is made, so every later convert finds a binding already on the
        // view.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: Broadcast) {
        val binding = BaseDataBindingHolder<ItemMessageTagBinding>(holder.itemView)
        // Both this line and the next use safe calls, so a view without a binding is skipped
        // rather than crashing.
        binding.dataBinding?.item = item
        binding.dataBinding?.executePendingBindings()
    }
}
