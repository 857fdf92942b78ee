package com.quabenia.rebate.data.bean

/**
 * One withdrawal, as item_withdrawal shows it.
 */
data class WithdrawalDataList(val money: String = "", val create_time: String = "")
