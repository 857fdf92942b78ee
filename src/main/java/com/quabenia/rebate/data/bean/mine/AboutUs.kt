/*
 * list here is a single String, empty by default.
 */
package com.quabenia.rebate.data.bean.mine

data class AboutUs(val list: String = "")
