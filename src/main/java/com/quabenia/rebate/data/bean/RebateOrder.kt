package com.quabenia.rebate.data.bean

/**
 * One rebate order; its fields are shown only by item_rebate_order.
 */
class RebateOrder
