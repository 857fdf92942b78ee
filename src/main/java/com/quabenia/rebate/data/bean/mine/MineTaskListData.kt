/*
 * One of the user's tasks: its id, title and unit price text.
 */
package com.quabenia.rebate.data.bean.mine

data class MineTaskListData(val id: Int = 0, val title: String = "", val unit_price: String = "")
