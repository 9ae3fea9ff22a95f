/*
 * Robolectric tests for the mission, image-grid, attachment, function and night-close adapters.
 * Each builds rows with show() and checks texts, visibility, resource ids and status fills; the
 * helpers read the GradientDrawable fill of a status badge and the left and right icon and tint
 * pairs of the two-choice rows.
 */
package com.vallavan.rdskj

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallavan.rdskj.ui.missionPlatform.adapter.*
import com.vallavan.rdskj.ui.missionPlatform.entity.*
import com.vallavan.rdskj.ui.monitor.adapter.MonitorImageAdapter
import com.vallavan.rdskj.ui.monitor.entity.ImageUrl
import com.vallavan.rdskj.ui.new_admin_task.entity.File
import com.vallavan.rdskj.ui.new_shop_task.adapter.*
import com.vallavan.rdskj.ui.new_shop_task.entity.*
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.GregorianCalendar

@RunWith(RobolectricTestRunner::class)
class MissionAndShopTest {
    /**
     * The fill colour of the tv_status badge as an ARGB Int; the cast expects a GradientDrawable
     * background, and the result is null when it has no fill colour.
     */
    private fun RecyclerView.fill(p: Int) = (row(p).findViewById<View>(R.id.tv_status).background as GradientDrawable).color?.defaultColor
    private fun RecyclerView.texts(p: Int, vararg ids: Int) = ids.joinToString(" ") { text(p, it) }
    private fun RecyclerView.icons(p: Int) = listOf(imageRes(p, R.id.iv_left), imageRes(p, R.id.iv_right))
    private fun RecyclerView.tints(p: Int) = listOf(color(p, R.id.tv_left), color(p, R.id.tv_right))

    @Test
    fun departmentExamineModes() {
        // Calendar months count from 0, so month index 0 is the first month and the expected text
        // shows 01.
        val day = GregorianCalendar(2024, 0, 15, 12, 0).timeInMillis
        for (mode in listOf("1", "2", "0")) {
            // Each mode gets a fresh adapter; the second flow step carries only state 4, so its
            // commitTime is null.
            val list = show(DepartmentExamineAdapter().apply { state = mode }, TaskFlow("S", day, "E", "3"), TaskFlow(state = "4"))
            // The trailing | shows that row 1's time is expected empty for a null time stamp.
            assertEquals("S 2024-01-15 E|", list.texts(0, R.id.tv_shop_name, R.id.tv_mission_time, R.id.tv_content) + "|" + list.text(1, R.id.tv_mission_time))
            // Mode 1 shows the shop name instead of cl_mission; other modes do the reverse.
            assertEquals(listOf(mode == "1", mode != "1"), list.vis(0, R.id.tv_shop_name, R.id.cl_mission))
            // Of the other modes, only mode 0 shows the status badge.
            if (mode != "1") assertEquals(mode == "0", list.vis(0, R.id.tv_status)[0])
            // In mode 0 state 3 reads 已完成 and state 4 reads 已过期, each with its own badge fill.
            if (mode == "0") assertEquals(listOf("已完成" to 0x1A2DB67E, "已过期" to 0x1AFFAE18), (0..1).map { list.text(it, R.id.tv_status) to list.fill(it) })
        }
    }

    @Test
    fun missionBadgeAndRejection() {
        val list = show(MissionAdapter(), *(0..4).map { TaskDetails("D", "9:00", "T", "no", "$it") }.toTypedArray())
        // The adapter puts the 任务时间：, 任务标题： and 驳回原因： labels before the raw values.
        assertEquals("D 任务时间：9:00 任务标题：T 驳回原因：no", list.texts(0, R.id.tv_department, R.id.tv_mission_time, R.id.tv_mission_title, R.id.tv_reject_reson))
        assertEquals(listOf("已驳回", "待处理", "待审核", "已审核", "已过期"), (0..4).map { list.text(it, R.id.tv_status) })
        // State 4 uses the same badge fill as state 1.
        assertEquals(listOf(0x1AF81818, 0x1AFFAE18, 0x1A2993FF, 0x1A2DB67E, 0x1AFFAE18), (0..4).map { list.fill(it) })
        // Only the rejected row, state 0, shows its reason.
        assertEquals(listOf(true, false, false, false, false), (0..4).map { list.vis(it, R.id.tv_reject_reson)[0] })
    }

    @Test
    fun missionImagePlayMark() {
        val list = show(MissionImageAdapter(), "/tmp/v.mp4", "/tmp/p.jpg")
        // The play mark shows for a .mp4 path and is hidden for a .jpg path.
        assertEquals(listOf(true, false), (0..1).map { list.vis(it, R.id.iv_play)[0] })
    }

    // 12 items: delete only on row 10, row 9 hidden.
    private fun grid(a: BaseQuickAdapter<ImageUrl, *>) {
        // One type-1 item with a file path, then eleven type-2 items whose url is a drawable id.
        val list = show(a, ImageUrl(1, "/tmp/p.jpg"), *Array(11) { ImageUrl(2, R.mipmap.high) })
        assertEquals((0..11).map { listOf(it != 9, it == 10) }, (0..11).map { list.vis(it, R.id.iv_image, R.id.iv_delete) })
        // A type-2 row loads the drawable id it carries.
        assertEquals(R.mipmap.high, list.imageRes(1, R.id.iv_image))
    }

    /**
     * The upload and monitor grids must follow the same twelve-item rules.
     */
    @Test
    fun uploadImageGrid() = grid(UploadImageAdapter())

    @Test
    fun monitorImageGrid() = grid(MonitorImageAdapter())

    @Test
    fun accessoryIconsAndTap() {
        // Matching is case-sensitive, so PDF falls to the unknown icon like txt, while xsl maps to
        // the xls icon.
        val s = listOf("doc", "docx", "pdf", "xls", "xlsx", "xsl", "PDF", "txt")
        val a = AccessoryAdapter()
        val list = show(a, *s.map { File("f", it) }.toTypedArray())
        val d = R.mipmap.icon_doc; val x = R.mipmap.icon_xls; val u = R.mipmap.icon_unknow
        assertEquals(listOf(d, d, R.mipmap.icon_pdf, x, x, x, u, u), s.indices.map { list.imageRes(it, R.id.iv_img) })
        // The label joins name and suffix with a dot.
        assertEquals("f.docx", list.text(1, R.id.tv_text))
        var got = 0 to 0
        a.setOnItemChildClickListener { _, v, p -> got = v.id to p }
        // rl_content is registered as a clickable child, so tapping it reports its id and row 2.
        list.row(2).findViewById<View>(R.id.rl_content).performClick()
        assertEquals(R.id.rl_content to 2, got)
    }

    @Test
    fun functionEntry() {
        val list = show(FunctionAdapter(), FunctionEntity("T", "C", R.mipmap.high))
        assertEquals("T C", list.texts(0, R.id.tv_title, R.id.tv_content))
        assertEquals(R.mipmap.high, list.imageRes(0, R.id.iv_icon))
    }

    @Test
    fun nightCloseCommitNoneLeftRight() {
        // isCheck 2, 1 and 0 give none, left and right chosen; this commit list puts · before the
        // text.
        val list = show(NightCLoseCommitTopAdapter(), NightCloseTopEntity("a", 2), NightCloseTopEntity("b", 1), NightCloseTopEntity("c", 0))
        assertEquals("· a", list.text(0, R.id.tv_text))
        val n = R.mipmap.gray_no_check; val b = R.mipmap.blue_checked
        val g = list.colorRes(R.color.color_C9CBD1); val on = list.colorRes(R.color.color_3C75F)
        // A chosen side gets the blue mark and the color_3C75F tint; an unchosen side stays gray.
        assertEquals(listOf(listOf(n, n), listOf(b, n), listOf(n, b)), (0..2).map { list.icons(it) })
        assertEquals(listOf(listOf(g, g), listOf(on, g), listOf(g, on)), (0..2).map { list.tints(it) })
    }

    @Test
    fun nightCloseLeftOrRight() {
        // This list shows the text without the dot and marks the chosen side with gray_checked.
        val list = show(NightCloseTopAdapter(), NightCloseTopEntity("a", 1), NightCloseTopEntity("b", 2))
        assertEquals("a", list.text(0, R.id.tv_text))
        val n = R.mipmap.gray_no_check; val k = R.mipmap.gray_checked; val on = list.colorRes(R.color.color_7397FD)
        // Here isCheck 1 marks the left side and 2 the right.
        assertEquals(listOf(listOf(k, n), listOf(n, k)), (0..1).map { list.icons(it) })
        val g = list.colorRes(R.color.color_C9CBD1)
        assertEquals(listOf(listOf(on, g), listOf(g, on)), (0..1).map { list.tints(it) })
        // A row that showed the right side chosen, rebound for the left, keeps no highlight on the right.
        val adapter = list.adapter as NightCloseTopAdapter
        // Without an item animator, notifyItemChanged rebinds the same holder in place, so a
        // right-side tint left over from the earlier bind would show.
        list.itemAnimator = null
        adapter.data[1].isCheck = 1; adapter.notifyItemChanged(1); list.layout()
        assertEquals(listOf(on, g), list.tints(1))
    }
}
