/*
 * Three levels, from sections to items to each item's paragraphs, with every list empty by
 * default.
 */
package com.quabenia.rebate.data.bean.mine

/**
 * Like QAEntity, but each answer comes as paragraphs.
 */
data class InstructionsEntity(val list: List<Section> = emptyList()) {
    data class Section(val title: String = "", val content: List<Item> = emptyList())
    data class Item(val title: String = "", val content: List<String> = emptyList())
}
