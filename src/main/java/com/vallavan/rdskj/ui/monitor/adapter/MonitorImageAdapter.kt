/*
 * Binds each ImageUrl into a rounded image cell. When type is 1, the url is loaded with Glide; any
 * other type uses the url as a drawable resource id. Whether the delete button shows depends on
 * the holder's position in data. Taps on the delete and save views go to the adapter's child click
 * listener.
 */
package com.vallavan.rdskj.ui.monitor.adapter

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.ui.monitor.entity.ImageUrl
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2

class MonitorImageAdapter : BaseQuickAdapter<ImageUrl, BaseViewHolder>(R.layout.item_monitor_image) {
    override fun convert(helper: BaseViewHolder?, item: ImageUrl?) {
        val imageView = helper?.getView<QMUIRadiusImageView2>(R.id.iv_image)
        imageView?.setCornerRadius(10)

        if (item?.type == 1) {
            imageView?.let {
                Glide.with(mContext)
                    .load(item.url)
                    .centerCrop()
                    .into(it)
            }
        } else {
            // Any type other than 1, including a null item, takes this branch, so url is cast to
            // an Int resource id here.
            imageView?.setImageResource(item?.url as Int)
        }

        //显示删除按钮
        if (helper?.adapterPosition == 9) {
            //第十个不显示删除
            helper.setGone(com.kg.sports.kc115.R.id.iv_delete, false)
            //第十个不显示数据
            imageView?.visibility = View.GONE
        } else {
            // Position 9 is checked first, so it stays hidden even when it is also data.size - 2.
            // Example: with 5 items, only position 3 shows the delete button, and positions 0 to 2
            // and 4 keep it gone.
            if (helper?.adapterPosition == data.size - 2) {
                //倒数第二个显示删除按钮
                helper.setGone(com.kg.sports.kc115.R.id.iv_delete, true)
            } else {
                helper?.setGone(com.kg.sports.kc115.R.id.iv_delete, false)
            }
            imageView?.visibility = View.VISIBLE
        }
        helper?.addOnClickListener(com.kg.sports.kc115.R.id.iv_delete)
        helper?.addOnClickListener(com.kg.sports.kc115.R.id.tv_save)


    }
}
