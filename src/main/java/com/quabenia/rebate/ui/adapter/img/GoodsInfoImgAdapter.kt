package com.quabenia.rebate.ui.adapter.img

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tamsiree.rxkit.RxDeviceTool
import com.quabenia.rebate.R

class GoodsInfoImgAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_googs_img, mutableListOf()) {


    override fun convert(holder: BaseViewHolder, item: String) {
        // Loads a Bitmap so the view can be sized from the image's real pixel size before it is
        // shown. The target is the row's image view, so a reused row's earlier load is cancelled.
        Glide.with(holder.itemView.context)
            .asBitmap()
            .placeholder(R.drawable.bg_new_icon)
            .load(item)
            .into(object : CustomViewTarget<ImageView, Bitmap>(holder.itemView.findViewById(R.id.imgView)) {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                }

                override fun onResourceCleared(placeholder: Drawable?) {
                    view.setImageDrawable(placeholder)
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // Stretch the image to the screen width, keeping its aspect ratio
                    val aspectRatio: Float = resource.height.toFloat() / resource.width
                    val width: Float = RxDeviceTool.getScreenWidth(holder.itemView.context)
                        .toFloat()
                    // With a 600×900 bitmap the ratio is 1.5, so on a 1080-pixel-wide screen the
                    // view becomes 1080×1620.
                    val height:Float = (width *aspectRatio)
                    val params = LinearLayout.LayoutParams(width.toInt(), height.toInt())
                    // The size is set before the bitmap, so the row lays out at its final height.
                    holder.itemView.findViewById<ImageView>(R.id.imgView).layoutParams = params
                    holder.itemView.findViewById<ImageView>(R.id.imgView).setImageBitmap(resource)
                }

            })

    }
}
