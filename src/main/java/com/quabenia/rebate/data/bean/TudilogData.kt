/*
 * The Tudilog rows of one response; empty when the list is absent.
 */
package com.quabenia.rebate.data.bean

data class TudilogData(val list: List<Tudilog> = emptyList())
