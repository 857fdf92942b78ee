package com.quabenia.rebate.data.bean

/**
 * A home menu entry: its label and icon.
 */
data class HomeActionBean(val name: String, val drawableId: Int)
