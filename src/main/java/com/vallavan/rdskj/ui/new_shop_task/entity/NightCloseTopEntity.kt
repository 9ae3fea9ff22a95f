package com.vallavan.rdskj.ui.new_shop_task.entity

/** [isCheck]: 2 none chosen, 1 left, any other value right. */
data class NightCloseTopEntity(
    val text: String? = null,
    var isCheck: Int = 2
)
