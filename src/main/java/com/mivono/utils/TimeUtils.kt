/*
 * Formats and parses dates with SimpleDateFormat patterns, converts between millisecond stamps and
 * text, and moves a Calendar to noon. Each method builds its own formatter on every call, so the
 * object keeps no formatter state. Where a failure is caught, the method returns null or 0 instead
 * of throwing.
 */
package com.mivono.utils

import android.annotation.SuppressLint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object TimeUtils {
    const val yyyyMMddHHmmss = "yyyy-MM-dd HH:mm:ss"
    const val yyyyMMdd = "yyyy-MM-dd"
    const val yyyyMMddHHmm = "yyyy-MM-dd HH:mm"
    const val HHmm = "HH:mm"
    const val HHmmss = "HH:mm:ss"
    /** The date alone, as lists show it. */
    const val DATE_FORMAT_1 = "yyyy-MM-dd"
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    const val dayTimeMillis = 24L * 60L * 60L * 1000L

    /**
     * 設置時間
     */
    fun resetWith12H(calendar: Calendar): Calendar {
        // Mutates and returns the same Calendar, keeping its date but moving it to exactly
        // 12:00:00.000.
        calendar[Calendar.HOUR_OF_DAY] = 12
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar
    }

    /**
     * 設置時間
     */
    fun resetWith12H(timeInMillis: Long): Calendar {
        // A new Calendar in the default time zone, so the day that is kept is the day of the stamp
        // in local time.
        val calendar = Calendar.getInstance(Locale.CHINA)
        calendar.timeInMillis = timeInMillis
        calendar[Calendar.HOUR_OF_DAY] = 12
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar
    }

    fun getCurrentTime(format: String?): String {
        val now = Date()
        val f = SimpleDateFormat(format)
        return f.format(now)
    }

    @SuppressLint("SimpleDateFormat")
    fun getDateStringByStamp(time: Long, format: String): String? {
        return try {
            // An invalid pattern throws IllegalArgumentException here, which yields null.
            val formatter = SimpleDateFormat(format)
            formatter.format(time)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            null
        }
    }

    /**
     *  获取时间
     */
    fun getDateToString(milSecond: Long, pattern: String?): String {
        val date = Date(milSecond)
        val format = SimpleDateFormat(pattern)
        return format.format(date)
    }

    fun getStampByPattarn(time: String?, format: String): Long {
        // A null text and an unparsable text both give 0.
        if (time == null) return 0
        val formatter = SimpleDateFormat(format)
        return try {
            formatter.parse(time).time
        } catch (e: ParseException) {
            e.printStackTrace()
            0
        }
    }

    fun getTommorowTime(format: String): String? {
        // The current time is formatted to the minute and parsed back, which drops the seconds,
        // and then one day is added: 10:30:45 today becomes 10:30:00 tomorrow before it is
        // formatted with the given pattern.
        val t = getStampByPattarn(getCurrentTime(yyyyMMddHHmm), yyyyMMddHHmm) + dayTimeMillis
        return getDateStringByStamp(t, format)
    }


    fun yyyyMMdd(): String? {
        return try {
            val curDate = Calendar.getInstance(Locale.CHINA).time
            val formatters = SimpleDateFormat(yyyyMMdd)
            formatters.format(curDate)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Null when the text does not match the pattern.
     */
    @SuppressLint("SimpleDateFormat")
    fun string2Date(time: String?, format: String): Date? {
        // Empty text is rejected before parsing, as well as null.
        if (time.isNullOrEmpty()) return null
        return try {
            SimpleDateFormat(format).parse(time)
        } catch (e: ParseException) {
            null
        }
    }

    /**
     * An empty text for a null date.
     */
    @SuppressLint("SimpleDateFormat")
    fun date2String(date: Date?, format: String): String {
        return if (date == null) "" else SimpleDateFormat(format).format(date)
    }
}
