/*
 * Binds stock-check task rows and uses each row's state code to decide which actions and detail
 * fields it shows. State "0" offers only the start action. State "1" offers the check and submit
 * actions along with the start time and counts. State "2" shows both times, with the check action
 * restyled as filled. refreshData changes one item's state and rebinds the rows, so that row
 * switches to the buttons of its new state.
 */
package com.vallavan.rdskj.ui.check.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.ui.check.entity.Element

class CheckTaskAdapter : BaseQuickAdapter<Element, BaseViewHolder>(R.layout.item_check_task) {
    override fun convert(helper: BaseViewHolder?, item: Element?) {
        helper?.setText(R.id.tv_check_no, item?.batchId)
        helper?.setText(R.id.tv_primary_member, item?.majorUserName)
        helper?.setText(R.id.tv_secondary_member, item?.minorUserName)
        // Only "0", "1" and "2" are handled. Any other state leaves visibility and colours as the
        // layout or a recycled row set them.
        when (item?.state) {
            "0" -> {
                helper?.setText(R.id.tv_status, "未开始")
                helper?.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.color_BDBDD1))
                helper?.setGone(R.id.tv_start, true)//开始
                helper?.setGone(R.id.tv_check, false)//主管开单|下载盘点单
                helper?.setGone(R.id.tv_end, false)//提交盘点单
                helper?.setGone(R.id.ll_start_time, false)//开始时间
                helper?.setGone(R.id.ll_end_time, false)//结束时间
                helper?.setGone(R.id.ll_single_commodity_count, false)//单品数量
                helper?.setGone(R.id.ll_commodity_count, false)//商品数量
                helper?.setGone(R.id.rl_keep_check, false)//每单盘点
            }
            "1" -> {
                helper?.setText(R.id.tv_status, "进行中")
                helper?.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.color_BDBDD1))
                helper?.setGone(R.id.tv_start, false)
                helper?.setGone(R.id.tv_check, true)
                helper?.setGone(R.id.tv_end, true)
                helper?.setGone(R.id.ll_start_time, true)
                helper?.setGone(R.id.ll_end_time, false)
                helper?.setGone(R.id.ll_single_commodity_count, true)
                helper?.setGone(R.id.ll_commodity_count, true)
                helper?.setGone(R.id.rl_keep_check, true)
                // While the task is in progress, tv_check has an outlined theme border and
                // theme-coloured text. State "2" swaps these for a filled theme background and
                // white text.
                helper?.setBackgroundRes(R.id.tv_check, R.drawable.shape_border_app_theme_5_1)
                helper?.setTextColor(R.id.tv_check, ContextCompat.getColor(mContext, R.color.color_app_theme))
            }
            "2" -> {
                helper?.setText(R.id.tv_status, "已完成")
                helper?.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.color_app_theme))
                helper?.setGone(R.id.tv_start, false)
                helper?.setGone(R.id.tv_check, true)
                helper?.setGone(R.id.tv_end, false)
                helper?.setGone(R.id.ll_start_time, true)
                helper?.setGone(R.id.ll_end_time, true)
                helper?.setGone(R.id.ll_single_commodity_count, true)
                helper?.setGone(R.id.ll_commodity_count, true)
                helper?.setGone(R.id.rl_keep_check, false)
                helper?.setBackgroundRes(R.id.tv_check, R.drawable.shape_app_theme_5)
                helper?.setTextColor(R.id.tv_check, ContextCompat.getColor(mContext, R.color.white))
            }
        }
        // The start time is written only when it is present, so a row without one keeps the text a
        // recycled holder last showed.
        if (!item?.beginDate.isNullOrEmpty()) {
            helper?.setText(R.id.tv_start_time, item?.beginDate!!.replace("T", " "))//开始时间
        }
        // The end time is shown as it arrives, unlike the start time, whose T separator is
        // replaced.
        helper?.setText(R.id.tv_end_time, item?.endDate)//结束时间
        helper?.setText(R.id.tv_single_commodity_count, "${item?.categoryNumber}")//单品数量
        helper?.setText(R.id.tv_commodity_count, "${item?.totalNumber}")//商品数量
        // These taps go to the adapter's item-child click listener, which tells start, check and
        // submit apart by view id.
        helper?.addOnClickListener(R.id.tv_start)
        helper?.addOnClickListener(R.id.tv_check)
        helper?.addOnClickListener(R.id.tv_end)
    }

    //刷新数据
    fun refreshData(position: Int, state: String) {
        data[position].state = state
        notifyDataSetChanged()
    }
}
