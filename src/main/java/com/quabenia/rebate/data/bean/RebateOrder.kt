package com.quabenia.rebate.data.bean

/**
 * One rebate order, as item_rebate_order shows it.
 */
data class RebateOrder(
    val order_sn: String = "",
    val goods_name: String = "",
    val goods_thumbnail_url: String? = null,
    val promotion_amount: String = ""
)
