/*
 * Shows image URLs in removable rows. Tapping an image opens an XPopup viewer over all the
 * adapter's URLs, starting at the tapped one and loading through XpImageLoader. Tapping ivCancel
 * removes that row's URL from the adapter.
 */
package com.quabenia.rebate.ui.adapter.img

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanjie.library.ext.view.load
import com.lxj.xpopup.XPopup
import com.quabenia.rebate.R
import com.quabenia.rebate.util.XpImageLoader

class ImgOnLongAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_base_img_onlong, mutableListOf()) {


    override fun convert(holder: BaseViewHolder, item: String) {
        holder.itemView.findViewById<ImageView>(R.id.imgView).load(item)
        holder.itemView.findViewById<ImageView>(R.id.imgView).setOnClickListener {
            // Reduces the layout position by one whenever any header exists. With one header,
            // layout position 2 is image 1.
            val position = if (headerLayoutCount > 0) holder.layoutPosition - 1 else holder.layoutPosition
            val imgList = arrayListOf<String>()
            // Snapshot of the URLs at tap time, so later removals don't alter the list the open
            // viewer pages through.
            data.forEach { imgList.add(it) }
            // On each source-view update, the viewer is pointed back at this row's image view.
            XPopup.Builder(holder.itemView.context)
                    .asImageViewer(holder.itemView.findViewById(R.id.imgView), position, imgList.toList(),
                            { popupView, _ ->
                                popupView.updateSrcView(holder.itemView.findViewById<ImageView>(R.id.imgView))
                            }, XpImageLoader()).show()

        }

        // The position is read when the tap happens, not when the row is bound. This keeps it
        // correct after earlier removals have shifted the rows.
        holder.itemView.findViewById<ImageView>(R.id.ivCancel).setOnClickListener {
            // Removes this row's item (its data position: the layout position less the header).
            remove(holder.layoutPosition - headerLayoutCount)
        }
    }


}
