/*
 * Binds MonitorOrder records into item_store_front_order rows of a BaseQuickAdapter list. Each
 * bind copies the station name, forfeit, deduct marks and formatted examination date, registers
 * the delete icon for child clicks, then picks a status label and colour from the order state,
 * showing a red dot only for state "20".
 */
package com.vallavan.rdskj.ui.storefront.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.app.utils.TimeUtils
import com.vallavan.rdskj.ui.monitor.entity.MonitorOrder

class StoreFrontOrderAdapter : BaseQuickAdapter<MonitorOrder, BaseViewHolder>(R.layout.item_store_front_order) {


    /**
     * Runs on every row bind; a null holder skips every call, while a null item passes nulls to
     * the setters.
     */
    override fun convert(helper: BaseViewHolder?, item: MonitorOrder?) {


        helper?.setText(R.id.tv_shop_name,item?.stationName)
        helper?.setText(R.id.tv_punish_money,item?.forfeit)
        helper?.setText(R.id.tv_punish_point,item?.deductMarks)
        helper?.setText(R.id.tv_update_date,TimeUtils.timeToTime(item?.examinationDate))

        // Taps on iv_delete reach the adapter's child-click listener, even though the icon is
        // hidden just below.
        helper?.addOnClickListener(R.id.iv_delete)
        // Holders are recycled, so the red dot is hidden on every bind before the state decides;
        // setGone with false hides the view. No state shows the delete icon to the store front.
        helper?.setGone(R.id.iv_delete,false)
        helper?.setGone(R.id.tv_red_circle,false)
        // A state other than these four, null included, sets no status text or colour, so the
        // recycled view keeps what it last showed.
        when(item?.state){
            "10"->{
                helper?.setText(R.id.tv_order_status,"待提交")
                helper?.setTextColor(R.id.tv_order_status,ContextCompat.getColor(mContext,R.color.color_F0735A))
            }
            "20"->{
                helper?.setText(R.id.tv_order_status,"待确认")
                helper?.setTextColor(R.id.tv_order_status,ContextCompat.getColor(mContext,R.color.color_5955C1))

                // This is the only branch that turns the red dot back on after the reset above.
                helper?.setGone(R.id.tv_red_circle,true)
            }
            "30"->{
                helper?.setText(R.id.tv_order_status,"已退回")
                helper?.setTextColor(R.id.tv_order_status,ContextCompat.getColor(mContext,R.color.color_808080))
            }
            "40"->{
                helper?.setText(R.id.tv_order_status,"已确认")
                helper?.setTextColor(R.id.tv_order_status,ContextCompat.getColor(mContext,R.color.color_45BA73))
            }

        }


    }

}
