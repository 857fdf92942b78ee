package com.quabenia.rebate.data.bean

/**
 * status 1 is a returning user; daily > 0 means today's gift was taken.
 */
data class UserDay(val status: Int = 0, val daily: Int? = null)
