/*
 * Login result; type and token default to 0 and empty.
 */
package com.quabenia.rebate.data.bean

data class LoginData(val type: Int = 0, val token: String = "")
