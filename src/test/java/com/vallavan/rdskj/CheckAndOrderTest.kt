/*
 * Robolectric tests that bind sample entities into the ranking, order, check-history, scan,
 * check-task and home-card list adapters with show() from Host.kt, then read each row's text, text
 * colour, visibility and background back to fix how the state codes are rendered. Each test gets
 * its own host activity and RecyclerView. Tests that register item-child click listeners or
 * replace data in place call layout() again before reading rows, because RecyclerView only rebinds
 * holders on a layout pass.
 */
package com.vallavan.rdskj

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallavan.rdskj.ui.administrator.adapter.*
import com.vallavan.rdskj.ui.administrator.entity.AdministratorsOrder
import com.vallavan.rdskj.ui.check.adapter.*
import com.vallavan.rdskj.ui.check.entity.*
import com.vallavan.rdskj.ui.monitor.adapter.MonitorOrderAdapter
import com.vallavan.rdskj.ui.monitor.entity.MonitorOrder
import com.vallavan.rdskj.ui.storefront.adapter.StoreFrontOrderAdapter
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CheckAndOrderTest {
    /**
     * Finds a view by id inside the bound row at adapter position p; row() throws if that position
     * has no bound holder.
     */
    private fun RecyclerView.v(p: Int, id: Int) = row(p).findViewById<View>(id)
    /**
     * Reads the colour of a plain ColorDrawable background; a drawable-resource background makes
     * the cast throw, so badge images are read with backgroundRes instead.
     */
    private fun RecyclerView.bgColor(p: Int, id: Int) = (v(p, id).background as ColorDrawable).color
    /**
     * Maps a flag to VISIBLE or GONE only, so an INVISIBLE expectation has to be written out, as
     * the ranking check does for the fourth tip.
     */
    private fun vis(on: Boolean) = if (on) VISIBLE else GONE

    @Test
    fun ranking() {
        // Shows four rows for one rangeType and checks the split between the first three, which
        // get a tip label, a tip colour, a white number and a badge image, and the fourth, which
        // gets a plain coloured number on a white background.
        fun check(type: String, tip: String, tipColor: Int, badge: Int, numColor: Int) {
            // Array(4) makes stations 站0 to 站3, each with forfeit 50 and deduct marks 3, so the
            // fourth row is expected to read 站3, 50元, 3分.
            val l = show(AdministratorAdapter().apply { rangeType = type }, *Array(4) { AdministratorsOrder("站$it", "50", "3") })
            // The rank shown is position plus one, so positions 0 to 3 read 1 to 4.
            for (p in 0..3) assertEquals("${p + 1}", l.text(p, R.id.tv_number))
            for (p in 0..2) {
                assertEquals(tip, l.text(p, R.id.tv_tip))
                assertEquals(VISIBLE, l.visibility(p, R.id.tv_tip))
                assertEquals(l.colorRes(tipColor), l.color(p, R.id.tv_tip))
                assertEquals(l.colorRes(R.color.white), l.color(p, R.id.tv_number))
                assertEquals(badge, l.backgroundRes(p, R.id.tv_number))
            }
            assertEquals(listOf("站3", "50元", "3分"), listOf(R.id.tv_shop_name, R.id.tv_punish_money, R.id.tv_punish_point).map { l.text(3, it) })
            // INVISIBLE rather than GONE, so the fourth tip keeps its space in the row.
            assertEquals(INVISIBLE, l.visibility(3, R.id.tv_tip))
            assertEquals(l.colorRes(numColor), l.color(3, R.id.tv_number))
            assertEquals(l.colorRes(R.color.white), l.bgColor(3, R.id.tv_number))
        }
        // rangeType 1 gives the 劣 tip with the bad badge; rangeType 2 gives 优 with the good badge
        // and one colour for both tip and fourth number.
        check("1", "劣", R.color.color_FF0E0E, R.mipmap.ic_bad_number_bg, R.color.color_FF1818)
        check("2", "优", R.color.color_45BA73, R.mipmap.ic_good_number_bg, R.color.color_45BA73)
    }

    @Test
    fun administratorOrders() {
        // The second order carries only state 40, so its station, money, marks and date are null.
        val l = show(AdministratorOrderAdapter(), AdministratorsOrder("站A", "50", "3", "2024-03-05T08:09:10", "20"), AdministratorsOrder(state = "40"))
        // A T-separated createTime is expected with a space and without seconds, money and marks
        // gain the 元 and 分 units, and state 20 reads 待确认.
        assertEquals(listOf("站A", "50元", "3分", "2024-03-05 08:09", "待确认"),
            listOf(R.id.tv_shop_name, R.id.tv_punish_money, R.id.tv_punish_point, R.id.tv_update_date, R.id.tv_order_status).map { l.text(0, it) })
        assertEquals(l.colorRes(R.color.color_5955C1), l.color(0, R.id.tv_order_status))
        assertEquals(GONE, l.visibility(0, R.id.iv_delete))
        // A null createTime is expected as empty text, the same rule TimeUtils.timeToTime keeps
        // for null.
        assertEquals("", l.text(1, R.id.tv_update_date))
        assertEquals("已确认", l.text(1, R.id.tv_order_status))
    }

    @Test
    fun storeFrontRedDot() {
        // States are listed out of numeric order; the text and colour lists below follow the same
        // index, so row p holds states[p].
        val states = listOf("20", "10", "30", "40")
        val l = show(StoreFrontOrderAdapter(), *states.map { MonitorOrder("站$it", "50", "3", "2024-03-05T08:09:10", it) }.toTypedArray())
        val text = listOf("待确认", "待提交", "已退回", "已确认")
        val color = listOf(R.color.color_5955C1, R.color.color_F0735A, R.color.color_808080, R.color.color_45BA73)
        for (p in 0..3) {
            assertEquals(text[p], l.text(p, R.id.tv_order_status))
            assertEquals(l.colorRes(color[p]), l.color(p, R.id.tv_order_status))
            // The red dot shows only on row 0, the state 20 order.
            assertEquals(vis(p == 0), l.visibility(p, R.id.tv_red_circle))
            assertEquals(GONE, l.visibility(p, R.id.iv_delete))
        }
        assertEquals("2024-03-05 08:09", l.text(1, R.id.tv_update_date))
    }

    @Test
    fun monitorOrders() {
        // examinationDate is null and the states are 10, 20 and 30, one per row.
        val l = show(MonitorOrderAdapter(), *listOf("10", "20", "30").map { MonitorOrder("站", "50", "3", null, it) }.toTypedArray())
        val color = listOf(R.color.color_F0735A, R.color.color_5955C1, R.color.color_808080)
        for (p in 0..2) {
            // The delete icon is GONE only for state 20 (row 1).
            assertEquals(vis(p != 1), l.visibility(p, R.id.iv_delete))
            // The v_v_line strip's background colour matches the status text colour for each
            // state.
            assertEquals(l.colorRes(color[p]), l.bgColor(p, R.id.v_v_line))
            assertEquals(l.colorRes(color[p]), l.color(p, R.id.tv_order_status))
        }
        // Unlike the administrator list, this one prefixes money and marks with the 罚款： and 扣分：
        // labels.
        assertEquals("罚款：50元", l.text(0, R.id.tv_punish_money))
        assertEquals("扣分：3分", l.text(0, R.id.tv_punish_point))
    }

    @Test
    fun checkHistory() {
        val a = CheckHistoryAdapter()
        val l = show(a, Data4("2024-03-05", "3", "2", "张", "李", "1"), Data4(taskState = "3"))
        // Row 0's fields are shown verbatim and taskState 1 reads 未提交, while taskState 3 on row 1
        // reads 已完成.
        assertEquals(listOf("2024-03-05", "3", "2", "张", "李", "未提交"),
            listOf(R.id.tv_date, R.id.tv_wait_goods_num, R.id.tv_checked_goods_num, R.id.tv_manager, R.id.tv_member, R.id.tv_status).map { l.text(0, it) })
        assertEquals("已完成", l.text(1, R.id.tv_status))
        // Both bottom bars are GONE for taskState 1 and VISIBLE for taskState 3.
        for (id in listOf(R.id.ll_buttom, R.id.ll_buttom_button)) {
            assertEquals(GONE, l.visibility(0, id))
            assertEquals(VISIBLE, l.visibility(1, id))
        }
        var got: Pair<Int, Int>? = null
        // Recording the child's id and position shows that bt_checked is registered as a clickable
        // child and reports row 1.
        a.setOnItemChildClickListener { _, view, position -> got = view.id to position }
        l.v(1, R.id.bt_checked).performClick()
        assertEquals(R.id.bt_checked to 1, got)
    }

    @Test
    fun checkScan() {
        // Counts 3, -2 and 0 give one row each; here the date keeps its seconds behind a 日期：
        // prefix and the spec gets a 规格： prefix.
        val l = show(CheckScanAdapter(), *listOf(3, -2, 0).map { CheckScanElement("可乐", "王", "2024-03-05T08:09:10", "500ml", it) }.toTypedArray())
        assertEquals(listOf("可乐", "王", "日期：2024-03-05 08:09:10", "规格：500ml", "3"),
            listOf(R.id.tv_commodity_name, R.id.tv_check_name, R.id.tv_date, R.id.tv_commodity_size, R.id.tv_count).map { l.text(0, it) })
        val green = l.colorRes(R.color.color_45D07C)
        // Only a negative count turns red; zero and positive counts are green.
        assertEquals(listOf(green, l.colorRes(R.color.color_F95758), green), (0..2).map { l.color(it, R.id.tv_count) })
        // The divider is GONE on the first row and VISIBLE on the later ones.
        assertEquals(listOf(GONE, VISIBLE, VISIBLE), (0..2).map { l.visibility(it, R.id.view_divider) })
    }

    @Test
    fun checkTaskTap() {
        val a = CheckTaskAdapter()
        val l = show(a, Element(state = "0"), Element(state = "0"))
        var got: Pair<Int, Int>? = null
        // The listener stands in for the screen: it records the tap and then calls refreshData
        // with state 1 for the tapped position.
        a.setOnItemChildClickListener { _, view, position -> got = view.id to position; a.refreshData(position, "1") }
        l.v(1, R.id.tv_start).performClick()
        assertEquals(R.id.tv_start to 1, got)
        // refreshData only notifies the adapter, so a layout pass is needed before the rebound row
        // can be read.
        l.layout()
        assertEquals(listOf("未开始", "进行中"), (0..1).map { l.text(it, R.id.tv_status) })
        assertEquals(listOf(VISIBLE, GONE), (0..1).map { l.visibility(it, R.id.tv_start) })
    }

    @Test
    fun checkTaskStates() {
        // Three tasks with states 0, 1 and 2, batch ids B0 to B2, 4 single-commodity kinds and 9
        // in total.
        val l = show(CheckTaskAdapter(), *listOf("0", "1", "2").map { Element("B$it", "张", "李", it, "2024-03-05T08:00:00", "2024-03-06T09:00:00", 4, 9) }.toTypedArray())
        val ids = listOf(R.id.tv_start, R.id.tv_check, R.id.tv_end, R.id.ll_start_time, R.id.ll_end_time, R.id.ll_single_commodity_count, R.id.ll_commodity_count, R.id.rl_keep_check)
        // One digit per id in ids, in order: 1 expects VISIBLE, 0 GONE. State 0 shows only
        // tv_start; state 1 hides tv_start and ll_end_time; state 2 hides tv_start, tv_end and
        // rl_keep_check.
        val on = listOf("10000000", "01110111", "01011110")
        val st = listOf("未开始", "进行中", "已完成")
        val sc = listOf(R.color.color_BDBDD1, R.color.color_BDBDD1, R.color.color_app_theme)
        for (p in 0..2) {
            ids.forEachIndexed { i, id -> assertEquals("$p $i", vis(on[p][i] == '1'), l.visibility(p, id)) }
            assertEquals(st[p], l.text(p, R.id.tv_status))
            assertEquals(l.colorRes(sc[p]), l.color(p, R.id.tv_status))
        }
        // tv_check is an outlined button with theme text while in progress and a filled theme
        // button with white text once finished.
        assertEquals(R.drawable.shape_border_app_theme_5_1, l.backgroundRes(1, R.id.tv_check))
        assertEquals(l.colorRes(R.color.color_app_theme), l.color(1, R.id.tv_check))
        assertEquals(R.drawable.shape_app_theme_5, l.backgroundRes(2, R.id.tv_check))
        assertEquals(l.colorRes(R.color.white), l.color(2, R.id.tv_check))
        // In the finished row the start time is expected with its T replaced by a space and
        // seconds kept, and both counts as plain numbers.
        assertEquals(listOf("B2", "张", "李", "2024-03-05 08:00:00", "2024-03-06T09:00:00", "4", "9"),
            listOf(R.id.tv_check_no, R.id.tv_primary_member, R.id.tv_secondary_member, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_single_commodity_count, R.id.tv_commodity_count).map { l.text(2, it) })
    }

    @Test
    fun homeCards() {
        // Data1 arguments in order: taskState, state 0, seq 0, userBatchState 0, beginDate,
        // taskNum 12, waitingNum 10 and two user names; only taskState differs per row.
        val l = show(HomeWaitCheckAdapter(), *listOf("0", "2", "1").map { Data1(it, "0", 0, "0", "2024-03-05", "12", "10", "张", "李") }.toTypedArray())
        // taskState 0 reads 未处理, 2 reads 已完成, and 1 with seq 0 and state 0 reads 初盘进行中.
        assertEquals(listOf("未处理", "已完成", "初盘进行中"), (0..2).map { l.text(it, R.id.tv_status) })
        for (p in 0..2) assertEquals(listOf("2024-03-05", "12"), listOf(R.id.tv_date, R.id.tv_wait_goods_num).map { l.text(p, it) })
        // tv_checked_goods_num is expected to show waitingNum, followed by the two names; row 0 is
        // not checked for these.
        for (p in 1..2) assertEquals(listOf("10", "张", "李"), listOf(R.id.tv_checked_goods_num, R.id.tv_manager, R.id.tv_member).map { l.text(p, it) })
    }

    @Test
    fun homeBranchesOnOneRow() {
        // Each letter stands for one view; a check string lists the letters expected VISIBLE, and
        // every other mapped view must be GONE.
        val ids = mapOf('w' to R.id.bt_wait_task, 's' to R.id.bt_stock_num, 'd' to R.id.bt_dif_form, 'c' to R.id.bt_checked, 'a' to R.id.bt_start,
            'p' to R.id.bt_stop, 'k' to R.id.rl_keep_check, 'l' to R.id.ll_checked, 'm' to R.id.ll_manager, 'n' to R.id.ll_member)
        val a = HomeWaitCheckAdapter()
        // One row is shown once and reused: each check rebinds the same holder, so view state an
        // earlier bind leaves behind and the adapter does not reset would fail a later case.
        val l = show(a, Data1())
        val row = l.row(0)
        fun check(i: Data1, s: String, status: String, stop: String? = null, on: Boolean = true, start: String? = null) {
            a.setNewData(mutableListOf(i))
            // setNewData only notifies the adapter; layout() rebinds row 0 before it is read.
            l.layout()
            assertSame(row, l.row(0))
            ids.forEach { (c, id) -> assertEquals("$c $i", vis(c in s), l.visibility(0, id)) }
            assertEquals(status, l.text(0, R.id.tv_status))
            val bt = row.findViewById<TextView>(R.id.bt_stop)
            assertEquals(on, bt.isEnabled)
            assertEquals(if (on) R.drawable.shape_app_theme_5 else R.drawable.shape_bt_unclick, shadowOf(bt.background).createdFromResId)
            stop?.let { assertEquals(it, bt.text.toString()) }
            start?.let { assertEquals(it, l.text(0, R.id.bt_start)) }
            // The adapter is expected to write keepCheckShow on the item while binding, true
            // exactly when rl_keep_check is shown.
            assertEquals('k' in s, i.keepCheckShow)
        }
        // Shorthand: t is taskState, seq the round, st the state, u the userBatchState and m the
        // major flag.
        fun d(t: String, seq: Int? = null, st: String? = null, u: String? = null, m: Int? = null) = Data1(t, st, seq, u, major = m)
        // Round 0 in progress; the next two cases flip userBatchState to 1 and back, so the stop
        // button must be disabled and then enabled again on the same holder.
        check(d("1", 0, "0", "0"), "wcpklmn", "初盘进行中", "结束盘点")
        check(d("1", 0, "0", "1"), "wcpklmn", "初盘进行中", "已结束盘点", false)
        check(d("1", 0, "0", "0"), "wcpklmn", "初盘进行中", "结束盘点")
        // Round 0 finished with major 0 shows a 结束任务 stop button and a 开始复盘 start button; with
        // major 1 the stop button is hidden.
        check(d("1", 0, "1", m = 0), "daplmn", "初盘结束", "结束任务", start = "开始复盘")
        // taskState 0 between finished cases leaves only the 开始盘点 start button, so the next bind
        // must bring the other views back.
        check(d("0"), "a", "未处理", start = "开始盘点")
        check(d("1", 0, "1", m = 1), "dalmn", "初盘结束")
        check(d("1", 1, "0", "0"), "dcpklmn", "复盘进行中", "结束盘点")
        check(d("1", 1, "0", "1"), "dcpklmn", "复盘进行中", "已结束盘点", false)
        check(d("1", 1, "1", m = 0), "daplmn", "复盘结束", "结束任务", start = "开始复盘")
        check(d("1", 1, "1", m = 1), "dalmn", "复盘结束")
        // In round 2 the stop label follows the major flag: 0 gives 结束任务, 1 gives 结束盘点.
        // userBatchState 1 disables the button, and only with major 1 does its label turn to
        // 已结束盘点.
        check(d("1", 2, "0", "0", 0), "dcpklmn", "二次复盘进行中", "结束任务")
        check(d("1", 2, "0", "0", 1), "dcpklmn", "二次复盘进行中", "结束盘点")
        check(d("1", 2, "0", "1", 0), "dcpklmn", "二次复盘进行中", "结束任务", false)
        check(d("1", 2, "0", "1", 1), "dcpklmn", "二次复盘进行中", "已结束盘点", false)
        // A finished round 2 and taskState 2 or 3 all give the 已完成 layout with stock-number,
        // difference and checked buttons.
        check(d("1", 2, "1"), "sdclmn", "已完成")
        check(d("2"), "sdclmn", "已完成")
        check(d("3"), "sdclmn", "已完成")
    }
}
