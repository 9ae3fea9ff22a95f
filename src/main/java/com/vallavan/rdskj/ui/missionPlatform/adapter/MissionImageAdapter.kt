/*
 * Shows each string URL as a centre-cropped, rounded thumbnail loaded with Glide, with a play icon
 * over video entries.
 */
package com.vallavan.rdskj.ui.missionPlatform.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2

class MissionImageAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_mission_image) {
    override fun convert(helper: BaseViewHolder?, item: String?) {
       val imageView:QMUIRadiusImageView2? = helper?.getView(R.id.iv_image)
        imageView?.setCornerRadius(10)
        imageView?.let {
            Glide.with(mContext)
                .load(item)
                .centerCrop()
                .into(imageView)
            // A null item throws here. The play icon shows only when the URL ends with mp4, for
            // example a.mp4, and is hidden otherwise.
            if (item!!.endsWith("mp4")){
                helper?.setGone(R.id.iv_play,true)
            }else{
                helper?.setGone(R.id.iv_play,false)
            }
        }
    }

}
