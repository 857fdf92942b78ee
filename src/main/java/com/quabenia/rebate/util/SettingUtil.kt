package com.quabenia.rebate.util

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.quabenia.rebate.R

/** The app's theme colour and the colour lists made from it. */
object SettingUtil {
    /** The theme colour (colorPrimary). */
    fun getColor(context: Context): Int = ContextCompat.getColor(context, R.color.colorPrimary)

    /** Checked items in [color] (black when null), the others grey. */
    fun getColorStateList(color: Int?): ColorStateList = ColorStateList(
        arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
        intArrayOf(color ?: Color.BLACK, Color.GRAY)
    )
}
