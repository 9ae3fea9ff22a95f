/*
 * Shows a modal dialog that asks for one line of text under a given title and hint, then hands the
 * trimmed text to a confirm listener. Each call builds a fresh view and dialog. Cancel only closes
 * the dialog, while confirm checks the input first.
 */
package com.vallavan.rdskj.ui.worktime.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.app.listener.OnConfirmClickListener
import com.vallavan.rdskj.app.utils.ToastUtils

object InfoEditDialog {

    fun start(
        context: Context,
        title: String,
        hint: String,
        onConfirmClickListener: OnConfirmClickListener<String>
    ) {
        val inflate: View = LayoutInflater.from(context).inflate(R.layout.dialog_info_edit, null, false)
        val tvTitle = inflate.findViewById<TextView>(com.kg.sports.kc115.R.id.tv_title)
        val etContent = inflate.findViewById<EditText>(com.kg.sports.kc115.R.id.et_content)
        val tvCancel = inflate.findViewById<TextView>(R.id.tv_cancel)
        val tvConfirm = inflate.findViewById<TextView>(com.kg.sports.kc115.R.id.tv_confirm)

        tvTitle.text = title
        etContent.hint = hint

        // show() returns the AlertDialog, which both click handlers capture so they can dismiss
        // it.
        val alertDialog: AlertDialog = MaterialAlertDialogBuilder(context, R.style.app_custom_dialog)
            .setView(inflate)
            .show()
        tvCancel.setOnClickListener { alertDialog.dismiss() }
        tvConfirm.setOnClickListener {
            // Trimming makes whitespace-only input count as empty, so "   " becomes "" and takes
            // the early-return path.
            val content = etContent.text.toString().trim()
            // Empty input: show the hint as a toast and keep the dialog open
            if (content.isEmpty()) {
                ToastUtils.showShort(context, hint)
                return@setOnClickListener
            }
            // The listener runs before dismissal and gets the trimmed text, so " abc " arrives as
            // "abc".
            onConfirmClickListener.onConfirmClick(content)
            alertDialog.dismiss()
        }
    }
}
