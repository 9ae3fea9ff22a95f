package com.vallavan.rdskj.ui.new_shop_task.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.ui.new_shop_task.entity.NightCloseTopEntity

class NightCloseTopAdapter : BaseQuickAdapter<NightCloseTopEntity, BaseViewHolder>(R.layout.item_night_close_top) {

    override fun convert(helper: BaseViewHolder?, item: NightCloseTopEntity?) {
        helper?.setText(R.id.tv_text,item?.text)
        // isCheck 1 selects the left side, and any other value, 2 included, selects the right.
        // This adapter has no state where neither side is chosen. The side not chosen is reset to
        // color_C9CBD1, as in NightCLoseCommitTopAdapter, so a recycled row keeps no highlight.
        if (item!!.isCheck == 1){//左侧已选择
            helper?.setImageResource(R.id.iv_left,R.mipmap.gray_checked)
            helper?.setTextColor(R.id.tv_left,mContext.getColor(R.color.color_7397FD))
            helper?.setImageResource(R.id.iv_right,R.mipmap.gray_no_check)
            helper?.setTextColor(R.id.tv_right,mContext.getColor(R.color.color_C9CBD1))
        }else{//右侧已选择
            helper?.setImageResource(R.id.iv_left,R.mipmap.gray_no_check)
            helper?.setTextColor(R.id.tv_left,mContext.getColor(R.color.color_C9CBD1))
            helper?.setImageResource(R.id.iv_right,R.mipmap.gray_checked)
            helper?.setTextColor(R.id.tv_right,mContext.getColor(R.color.color_7397FD))
        }
        // The caller handles side taps through the child-click listener.
        helper?.addOnClickListener(R.id.ll_left)
        helper?.addOnClickListener(R.id.ll_right)
    }
}
