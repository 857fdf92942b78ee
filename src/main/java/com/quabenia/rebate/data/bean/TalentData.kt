package com.quabenia.rebate.data.bean

/**
 * One entry of the commission ranking; its fields are shown only by item_talent.
 */
class TalentData
