/*
 * Binds ranking rows of stations with their fine and deducted points, numbers each row from its
 * adapter position and badges the first three rows. The host sets rangeType to choose the colour
 * scheme. convert reads it on every bind, so a change shows only after the rows are bound again.
 * Each bind first resets the number and tip views to a plain state and then restyles the top
 * three, because a recycled holder keeps whatever a previous row set on it.
 */
package com.vallavan.rdskj.ui.administrator.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.ui.administrator.entity.AdministratorsOrder

class AdministratorAdapter : BaseQuickAdapter<AdministratorsOrder, BaseViewHolder>(R.layout.item_administrator) {
    /**
     * Scheme selector: "1" gives red numbers and the 劣 tip on the top rows, and any other value
     * gives green numbers and the 优 tip.
     */
    var rangeType = "1"
    override fun convert(helper: BaseViewHolder?, item: AdministratorsOrder?) {
        helper?.setText(R.id.tv_shop_name, item?.stationName)
        helper?.setText(R.id.tv_punish_money, item?.forfeit+"元")
        helper?.setText(R.id.tv_punish_point, item?.deductMarks+"分")
        // The rank is one-based, so the holder at adapter position 0 shows "1" and position 2
        // shows "3".
        helper?.setText(R.id.tv_number, "${helper.adapterPosition+1}")
        if(rangeType == "1") helper?.setTextColor(R.id.tv_number,ContextCompat.getColor(mContext,R.color.color_FF1818))
        else helper?.setTextColor(R.id.tv_number,ContextCompat.getColor(mContext,R.color.color_45BA73))
        // This reset runs before the position check, so a holder that once showed a top-three
        // badge loses it when it is rebound to row four or later.
        helper?.setBackgroundRes(R.id.tv_number,R.color.white)
        helper?.setVisible(R.id.tv_tip,false)
        // Positions 0, 1 and 2 get the same styling, and every other position keeps the plain look
        // set just above.
        when(helper?.adapterPosition){
            0 ->{
                if(rangeType == "1") {
                    helper?.setBackgroundRes(R.id.tv_number, R.mipmap.ic_bad_number_bg)
                    helper?.setTextColor(R.id.tv_tip, ContextCompat.getColor(mContext, R.color.color_FF0E0E))
                    helper?.setText(R.id.tv_tip, "劣")
                }else{
                    helper?.setBackgroundRes(R.id.tv_number, R.mipmap.ic_good_number_bg)
                    helper?.setTextColor(R.id.tv_tip,ContextCompat.getColor(mContext,R.color.color_45BA73))
                    helper?.setText(R.id.tv_tip,"优")
                }
                helper?.setVisible(R.id.tv_tip,true)
                // White number text sits on the badge background set above in either scheme.
                helper?.setTextColor(R.id.tv_number,ContextCompat.getColor(mContext,R.color.white))
            }
            1 ->{
                if(rangeType == "1") {
                    helper?.setBackgroundRes(R.id.tv_number, R.mipmap.ic_bad_number_bg)
                    helper?.setTextColor(R.id.tv_tip, ContextCompat.getColor(mContext, R.color.color_FF0E0E))
                    helper?.setText(R.id.tv_tip, "劣")
                }else{
                    helper?.setBackgroundRes(R.id.tv_number, R.mipmap.ic_good_number_bg)
                    helper?.setTextColor(R.id.tv_tip,ContextCompat.getColor(mContext,R.color.color_45BA73))
                    helper?.setText(R.id.tv_tip,"优")
                }
                helper?.setVisible(R.id.tv_tip,true)
                helper?.setTextColor(R.id.tv_number,ContextCompat.getColor(mContext,R.color.white))
            }
            2 ->{
                if(rangeType == "1") {
                    helper?.setBackgroundRes(R.id.tv_number, R.mipmap.ic_bad_number_bg)
                    helper?.setTextColor(R.id.tv_tip, ContextCompat.getColor(mContext, R.color.color_FF0E0E))
                    helper?.setText(R.id.tv_tip, "劣")
                }else{
                    helper?.setBackgroundRes(R.id.tv_number, R.mipmap.ic_good_number_bg)
                    helper?.setTextColor(R.id.tv_tip,ContextCompat.getColor(mContext,R.color.color_45BA73))
                    helper?.setText(R.id.tv_tip,"优")
                }
                helper?.setVisible(R.id.tv_tip,true)
                helper?.setTextColor(R.id.tv_number,ContextCompat.getColor(mContext,R.color.white))
            }

        }
    }
}
