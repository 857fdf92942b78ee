package com.quabenia.rebate.data.bean

/**
 * One home notice, as item_message_tag shows it.
 */
data class Broadcast(val content: String = "")
