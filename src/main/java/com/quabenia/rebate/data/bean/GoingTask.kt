package com.quabenia.rebate.data.bean

/**
 * code "0": the task can be started; "101": another task is still running.
 */
data class GoingTask(val code: String = "", val id: String = "")
