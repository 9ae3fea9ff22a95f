/*
 * Mission row; state is a string code and reasonsRejection a free-text reason.
 */
package com.vallavan.rdskj.ui.missionPlatform.entity

data class TaskDetails(
    val stationName: String? = null,
    val taskStartTime: String? = null,
    val title: String? = null,
    val reasonsRejection: String? = null,
    val state: String? = null
)
