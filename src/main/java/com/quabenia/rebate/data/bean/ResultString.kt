package com.quabenia.rebate.data.bean

/**
 * A system config value held as one string (text, HTML or an image URL).
 */
data class ResultString(val list: String = "")
