/*
 * A page of withdrawals; empty when the list is absent.
 */
package com.quabenia.rebate.data.bean

data class WithdrawalListData(val list: List<WithdrawalDataList> = emptyList())
