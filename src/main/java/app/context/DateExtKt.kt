/*
 * Does date arithmetic on strings in yyyy-MM-dd form. Each function parses the receiver and adds a
 * number of days, then compares the result with today, reformats it or converts it to epoch
 * milliseconds. On API 26 and later java.time is used, and older devices take the ThreeTenBP
 * backport through the same steps. A string that does not match the pattern throws a parse
 * exception.
 */
package app.context

import android.os.Build.VERSION.SDK_INT
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter

fun String.isExpired(days: Long): Boolean {
    // Expired means strictly before today: if today is the 10th, the 1st plus 9 days is the 10th
    // and gives false, while plus 8 days gives true.
    return if (SDK_INT >= 26) {
        val d = LocalDate.parse(this, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
            .plusDays(days)
        d.isBefore(LocalDate.now())
    } else {
        org.threeten.bp.LocalDate.parse(this, org.threeten.bp.format.DateTimeFormatter.ofPattern("yyyy-MM-dd")).plusDays(days)
            .isBefore(org.threeten.bp.LocalDate.now())


    }
}


fun String.addDaysFormatted(days: Long): String {
    return if (SDK_INT >= 26) {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        LocalDate.parse(this, formatter)
            .plusDays(days)
            .format(formatter)
    } else {
        val formatter = org.threeten.bp.format.DateTimeFormatter.ofPattern("yyyy-MM-dd")
        org.threeten.bp.LocalDate.parse(this, formatter).plusDays(days).format(formatter)
    }
}


/**
 * Returns local midnight of the shifted day in the device's default time zone.
 */
fun String.addDaysToMillis(days: Long): Long {
    return if (SDK_INT >= 26)
        LocalDate.parse(this, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
            .plusDays(days)
            .atStartOfDay(ZoneId.systemDefault())
            .toInstant()
            .toEpochMilli()
    else
        org.threeten.bp.LocalDate.parse(this, org.threeten.bp.format.DateTimeFormatter.ofPattern("yyyy-MM-dd"))
            .plusDays(days)
            .atStartOfDay(org.threeten.bp.ZoneId.systemDefault())
            .toInstant()
            .toEpochMilli()
}
