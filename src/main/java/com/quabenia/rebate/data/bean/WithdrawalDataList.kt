package com.quabenia.rebate.data.bean

/**
 * One withdrawal; its fields are shown only by item_withdrawal.
 */
class WithdrawalDataList
