/*
 * One check-history row: date, waiting and checked counts, two user names and a task state.
 */
package com.vallavan.rdskj.ui.check.entity

data class Data4(
    val dateTime: String? = null,
    val waitingNum: String? = null,
    val checkedNum: String? = null,
    val majorUserName: String? = null,
    val minorUserName: String? = null,
    val taskState: String? = null
)
