/*
 * Shows GameList items in item_game rows through data binding, then fills the subtitle view by
 * hand with HTML-parsed text from the item's trialinfo.
 */
package com.quabenia.rebate.ui.adapter.game

import android.text.Html
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quabenia.rebate.R
import com.quabenia.rebate.data.bean.game.GameList
import com.quabenia.rebate.databinding.ItemGameBinding

class GameAdapter: BaseQuickAdapter<GameList, BaseViewHolder>(R.layout.item_game) {

	override fun convert(holder: BaseViewHolder, item: GameList) {
		val dataBinding = BaseDataBindingHolder<ItemGameBinding>(holder.itemView).dataBinding
		dataBinding?.item=item
		dataBinding?.executePendingBindings()
		// Set after the pending bindings have run, so this styled text is what the view ends up
		// showing even if the layout also binds tvSubtitle.
		holder.getView<TextView>(R.id.tvSubtitle).text=Html.fromHtml(item.trialinfo)
	}



}
