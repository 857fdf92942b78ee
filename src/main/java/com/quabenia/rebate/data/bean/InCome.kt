package com.quabenia.rebate.data.bean

/**
 * One income or withdrawal log row; its fields are shown only by item_income_details.
 */
class InCome
