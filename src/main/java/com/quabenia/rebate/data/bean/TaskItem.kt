/*
 * One disciple_id entry with nickname, optional avatar URL and money text.
 */
package com.quabenia.rebate.data.bean

data class TaskItem(
    val disciple_id: Int = 0,
    val nickname: String = "",
    val head_img_url: String? = null,
    val money: String = ""
)
