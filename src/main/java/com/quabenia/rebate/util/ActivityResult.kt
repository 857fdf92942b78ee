/*
 * dispatch takes the activity, request code, result code and intent, and returns without acting on
 * any of them.
 */
package com.quabenia.rebate.util

import android.app.Activity
import android.content.Intent

/**
 * Hands activity results to callbacks waiting on them. Nothing in the app waits this way (screens
 * get results through onActivityResult), so there is nothing to deliver.
 */
object ActivityResult {
    fun dispatch(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {}
}
