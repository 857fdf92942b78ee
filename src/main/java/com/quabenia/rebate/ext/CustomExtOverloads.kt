package com.quabenia.rebate.ext

import android.content.Context
import com.quabenia.rebate.weight.LoadingView

// Call forms of functions in CustomExt.kt, for callers that hold the receiver as an argument (or
// where a member of the same name hides the extension).

fun toQuestion(context: Context, type: Int, title: String, loadingView: LoadingView? = null) =
    context.toQuestion(type, title, loadingView)

fun toShareSystemGoodsUrl(context: Context, title: String, shareUrl: String) =
    context.toShareSystemGoodsUrl(title, shareUrl)

fun Long.stringForTime(): String = stringForTime(this)

fun uploadImgBase64(list: List<String>): ArrayList<String> = list.uploadImgBase64()
