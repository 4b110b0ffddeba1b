/*
 * Contract for a token, the user settings object and clearing stored state.
 */
package app.settings.model

import com.hjf.lib_repository.po.UserSettingsPO

interface UserSettingsRepository {
    fun setToken(token: String)

    fun getToken(): String

    val userSettings: UserSettingsPO

    fun clear()
}
