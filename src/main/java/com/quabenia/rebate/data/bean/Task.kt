/*
 * A task entry of the home data: id, title and price as text.
 */
package com.quabenia.rebate.data.bean

data class Task(val id: Int = 0, val title: String = "", val price: String = "")
