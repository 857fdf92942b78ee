package com.quabenia.rebate.data.bean

/**
 * Envelope of the app's backend: code 0 is success, otherwise message says what went wrong.
 */
data class BaseResponse<T>(val code: Int = 0, val message: String? = null, val data: T? = null)
