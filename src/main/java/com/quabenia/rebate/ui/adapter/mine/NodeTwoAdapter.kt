/*
 * Shows a three-level node tree as one-line text rows. One TextProvider class is registered three
 * times, for view types 1 to 3, and getItemType maps each node's class to that number, so every
 * level uses the same layout. A click on any row asks the adapter to expand or collapse the node
 * at its position.
 */
package com.quabenia.rebate.ui.adapter.mine

import android.view.View
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quabenia.rebate.data.bean.mine.node.FirstNode
import com.quabenia.rebate.data.bean.mine.node.SecondNode
import com.quabenia.rebate.data.bean.mine.node.ThirdNode

/**
 * The FAQ tree: section (FirstNode) → question (SecondNode) → answer (ThirdNode), one text row each.
 * A tap on a section or question opens or closes it.
 */
class NodeTwoAdapter : BaseNodeAdapter() {
    init {
        (1..3).forEach { addNodeProvider(TextProvider(it)) }
    }

    /**
     * Any node that is neither FirstNode nor SecondNode gets type 3, and its provider then casts
     * it to ThirdNode.
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int = when (data[position]) {
        is FirstNode -> 1
        is SecondNode -> 2
        else -> 3
    }

    private class TextProvider(override val itemViewType: Int) : BaseNodeProvider() {
        override val layoutId = android.R.layout.simple_list_item_1

        override fun convert(helper: BaseViewHolder, item: BaseNode) {
            helper.setText(android.R.id.text1, when (item) {
                is FirstNode -> item.title
                is SecondNode -> item.title
                else -> (item as ThirdNode).content
            })
        }

        override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
            getAdapter()?.expandOrCollapse(position)
        }
    }
}
