package com.quabenia.rebate.data.bean

/**
 * isSignIn is 1 once today's sign-in is done.
 */
data class HomeData(
    val isSignIn: Int = 0,
    val userEarn: UserEarn = UserEarn(),
    val taskList: List<Task> = emptyList(),
    val bannerList: List<String> = emptyList(),
    val broadcastlist: List<Broadcast> = emptyList()
)
