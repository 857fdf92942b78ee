package com.quabenia.rebate.data.bean.game

/**
 * adnamecut is the game's category name (used to filter); trialinfo is HTML.
 */
data class GameList(
    val adnamecut: String = "",
    val trialinfo: String = "",
    val adname: String = "",
    val imgurl: String? = null,
    val price: String = ""
)
