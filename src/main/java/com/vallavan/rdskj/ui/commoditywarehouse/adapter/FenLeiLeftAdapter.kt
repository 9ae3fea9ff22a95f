/*
 * Renders the left-hand list of category strings and highlights the row whose position equals
 * currentPosition.
 */
package com.vallavan.rdskj.ui.commoditywarehouse.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R

class FenLeiLeftAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_fenlei_left) {
    /**
     * This is the index of the highlighted row, starting at 0. Rows restyle only when rebound, so
     * after changing it the caller must notify the old and new rows.
     */
    var currentPosition = 0
    override fun convert(helper: BaseViewHolder?, item: String) {
        helper?.setText(R.id.tv_good_name, item)
        if (helper?.absoluteAdapterPosition == currentPosition) {
            helper?.setTextColor(R.id.tv_good_name,mContext.getColor(R.color.color_333333))
            helper?.setBackgroundColor(R.id.rl_content,mContext.getColor(R.color.color_yellow))
        } else {
            helper?.setTextColor(R.id.tv_good_name,mContext.getColor(R.color.color_747474))
            helper?.setBackgroundColor(R.id.rl_content,mContext.getColor(R.color.white))
        }
    }
}
