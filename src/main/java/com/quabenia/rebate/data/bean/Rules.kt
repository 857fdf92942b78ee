package com.quabenia.rebate.data.bean

/**
 * Rule texts in groups; callers show the first group.
 */
data class Rules(val list: List<List<String>> = emptyList())
