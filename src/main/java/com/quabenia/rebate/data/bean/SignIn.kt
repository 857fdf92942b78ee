/*
 * Sign-in result: day count, message text and optional extra text.
 */
package com.quabenia.rebate.data.bean

data class SignIn(val dayNum: Int = 0, val content: String = "", val extraContents: String? = null)
