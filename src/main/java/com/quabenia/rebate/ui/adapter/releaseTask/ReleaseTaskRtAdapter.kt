/*
 * Binds each ReleaseTaskRTDataList to one tile through data binding. convert only sets the
 * layout's item variable, so all display rules live in the layout.
 */
package com.quabenia.rebate.ui.adapter.releaseTask

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.quabenia.rebate.R
import com.quabenia.rebate.data.bean.releaseTask.ReleaseTaskRTDataList
import com.quabenia.rebate.databinding.ItemReleaseTaskRtBinding

/** The task categories to publish in, one item_release_task_rt tile each. */
class ReleaseTaskRtAdapter : BaseQuickAdapter<ReleaseTaskRTDataList, BaseDataBindingHolder<ItemReleaseTaskRtBinding>>(R.layout.item_release_task_rt) {
    override fun convert(holder: BaseDataBindingHolder<ItemReleaseTaskRtBinding>, item: ReleaseTaskRTDataList) {
        holder.dataBinding?.item = item
        // Runs the binding now, so a reused tile never shows its previous item.
        holder.dataBinding?.executePendingBindings()
    }
}
