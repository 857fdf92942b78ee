package com.quabenia.rebate.data.bean.mine

/**
 * The customer-service info of the release screen; its fields are shown only by its layout.
 */
class RechargeEntity
