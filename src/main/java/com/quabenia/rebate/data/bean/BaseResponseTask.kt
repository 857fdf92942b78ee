package com.quabenia.rebate.data.bean

/**
 * Envelope of the task-wall API: code 200 is success, 100 an error (msg "请登录" asks for login).
 */
data class BaseResponseTask<T>(val code: Int = 0, val msg: String? = null, val data: T? = null)
