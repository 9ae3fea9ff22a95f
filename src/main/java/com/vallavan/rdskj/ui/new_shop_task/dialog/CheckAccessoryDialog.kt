/*
 * Shows a bottom sheet with three rows and passes the user's choice to an
 * OnAccessoryClickListener. rl_check and rl_other call their listener method and then dismiss the
 * sheet. rl_cancel only dismisses, without calling the listener.
 */
package com.vallavan.rdskj.ui.new_shop_task.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.vallavan.rdskj.R

object CheckAccessoryDialog {
    fun start(context: Context, listener: OnAccessoryClickListener) {
        val view:View = LayoutInflater.from(context).inflate(R.layout.dialog_accessory, null)
        val dialog = BottomSheetDialog(context, R.style.BottomSheetDialog)
        dialog.setContentView(view)
        val rl_check = view.findViewById<RelativeLayout>(R.id.rl_check)
        val rl_other = view.findViewById<RelativeLayout>(R.id.rl_other)
        val rl_cancel = view.findViewById<RelativeLayout>(R.id.rl_cancel)
        rl_check.setOnClickListener {
            listener.onCheckClick()
            // The isShowing guard skips dismiss when the sheet is already closed.
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
        rl_other.setOnClickListener {
            listener.onOtherClick()
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
        rl_cancel.setOnClickListener {
            if (dialog.isShowing){
                dialog.dismiss()
            }
        }
        // Each call builds a new dialog, so nothing is shared between calls.
        dialog.show()
    }

}
