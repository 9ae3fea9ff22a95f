/*
 * Order row for the administrator lists; every field is nullable and defaults to null.
 */
package com.vallavan.rdskj.ui.administrator.entity

data class AdministratorsOrder(
    val stationName: String? = null,
    val forfeit: String? = null,
    val deductMarks: String? = null,
    val createTime: String? = null,
    val state: String? = null
)
