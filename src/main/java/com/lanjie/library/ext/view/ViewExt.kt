/*
 * Shorthands for the three visibility states, plus a Glide load tied to the lifecycle of the
 * view's host.
 */
package com.lanjie.library.ext.view

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide

fun View.gone() {
    // Unlike INVISIBLE, GONE also gives up the view's layout space.
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/** Loads [model] (a URL, path or drawable id) into this view with Glide. */
fun ImageView.load(model: Any?) {
    Glide.with(this).load(model).into(this)
}
