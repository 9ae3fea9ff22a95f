package com.vallavan.rdskj.ui.monitor.entity

/** For type 1 [url] is a picture's address; otherwise it is a drawable id (Int). */
data class ImageUrl(
    val type: Int? = null,
    val url: Any? = null
)
