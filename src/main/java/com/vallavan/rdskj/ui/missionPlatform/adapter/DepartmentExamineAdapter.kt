/*
 * Binds TaskFlow items into item_department_examine cards: a rounded, shadowed root, the station
 * name, the formatted commit time and the explanation. The adapter-wide state string, set by the
 * caller, picks the layout for every row. "1" shows the plain shop-name line, and anything else
 * shows the mission block and a status badge driven by each item's own state.
 */
package com.vallavan.rdskj.ui.missionPlatform.adapter

import android.graphics.Color
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.app.utils.TimeUtils
import com.vallavan.rdskj.app.utils.setRoundRectBg
import com.vallavan.rdskj.ui.missionPlatform.entity.TaskFlow
import com.qmuiteam.qmui.layout.QMUIRelativeLayout

class DepartmentExamineAdapter : BaseQuickAdapter<TaskFlow, BaseViewHolder>(R.layout.item_department_examine) {
    /**
     * This is read on each bind, so a change reaches visible rows only after the adapter is
     * notified to rebind.
     */
    var state = "1"
    override fun convert(helper: BaseViewHolder?, item: TaskFlow?) {
        val rootView: QMUIRelativeLayout? = helper
            ?.getView(R.id.rootView)
        rootView?.setRadiusAndShadow(20, 3, 0.5f)
        rootView?.shadowColor = ContextCompat.getColor(mContext, R.color.black)
        helper?.setText(R.id.tv_shop_name, item?.stationName)
        helper?.setText(R.id.tv_mission_shop, item?.stationName)
        helper?.setText(R.id.tv_mission_time, TimeUtils.timeStampToYearDay(item?.commitTime))
        helper?.setText(R.id.tv_content, item?.explain)
        if (state == "1") {
            helper?.setGone(R.id.tv_shop_name, true)
            helper?.setGone(R.id.cl_mission, false)
        } else {
            if (state=="2"){
                helper?.setGone(R.id.tv_status,false)
            }else{
                helper?.setGone(R.id.tv_status,true)
            }
            helper?.setGone(R.id.tv_shop_name, false)
            helper?.setGone(R.id.cl_mission, true)
            // Only item states "3" and "4" restyle the badge; any other value leaves tv_status
            // with the text and background a recycled row last had.
            when (item?.state) {
                "3" -> {
                    helper?.getView<TextView>(R.id.tv_status)?.setRoundRectBg(Color.parseColor("#1A2DB67E"), Color.parseColor("#2DB67E"))
                    helper?.setText(R.id.tv_status, "已完成")
                }
                "4" -> {
                    helper?.getView<TextView>(R.id.tv_status)?.setRoundRectBg(Color.parseColor("#1AFFAE18"), Color.parseColor("#FFAE18"))
                    helper?.setText(R.id.tv_status, "已过期")
                }
            }
        }
    }

}
