/*
 * Callbacks for the check choice and the other choice of an accessory sheet.
 */
package com.vallavan.rdskj.ui.new_shop_task.dialog

interface OnAccessoryClickListener {
    fun onCheckClick()
    fun onOtherClick()
}
