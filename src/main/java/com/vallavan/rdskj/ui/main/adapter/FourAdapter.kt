/*
 * Binds rows into item_four and picks the status in priority order. A feedbackType of "1" marks
 * the row done first. Next come to-dos (taskType 1) by state, and then notices (taskType 0) as
 * read.
 */
package com.vallavan.rdskj.ui.main.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.ui.main.entity.Data

class FourAdapter : BaseQuickAdapter<Data, BaseViewHolder>(R.layout.item_four) {
    override fun convert(helper: BaseViewHolder?, item: Data?) {
        helper?.setText(R.id.branch_name, item?.officeName)
        helper?.setText(R.id.tv_title, item?.title)
        helper?.setText(R.id.tv_time, item?.beginTime)
        // feedbackType is compared as the string "1" and overrides taskType and state. For
        // example, taskType 1 with state 2 and feedbackType "1" shows 已完成, not 待审核.
        if (item?.feedbackType == "1") {
            helper?.setText(R.id.tv_status, "已完成")
            helper?.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.gray))
        } else if (item?.taskType==1){
            // Only states 2 and 3 set a status here, and other states leave tv_status untouched.
            when (item?.state) {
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
            }
        }else if (item?.taskType==0){
            helper?.setText(R.id.tv_status,"已读")
            helper?.setTextColor(R.id.tv_status,ContextCompat.getColor(mContext,R.color.gray))
        }

    }
}
