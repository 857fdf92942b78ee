package com.quabenia.rebate.data.bean

/**
 * One goods item of the goods list, search and detail responses; only the detail has gallery images.
 */
data class GoodsInfo(
    val goods_sign: String = "",
    val goods_gallery_urls: List<String>? = null,
    val goods_name: String = "",
    val goods_thumbnail_url: String? = null,
    val min_group_price: Long = 0,
    val sales_tip: String = ""
)
