package app.settings.model

import app.model2.AdConfig
import app.model2.City
import app.model2.CourseSchedule
import app.model2.PageInfo
import app.model2.ToggleItem

/**
 * Values are exposed as read-only properties. Changes go only through the setter and action
 * methods declared in this interface.
 */
interface DeviceSettings {

    val nickname: String

    val isAutoPlay: Boolean

    val isVibrate: Boolean

    fun setDarkMode(darkMode: Boolean)

    fun setCountry(country: String)

    fun setHapticFeedback(enabled: Boolean)

    fun setSoundEnabled(enabled: Boolean)

    fun setNotifyEnabled(enabled: Boolean)

    fun setVolumeLevel(level: Int)

    fun setWifiOnly(wifiOnly: Boolean)

    fun setLanguage(language: String)

    fun getDayOffset(time: Long): Int

    fun getYearOffset(time: Long): Int

    fun refreshState()

    fun logout()

    val deviceId: String

    /**
     * Indexed read paired with setTimestamp. The valid index range is set by each implementation.
     */
    fun getTimestamp(index: Int): Long

    /**
     * Takes the same min/max pair that setRange accepts.
     */
    fun isInRange(min: Int, max: Int): Boolean

    fun setLayout(layout: Int)

    val oaid: String

    val lastLoginTime: Long

    fun setFavorites(favorites: ArrayList<AdConfig>)

    fun setBanners(banners: ArrayList<PageInfo>)

    fun getIndex(time: Long, first: Int, second: Int, third: Int): Int

    fun clearSession()

    fun markRead()

    val isBackground: Boolean

    val region: String

    fun setRange(min: Int, max: Int)

    fun setEmail(email: String)

    fun setPhone(phone: String)

    val isSubscribed: Boolean

    fun getPreferences(): CourseSchedule

    val isPremium: Boolean

    val pageSize: Int

    val phoneNumber: String

    fun setPriority(priority: Int)

    val androidId: String

    fun setLastSeen(time: Long)

    val isOnline: Boolean

    val retryCount: Int

    fun setFontSize(fontSize: Int)

    val device: CourseSchedule

    val userInfo: ToggleItem

    fun setUserInfo(userInfo: ToggleItem)

    fun finishTour()

    fun setPushEnabled(pushEnabled: Boolean)

    fun getBanner(index: Int): PageInfo

    val isRecording: Boolean

    fun setTheme(theme: Int)

    val settingsStore: City

    val isLocked: Boolean

    fun setSortOrder(sortOrder: Int)

    fun startSync()

    /**
     * The Long is qualified by the Int unit, whose encoding each implementation defines.
     */
    fun setCacheExpiry(expiry: Long, unit: Int)

    fun setLastSyncTime(time: Long, unit: Int)

    val isVip: Boolean

    fun setLoginType(loginType: Int)

    val sessionToken: String

    fun setDeviceName(deviceName: String)

    val isGuest: Boolean

    fun setRecentItems(recentItems: ArrayList<AdConfig>)

    val isEnabled: Boolean

    val isLoggedIn: Boolean

    /**
     * Exposed as ArrayList, so callers receive a mutable list type rather than a read-only List.
     */
    val favorites: ArrayList<AdConfig>

    val isFirstLaunch: Boolean

    fun setAutoLogin(autoLogin: Boolean)

    fun setAvatarUrl(avatarUrl: String)

    val history: ArrayList<AdConfig>

    /**
     * The listener has the same type as settingsStore.
     */
    fun setSettingsListener(listener: City)

    val loginType: Int

    fun confirmChanges()

    fun dismissPrompt()

    val isSyncing: Boolean

    /**
     * All five values travel in one call, so changing one still means supplying the other four.
     */
    fun setSchedule(alarmRetryCount: Int, alarmRetryInterval: Long, alarmRetryTimeout: Int, alarmVolumeLevel: Int, startHour: Int)

    val profile: CourseSchedule

    val courseSchedule: CourseSchedule

    fun getSkillIndex(schId: Long, courseIndex: Int, type: Int, isVideo: Int): Int

    fun setRetryCount(value: Int)

    fun getYouhuiNum(): Int

    fun getLayout(): Int

    fun setPreferences(value: Int)

    fun setPageSize(value: Int)

    fun setAnalytics(value: Boolean)

    fun isFirstRun(): Boolean

    fun hasPendingChanges(): Boolean

    fun setVersionCode(flag: Int)

    fun getAccount(): CourseSchedule

    fun isMijuanAvailable(): Boolean

    fun saveSuchengDate()

    fun hasPrivacyAgreed(): Boolean

    fun setLastLoginTime(value: Long)

    fun isLiveRewardAvailable(): Boolean

    fun saveLiveRewardDate()

    fun isMuted(): Boolean

    fun setAndroidId(androidId: String)

    fun setRetryPolicy(type: Int, progress: Long)

    fun isFirstAdPop(): Boolean

    fun clearFirstAdPop()

    /** 驾照类型(车型)，同 loginType */
    fun getDriverType(): Int

    val carType: Int

    val car_type: Int

    /** 当前城市，同 settingsStore */
    val cityInfo: City

    /** 做题设置：皮肤 1 默认、2 护眼、3 夜间 */
    val themeMode: Int

    fun themeMode(): Int

    fun setSkillMode(mode: Int)

    /** 做题设置：字号 1..4 */
    fun fontSize(): Int

    fun setSkillLevel(level: Int)

    /** 做题设置：答对自动跳到下一题 */
    fun isSkillEnabled(): Boolean

    fun setSkillEnabled(enabled: Boolean)

    /** 做题设置：答对播放提示音 */
    fun isSkillToggle(): Boolean

    fun setSkillToggle(toggle: Boolean)
}
