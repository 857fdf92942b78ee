/*
 * Shows YwEntity entries in the item_home_task_list layout using data binding.
 * onItemViewHolderCreated attaches a binding to each new row. convert reuses it to set the entity
 * as the item variable, then flushes so the recycled view reflects the new entity immediately.
 */
package com.quabenia.rebate.ui.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quabenia.rebate.R
import com.quabenia.rebate.data.bean.YwEntity
import com.quabenia.rebate.databinding.ItemHomeTaskListBinding

class HomeTaskListAdapter :
    BaseQuickAdapter<YwEntity, BaseViewHolder>(R.layout.item_home_task_list, arrayListOf()) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Binding here, once per holder, is what lets convert find a binding on the item view.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(helper: BaseViewHolder, item: YwEntity) {
        val binding = BaseDataBindingHolder<ItemHomeTaskListBinding>(helper.itemView)
        binding.dataBinding?.run {
            this.item =  item
        }
        binding.dataBinding?.executePendingBindings()
        // No ids are given, so nothing extra is registered for child clicks.
        addChildClickViewIds()
    }
}
