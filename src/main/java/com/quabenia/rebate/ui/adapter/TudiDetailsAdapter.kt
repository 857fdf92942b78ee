/*
 * Presents Tudilog entries in the item_tudi layout via data binding. Each holder's view is bound
 * when it is created. convert later recovers that binding, assigns the log entry and flushes
 * pending bindings, so the recycled row immediately shows the new entry.
 */
package com.quabenia.rebate.ui.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quabenia.rebate.R
import com.quabenia.rebate.data.bean.Tudilog
import com.quabenia.rebate.databinding.ItemTudiBinding

class TudiDetailsAdapter :
    BaseQuickAdapter<Tudilog, BaseViewHolder>(R.layout.item_tudi, arrayListOf()) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Binding once per created holder keeps convert down to a lookup and an assignment.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: Tudilog) {
        val binding =
            BaseDataBindingHolder<ItemTudiBinding>(holder.itemView)
        binding.dataBinding?.run {
            this.item = item

        }
        // Without this flush, a reused row could show the previous entry until the next frame.
        binding.dataBinding?.executePendingBindings()
    }
}
