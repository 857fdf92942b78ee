/*
 * Wraps the income rows; the list is empty when none is given.
 */
package com.quabenia.rebate.data.bean

data class DataList(val list: List<InCome> = emptyList())
