/*
 * Goods detail response; the response, its list and each item in it may be null.
 */
package com.quabenia.rebate.data.bean

data class GoodsInfoEntity(val goods_detail_response: GoodsDetailResponse? = null) {
    data class GoodsDetailResponse(val goods_details: List<GoodsInfo?>? = null)
}
