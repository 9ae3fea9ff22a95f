/*
 * Shows a bottom sheet of members, lets the user toggle them and hands back the selected ones. A
 * row tap flips that entry's isSelected, and confirm filters the adapter data through
 * getMemberSelectedList. The isSelected flags are the only selection state, so entries that arrive
 * already selected start out selected.
 */
package com.vallavan.rdskj.ui.check.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.vallavan.rdskj.R
import com.vallavan.rdskj.app.listener.OnConfirmClickListener
import com.vallavan.rdskj.ui.check.adapter.MemberAdapter
import com.vallavan.rdskj.ui.check.entity.AllInSameOffice

/**
 * 选择成员
 */
object SelectMemberDialog {

    /**
     * Each call builds a new sheet, adapter and listeners, and the object keeps nothing between
     * calls.
     */
    fun start(
        context: Context,
        list: List<AllInSameOffice>,
        onConfirmClickListener: OnConfirmClickListener<List<AllInSameOffice>>
    ) {
        val contentView = LayoutInflater.from(context)
            .inflate(R.layout.dialog_select_member, null)
        val dialog = BottomSheetDialog(context, R.style.BottomSheetDialog)
        dialog.setContentView(contentView)
        val tvConfirm = contentView.findViewById<TextView>(R.id.tv_confirm)
        val recyclerView = contentView.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        val adapter = MemberAdapter()
        recyclerView.adapter = adapter
        // The click position indexes adapter.data directly, and only that row is rebound, so the
        // flag change shows without redrawing the whole list.
        adapter.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { _, _, position ->
                adapter.data[position].isSelected = !adapter.data[position].isSelected
                adapter.notifyItemChanged(position)
            }
        tvConfirm.setOnClickListener {
            // The listener runs before the sheet closes, and it still runs with an empty list when
            // nothing is selected.
            onConfirmClickListener.onConfirmClick(getMemberSelectedList(adapter.data))
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
        adapter.setNewData(list)
        dialog.show()
    }

    /**
     * 筛选出被选中的成员数据
     */
    private fun getMemberSelectedList(memberList: List<AllInSameOffice>): List<AllInSameOffice> {
        // The input order is kept: with A, B and C where only A and C are selected, the result is
        // [A, C].
        val list: ArrayList<AllInSameOffice> = ArrayList()
        for (member in memberList) {
            if (member.isSelected) {
                list.add(member)
            }
        }
        return list
    }

}
