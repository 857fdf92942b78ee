/*
 * Search results as goods items; the response and its list may be null.
 */
package com.quabenia.rebate.data.bean

data class GoodsSearchEntity(val goods_search_response: GoodsSearchResponse? = null) {
    data class GoodsSearchResponse(val goods_list: List<GoodsInfo>? = null)
}
