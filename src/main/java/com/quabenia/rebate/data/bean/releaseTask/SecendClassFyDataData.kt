/*
 * Operation types as items; isApp is false when the response leaves it out.
 */
package com.quabenia.rebate.data.bean.releaseTask

/**
 * The operation types of a task; isApp marks one that installs an app (no link needed).
 */
data class SecendClassFyDataData(val list: List<Item> = emptyList()) {
    data class Item(val id: Int = 0, val title: String = "", val isApp: Boolean = false)
}
