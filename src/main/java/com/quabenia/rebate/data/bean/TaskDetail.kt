package com.quabenia.rebate.data.bean

/**
 * count_down is in seconds.
 */
data class TaskDetail(
    val count_down: Long = 0,
    val case_img: List<String> = emptyList(),
    val img: List<String> = emptyList(),
    val qrcode_img: List<String> = emptyList(),
    val status: Int = 0,
    val type: Int = 0,
    val link: String? = null,
    val title: String = "",
    val unit_price: String = "",
    val abstract: String = ""
)
