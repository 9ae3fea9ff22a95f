/*
 * Binds task rows into item_one, showing office, title, start time, a type label, a state label,
 * an optional rejection reason, a priority icon and an unread marker. Each part is decided on its
 * own from taskType, state, dismissReason and priority, so one row can combine, for example, a
 * hidden state block with a high-priority icon.
 */
package com.vallavan.rdskj.ui.main.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.ui.main.entity.Data

class OneAdapter : BaseQuickAdapter<Data, BaseViewHolder>(R.layout.item_one) {

    override fun convert(helper: BaseViewHolder?, item: Data?) {
        helper?.setText(R.id.branch_name, item?.officeName)
        helper?.setText(R.id.tv_title, item?.title)
        helper?.setText(R.id.tv_time, item?.beginTime)
        // taskType 0 gets [通知], and any other value, including a null item, gets [待办].
        helper?.setText(R.id.tv_task_type,if (item?.taskType==0)"[通知]" else "[待办]")
        when (item?.state) {
            0 -> {
                helper?.setText(R.id.tv_state, "已驳回")
                // setGone shows the view when its flag is true, so the reason appears only when
                // dismissReason is non-empty. Every other state hides it.
                helper?.setGone(R.id.tv_reason, !item?.dismissReason.isNullOrEmpty())
                helper?.setText(R.id.tv_reason, item?.dismissReason)
                helper?.setTextColor(R.id.tv_state, ContextCompat.getColor(mContext, R.color.red))
            }
            1 -> {
                helper?.setGone(R.id.tv_reason,false)
                helper?.setText(R.id.tv_state, "待处理")
                helper?.setTextColor(
                    R.id.tv_state,
                    ContextCompat.getColor(mContext, R.color.color_FF8400)
                )
            }
            2 -> {
                helper?.setGone(R.id.tv_reason,false)
                helper?.setText(R.id.tv_state, "待审核")
                helper?.setTextColor(
                    R.id.tv_state,
                    ContextCompat.getColor(mContext, R.color.color_4E7AFD)
                )
            }
            3 -> {
                helper?.setGone(R.id.tv_reason,false)
                helper?.setText(R.id.tv_state, "已完成")
                helper?.setTextColor(R.id.tv_state, ContextCompat.getColor(mContext, R.color.gray))
            }
            4 -> {
                helper?.setGone(R.id.tv_reason,false)
                helper?.setText(R.id.tv_state, "待处理")
                helper?.setTextColor(
                    R.id.tv_state,
                    ContextCompat.getColor(mContext, R.color.color_FF8400)
                )
            }
        }
        // ll_state is shown only for taskType 1 rows, and it is hidden for notices and for a null
        // item.
        helper?.setGone(R.id.ll_state,item?.taskType==1)
        // Priorities 1, 2 and 3 map to the high, medium and low icons, and any other value leaves
        // the image as it was.
        when (item?.priority) {
            1 -> {
                helper?.setImageResource(R.id.iv_priority,R.mipmap.high)
            }
            2 -> {
                helper?.setImageResource(R.id.iv_priority,R.mipmap.medium)
            }
            3 -> {
                helper?.setImageResource(R.id.iv_priority,R.mipmap.low)
            }
        }
        // For example, taskType 0 with state 0 is an unread notice and shows the red dot with a
        // red title, while taskType 0 with state 3 hides the dot and uses a black title.
        if (item?.taskType == 0&&item.state==0) {
            helper?.setGone(R.id.iv_red_point, true)
            helper?.setTextColor(R.id.tv_title,mContext.getColor(R.color.color_FF0E0E))
        } else {
            helper?.setGone(R.id.iv_red_point, false)
            helper?.setTextColor(R.id.tv_title,mContext.getColor(R.color.black))
        }
    }
}
