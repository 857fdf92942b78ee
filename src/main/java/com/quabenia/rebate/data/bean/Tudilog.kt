package com.quabenia.rebate.data.bean

/**
 * One withdrawal of an invited user; its fields are shown only by item_tudi.
 */
class Tudilog
