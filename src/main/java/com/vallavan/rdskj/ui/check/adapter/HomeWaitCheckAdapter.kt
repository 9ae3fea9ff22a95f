/*
 * Binds one stock-check task item to a list row, showing a status label, a set of action buttons
 * and count fields that depend on the item's task state, check round and the current user's batch
 * state. The single convert method first resets every toggled view to a default, then picks
 * exactly one branch from taskState, and for ongoing tasks a nested branch from seq, state and
 * userBatchState. It also writes keepCheckShow back onto the item during binding, so that flag
 * always reflects the most recent bind. Child click ids are registered at the end so the adapter's
 * item-child click listener receives taps on the buttons and on ll_content.
 */
package com.vallavan.rdskj.ui.check.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.ui.check.entity.Data1

/**
 * Rows inflate item_home_wait_check, and each one is filled in by convert.
 */
class HomeWaitCheckAdapter : BaseQuickAdapter<Data1, BaseViewHolder>(R.layout.item_home_wait_check) {
    /**
     * The holder must not be null, because the !! on the next line throws before any later
     * helper?. call could skip it.
     */
    override fun convert(helper: BaseViewHolder?, item: Data1?) {
        val btStop = helper!!.getView<TextView>(com.kg.sports.kc115.R.id.bt_stop)
        val taskState = item?.taskState    // 0 尚未开始任务   1 已开始任务   2,3已结束任务
        val state = item?.state
        val seq = item?.seq    // 0 初盘   1复盘    2二次复盘
        // taskState, state and userBatchState are compared as strings, but seq is compared as a
        // number, so a null seq matches none of the nested branches.
        val userBatchState = item?.userBatchState
        //先恢复默认状态
        btStop.isClickable = true
        // A recycled holder may still carry the disabled look from an earlier "本人已结束盘点" row, so
        // bt_stop is re-enabled and given the theme background before any branch runs.
        btStop.isEnabled = true
        btStop.background = ContextCompat.getDrawable(mContext, R.drawable.shape_app_theme_5)
        // keepCheckShow is cleared here and set back to true only by the in-progress branches, so
        // a reused item never keeps a stale true.
        item?.keepCheckShow = false
        // In BaseViewHolder, setGone(id, true) makes a view visible and false makes it GONE. Here
        // all action buttons and rl_keep_check start hidden, while the three info rows start
        // visible.
        helper?.setGone(com.kg.sports.kc115.R.id.bt_wait_task, false)
        helper?.setGone(com.kg.sports.kc115.R.id.bt_stock_num, false)
        helper?.setGone(com.kg.sports.kc115.R.id.bt_dif_form, false)
        helper?.setGone(com.kg.sports.kc115.R.id.bt_start, false)
        helper?.setGone(com.kg.sports.kc115.R.id.bt_checked, false)
        helper?.setGone(com.kg.sports.kc115.R.id.bt_stop, false)
        helper?.setGone(com.kg.sports.kc115.R.id.rl_keep_check, false)
        helper?.setGone(com.kg.sports.kc115.R.id.ll_checked, true)
        helper?.setGone(com.kg.sports.kc115.R.id.ll_manager, true)
        helper?.setGone(com.kg.sports.kc115.R.id.ll_member, true)
        // Not started: only bt_start shows, and the checked, manager and member rows are hidden.
        // For example, taskState "0" gives the label "未处理" and the button text "开始盘点".
        if (taskState == "0") {
            //未处理
            helper?.setGone(com.kg.sports.kc115.R.id.bt_start, true)
            helper?.setGone(com.kg.sports.kc115.R.id.ll_checked, false)
            helper?.setGone(com.kg.sports.kc115.R.id.ll_manager, false)
            helper?.setGone(com.kg.sports.kc115.R.id.ll_member, false)
            helper?.setText(com.kg.sports.kc115.R.id.tv_status, "未处理")
            helper?.setText(com.kg.sports.kc115.R.id.bt_start, "开始盘点")
            helper?.setText(com.kg.sports.kc115.R.id.tv_date, item?.beginDate)
            helper?.setText(com.kg.sports.kc115.R.id.tv_wait_goods_num, item?.taskNum)

        } else if (taskState == "2" || taskState == "3") {
            //已盘点
            helper?.setGone(com.kg.sports.kc115.R.id.bt_stock_num, true)
            helper?.setGone(com.kg.sports.kc115.R.id.bt_dif_form, true)
            helper?.setGone(com.kg.sports.kc115.R.id.bt_checked, true)
            // Finished tasks (taskState "2" or "3") show the stock, difference and checked buttons
            // and fill every count and name field.
            helper?.setText(com.kg.sports.kc115.R.id.tv_status, "已完成")
            helper?.setText(com.kg.sports.kc115.R.id.tv_date, item?.beginDate)
            helper?.setText(com.kg.sports.kc115.R.id.tv_wait_goods_num, item?.taskNum)
            helper?.setText(com.kg.sports.kc115.R.id.tv_checked_goods_num, item?.waitingNum)
            helper?.setText(com.kg.sports.kc115.R.id.tv_manager, item?.majorUserName)
            helper?.setText(com.kg.sports.kc115.R.id.tv_member, item?.minorUserName)

        } else {
            // Every other taskState lands here, and the round is chosen from seq and state. If no
            // branch matches, the row keeps its reset defaults and only the shared text fields
            // below are filled.
            if (seq == 0 && state == "0" && userBatchState == "0") {
                //初盘进行中
                helper?.setGone(com.kg.sports.kc115.R.id.bt_wait_task, true)
                helper?.setGone(com.kg.sports.kc115.R.id.bt_checked, true)
                helper?.setGone(com.kg.sports.kc115.R.id.bt_stop, true)
                helper?.setGone(com.kg.sports.kc115.R.id.rl_keep_check, true)
                // Each in-progress branch marks the item with keepCheckShow = true and shows
                // rl_keep_check together with bt_stop.
                item?.keepCheckShow = true
                helper?.setText(com.kg.sports.kc115.R.id.tv_status, "初盘进行中")
                helper?.setText(com.kg.sports.kc115.R.id.bt_stop, "结束盘点")
            } else if (seq == 0 && state == "0" && userBatchState == "1") {
                //初盘进行中，本人已结束盘点
                helper?.setGone(com.kg.sports.kc115.R.id.bt_wait_task, true)
                helper?.setGone(com.kg.sports.kc115.R.id.bt_checked, true)
                helper?.setGone(com.kg.sports.kc115.R.id.bt_stop, true)
                helper?.setGone(com.kg.sports.kc115.R.id.rl_keep_check, true)
                item?.keepCheckShow = true
                helper?.setText(com.kg.sports.kc115.R.id.tv_status, "初盘进行中")
                // Once the user's own batch has ended (userBatchState "1"), bt_stop stays visible
                // but is disabled and greyed. For example, seq 0, state "0", userBatchState "1"
                // shows "已结束盘点" on a button that cannot be tapped.
                btStop.isClickable = false
                btStop.isEnabled = false
                btStop.background = ContextCompat.getDrawable(mContext, R.drawable.shape_bt_unclick)
                helper?.setText(com.kg.sports.kc115.R.id.bt_stop, "已结束盘点")
            } else if (seq == 0 && state == "1") {
                //初盘结束
                helper?.setGone(com.kg.sports.kc115.R.id.bt_dif_form, true)
                helper?.setGone(com.kg.sports.kc115.R.id.bt_start, true)
                // When a round has ended, bt_stop ("结束任务") is shown only when isMajor() returns 0.
                // Any other result, or a null item, hides it.
                helper?.setGone(com.kg.sports.kc115.R.id.bt_stop, item?.isMajor() == 0)
                helper?.setText(com.kg.sports.kc115.R.id.tv_status, "初盘结束")
                helper?.setText(com.kg.sports.kc115.R.id.bt_start, "开始复盘")
                helper?.setText(com.kg.sports.kc115.R.id.bt_stop, "结束任务")
            } else if (seq == 1 && state == "0" && userBatchState == "0") {
                //复盘进行中
                helper?.setGone(com.kg.sports.kc115.R.id.bt_dif_form, true)
                helper?.setGone(com.kg.sports.kc115.R.id.bt_checked, true)
                helper?.setGone(com.kg.sports.kc115.R.id.bt_stop, true)
                helper?.setGone(com.kg.sports.kc115.R.id.rl_keep_check, true)
                item?.keepCheckShow = true
                helper?.setText(com.kg.sports.kc115.R.id.tv_status, "复盘进行中")
                helper?.setText(com.kg.sports.kc115.R.id.bt_stop, "结束盘点")
            } else if (seq == 1 && state == "0" && userBatchState == "1") {
                //复盘进行中，本人已结束盘点
                helper?.setGone(com.kg.sports.kc115.R.id.bt_dif_form, true)
                helper?.setGone(com.kg.sports.kc115.R.id.bt_checked, true)
                helper?.setGone(com.kg.sports.kc115.R.id.bt_stop, true)
                helper?.setGone(com.kg.sports.kc115.R.id.rl_keep_check, true)
                item?.keepCheckShow = true
                helper?.setText(com.kg.sports.kc115.R.id.tv_status, "复盘进行中")
                btStop.isClickable = false
                btStop.isEnabled = false
                btStop.background = ContextCompat.getDrawable(mContext, R.drawable.shape_bt_unclick)
                helper?.setText(com.kg.sports.kc115.R.id.bt_stop, "已结束盘点")
            } else if (seq == 1 && state == "1") {
                //复盘结束
                helper?.setGone(com.kg.sports.kc115.R.id.bt_dif_form, true)
                helper?.setGone(com.kg.sports.kc115.R.id.bt_start, true)
                // This has the same rule as the ended first round, and bt_start again reads
                // "开始复盘".
                helper?.setGone(com.kg.sports.kc115.R.id.bt_stop, item?.isMajor() == 0)
                helper?.setText(com.kg.sports.kc115.R.id.tv_status, "复盘结束")
                helper?.setText(com.kg.sports.kc115.R.id.bt_start, "开始复盘")
                helper?.setText(com.kg.sports.kc115.R.id.bt_stop, "结束任务")


            } else if (seq == 2 && state == "0" && userBatchState == "0") {
                //二次复盘进行中
                helper?.setGone(com.kg.sports.kc115.R.id.bt_dif_form, true)
                helper?.setGone(com.kg.sports.kc115.R.id.bt_checked, true)
                helper?.setGone(com.kg.sports.kc115.R.id.bt_stop, true)
                helper?.setGone(com.kg.sports.kc115.R.id.rl_keep_check, true)
                item?.keepCheckShow = true
                helper?.setText(com.kg.sports.kc115.R.id.tv_status, "二次复盘进行中")
                // In the second recheck round, the stop button's text depends on isMajor() as well
                // as on the round.
                helper?.setText(com.kg.sports.kc115.R.id.bt_stop, if (item?.isMajor() == 0) "结束任务" else "结束盘点")
            } else if (seq == 2 && state == "0" && userBatchState == "1") {
                //二次复盘进行中，本人已结束盘点
                helper?.setGone(com.kg.sports.kc115.R.id.bt_dif_form, true)
                helper?.setGone(com.kg.sports.kc115.R.id.bt_checked, true)
                helper?.setGone(com.kg.sports.kc115.R.id.bt_stop, true)
                helper?.setGone(com.kg.sports.kc115.R.id.rl_keep_check, true)
                item?.keepCheckShow = true
                helper?.setText(com.kg.sports.kc115.R.id.tv_status, "二次复盘进行中")
                btStop.isClickable = false
                btStop.isEnabled = false
                btStop.background = ContextCompat.getDrawable(mContext, R.drawable.shape_bt_unclick)
                // Even in the disabled state, a user for whom isMajor() returns 0 sees "结束任务"
                // instead of "已结束盘点".
                helper?.setText(com.kg.sports.kc115.R.id.bt_stop, if (item?.isMajor() == 0) "结束任务" else "已结束盘点")
            } else if (seq == 2 && state == "1") {
                //已完成
                helper?.setGone(com.kg.sports.kc115.R.id.bt_stock_num, true)
                // seq 2 with state "1" gets the same layout as taskState "2"/"3".
                helper?.setGone(com.kg.sports.kc115.R.id.bt_dif_form, true)
                helper?.setGone(com.kg.sports.kc115.R.id.bt_checked, true)
                helper?.setText(com.kg.sports.kc115.R.id.tv_status, "已完成")
                helper?.setText(com.kg.sports.kc115.R.id.tv_date, item?.beginDate)
                helper?.setText(com.kg.sports.kc115.R.id.tv_wait_goods_num, item?.taskNum)
                helper?.setText(com.kg.sports.kc115.R.id.tv_checked_goods_num, item?.waitingNum)
                helper?.setText(com.kg.sports.kc115.R.id.tv_manager, item?.majorUserName)
                helper?.setText(com.kg.sports.kc115.R.id.tv_member, item?.minorUserName)
            }
            // These five fields are set for every ongoing-task branch, so the copies inside the
            // seq 2 / state "1" branch just write the same values twice.
            helper?.setText(com.kg.sports.kc115.R.id.tv_date, item?.beginDate)
            helper?.setText(com.kg.sports.kc115.R.id.tv_wait_goods_num, item?.taskNum)
            helper?.setText(com.kg.sports.kc115.R.id.tv_checked_goods_num, item?.waitingNum)
            helper?.setText(com.kg.sports.kc115.R.id.tv_manager, item?.majorUserName)
            helper?.setText(com.kg.sports.kc115.R.id.tv_member, item?.minorUserName)
        }

        // These calls register the ids for child-click dispatch on every bind, and they do so
        // whether or not a view is visible in this row.
        helper?.addOnClickListener(com.kg.sports.kc115.R.id.bt_start)
        helper?.addOnClickListener(com.kg.sports.kc115.R.id.bt_stop)
        helper?.addOnClickListener(com.kg.sports.kc115.R.id.bt_checked)
        helper?.addOnClickListener(com.kg.sports.kc115.R.id.bt_wait_task)
        helper?.addOnClickListener(com.kg.sports.kc115.R.id.bt_stock_num)
        helper?.addOnClickListener(com.kg.sports.kc115.R.id.bt_dif_form)
        helper?.addOnClickListener(com.kg.sports.kc115.R.id.ll_content)


    }
}
