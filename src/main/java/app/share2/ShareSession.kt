/*
 * Exposes one user's device settings, profile record and per-user settings repository.
 */
package app.share2

import app.settings.model.DeviceSettings
import app.settings.model.UserSettingsRepository
import com.hjf.lib_repository.po.UserPO

interface ShareSession {
    val account: DeviceSettings
    val userInfo: UserPO
    val settings: UserSettingsRepository
}
