package com.quabenia.rebate.util

import android.content.Context
import com.lanjie.library.base.BaseApp

/** Values kept for the whole app. */
object CacheUtil {
    /** The address of the app's download page, sent with invitations. */
    var url: String = "https://appgallery.huawei.com/#/app/C103935505"

    /** Whether the app runs for the first time: the "first" flag of the "cache" preferences, true until set. */
    fun isFirst(): Boolean =
        BaseApp.appContext.getSharedPreferences("cache", Context.MODE_PRIVATE).getBoolean("first", true)
}
