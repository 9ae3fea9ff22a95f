/*
 * Robolectric tests for the category, filter and five home-list adapters: each shows a few Data or
 * ScreenBean rows and checks the label text, colour, icon or background every code maps to. The
 * two helpers read row 0's header texts as one string and compare per-row text and colour pairs in
 * one assertion, so a failure shows the whole column.
 */
package com.vallavan.rdskj

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.vallavan.rdskj.ui.commoditywarehouse.adapter.*
import com.vallavan.rdskj.ui.commoditywarehouse.entity.ScreenBean
import com.vallavan.rdskj.ui.main.adapter.*
import com.vallavan.rdskj.ui.main.entity.Data
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeListTest {
    /**
     * Joins row 0's branch name, title and time with spaces for comparing the shared header at
     * once.
     */
    private fun RecyclerView.head() = listOf(R.id.branch_name, R.id.tv_title, R.id.tv_time).joinToString(" ") { text(0, it) }
    /**
     * Pairs each expected label with its resolved colour and reads the same pairs from rows 0
     * upward, one per expectation; later rows are not checked.
     */
    private fun RecyclerView.st(id: Int, vararg s: Pair<String, Int>) =
        assertEquals(s.map { it.first to colorRes(it.second) }, s.indices.map { text(it, id) to color(it, id) })

    @Test
    fun fenLeiHighlightsCurrentRow() {
        val a = FenLeiLeftAdapter()
        val list = show(a, "A", "B")
        // A row's look is its text colour plus the ColorDrawable colour behind rl_content; row 0
        // is highlighted before currentPosition is set.
        fun on(p: Int) = list.color(p, R.id.tv_good_name) to (list.row(p).findViewById<View>(R.id.rl_content).background as ColorDrawable).color
        val hi = list.colorRes(R.color.color_333333) to list.colorRes(R.color.color_yellow)
        val lo = list.colorRes(R.color.color_747474) to list.colorRes(R.color.white)
        assertEquals(listOf(hi, lo), listOf(on(0), on(1)))
        assertEquals("B", list.text(1, R.id.tv_good_name))
        // Moving currentPosition takes effect only after notifying and laying out again, and it
        // moves the highlight rather than adding a second one.
        a.currentPosition = 1; a.notifyDataSetChanged(); list.layout()
        assertEquals(listOf(lo, hi), listOf(on(0), on(1)))
    }

    @Test
    fun screenChecked() {
        val list = show(ScreenAdapter(), ScreenBean("a", true), ScreenBean("b"))
        list.st(R.id.tv_text, "a" to R.color.black, "b" to R.color.color_333333)
        // Checked and unchecked options use different background drawables on rl_content.
        assertEquals(listOf(R.drawable.ffd26d, R.drawable.f5f6fa), (0..1).map { list.backgroundRes(it, R.id.rl_content) })
    }

    @Test
    fun oneTodo() {
        // taskType 1, state 1 and priority 2 give a 待办 tag and the medium priority icon.
        val list = show(OneAdapter(), Data("O", "T", "9:00", 1, 1, 2))
        assertEquals("O T 9:00 [待办]", list.head() + " " + list.text(0, R.id.tv_task_type))
        // With ll_state shown, the red dot is hidden.
        assertEquals(listOf(true, false), list.vis(0, R.id.ll_state, R.id.iv_red_point))
        assertEquals(R.mipmap.medium, list.imageRes(0, R.id.iv_priority))
    }

    @Test
    fun oneUnreadReasonPriorityStates() {
        // Six rows: two of taskType 0 (states 0 and 1) and four of taskType 1 (states 2, 3, 4, and
        // 0 with an empty reason).
        val list = show(OneAdapter(), Data(taskType = 0, state = 0, priority = 1, dismissReason = "r"),
            Data(taskType = 0, state = 1, priority = 3), Data(taskType = 1, state = 2),
            Data(taskType = 1, state = 3), Data(taskType = 1, state = 4), Data(taskType = 1, state = 0, dismissReason = ""))
        // taskType 0 gives the 通知 tag, and the rejected row shows its reason.
        assertEquals("[通知] r", list.text(0, R.id.tv_task_type) + " " + list.text(0, R.id.tv_reason))
        assertEquals(listOf(true, false, true), list.vis(0, R.id.iv_red_point, R.id.ll_state, R.id.tv_reason))
        // Rows 1 and 5 show neither red dot nor reason; row 5's empty reason counts as none.
        for (p in listOf(1, 5)) assertEquals(listOf(false, false), list.vis(p, R.id.iv_red_point, R.id.tv_reason))
        // Only row 0's title is red.
        assertEquals(listOf(R.color.color_FF0E0E, R.color.black, R.color.black).map { list.colorRes(it) }, listOf(0, 1, 5).map { list.color(it, R.id.tv_title) })
        // Priority 1 maps to the high icon and 3 to the low icon.
        assertEquals(listOf(R.mipmap.high, R.mipmap.low), (0..1).map { list.imageRes(it, R.id.iv_priority) })
        // States 0 to 4 on rows 0 to 4 read 已驳回, 待处理, 待审核, 已完成 and, for state 4, 待处理 again,
        // whatever the taskType.
        list.st(R.id.tv_state, "已驳回" to R.color.red, "待处理" to R.color.color_FF8400, "待审核" to R.color.color_4E7AFD,
            "已完成" to R.color.gray, "待处理" to R.color.color_FF8400)
    }

    @Test
    fun twoReadOrNot() {
        val list = show(TwoAdapter(), Data("O", "T", "9:00", state = 0), Data(state = 1))
        assertEquals("O T 9:00", list.head())
        // State 0 is 未读 in red and 1 is 已读 in gray.
        list.st(R.id.tv_status, "未读" to R.color.red, "已读" to R.color.gray)
    }

    @Test
    fun threeStates() {
        val list = show(ThreeAdapter(), Data("O", "T", "9:00", state = 0, dismissReason = "r"), Data(state = 1),
            Data(state = 2), Data(state = 3), Data(state = 4))
        assertEquals("O T 9:00 r", list.head() + " " + list.text(0, R.id.tv_reason))
        // The reason shows for the rejected row and is hidden for state 4.
        assertEquals(listOf(true, false), listOf(0, 4).map { list.vis(it, R.id.tv_reason)[0] })
        list.st(R.id.tv_status, "已驳回" to R.color.red, "待处理" to R.color.color_FF8400, "待审核" to R.color.color_4E7AFD,
            "已完成" to R.color.gray, "待处理" to R.color.color_FF8400)
    }

    @Test
    fun fourFeedbackAndTypes() {
        val list = show(FourAdapter(), Data("O", "T", "9:00", 1, 2, feedbackType = "1"), Data(taskType = 1, state = 2),
            Data(taskType = 1, state = 3), Data(taskType = 0, state = 0))
        assertEquals("O T 9:00", list.head())
        // feedbackType 1 turns state 2 into 已完成; without it state 2 reads 待审核, and a taskType 0
        // row at state 0 reads 已读 in this list.
        list.st(R.id.tv_status, "已完成" to R.color.gray, "待审核" to R.color.color_4E7AFD, "已完成" to R.color.gray, "已读" to R.color.gray)
    }

    @Test
    fun fiveNoticesAndTasks() {
        // Two taskType 0 notices with states 0 and 1, then task rows with states 0 to 4, the state
        // 2 row being of taskType 2.
        val list = show(FiveAdapter(), Data("O", "T", "9:00", 0, 0), Data(taskType = 0, state = 1),
            *(0..4).map { Data(taskType = if (it == 2) 2 else 1, state = it) }.toTypedArray())
        assertEquals("O T 9:00", list.head())
        // Notices read 未读 or 已读; task rows, taskType 2 included, use the same state labels as the
        // other lists.
        list.st(R.id.tv_status, "未读" to R.color.red, "已读" to R.color.gray, "已驳回" to R.color.red, "待处理" to R.color.color_FF8400,
            "待审核" to R.color.color_4E7AFD, "已完成" to R.color.gray, "待处理" to R.color.color_FF8400)
    }
}
