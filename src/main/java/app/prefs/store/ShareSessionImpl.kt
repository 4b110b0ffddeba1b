/*
 * Groups one user's data behind ShareSession: device-wide preferences, per-user settings keyed by
 * userId, and the user record from the injected UserStore. Both stores are built lazily on first
 * access and reused afterwards. userInfo is read again from UserStore on every access.
 */
package app.prefs.store

import android.content.Context
import app.settings.model.DeviceSettings
import app.settings.model.UserSettingsRepository
import app.share2.ShareSession
import app.share2.UserStore
import com.hjf.lib_repository.po.UserPO

class ShareSessionImpl(
    val context: Context,
    val userId: Long,
    private val shareUser: UserStore
) :
    ShareSession {

    private val session // user account;
            by lazy { PreferenceStore(context) }

    private val userSettings
            by lazy { UserSettingsStore(context, userId) }

    override val account: DeviceSettings
        get() {
            return this.session
        }

    override val settings: UserSettingsRepository
        get() {
            return userSettings
        }

    override val userInfo: UserPO
        get() {
            return shareUser.getUser(userId)
        }

    companion object
}
