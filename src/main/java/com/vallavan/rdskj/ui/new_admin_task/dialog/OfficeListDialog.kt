/*
 * Shows a bottom sheet that lists offices and reports the one the user taps. start inflates the
 * layout, attaches an OfficeListAdapter to the RecyclerView, hands the list to the adapter and
 * shows the sheet. A tap passes that row's Data5 to the listener and then closes the sheet.
 */
package com.vallavan.rdskj.ui.new_admin_task.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.vallavan.rdskj.R
import com.vallavan.rdskj.ui.new_admin_task.adapter.OfficeListAdapter
import com.vallavan.rdskj.ui.new_admin_task.entity.Data5

object OfficeListDialog {

    fun start(context: Context, list: ArrayList<Data5>, onConfirmClickListener: OnCheckOfficeListener) {
        val view: View = LayoutInflater.from(context).inflate(R.layout.dialog_officename_list, null)
        val dialog = BottomSheetDialog(context, R.style.BottomSheetDialog)
        dialog.setContentView(view)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        val officeListAdapter = OfficeListAdapter()
        recyclerView.adapter = officeListAdapter

        // The item is read by position from the adapter's own data, so it is the entry shown in
        // the tapped row. The callback runs before the sheet is dismissed.
        officeListAdapter.setOnItemClickListener { _, _, position ->
            onConfirmClickListener.onCheck(officeListAdapter.data[position])
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
        officeListAdapter.setNewData(list)
        dialog.show()

    }
}
