/*
 * Binds a list of penalty orders, showing the fine, the points, a formatted creation time and a
 * status label whose text and colour come from the order's state code.
 */
package com.vallavan.rdskj.ui.administrator.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.app.utils.TimeUtils
import com.vallavan.rdskj.ui.administrator.entity.AdministratorsOrder

class AdministratorOrderAdapter : BaseQuickAdapter<AdministratorsOrder, BaseViewHolder>(R.layout.item_store_front_order) {
    override fun convert(helper: BaseViewHolder?, item: AdministratorsOrder?) {
        helper?.setText(R.id.tv_shop_name, item?.stationName)
        helper?.setText(R.id.tv_punish_money, item?.forfeit+"元")
        helper?.setText(R.id.tv_punish_point, item?.deductMarks+"分")
        helper?.setText(R.id.tv_update_date,TimeUtils.timeToTime(item?.createTime))
        // Registers the delete icon as a child click target for the adapter's item-child listener,
        // though the next line hides it in every row.
        helper?.addOnClickListener(R.id.iv_delete)
        helper?.setGone(R.id.iv_delete,false)
        // Only the codes "10", "20", "30" and "40" are styled. Any other value, or a null item,
        // leaves tv_order_status as the layout or a previously bound row left it.
        when (item?.state) {
            "10" -> {
                helper?.setText(R.id.tv_order_status,"待提交")
                helper?.setTextColor(R.id.tv_order_status,ContextCompat.getColor(mContext,R.color.color_F0735A))
            }
            "20" -> {
                helper?.setText(R.id.tv_order_status,"待确认")
                helper?.setTextColor(R.id.tv_order_status,ContextCompat.getColor(mContext,R.color.color_5955C1))
            }
            "30" -> {
                helper?.setText(R.id.tv_order_status,"已退回")
                helper?.setTextColor(R.id.tv_order_status,ContextCompat.getColor(mContext,R.color.color_808080))
            }
            "40" -> {
                helper?.setText(R.id.tv_order_status,"已确认")
                helper?.setTextColor(R.id.tv_order_status,ContextCompat.getColor(mContext,R.color.color_45BA73))
            }
        }
    }
}
