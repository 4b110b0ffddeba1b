/*
 * Open base class holding three application ID strings and a fallback value.
 */
package app.constants

open class IdSet {
    // ID常量
    val primaryId = "YOUR_PRIMARY_APP_ID"
    val secondaryId = "YOUR_SECONDARY_APP_ID"
    val tertiaryId = "YOUR_TERTIARY_APP_ID"

    val fallbackValue = ""
}
