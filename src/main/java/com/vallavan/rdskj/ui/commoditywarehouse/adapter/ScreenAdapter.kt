/*
 * Binds ScreenBean options, drawing checked ones with the ffd26d background and black text and all
 * others with the f5f6fa background and color_333333 text.
 */
package com.vallavan.rdskj.ui.commoditywarehouse.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.ui.commoditywarehouse.entity.ScreenBean

class ScreenAdapter : BaseQuickAdapter<ScreenBean, BaseViewHolder>(R.layout.item_screen) {
    override fun convert(helper: BaseViewHolder?, item: ScreenBean?) {
        helper?.setText(R.id.tv_text, item?.content)
        // A null item falls to the unchecked style, so the row still gets a defined look while its
        // text comes from a null content.
        if (item!=null&&item.isCheck) {
            helper?.setBackgroundRes(R.id.rl_content, R.drawable.ffd26d)
            helper?.setTextColor(R.id.tv_text, ContextCompat.getColor(mContext,R.color.black))
        } else {
            helper?.setBackgroundRes(R.id.rl_content, R.drawable.f5f6fa)
            helper?.setTextColor(R.id.tv_text,ContextCompat.getColor(mContext,R.color.color_333333))
        }
    }
}
