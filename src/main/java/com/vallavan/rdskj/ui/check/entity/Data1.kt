package com.vallavan.rdskj.ui.check.entity

data class Data1(
    val taskState: String? = null,
    val state: String? = null,
    val seq: Int? = null,
    val userBatchState: String? = null,
    val beginDate: String? = null,
    val taskNum: String? = null,
    val waitingNum: String? = null,
    val majorUserName: String? = null,
    val minorUserName: String? = null,
    val major: Int? = null
) {
    var keepCheckShow: Boolean = false

    /** 0 when the server's major flag is 0 (the signed-in user leads the task), else 1. */
    fun isMajor(): Int = if (major == 0) 0 else 1
}
