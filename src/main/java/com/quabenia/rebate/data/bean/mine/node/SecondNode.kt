/*
 * A question node that copies the given nodes into its own mutable list, so later changes to the
 * caller's list leave it unchanged.
 */
package com.quabenia.rebate.data.bean.mine.node

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * A question; its child is the ThirdNode holding the answer.
 */
class SecondNode(nodes: List<BaseNode>, val title: String) : BaseExpandNode() {
    override val childNode: MutableList<BaseNode> = nodes.toMutableList()
}
