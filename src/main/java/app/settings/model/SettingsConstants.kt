/*
 * Holds one shared integer constant, NO_VALUE.
 */
package app.settings.model

object SettingsConstants {
    const val NO_VALUE: Int = -1
}
