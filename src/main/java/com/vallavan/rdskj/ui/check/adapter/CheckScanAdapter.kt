/*
 * Binds the scan records of a stock check, showing each one's name, counter, date, spec and a
 * surplus or loss count coloured by its sign.
 */
package com.vallavan.rdskj.ui.check.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.ui.check.entity.CheckScanElement

class CheckScanAdapter : BaseQuickAdapter<CheckScanElement, BaseViewHolder>(R.layout.item_check_scan) {
    override fun convert(helper: BaseViewHolder?, item: CheckScanElement?) {
        // The divider shows on every row except the first.
        helper?.setGone(R.id.view_divider, helper?.layoutPosition != 0)
        helper?.setText(R.id.tv_commodity_name, item?.commodity_name)//商品名称
        helper?.setText(R.id.tv_check_name, item?.user_name)//盘点人员
        // create_date must not be null, or the !! throws. The T between date and time is replaced
        // with a space.
        helper?.setText(R.id.tv_date, "日期：${item?.create_date!!.replace("T", " ")}")//日期时间
        helper?.setText(R.id.tv_commodity_size, "规格：${item?.commodity_spec}")//规格
        helper?.setText(R.id.tv_count, "${item?.total_number}")//盈亏
        // Zero counts as non-negative and gets green, while a negative total gets red.
        helper?.setTextColor(R.id.tv_count, if (item?.total_number!! >= 0) ContextCompat.getColor(
            mContext,
            R.color.color_45D07C
        ) else ContextCompat.getColor(mContext, R.color.color_F95758))
    }
}
