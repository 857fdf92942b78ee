/*
 * A colour paired with the darkFont flag; neither field has a default.
 */
package com.quabenia.rebate.data.bean

data class TitleColor(val color: Int, val darkFont: Boolean)
