package com.quabenia.rebate.data.bean

/**
 * One advert of the task-wall API, as item_home_task_list shows it.
 */
data class YwEntity(val title: String = "", val icon: String? = null, val money: String = "")
