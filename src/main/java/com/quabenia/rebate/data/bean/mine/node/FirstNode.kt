package com.quabenia.rebate.data.bean.mine.node

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * A section of a help tree; its children are SecondNodes.
 */
class FirstNode(override val childNode: MutableList<BaseNode>, val title: String) : BaseExpandNode()
