package com.quabenia.rebate.data.bean

/**
 * One entry of the commission ranking, as item_talent shows it.
 */
data class TalentData(val nickname: String = "", val head_img_url: String? = null, val money: String = "")
