package com.vallavan.rdskj.app.utils

import android.graphics.drawable.GradientDrawable
import android.view.View

/** A 4dp-rounded rectangle filled with [fillColor], with a 1dp [strokeColor] outline. */
fun View.setRoundRectBg(fillColor: Int, strokeColor: Int) {
    val density = resources.displayMetrics.density
    background = GradientDrawable().apply {
        setCornerRadius(4 * density)
        setColor(fillColor)
        setStroke((density + 0.5f).toInt(), strokeColor)
    }
}
