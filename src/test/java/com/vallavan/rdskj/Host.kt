/*
 * Test helpers that host a list adapter in an activity under Robolectric and read bound rows back
 * by adapter position and view id. show() has to run before the lookups, and the lookups rely on
 * every row fitting in the fixed layout size.
 */
package com.vallavan.rdskj

import android.view.View
import android.widget.TextView
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The screen that a test stands in for: an activity that shows one list. */
fun host(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

/** Sets the adapter on a RecyclerView of a new host, gives it the items and lays it out. */
fun <T> show(adapter: BaseQuickAdapter<T, *>, vararg items: T): RecyclerView {
    val activity = host()
    val list = RecyclerView(activity)
    list.layoutManager = LinearLayoutManager(activity)
    list.adapter = adapter
    activity.setContentView(list)
    // Data goes in after the adapter is attached, and layout() then creates and binds the row
    // holders.
    adapter.setNewData(items.toMutableList())
    list.layout()
    return list
}

fun RecyclerView.layout() {
    // An exact 1080 by 20000 pixel pass is large enough for the short test lists to bind all their
    // rows, so any position can be looked up.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 20000)
}

/**
 * Throws NullPointerException when the position has no bound holder, for example after a data
 * change and before layout().
 */
fun RecyclerView.row(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

fun RecyclerView.text(position: Int, id: Int): String = row(position).findViewById<TextView>(id).text.toString()
fun RecyclerView.color(position: Int, id: Int): Int = row(position).findViewById<TextView>(id).currentTextColor
fun RecyclerView.visibility(position: Int, id: Int): Int = row(position).findViewById<View>(id).visibility
fun RecyclerView.vis(position: Int, vararg ids: Int) = ids.map { visibility(position, it) == View.VISIBLE }
/**
 * Resolves a colour resource against the list's context, for comparing with colours read from
 * views.
 */
fun RecyclerView.colorRes(res: Int): Int = ContextCompat.getColor(context, res)
/**
 * createdFromResId is the resource id Robolectric recorded when the drawable was loaded, so tests
 * compare ids rather than pixels.
 */
fun RecyclerView.imageRes(position: Int, id: Int): Int = shadowOf(row(position).findViewById<ImageView>(id).drawable).createdFromResId
fun RecyclerView.backgroundRes(position: Int, id: Int): Int = shadowOf(row(position).findViewById<View>(id).background).createdFromResId
