/*
 * Binds each AuditManagementData to one row through data binding. convert sets the layout's item
 * variable and the layout's expressions render it, so the adapter keeps no state.
 */
package com.quabenia.rebate.ui.adapter.releaseTask

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.quabenia.rebate.R
import com.quabenia.rebate.data.bean.releaseTask.AuditManagementData
import com.quabenia.rebate.databinding.ItemAuditManagementBinding

/** The submissions to the publisher's tasks (审核管理), one item_audit_management row each. */
class AuditManagementAdapter : BaseQuickAdapter<AuditManagementData, BaseDataBindingHolder<ItemAuditManagementBinding>>(R.layout.item_audit_management) {
    override fun convert(holder: BaseDataBindingHolder<ItemAuditManagementBinding>, item: AuditManagementData) {
        holder.dataBinding?.item = item
        // Runs the binding now instead of on the next frame, so the reused row already shows this
        // item.
        holder.dataBinding?.executePendingBindings()
    }
}
