package com.quabenia.rebate.data.bean

/**
 * code is the user's invite code (a JSON number or string).
 */
data class TaskData(
    val code: String = "",
    val codeimg: String = "",
    val list: List<TaskItem> = emptyList()
)
