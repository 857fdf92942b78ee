package com.quabenia.rebate.data.bean

/**
 * The account itself; uid 0 means nobody is logged in.
 */
data class UserInfoX(
    val nickname: String = "",
    val mobile: String = "",
    val head_img_url: String = "",
    val uid: Int = 0
)
