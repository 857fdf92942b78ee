/*
 * Binds TaskItem entries into the item_share layout through data binding. A binding is attached to
 * each newly created row. convert looks it up again from the item view, assigns the entry and
 * flushes, so recycled rows update in the same frame.
 */
package com.quabenia.rebate.ui.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quabenia.rebate.R
import com.quabenia.rebate.data.bean.TaskItem
import com.quabenia.rebate.databinding.ItemShareBinding

class ShareAdapter :
    BaseQuickAdapter<TaskItem, BaseViewHolder>(R.layout.item_share, arrayListOf()) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Creates the binding once per holder so convert only has to retrieve it from the view.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(helper: BaseViewHolder, item: TaskItem) {
        val binding =
            BaseDataBindingHolder<ItemShareBinding>(helper.itemView)
        binding.dataBinding?.run {
            // Assignment only happens when a binding was found for this view.
            this.item = item

        }
        // Forces the layout expressions to evaluate now rather than on the next frame.
        binding.dataBinding?.executePendingBindings()
    }
}
