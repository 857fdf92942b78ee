package com.quabenia.rebate.data

/**
 * The operation type picked for a new task; isApp marks a type that installs an app (package name needed).
 */
data class ChoseConfigCode(val title: String, val id: Int, val isApp: Boolean = false)
