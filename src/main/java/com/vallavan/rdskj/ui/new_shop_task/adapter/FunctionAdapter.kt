/*
 * Fills each row with a FunctionEntity's title, content and icon resource.
 */
package com.vallavan.rdskj.ui.new_shop_task.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.ui.new_shop_task.entity.FunctionEntity

class FunctionAdapter : BaseQuickAdapter<FunctionEntity, BaseViewHolder>(R.layout.item_function) {

    override fun convert(helper: BaseViewHolder?, item: FunctionEntity?) {
        helper?.setText(R.id.tv_title,item?.title)
        helper?.setText(R.id.tv_content,item?.content)
        // The non-null assertion throws NullPointerException for a null item or a null icon, so
        // every entity needs an icon.
        helper?.setImageResource(R.id.iv_icon,item?.icon!!)
    }
}
