package com.quabenia.rebate.data.bean.mine

/**
 * The customer service that tops up the balance, and the user's balance, shown on the release hub.
 */
data class RechargeEntity(val title: String = "", val wechat: String = "", val qq: String = "", val money: String = "")
