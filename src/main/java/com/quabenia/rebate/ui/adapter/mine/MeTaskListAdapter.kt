/*
 * Binds each MineTaskListData to one row through data binding. convert only sets the layout's item
 * variable and the layout's own expressions render it, so the adapter keeps no state.
 */
package com.quabenia.rebate.ui.adapter.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.quabenia.rebate.R
import com.quabenia.rebate.data.bean.mine.MineTaskListData
import com.quabenia.rebate.databinding.ItemMeTaskListBinding

/** The user's bounty-task records (悬赏记录), one item_me_task_list row each. */
class MeTaskListAdapter : BaseQuickAdapter<MineTaskListData, BaseDataBindingHolder<ItemMeTaskListBinding>>(R.layout.item_me_task_list) {
    override fun convert(holder: BaseDataBindingHolder<ItemMeTaskListBinding>, item: MineTaskListData) {
        // If the holder has no binding, both calls are skipped.
        holder.dataBinding?.item = item
        // Applied now, so a recycled row never shows the previous item.
        holder.dataBinding?.executePendingBindings()
    }
}
