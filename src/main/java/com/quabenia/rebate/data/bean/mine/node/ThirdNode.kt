/*
 * A leaf node: childNode is always null, so it has no children to expand.
 */
package com.quabenia.rebate.data.bean.mine.node

import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * An answer, the leaf of a help tree.
 */
class ThirdNode(val content: String) : BaseNode() {
    override val childNode: MutableList<BaseNode>? = null
}
