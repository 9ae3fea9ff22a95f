/*
 * Attachment name and suffix; the suffix picks the file-type icon.
 */
package com.vallavan.rdskj.ui.new_admin_task.entity

data class File(
    val fileName: String? = null,
    val suffix: String? = null
)
