package com.vallavan.rdskj.app.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtils {

    /** yyyy-MM-dd'T'HH:mm:ss to yyyy-MM-dd HH:mm; null gives "", unparseable text is returned. */
    fun timeToTime(time: String?): String {
        if (time == null) return ""
        return try {
            val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.CHINA).parse(time)!!
            SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date)
        } catch (e: ParseException) {
            time
        }
    }

    /** A millisecond time stamp to yyyy-MM-dd; null gives "". */
    fun timeStampToYearDay(stamp: Long?): String =
        if (stamp == null) "" else SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(stamp))
}
