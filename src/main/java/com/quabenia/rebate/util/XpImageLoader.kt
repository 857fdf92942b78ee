/*
 * Ignores the position and loads the uri into the given ImageView, with the request tied to that
 * view's lifecycle.
 */
package com.quabenia.rebate.util

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.lxj.xpopup.interfaces.XPopupImageLoader

/**
 * Loads the XPopup image viewer's pictures with Glide at their full size.
 */
class XpImageLoader : XPopupImageLoader {
    override fun loadImage(position: Int, uri: Any, imageView: ImageView) {
        Glide.with(imageView).load(uri).override(Target.SIZE_ORIGINAL).into(imageView)
    }
}
