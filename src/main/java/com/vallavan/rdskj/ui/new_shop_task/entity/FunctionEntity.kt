/*
 * Function entry: title, description and a resource id for its icon.
 */
package com.vallavan.rdskj.ui.new_shop_task.entity

data class FunctionEntity(
    val title: String? = null,
    val content: String? = null,
    val icon: Int? = null
)
