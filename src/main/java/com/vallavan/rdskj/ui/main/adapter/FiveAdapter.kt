/*
 * Binds task rows into item_four, filling office, title and start time, and picks the status label
 * and colour from taskType and state. A taskType of 0 is treated as a notice with only an unread
 * or read status. Any other taskType, and a null item, goes through the state table below.
 */
package com.vallavan.rdskj.ui.main.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.ui.main.entity.Data

class FiveAdapter : BaseQuickAdapter<Data, BaseViewHolder>(R.layout.item_four) {
    override fun convert(helper: BaseViewHolder?, item: Data?) {
        helper?.setText(R.id.branch_name, item?.officeName)
        helper?.setText(R.id.tv_title, item?.title)
        helper?.setText(R.id.tv_time, item?.beginTime)
        if (item?.taskType==0){
            // For a notice, state 0 shows 未读 (unread) in red, and every other state, null
            // included, shows 已读 (read) in grey.
            if (item?.state==0){
                helper?.setText(R.id.tv_status,"未读")
                helper?.setTextColor(R.id.tv_status,ContextCompat.getColor(mContext,R.color.red))
            }else{
                helper?.setText(R.id.tv_status,"已读")
                helper?.setTextColor(R.id.tv_status,ContextCompat.getColor(mContext,R.color.gray))
            }
        }else{
            // States 1 and 4 both show 待处理 (pending) in orange. A null state or a state outside 0
            // to 4 leaves tv_status untouched.
            when (item?.state) {
                0 -> {
                    helper?.setText(R.id.tv_status, "已驳回")
                    helper?.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.red))
                }
                1 -> {
                    helper?.setText(R.id.tv_status, "待处理")
                    helper?.setTextColor(
                        R.id.tv_status,
                        ContextCompat.getColor(mContext, R.color.color_FF8400)
                    )
                }
                2 -> {
                    helper?.setText(R.id.tv_status, "待审核")
                    helper?.setTextColor(
                        R.id.tv_status,
                        ContextCompat.getColor(mContext, R.color.color_4E7AFD)
                    )
                }
                3 -> {
                    helper?.setText(R.id.tv_status, "已完成")
                    helper?.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.gray))
                }
                4 -> {
                    helper?.setText(R.id.tv_status, "待处理")
                    helper?.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.color_FF8400))
                }
            }
        }

    }
}
