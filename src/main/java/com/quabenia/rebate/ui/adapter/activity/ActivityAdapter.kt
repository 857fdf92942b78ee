/*
 * Shows a list of ActivityListInfo items through data binding on the item_activity layout. A
 * binding is attached once, when each row's view holder is created, and every later bind reuses it
 * to push in the row's item.
 */
package com.quabenia.rebate.ui.adapter.activity

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quabenia.rebate.R
import com.quabenia.rebate.data.bean.ActivityListInfo
import com.quabenia.rebate.databinding.ItemActivityBinding

class ActivityAdapter:BaseQuickAdapter<ActivityListInfo, BaseViewHolder>(R.layout.item_activity, mutableListOf()) {

	override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
		// Attaches the binding at creation time, so convert can fetch it from the row view for
		// every item instead of setting it up on each bind.
		DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
	}
	override fun convert(helper: BaseViewHolder, item: ActivityListInfo) {
		val dataBinding = BaseDataBindingHolder<ItemActivityBinding>(helper.itemView).dataBinding
		dataBinding?.item=item
		// Runs the binding now, not on the next frame, so a recycled row never briefly shows the
		// previous item's values.
		dataBinding?.executePendingBindings()
	}



}
