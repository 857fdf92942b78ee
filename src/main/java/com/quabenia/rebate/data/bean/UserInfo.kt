/*
 * Level, earnings and account, each defaulting to an empty value or instance.
 */
package com.quabenia.rebate.data.bean

data class UserInfo(
    val level: String = "",
    val userEarn: UserEarn = UserEarn(),
    val user_info: UserInfoX = UserInfoX()
)
