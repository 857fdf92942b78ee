/*
 * Binds one banner page by loading the given image address into the page's ImageView with Glide,
 * cross-fading over 500 milliseconds.
 */
package com.quabenia.rebate.weight.banner

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.quabenia.rebate.R
import com.zhpan.bannerview.BaseViewHolder

class NetViewHolder(itemView: View) : BaseViewHolder<String?>(itemView) {

    override fun bindData(data: String?, position: Int, pageSize: Int) {
        val imageView = itemView.findViewById<ImageView>(R.id.bannerhome_img)
        // A null address skips loading, so the view keeps whatever image it already showed.
        data?.let {
            Glide.with(imageView.context.applicationContext)
                .load(it)
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .into(imageView)
        }
    }
}
