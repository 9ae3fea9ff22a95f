/*
 * Binds each attached File to a row that shows its name with its suffix, plus an icon chosen from
 * that suffix.
 */
package com.vallavan.rdskj.ui.new_shop_task.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallavan.rdskj.R
import com.vallavan.rdskj.ui.new_admin_task.entity.File

class AccessoryAdapter : BaseQuickAdapter<File, BaseViewHolder>(R.layout.item_accessory) {

    override fun convert(helper: BaseViewHolder?, item: File?) {
        // A null item or field shows as the text null, e.g. "null.pdf".
        helper?.setText(R.id.tv_text, "${item?.fileName}.${item?.suffix}")
        // Matching is exact and case-sensitive. doc and docx give icon_doc, and xls, xlsx and xsl
        // give icon_xls. Anything else, including a null suffix or "PDF", gives icon_unknow.
        when(item?.suffix) {
            "doc"->{
                helper?.setImageResource(R.id.iv_img,R.mipmap.icon_doc)
            }
            "pdf"->{
                helper?.setImageResource(R.id.iv_img,R.mipmap.icon_pdf)
            }
            "xsl"->{
                helper?.setImageResource(R.id.iv_img,R.mipmap.icon_xls)
            }
            "xls"->{
                helper?.setImageResource(R.id.iv_img,R.mipmap.icon_xls)
            }
            "docx"->{
                helper?.setImageResource(R.id.iv_img,R.mipmap.icon_doc)
            }
            "xlsx"->{
                helper?.setImageResource(R.id.iv_img,R.mipmap.icon_xls)
            }
            else ->{
                helper?.setImageResource(R.id.iv_img,R.mipmap.icon_unknow)
            }
        }
        // Taps on rl_content go to the adapter's child click listener, not its item click
        // listener.
        helper?.addOnClickListener(R.id.rl_content)
    }
}
