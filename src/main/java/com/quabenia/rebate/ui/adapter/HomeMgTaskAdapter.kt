/*
 * Lists ClientSampleTaskData tasks in the item_home_mu_gu_task_list layout. Each new row gets its
 * data binding attached once in onItemViewHolderCreated. convert then recovers that binding from
 * the item view, sets the task as the layout's item variable and refreshes the views immediately.
 */
package com.quabenia.rebate.ui.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fendasz.moku.planet.source.bean.ClientSampleTaskData
import com.quabenia.rebate.R
import com.quabenia.rebate.databinding.ItemHomeMuGuTaskListBinding

class HomeMgTaskAdapter :
    BaseQuickAdapter<ClientSampleTaskData, BaseViewHolder>(R.layout.item_home_mu_gu_task_list, arrayListOf()) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // This runs once per created holder, not on every bind, so the binding exists before
        // convert first looks it up.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(helper: BaseViewHolder, item: ClientSampleTaskData) {
        val binding = BaseDataBindingHolder<ItemHomeMuGuTaskListBinding>(helper.itemView)
        binding.dataBinding?.run {
            this.item =  item
        }
        binding.dataBinding?.executePendingBindings()
        // With no ids passed, this call registers no additional child views for click handling.
        addChildClickViewIds()
    }
}
