package com.quabenia.rebate.data.bean.shopping

/**
 * Despite its name, list holds one goods item. It is null when the link has no rebate: like
 * task.RandomJdData, this class has no defaults, so Gson leaves a missing field null.
 */
data class ShoppingRebateData(val urls: String, val list: RebateGoods) {
    /** Prices and the commission share (a percentage) stay Strings. */
    data class RebateGoods(
        val imgurl: String = "",
        val gname: String = "",
        val price: String = "",
        val yongjin: String = ""
    )
}
