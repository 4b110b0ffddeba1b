/*
 * Provides date and money helpers: counting days in the default time zone, and converting between
 * yuan strings and integer cents.
 */
package app.util2

import java.math.BigDecimal
import java.util.Calendar
import java.util.Locale

/**
 * 两个日期之间相差的天数
 */
fun daysBetween(startMillis: Long, endMillis: Long): Long {
    val start = Calendar.getInstance().apply {
        timeInMillis = startMillis
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
    val end = Calendar.getInstance().apply {
        timeInMillis = endMillis
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
    // Rounding absorbs daylight-saving days; for example, a 23-hour day gives 0.958, which rounds
    // to 1.
    return Math.round((end.timeInMillis - start.timeInMillis) / (24 * 60 * 60 * 1000.0))
}

/**
 * 字符串格式的金额元转换成分
 */
fun String.parseCents(): Int = try {
    // toInt drops fractions of a cent, so "1.005" gives 100, and text that cannot be parsed gives
    // 0.
    BigDecimal(this).multiply(BigDecimal(100)).toInt()
} catch (_: Exception) {
    0
}

/**
 * 分转元，可选择带货币符号
 */
fun formatCents(cents: Int, showSymbol: Boolean = false): String {
    val prefix = if (showSymbol) "\uffe5" else ""
    // Locale.ROOT keeps the decimal point as a dot, so 1234 gives 12.34.
    return prefix + "%.2f".format(Locale.ROOT, cents / 100.0)
}
