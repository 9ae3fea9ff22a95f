/*
 * Binds TaskDetails items into item_mission cards: station, start time, title and reject reason as
 * prefixed text, plus a status badge. Each item's state string from "0" to "4" picks the badge's
 * label and colour pair, and only state "0" reveals the reject reason.
 */
package com.vallavan.rdskj.ui.missionPlatform.adapter

import android.graphics.Color
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.app.utils.setRoundRectBg
import com.vallavan.rdskj.ui.missionPlatform.entity.TaskDetails
import com.qmuiteam.qmui.layout.QMUIRelativeLayout

class MissionAdapter : BaseQuickAdapter<TaskDetails, BaseViewHolder>(R.layout.item_mission) {
    override fun convert(helper: BaseViewHolder?, item: TaskDetails?) {
        val rootView: QMUIRelativeLayout? = helper?.getView(R.id.rootView)
        rootView?.setRadiusAndShadow(20, 3, 0.5f)
        rootView?.shadowColor = ContextCompat.getColor(mContext, R.color.black)

        helper?.setText(R.id.tv_department, item?.stationName)
        helper?.setText(R.id.tv_mission_time, "任务时间：${item?.taskStartTime}")
        helper?.setText(R.id.tv_mission_title, "任务标题：${item?.title}")
        helper?.setText(R.id.tv_reject_reson, "驳回原因：${item?.reasonsRejection}")
        // Hidden first on every bind so that a recycled row which showed a rejected task does not
        // keep the reason visible for another state.
        helper?.setGone(R.id.tv_reject_reson,false)
        val statusTextView = helper?.getView<TextView>(R.id.tv_status)
        // A state outside "0" to "4", or a null item, leaves the badge as the recycled row last
        // had it.
        when (item?.state) {
            "0" -> {
                helper?.setGone(R.id.tv_reject_reson,true)
                // Each colour pair is the same hex colour twice, first with alpha 1A for a faint
                // tint, then opaque.
                statusTextView?.setRoundRectBg(Color.parseColor("#1AF81818"), Color.parseColor("#F81818"))
                statusTextView?.text = "已驳回"
            }
            "1" -> {
                statusTextView?.setRoundRectBg(Color.parseColor("#1AFFAE18"), Color.parseColor("#FFAE18"))
                statusTextView?.text = "待处理"
            }
            "2" -> {
                statusTextView?.setRoundRectBg(Color.parseColor("#1A2993FF"), Color.parseColor("#2993FF"))
                statusTextView?.text = "待审核"
            }
            "3" -> {
                statusTextView?.setRoundRectBg(Color.parseColor("#1A2DB67E"), Color.parseColor("#2DB67E"))
                statusTextView?.text = "已审核"
            }
            "4" -> {
                statusTextView?.setRoundRectBg(Color.parseColor("#1AFFAE18"), Color.parseColor("#FFAE18"))
                statusTextView?.text = "已过期"
            }
        }
    }

}
