/*
 * A published task: its id, title, count, unit price and status code.
 */
package com.quabenia.rebate.data.bean.releaseTask

data class TaskListEntityData(
    val id: Int = 0,
    val title: String = "",
    val num: Int = 0,
    val unit_price: String = "",
    val status: Int = 0
)
