/*
 * Holds an account's money totals, each kept as a String, so callers must parse them before doing
 * any arithmetic.
 */
package com.quabenia.rebate.data.bean.task

data class Account(
    val invite_money: String,
    val bind_mobile_money: String,
    val withdrawal_money: String,
    val task_release_money: String,
    val task_achieve_money: String,
    val pangolin_ads_money: String,
    val jd_goods_money: String,
    val ifgame_money: String,
    val iftixian_money: String,
    val iferan_money: String
)
