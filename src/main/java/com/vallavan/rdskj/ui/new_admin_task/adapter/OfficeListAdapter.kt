/*
 * Binds each office in the list to an item_office_list row whose only filled view is tv_name, set
 * from the office's officeName.
 */
package com.vallavan.rdskj.ui.new_admin_task.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.ui.new_admin_task.entity.Data5

class OfficeListAdapter : BaseQuickAdapter<Data5, BaseViewHolder>(R.layout.item_office_list) {
    override fun convert(helper: BaseViewHolder?, item: Data5?) {
        helper?.setText(R.id.tv_name, item?.officeName)
    }
}
