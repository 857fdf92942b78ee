package com.quabenia.rebate.data

/**
 * Newbie welfare flags: 0 to do, 1 ready to claim, 2 claimed. "fisrt" is the server's spelling.
 */
data class WelfareEntity(
    val firstred: Int = 0,
    val firsttask: Int = 0,
    val firstgame: Int = 0,
    val firstinvite: Int = 0,
    val fisrt10: Int = 0,
    val fisrt100: Int = 0
)
