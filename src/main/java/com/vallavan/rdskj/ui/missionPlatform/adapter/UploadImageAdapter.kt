/*
 * Binds ImageUrl entries into a rounded image grid with delete icons. Type 1 entries load their
 * url through Glide, and other types show a local resource. Clicks on the image and the delete
 * icon go to the adapter's child-click listener.
 */
package com.vallavan.rdskj.ui.missionPlatform.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.ui.monitor.entity.ImageUrl
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2

class UploadImageAdapter : BaseQuickAdapter<ImageUrl, BaseViewHolder>(R.layout.item_monitor_image) {
    override fun convert(helper: BaseViewHolder?, item: ImageUrl?) {
        val imageView: QMUIRadiusImageView2? = helper?.getView(R.id.iv_image)
        imageView?.setCornerRadius(10)
        if (item?.type==1) {
            imageView?.let {
                Glide.with(mContext)
                        .load(item.url)
                        .centerCrop()
                        .into(imageView)

            }
        }else{
            // For other types the url holds a drawable resource id
            imageView?.setImageResource(item?.url as Int)
        }
        // Position 9 hides both the image and the delete icon, so a tenth slot is never shown.
        if (helper?.adapterPosition == 9){
            helper?.setGone(R.id.iv_delete,false)
            imageView?.visibility= View.GONE
        }else{
            // Only the second-to-last row shows its delete icon: with 4 entries, position 2 does,
            // and positions 0, 1 and 3 do not.
            if (helper?.adapterPosition==data.size-2){
                helper?.setGone(R.id.iv_delete,true)
            }else{
                helper?.setGone(R.id.iv_delete,false)
            }
            imageView?.visibility= View.VISIBLE
        }
        helper?.addOnClickListener(R.id.iv_delete)
        helper?.addOnClickListener(R.id.iv_image)
    }

}
