package com.quabenia.rebate.data.bean

/**
 * One income or withdrawal log row, as item_income_details shows it.
 */
data class InCome(val title: String = "", val money: String = "", val create_time: String = "")
