/*
 * Binds stock-check history rows: the date, the waiting and checked counts, the two assigned users
 * and a status label. The bottom button area is shown or hidden according to the task state.
 */
package com.vallavan.rdskj.ui.check.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.ui.check.entity.Data4

class CheckHistoryAdapter : BaseQuickAdapter<Data4, BaseViewHolder>(R.layout.item_check_history) {
    override fun convert(helper: BaseViewHolder?, item: Data4?) {
        helper?.setText(R.id.tv_date, item?.dateTime)
        helper?.setText(R.id.tv_wait_goods_num, item?.waitingNum)
        helper?.setText(R.id.tv_checked_goods_num, item?.checkedNum)
        helper?.setText(R.id.tv_manager, item?.majorUserName)
        helper?.setText(R.id.tv_member, item?.minorUserName)
        // Task state "1" hides both bottom layouts, and any other value, including null, shows
        // them.
        if(item?.taskState == "1") {
            helper?.setGone(R.id.ll_buttom, false)
            helper?.setGone(R.id.ll_buttom_button, false)
        }else{
            helper?.setGone(R.id.ll_buttom, true)
            helper?.setGone(R.id.ll_buttom_button, true)
        }
        when(item?.taskState){
            "1" ->{
                helper?.setText(R.id.tv_status, "未提交")
            }
            "2" ->{
                helper?.setText(R.id.tv_status, "迟交")
            }
            "3" ->{
                helper?.setText(R.id.tv_status, "已完成")
            }
        }
        // The three buttons report taps through the adapter's item-child click listener, which
        // tells them apart by view id.
        helper?.addOnClickListener(R.id.bt_stock_num)
        helper?.addOnClickListener(R.id.bt_dif_form)
        helper?.addOnClickListener(R.id.bt_checked)
    }
}
