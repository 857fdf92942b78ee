package com.quabenia.rebate.data.bean

/**
 * A system config value held as a list of strings.
 */
data class ResultS(val list: List<String> = emptyList())
