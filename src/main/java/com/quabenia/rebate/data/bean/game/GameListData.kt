/*
 * The games of one response; empty when the list is absent.
 */
package com.quabenia.rebate.data.bean.game

data class GameListData(val list: List<GameList> = emptyList())
