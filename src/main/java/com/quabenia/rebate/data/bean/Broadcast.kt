package com.quabenia.rebate.data.bean

/**
 * One home notice; its fields are shown only by item_message_tag.
 */
class Broadcast
