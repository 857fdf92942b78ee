/*
 * Promotion link response; the mobile URL sits inside a list, under two nullable levels.
 */
package com.quabenia.rebate.data.bean

data class GoodsInfoUrl(val goods_promotion_url_generate_response: UrlGenerateResponse? = null) {
    data class UrlGenerateResponse(val goods_promotion_url_list: List<PromotionUrl>? = null)
    data class PromotionUrl(val mobile_url: String? = null)
}
