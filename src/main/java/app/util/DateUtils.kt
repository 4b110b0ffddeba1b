/*
 * Checks whether a date in the year-month-day pattern, moved forward by some days, is no later
 * than now.
 */
package app.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object DateUtils {

    /**
     * For example, a date ten days ago with days = 7 lands three days in the past, so the result
     * is true.
     */
    fun isExpired(givenDateStr: String, days: Int): Boolean {// yyyy年MM月dd日
        val sdf = SimpleDateFormat("yyyy年MM月dd日")
        return try {
            val givenDate = sdf.parse(givenDateStr)
            val calendar = Calendar.getInstance()
            calendar.time = givenDate

            // 增加天数
            calendar.add(Calendar.DAY_OF_MONTH, days)

            // 获取当前时间
            val currentDate = Date()

            // 判断给定日期加days天后是否已不晚于当前时间
            !calendar.time.after(currentDate)
        } catch (e: ParseException) {
            e.printStackTrace()
            // Unparseable input counts as not expired.
            false
        }
    }

}
