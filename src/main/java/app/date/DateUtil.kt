/*
 * Provides calendar helpers in the device's default time zone: leap-year and month-length rules,
 * day counts between yyyy-MM-dd strings or from a month's first day, formatting, and a today
 * check. startOfDay truncates a timestamp to local midnight and is shared by daysFromMonthStart
 * and isToday. Each call builds its own SimpleDateFormat or Calendar, so calls share no state.
 */
package app.date

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtil {
    const val SECOND_MILLIS = 1000L
    const val MINUTE_MILLIS = 60000L
    const val HOUR_MILLIS = 3600000L
    const val DAY_MILLIS = 86400000L

    @JvmStatic
    fun getDaysInYear(year: Int): Int {
        // Gregorian rule: year 1900 gives 365, year 2000 gives 366.
        return if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) 366 else 365
    }

    @JvmStatic
    fun getDaysInMonth(year: Int, month: Int): Int {
        // month is 1-based; any value not listed, including invalid months such as 0 or 13, yields
        // 30.
        return when (month) {
            1, 3, 5, 7, 8, 10, 12 -> 31
            2 -> if ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)) {
                29
            } else 28

            else -> 30
        }
    }

    fun daysBetween(startDate: String, endDate: String): Long {

        val format = SimpleDateFormat("yyyy-MM-dd")

        var start = Calendar.getInstance()
        var end = Calendar.getInstance()


        // If either string fails to parse, neither calendar is set. Both stay near the current
        // time, and the result is 1.
        try {
            val parse = format.parse(startDate)
            val parse1: Date = format.parse(endDate)

            start.setTime(parse)
            end.setTime(parse1)

        } catch (e: Exception) {
            e.printStackTrace()
        }

        val startTime = start.getTimeInMillis()
        val endTime = end.getTimeInMillis()

        // The count is inclusive, so equal dates give 1 and consecutive dates give 2; rounding
        // absorbs a one-hour daylight-saving offset.
        return Math.round((endTime - startTime) / DAY_MILLIS.toDouble()) + 1

    }

    /**
     * Gives the zero-based offset of the day containing time from the first of the given 1-based
     * month. A time on the 15th gives 14, and times in earlier months give negative values.
     */
    fun daysFromMonthStart(year: Int, month: Int, time: Long): Int {
        val targetMonthStart = Calendar.getInstance().apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month - 1)
            set(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        val diff = startOfDay(time) - targetMonthStart.time.time
        return Math.round(diff / DAY_MILLIS.toDouble()).toInt()
    }

    fun formatDate(time: Long, pattern: String = "yyyy-MM-dd"): String {
        // Non-positive timestamps are treated as unset and give an empty string.
        if (time <= 0) return ""
        val sdf = SimpleDateFormat(pattern, Locale.getDefault())
        return sdf.format(Date(time))
    }

    fun startOfDay(time: Long): Long = Calendar.getInstance().run {
        setTime(Date(time))
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        getTimeInMillis()
    }

    fun isToday(time: Long): Boolean {
        val now = startOfDay(System.currentTimeMillis())
        val diff = time - now
        // True only for a time in the 24 hours starting at local midnight today; earlier and later
        // times both give false.
        return diff in 0..(DAY_MILLIS - 1)
    }
}
