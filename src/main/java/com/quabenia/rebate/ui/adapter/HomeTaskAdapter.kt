/*
 * Binds Task objects into the item_home_task layout. A data binding is attached when each holder
 * is created. Each convert call fetches that binding, assigns the task and executes pending
 * bindings so the row is current before it is drawn.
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

class HomeTaskAdapter :
    BaseQuickAdapter<Task, BaseViewHolder>(R.layout.item_home_task, arrayListOf()) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Attaches the binding to the freshly inflated view so convert can recover it on every
        // later bind.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(helper: BaseViewHolder, item: Task) {
        val binding =
            BaseDataBindingHolder<ItemHomeTaskBinding>(helper.itemView)
        binding.dataBinding?.run {
            // The safe call skips this assignment when the view has no binding.
            this.item = item
        }
        binding.dataBinding?.executePendingBindings()
        // Called with an empty id list, so no child views gain click registration from this line.
        addChildClickViewIds()
    }
}
