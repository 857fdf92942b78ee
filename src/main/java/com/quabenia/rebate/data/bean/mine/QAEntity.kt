/*
 * Two levels, sections and their question items, where each answer is one string and every list is
 * empty by default.
 */
package com.quabenia.rebate.data.bean.mine

/**
 * FAQ sections, each with question/answer pairs.
 */
data class QAEntity(val list: List<Section> = emptyList()) {
    data class Section(val title: String = "", val content: List<Item> = emptyList())
    data class Item(val title: String = "", val content: String = "")
}
