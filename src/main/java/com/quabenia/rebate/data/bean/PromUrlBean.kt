/*
 * Each level defaults to an empty object, list or string when absent, so only an empty url_list
 * lacks a first element.
 */
package com.quabenia.rebate.data.bean

/**
 * The authorisation link response; callers read url_list[0] without checks.
 */
data class PromUrlBean(val rp_promotion_url_generate_response: UrlGenerateResponse = UrlGenerateResponse()) {
    data class UrlGenerateResponse(val url_list: List<PromotionUrl> = emptyList())
    data class PromotionUrl(val mobile_url: String = "")
}
