package com.quabenia.rebate.data.bean.releaseTask

/**
 * The submissions to the publisher's tasks in one review state (home/user/taskAudit).
 */
data class AuditManagementEntity(val list: List<AuditManagementData> = emptyList())

/** One submission: its record id, the task's title and price, the worker and when it was handed in. */
data class AuditManagementData(
    val id: Int = 0,
    val title: String = "",
    val unit_price: String = "",
    val nickname: String = "",
    val head_img_url: String = "",
    val submit_time: String = ""
)
