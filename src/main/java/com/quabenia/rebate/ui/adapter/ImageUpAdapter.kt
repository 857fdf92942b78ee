/*
 * Uses the same item_home_task layout and Task type as HomeTaskAdapter, with the same bind flow.
 * The binding is attached per new holder, and each convert call assigns the task and flushes at
 * once. Unlike HomeTaskAdapter, it makes no addChildClickViewIds call.
 */
package com.quabenia.rebate.ui.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quabenia.rebate.R
import com.quabenia.rebate.data.bean.Task
import com.quabenia.rebate.databinding.ItemHomeTaskBinding

class ImageUpAdapter :
    BaseQuickAdapter<Task, BaseViewHolder>(R.layout.item_home_task, arrayListOf()) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Runs once per created holder so that the later lookup in convert finds an attached
        // binding.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(helper: BaseViewHolder, item: Task) {
        val binding =
            BaseDataBindingHolder<ItemHomeTaskBinding>(helper.itemView)
        binding.dataBinding?.run {
            this.item = item

        }
        // Executing now applies the task to the views before the row is laid out, avoiding a frame
        // of old content.
        binding.dataBinding?.executePendingBindings()
    }
}
