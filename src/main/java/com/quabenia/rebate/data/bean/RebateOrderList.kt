/*
 * A page of rebate orders; empty when the list is absent.
 */
package com.quabenia.rebate.data.bean

data class RebateOrderList(val list: List<RebateOrder> = emptyList())
