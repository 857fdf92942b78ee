package com.quabenia.rebate.data.bean

/**
 * One activity; its fields are shown only by item_activity.
 */
class ActivityListInfo
