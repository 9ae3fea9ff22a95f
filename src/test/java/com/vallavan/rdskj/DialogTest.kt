/*
 * Robolectric tests that open each dialog through its static start() on a fresh host, drive it by
 * clicking its views, and check what the listener received and whether the dialog closed. Each
 * dialog is fetched as the latest one Robolectric recorded, so it is read right after start() and
 * before another dialog opens.
 */
package com.vallavan.rdskj

import android.app.Dialog
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallavan.rdskj.app.listener.OnConfirmClickListener
import com.vallavan.rdskj.ui.check.dialog.SelectMemberDialog
import com.vallavan.rdskj.ui.check.entity.AllInSameOffice
import com.vallavan.rdskj.ui.new_admin_task.dialog.OfficeListDialog
import com.vallavan.rdskj.ui.new_admin_task.dialog.OnCheckOfficeListener
import com.vallavan.rdskj.ui.new_admin_task.entity.Data5
import com.vallavan.rdskj.ui.new_shop_task.dialog.CheckAccessoryDialog
import com.vallavan.rdskj.ui.new_shop_task.dialog.OnAccessoryClickListener
import com.vallavan.rdskj.ui.worktime.dialog.InfoEditDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DialogTest {
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    /**
     * Collects each confirmed value, so a test can assert with single() that confirm fired exactly
     * once.
     */
    private fun <T> confirm(got: MutableList<T>) = object : OnConfirmClickListener<T> {
        override fun onConfirmClick(t: T) { got.add(t) }
    }

    /**
     * Lays the dialog's list out at the Host.kt size so its rows have bound holders to look up.
     */
    private fun dialogList(): RecyclerView = dialog().findViewById<RecyclerView>(R.id.recyclerView)!!.apply { layout() }

    @Test
    fun selectMemberReturnsTheCheckedOnes() {
        val members = listOf(AllInSameOffice("甲"), AllInSameOffice("乙"), AllInSameOffice("丙"))
        val got = mutableListOf<List<AllInSameOffice>>()
        SelectMemberDialog.start(host(), members, confirm(got))
        val list = dialogList()
        assertEquals("乙", list.text(1, R.id.tv_name))
        // Tapping rows 0 and 2 selects them; row 1 stays unselected.
        list.row(0).performClick()
        list.row(2).performClick()
        // A new layout pass lets the rebound row show the blue mark.
        list.layout()
        val mark = list.row(2).findViewById<ImageView>(R.id.iv_check)
        assertEquals(R.mipmap.blue_checked, shadowOf(mark.drawable).createdFromResId)
        dialog().findViewById<TextView>(R.id.tv_confirm).performClick()
        // Only the tapped members come back, in list order, and the dialog closes.
        assertEquals(listOf(members[0], members[2]), got.single())
        assertFalse(dialog().isShowing)
    }

    @Test
    fun selectMemberWithNothingCheckedGivesAnEmptyList() {
        val got = mutableListOf<List<AllInSameOffice>>()
        SelectMemberDialog.start(host(), listOf(AllInSameOffice("甲")), confirm(got))
        dialog().findViewById<TextView>(R.id.tv_confirm).performClick()
        // With nothing ticked, confirm still fires once, with an empty list.
        assertEquals(emptyList<AllInSameOffice>(), got.single())
    }

    @Test
    fun officeListHandsOnTheTappedOffice() {
        val offices = arrayListOf(Data5("一部"), Data5("二部"))
        val got = mutableListOf<Data5>()
        OfficeListDialog.start(host(), offices, object : OnCheckOfficeListener {
            override fun onCheck(office: Data5) { got.add(office) }
        })
        val list = dialogList()
        assertEquals("二部", list.text(1, R.id.tv_name))
        // One tap on an office both hands it to the listener and closes the dialog.
        list.row(1).performClick()
        assertEquals(listOf(offices[1]), got)
        assertFalse(dialog().isShowing)
    }

    @Test
    fun accessorySheetCallsCheckOrOtherAndCancelOnlyCloses() {
        val got = mutableListOf<String>()
        val listener = object : OnAccessoryClickListener {
            override fun onCheckClick() { got.add("check") }
            override fun onOtherClick() { got.add("other") }
        }
        // Each row gets a fresh dialog and each tap must close it; only check and other reach the
        // listener, cancel adds nothing.
        for (row in listOf(R.id.rl_check, R.id.rl_other, R.id.rl_cancel)) {
            CheckAccessoryDialog.start(host(), listener)
            assertTrue(dialog().isShowing)
            dialog().findViewById<android.view.View>(row).performClick()
            assertFalse(dialog().isShowing)
        }
        assertEquals(listOf("check", "other"), got)
    }

    @Test
    fun infoEditKeepsBlankInputAndHandsOnTrimmedText() {
        val got = mutableListOf<String>()
        InfoEditDialog.start(host(), "备注", "请输入备注", confirm(got))
        val edit = dialog().findViewById<EditText>(R.id.et_content)
        assertEquals("备注", dialog().findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("请输入备注", edit.hint.toString())
        val ok = dialog().findViewById<TextView>(R.id.tv_confirm)
        // Spaces only count as empty: a toast repeats the hint, the dialog stays open and nothing
        // is passed on.
        edit.setText("   ")
        ok.performClick()
        assertEquals("请输入备注", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog().isShowing)
        assertTrue(got.isEmpty())
        edit.setText(" 早班 ")
        ok.performClick()
        // The text is trimmed before it is passed on, and confirming closes the dialog.
        assertEquals(listOf("早班"), got)
        assertFalse(dialog().isShowing)
    }

    @Test
    fun infoEditCancelCloses() {
        InfoEditDialog.start(host(), "备注", "请输入备注", confirm(mutableListOf()))
        dialog().findViewById<TextView>(R.id.tv_cancel).performClick()
        // Cancel closes the dialog.
        assertFalse(dialog().isShowing)
    }
}
