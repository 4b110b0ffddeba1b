/*
 * Declares a device- and user-level settings store in which read-only properties expose current
 * values and setX or saveX methods change them. Some values are keyed: kemu and the selected tab
 * by user id, skill indexes by a four-part key, and live progress by an integer index. Several
 * readers come in duplicate forms, so every implementation must supply each form.
 */
package app.settings.model

import app.model2.AdConfig
import app.model2.City
import app.model2.CourseSchedule
import app.model2.PageInfo
import app.model2.ToggleItem

interface DeviceSettings {

    val ksAppId: String

    val isAutoPlay: Boolean

    /**
     * Pairs with saveTodayNoAd. The interface sets no rule for when the flag resets, so each
     * implementation decides that.
     */
    val isTodayNoAd: Boolean

    fun setLoggedOut(loggedOut: Boolean)

    fun setKsAppId(ksAppId: String)

    fun setAutoSkipNext(enabled: Boolean)

    fun setPersonalizedRecommend(personalizedRecommend: Boolean)

    fun setAgreeAgreement(agreed: Boolean)

    fun setVolumeLevel(level: Int)

    fun setInstallPermission(installPermission: Boolean)

    fun setImei(imei: String)

    /**
     * Keyed by user id, so each user keeps a separate value. setKemu writes the same key.
     */
    fun getKemu(userId: Long): Int

    /**
     * Keyed by user id in the same way as getKemu. setSelectTab writes it.
     */
    fun getSelectTab(userId: Long): Int

    fun refreshState()

    fun setGuideShown()

    val deviceId: String

    /**
     * Indexed read paired with setLiveProgress. The valid index range is set by each implementation.
     */
    fun getLiveProgress(liveId: Int): Long

    /**
     * Takes the same sendVer/popupKind pair that setGgDialogShown accepts.
     */
    fun isGgDialogShowable(sendVer: Int, popupKind: Int): Boolean

    fun setSkillTextSize(textSize: Int)

    val oaid: String

    val phoneUserId: Long

    /**
     * Takes a mutable ArrayList, the same type that adList returns.
     */
    fun setAdList(adList: ArrayList<AdConfig>)

    fun setAbTests(abTests: ArrayList<PageInfo>)

    fun getIndex(time: Long, first: Int, second: Int, third: Int): Int

    fun clearSession()

    fun markRead()

    val isGuideShown: Boolean

    val imei: String

    fun setGgDialogShown(sendVer: Int, popupKind: Int)

    fun setOaid(oaid: String)

    fun setCsjAppId(csjAppId: String)

    val isSubscribed: Boolean

    fun getPreferences(): CourseSchedule

    val isLogout: Boolean

    val lastLoginType: Int

    val csjAppId: String

    fun setPriority(priority: Int)

    val androidId: String

    fun setLastSeen(time: Long)

    val isInstallPermission: Boolean

    val skillTheme: Int

    fun setFontSize(courseId: Int)

    val device: CourseSchedule

    val userInfo: ToggleItem

    fun setUserInfo(userInfo: ToggleItem)

    fun saveTodayShowBind()

    fun setAdPermission(adPermission: Boolean)

    fun getAbTest(index: Int): PageInfo

    val isAdPermission: Boolean

    fun setDriverType(driverType: Int)

    val currentCity: City

    val isLocked: Boolean

    fun setSortOrder(youhuiNum: Int)

    fun saveTodayNoAd()

    fun setSelectTab(userId: Long, tab: Int)

    fun setKemu(userId: Long, kemu: Int)

    val isVip: Boolean

    fun setLoginType(courseId: Int)

    val ylhAppId: String

    fun setDeviceId(deviceId: String)

    val isAgreeAgreement: Boolean

    fun setAdPop(adPop: ArrayList<AdConfig>)

    val isEnabled: Boolean

    val isLoggedOut: Boolean

    val adList: ArrayList<AdConfig>

    val isVideoGuideShown: Boolean

    fun setVideoGuideShown(shown: Boolean)

    fun setYlhAppId(ylhAppId: String)

    val adPop: ArrayList<AdConfig>

    /**
     * The city has the same type as currentCity.
     */
    fun setCityInfo(city: City)

    val loginType: Int

    fun confirmChanges()

    fun dismissPrompt()

    /**
     * Pairs with saveTodayShowBind in the same way that isTodayNoAd pairs with saveTodayNoAd.
     */
    val isTodayShowBind: Boolean

    /**
     * The value comes first and is followed by the same four-part key that getSkillIndex reads. A
     * later lookup must pass all four parts in the same order to find it.
     */
    fun setSkillIndex(value: Int, schId: Long, courseIndex: Int, type: Int, isVideo: Int)

    val profile: CourseSchedule

    val courseSchedule: CourseSchedule

    fun getSkillIndex(schId: Long, courseIndex: Int, type: Int, isVideo: Int): Int

    fun setSkillTheme(value: Int)

    fun getYouhuiNum(): Int

    fun getSkillTextSize(): Int

    fun setPreferences(courseId: Int)

    fun setLastLoginType(value: Int)

    fun setPlayDdl(value: Boolean)

    fun isPlayDdl(): Boolean

    fun isAutoSkipNext(): Boolean

    fun setVersionCode(courseId: Int)

    fun getAccount(): CourseSchedule

    fun isMijuanAvailable(): Boolean

    fun saveSuchengDate()

    fun hasPrivacyAgreed(): Boolean

    fun setPhoneUserId(value: Long)

    /**
     * Pairs with saveLiveRewardDate. The rule that turns availability on again after a save is
     * left to the implementation.
     */
    fun isLiveRewardAvailable(): Boolean

    fun saveLiveRewardDate()

    fun isPersonalizedRecommend(): Boolean

    fun setAndroidId(androidId: String)

    /**
     * The first argument is the index that getLiveProgress later reads.
     */
    fun setLiveProgress(type: Int, progress: Long)

    /**
     * Only clearFirstAdPop changes this flag, and this interface has no method that sets it back
     * to true.
     */
    fun isFirstAdPop(): Boolean

    fun clearFirstAdPop()

    /** 技巧讲解视频列表里点开的视频 id */
    fun setCurrentVideoId(id: Int)

    /** 直播间 id 的播放位置(毫秒)，同 getLiveProgress */
    fun getCoursePosition(id: Int): Long

    /** 记下直播间 id 的播放位置，同 setLiveProgress */
    fun saveCoursePosition(id: Int, position: Long)
    /** 驾照类型(车型)，同 loginType */
    fun getDriverType(): Int

    /**
     * carType and car_type are separate members, so an implementation must provide both.
     */
    val carType: Int

    val car_type: Int

    /** 当前城市，同 currentCity */
    val cityInfo: City

    /** 做题设置：皮肤 1 默认、2 护眼、3 夜间 */
    val themeMode: Int

    /**
     * A function form declared alongside the themeMode property, so an implementation must provide
     * both.
     */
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
