package com.quabenia.rebate.data.bean

/**
 * Amounts are Strings, as the server sends them.
 */
data class UserEarn(
    val money: String = "",
    val totalearned: String = "",
    val todayearned: String = ""
)
