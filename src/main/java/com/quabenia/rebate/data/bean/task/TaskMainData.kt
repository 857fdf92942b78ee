package com.quabenia.rebate.data.bean.task

/**
 * The newbie task board. Each Int flag is 0 while its task is still open.
 */
data class TaskMainData(
    val account: Account? = null,
    val is_fill_invitecode: Int = 0,
    val is_jd_goods: Int = 0,
    val is_task_achieve: Int = 0,
    val is_task_release: Int = 0,
    val iftixian: Int = 0,
    val iferan: Int = 0,
    val is_withdrawal: Int = 0,
    val ifgame: Int = 0,
    val is_bind_mobile: Int = 0,
    val pangolin_ads_num: String = "",
    val eran_money: String = "",
    val jd_goods_num: String = "",
    val inviteCode: String? = null
)
