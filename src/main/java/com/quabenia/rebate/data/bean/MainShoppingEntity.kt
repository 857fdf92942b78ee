/*
 * Goods list nested under one response object; either level may be null.
 */
package com.quabenia.rebate.data.bean

/**
 * The goods list response, without an envelope.
 */
data class MainShoppingEntity(val goods_basic_detail_response: GoodsBasicDetailResponse? = null) {
    data class GoodsBasicDetailResponse(val list: List<GoodsInfo>? = null)
}
