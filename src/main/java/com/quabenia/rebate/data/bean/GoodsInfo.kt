package com.quabenia.rebate.data.bean

/**
 * One goods item of the goods list, search and detail responses; only the detail has gallery images.
 */
data class GoodsInfo(val goods_sign: String = "", val goods_gallery_urls: List<String>? = null)
