package com.quabenia.rebate.data.bean

/**
 * One withdrawal of an invited user, as item_tudi shows it.
 */
data class Tudilog(val money: String = "", val create_time: String = "")
