package com.quabenia.rebate.data.bean.releaseTask

/**
 * One task category to publish in: its minimum unit price and count and the screenshots a taker uploads.
 */
data class ReleaseTaskRTDataList(
    val id: Int = 0,
    val title: String = "",
    val price: String = "",
    val num: Int = 0,
    val screenshots_num: Int = 0,
    val img: String = ""
)
