/*
 * Reads date fields from a Calendar; the month becomes 1-based by adding one to Calendar.MONTH.
 */
package app.date

import java.util.Calendar

fun Calendar.getDayOfMonth(): Int = this.get(Calendar.DAY_OF_MONTH)

fun Calendar.getMonthNumber(): Int = this.get(Calendar.MONTH) + 1

fun Calendar.getYear(): Int = this.get(Calendar.YEAR)
