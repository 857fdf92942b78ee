package com.quabenia.rebate.data.bean

/**
 * One advert of the task-wall API; its fields are shown only by item_home_task_list.
 */
class YwEntity
