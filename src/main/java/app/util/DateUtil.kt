/*
 * Converts between timestamps and display text. It parses one fixed date-time pattern into epoch
 * milliseconds and formats dates with a pattern the caller chooses. It also renders second counts
 * as day-prefixed countdowns and millisecond counts as clock-style durations.
 */
package app.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtil {
    @Throws(ParseException::class)
    fun parseDateTime(s: String): Long {
        // Uses the default locale and time zone, and a colon rather than a dot separates seconds
        // from milliseconds. Input that does not match throws ParseException.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS")
        return sdf.parse(s).time
    }

    fun formatCountdown(dateTime: Long): String {
        val countdown = StringBuilder()
        // dateTime is in seconds. For 90061: days = 1, hours = 25 - 24 = 1, minutes = 1501 - 60 -
        // 1440 = 1 and seconds = 1, giving "1天 01:01:01".
        val days: Long = dateTime / 24 / 60 / 60
        val hours = (dateTime / 60 / 60 - 24 * days)
        var minutes = (dateTime / 60 - hours * 60 - 24 * days * 60)
        val seconds = (dateTime % 60).toInt()
        // The day count and its suffix appear only when at least one full day remains.
        if (days > 0) {
            countdown.append(days).append("天 ")
        }
        if (hours < 10) {
            countdown.append(0)
        }
        countdown.append(hours).append(":")
        if (minutes < 10) {
            countdown.append(0)
        }
        countdown.append(minutes).append(":")
        if (seconds < 10) {
            countdown.append(0)
        }
        countdown.append(seconds)
        return countdown.toString()
    }

    /**
     * Values outside 1 to 12 fall back to the number as text.
     */
    fun monthName(month:Int):String=
        when(month){
            1->"January"
            2->"February"
            3->"March"
            4->"April"
            5->"May"
            6->"June"
            7->"July"
            8->"August"
            9->"September"
            10->"October"
            11->"November"
            12->"December"
            else->month.toString()
        }

    fun formatDate(time: Long, pattern: String = "yyyy-MM-dd"): String {
        // A zero or negative time gives an empty string rather than the epoch.
        if (time <= 0)
            return ""
        return SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))
    }

    //毫秒转时间 此时hh:mm:ss
    fun formatDuration(mss: Long): String {
        // For 3725000 ms the hours are 1, the minutes 2 and the seconds 5, giving "01:02:05". For
        // 65000 ms the hours are zero, giving "01:05".
        val second = mss / 1000
        val hours = second / 60 / 60
        val minutes = (mss - hours * (60 * 60 * 1000)) / (60 * 1000)
        val seconds = (mss - minutes * (60 * 1000) - hours * (60 * 60 * 1000)) / 1000
        var minuteStr = ""
        var secondStr = ""
        var hourStr = ""
        // Hours stay empty when zero, which selects the minutes:seconds form on return.
        if (hours in 1..9) {
            hourStr = "0" + hours.toString()
        } else if (hours > 9) {
            hourStr = hours.toString()
        }
        if (minutes in 0..9) {
            minuteStr = "0" + minutes.toString()
        } else {
            minuteStr = minutes.toString()
        }
        if (seconds in 0..9) {
            secondStr = "0" + seconds.toString()
        } else {
            secondStr = seconds.toString()
        }
        return if (hourStr == "") "$minuteStr:$secondStr" else "$hourStr:$minuteStr:$secondStr"
    }

}
