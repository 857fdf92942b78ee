package com.quabenia.rebate.data.bean

/**
 * One activity, as item_activity shows it.
 */
data class ActivityListInfo(val title: String = "", val money: String = "", val create_time: String = "")
