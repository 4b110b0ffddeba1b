/*
 * Persists app settings and small per-day records in one private SharedPreferences file named
 * "settings", behind the DeviceSettings interface. Plain values use one key with a setter and a
 * getter that supplies a default. Lists and objects are stored as Gson JSON strings. Several gates
 * store a "yyyyMMdd" stamp and compare it with today, so they reopen when the day changes. Four
 * keys hold a CourseSchedule whose id list is appended to during one day and reset on the next.
 * The members near the end delegate to earlier ones, so several interface names share a single
 * key.
 */
package app.prefs.store

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import app.date.DateUtil
import app.model2.AdConfig
import app.model2.City
import app.model2.CourseSchedule
import app.model2.PageInfo
import app.model2.ToggleItem
import app.settings.model.DeviceSettings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * 用户偏好设置存储 — 封装 SharedPreferences 读写
 */
class PreferenceStore(val context: Context) : DeviceSettings {

    /**
     * The file is opened on the first access to any member, not when the store is built, so
     * constructing a PreferenceStore does no I/O.
     */
    private val preferences: SharedPreferences by lazy {
        context.getSharedPreferences("settings", Context.MODE_PRIVATE)
    }


    /**
     * The androidx edit block applies its changes by default, so every setter here makes the new
     * value visible to getters at once and writes it to disk later.
     */
    override fun setAdList(value: ArrayList<AdConfig>) = preferences.edit {
        putString(KEY_AD_LIST, Gson().toJson(value))
    }

    /**
     * Gson builds an ArrayList for a List type token, which matches the declared return type; each
     * call parses a new list, so changes to it are kept only if passed back to setAdList.
     */
    override val adList: ArrayList<AdConfig> get() {
        val json = preferences.getString(KEY_AD_LIST, "")
        // A missing key and an empty string both give an empty list instead of reaching Gson.
        return if (json.isNullOrEmpty()) arrayListOf() else {
            Gson().fromJson(json, AdBeanListToken().type)
        }
    }

    override fun setSkillIndex(value: Int, schId: Long, courseIndex: Int, type: Int, isVideo:Int) = preferences.edit {
        // The login type is read when the value is written. A later setDriverType call therefore moves
        // reads and writes to a different set of keys. Values saved under the old type stay stored
        // but are no longer returned.
        val courseType = loginType
        // Example key: schId 7, courseIndex 2, login type 1, type 3 and isVideo 0 give
        // "skill_index7-2-1-3-0123"; the "123" is appended directly after isVideo.
        putInt("$SKILL_INDEX$schId-$courseIndex-$courseType-$type-${isVideo}123", value)
    }

    /**
     * This must build exactly the same text as the setter's key, or stored indexes are not found;
     * an unknown key gives 0.
     */
    override fun getSkillIndex(schId: Long, courseIndex: Int, type: Int, isVideo: Int) =
        preferences.getInt("$SKILL_INDEX$schId-$courseIndex-${loginType}-$type-${isVideo}123", 0)

    override fun setSkillTheme(value: Int) = preferences.edit {
        putInt(SKILL_THEME, value)
    }

    /**
     * Default theme is 1 until setSkillTheme or setSkillMode stores one.
     */
    override val skillTheme: Int get() = preferences.getInt(SKILL_THEME, 1)

    override fun setKsAppId(value: String) = preferences.edit {
        putString(KS_ID, value)
    }

    /**
     * Reads KS_ID, the key setKsAppId writes, and returns "" when unset.
     */
    override val ksAppId: String get() {
        return preferences.getString(KS_ID, "") ?: ""
    }

    override fun setCsjAppId(value: String) = preferences.edit {
        putString(CSJ_ID, value)
    }

    /**
     * Reads CSJ_ID, the key setCsjAppId writes, and returns "" when unset.
     */
    override val csjAppId: String get() {
        return preferences.getString(CSJ_ID, "") ?: ""
    }

    override fun setYlhAppId(value: String) = preferences.edit {
        putString(YLH_ID, value)
    }

    /**
     * Reads YLH_ID, the key setYlhAppId writes, and returns "" when unset.
     */
    override val ylhAppId: String get() {
        return preferences.getString(YLH_ID, "") ?: ""
    }


    /**
     * Records value in today's id list under SKILL_VIDEO_FREE; the DRIVER_TYPE value that
     * loginType returns is not touched here.
     */
    override fun setLoginType(value: Int) {
        val json: String = preferences.getString(SKILL_VIDEO_FREE, "") ?: ""
        // With no record yet, a new CourseSchedule stamped with today and holding only value is
        // saved.
        if (json.isEmpty()) {
            val format = DateUtil.formatDate(System.currentTimeMillis(), "yyyyMMdd")
            val accountInfo = CourseSchedule()
            accountInfo.date = format
            accountInfo.courseIdList.add(value)
            val adInfoJson = Gson().toJson(accountInfo)
            preferences.edit { putString(SKILL_VIDEO_FREE, adInfoJson) }
        } else {
            // An existing record is read back, changed and written whole, so the stored JSON must
            // parse as a CourseSchedule.
            val toJson = Gson().fromJson(json, CourseSchedule::class.java)
            val format = DateUtil.formatDate(System.currentTimeMillis(), "yyyyMMdd")
            // Same day: value is added once, so duplicates are skipped. Example: [5] plus 3 gives
            // [5, 3]; plus 5 again stays [5, 3].
            if (toJson.date == format) {
                if (!toJson.courseIdList.contains(value)) {
                    toJson.courseIdList.add(value)
                }
            } else {
                // Other day: the list is reset to value alone. Example: a record from an earlier
                // day holding [5, 3], called with 2, becomes today's stamp with [2].
                toJson.date = format
                toJson.courseIdList.clear()
                toJson.courseIdList.add(value)
            }
            val adInfoJson = Gson().toJson(toJson)
            preferences.edit { putString(SKILL_VIDEO_FREE, adInfoJson) }
        }
    }

    /**
     * Returns the record as stored without checking its date, so a caller must compare date with
     * today itself; an empty key gives a blank CourseSchedule.
     */
    override val profile: CourseSchedule get() {
        val json: String = preferences.getString(SKILL_VIDEO_FREE, "") ?: ""
        return if (json.isEmpty()) CourseSchedule() else Gson().fromJson(
            json,
            CourseSchedule::class.java
        )
    }

    /**
     * DRIVER_TYPE is written by setDriverType, and the default is 1 when unset. This value is also part
     * of every skill index key.
     */
    override val loginType: Int get() = preferences.getInt(DRIVER_TYPE, 1)

    override fun setLoggedOut(value: Boolean) = preferences.edit {
        putBoolean(IS_LOGOUT, value)
    }

    override val isLogout: Boolean get() {
        // Shares IS_LOGOUT with setLoggedOut and returns true until a value has been stored.
        return preferences.getBoolean(IS_LOGOUT, true)
    }

    /**
     * The literal matches YOUHUI_NUM, so this setter and getYouhuiNum share one key.
     */
    override fun setSortOrder(value: Int) = preferences.edit {
        putInt("youhui_num", value)
    }

    /**
     * Returns 200 until setSortOrder has stored a value.
     */
    override fun getYouhuiNum() = preferences.getInt("youhui_num", 200)

    override fun setSkillTextSize(value: Int) = preferences.edit {
        putInt(SKILL_TEXT_SIZE, value)
    }

    /**
     * Default text size is 3; fontSize and setSkillLevel reach this same key.
     */
    override fun getSkillTextSize(): Int {
        return preferences.getInt(SKILL_TEXT_SIZE, 3)
    }


    /**
     * Same daily id-list logic as setLoginType, kept under COURSE_REWARD; setVolumeLevel also
     * lands here.
     */
    override fun setPreferences(value: Int) {
        val json = preferences.getString(COURSE_REWARD, "") ?: ""
        if (json.isEmpty()) {
            val format = DateUtil.formatDate(System.currentTimeMillis(), "yyyyMMdd")
            val accountInfo = CourseSchedule()
            accountInfo.date = format
            accountInfo.courseIdList.add(value)
            val adInfoJson = Gson().toJson(accountInfo)
            preferences.edit { putString(COURSE_REWARD, adInfoJson) }
        } else {
            val toJson = Gson().fromJson(json, CourseSchedule::class.java)
            val format = DateUtil.formatDate(System.currentTimeMillis(), "yyyyMMdd")
            if (toJson.date == format) {
                if (!toJson.courseIdList.contains(value)) {
                    toJson.courseIdList.add(value)
                }
            } else {
                toJson.date = format
                toJson.courseIdList.clear()
                toJson.courseIdList.add(value)
            }
            val adInfoJson = Gson().toJson(toJson)
            preferences.edit { putString(COURSE_REWARD, adInfoJson) }
        }
    }

    /**
     * Reads the COURSE_REWARD record without a date check; a record from an earlier day is
     * returned unchanged.
     */
    override fun getPreferences(): CourseSchedule {
        val json: String = preferences.getString(COURSE_REWARD, "") ?: ""
        return if (json.isEmpty()) CourseSchedule() else Gson().fromJson(
            json,
            CourseSchedule::class.java
        )
    }

    override fun setLastLoginType(value: Int) = preferences.edit {
        putInt(LAST_LOGIN_TYPE, value)
    }

    /**
     * Shares LAST_LOGIN_TYPE with setLastLoginType and returns 0 when unset.
     */
    override val lastLoginType: Int get() = preferences.getInt(LAST_LOGIN_TYPE, 0)

    override fun setPlayDdl(value: Boolean) = preferences.edit {
        putBoolean(PLAY_DDL, value)
    }

    /**
     * Defaults to true; isSkillToggle reads the same value.
     */
    override fun isPlayDdl(): Boolean {
        return preferences.getBoolean(PLAY_DDL, true)
    }

    override fun setAutoSkipNext(value: Boolean) = preferences.edit {
        putBoolean(AUTO_SKIP_NEXT, value)
    }

    /**
     * Defaults to true; isSkillEnabled reads the same value.
     */
    override fun isAutoSkipNext(): Boolean {
        return preferences.getBoolean(AUTO_SKIP_NEXT, true)
    }

    /**
     * There is one entry per time value: time 5 is kept under "kemu5". getKemu returns 1 for
     * a time never stored.
     */
    override fun setKemu(time: Long, type: Int) = preferences.edit {
        putInt("$KEMU$time", type)
    }

    /**
     * Reads the per-time key written by setKemu.
     */
    override fun getKemu(time: Long) = preferences.getInt("$KEMU$time", 1)

    override fun setSelectTab(time: Long, flag: Int) = preferences.edit {
        putInt("$SELECT_TAB$time", flag)
    }

    /**
     * Reads SELECT_TAB followed by time, as written by setSelectTab, and returns 0 when unset.
     */
    override fun getSelectTab(time: Long) = preferences.getInt("$SELECT_TAB$time", 0)

    override fun setAgreeAgreement(value: Boolean) = preferences.edit {
        putBoolean(AGREE_AGREEMENT, value)
    }

    override val isAgreeAgreement: Boolean get() {
        // False until setAgreeAgreement(true) is called.
        return preferences.getBoolean(AGREE_AGREEMENT, false)
    }

    /**
     * Only this member writes IS_GET_FREE_NUM, and it writes only true, so once called
     * isSubscribed stays true.
     */
    override fun markRead() = preferences.edit {
        putBoolean(IS_GET_FREE_NUM, true)
    }

    override val isSubscribed: Boolean get() {
        return preferences.getBoolean(IS_GET_FREE_NUM, false)
    }

    /**
     * Returns the VIDEO_LIVE_FREE record without a date check; courseSchedule returns this same
     * record.
     */
    override val device: CourseSchedule get() {
        val json: String = preferences.getString(VIDEO_LIVE_FREE, "") ?: ""
        return if (json.isEmpty()) CourseSchedule() else Gson().fromJson(
            json,
            CourseSchedule::class.java
        )
    }

    /**
     * Same daily id-list logic as setLoginType, applied to flag under VIDEO_LIVE_FREE.
     */
    override fun setVersionCode(flag: Int) {
        val json: String = preferences.getString(VIDEO_LIVE_FREE, "") ?: ""
        if (json.isEmpty()) {
            val format = DateUtil.formatDate(System.currentTimeMillis(), "yyyyMMdd")
            val accountInfo = CourseSchedule()
            accountInfo.date = format
            accountInfo.courseIdList.add(flag)
            val adInfoJson = Gson().toJson(accountInfo)
            preferences.edit { putString(VIDEO_LIVE_FREE, adInfoJson) }
        } else {
            val toJson = Gson().fromJson(json, CourseSchedule::class.java)
            val format = DateUtil.formatDate(System.currentTimeMillis(), "yyyyMMdd")
            if (toJson.date == format) {
                if (!toJson.courseIdList.contains(flag)) {
                    toJson.courseIdList.add(flag)
                }
            } else {
                toJson.date = format
                toJson.courseIdList.clear()
                toJson.courseIdList.add(flag)
            }
            val adInfoJson = Gson().toJson(toJson)
            preferences.edit { putString(VIDEO_LIVE_FREE, adInfoJson) }
        }
    }

    /**
     * Returns the KE23_FREE record that setFontSize maintains, without a date check.
     */
    override fun getAccount(): CourseSchedule {
        val json: String = preferences.getString(KE23_FREE, "") ?: ""
        return if (json.isEmpty()) CourseSchedule() else Gson().fromJson(
            json,
            CourseSchedule::class.java
        )
    }

    /**
     * Same daily id-list logic as setLoginType, applied to flag under KE23_FREE.
     */
    override fun setFontSize(flag: Int) {
        val json: String = preferences.getString(KE23_FREE, "") ?: ""
        if (json.isEmpty()) {
            val format = DateUtil.formatDate(System.currentTimeMillis(), "yyyyMMdd")
            val accountInfo = CourseSchedule()
            accountInfo.date = format
            accountInfo.courseIdList.add(flag)
            val adInfoJson = Gson().toJson(accountInfo)
            preferences.edit { putString(KE23_FREE, adInfoJson) }
        } else {
            val toJson = Gson().fromJson(json, CourseSchedule::class.java)
            val format = DateUtil.formatDate(System.currentTimeMillis(), "yyyyMMdd")
            if (toJson.date == format) {
                if (!toJson.courseIdList.contains(flag)) {
                    toJson.courseIdList.add(flag)
                }
            } else {
                toJson.date = format
                toJson.courseIdList.clear()
                toJson.courseIdList.add(flag)
            }
            val adInfoJson = Gson().toJson(toJson)
            preferences.edit { putString(KE23_FREE, adInfoJson) }
        }
    }

    override fun setOaid(value: String) = preferences.edit {
        putString(OAID, value)
    }

    override val oaid: String get() {
        return preferences.getString(OAID, "") ?: ""
    }

    /**
     * Stamps today under SKILL_REAL_EXAM_DATE, so isLocked is false for the rest of the day.
     */
    override fun clearSession() = preferences.edit {
        putString(
            SKILL_REAL_EXAM_DATE, DateUtil.formatDate(
                System.currentTimeMillis(), "yyyyMMdd"
            )
        )
    }

    /**
     * True when nothing is stamped or the stamp is from another day; both sides use the "yyyyMMdd"
     * pattern so the strings compare directly.
     */
    override val isLocked: Boolean get() {
        val date = preferences.getString(SKILL_REAL_EXAM_DATE, "") ?: ""
        return if (date.isEmpty()) true else date != DateUtil.formatDate(
            System.currentTimeMillis(),
            "yyyyMMdd"
        )
    }

    /**
     * Stamps today under SKILL_NANTI_DATE, closing isEnabled, and therefore isVip, until the day
     * changes.
     */
    override fun dismissPrompt() = preferences.edit {
        putString(SKILL_NANTI_DATE, DateUtil.formatDate(System.currentTimeMillis(), "yyyyMMdd"))
    }

    /**
     * Same gate shape as isLocked, on SKILL_NANTI_DATE.
     */
    override val isEnabled: Boolean get() {
        var date = preferences.getString(SKILL_NANTI_DATE, "") ?: ""
        return if (date.isEmpty()) true else date != DateUtil.formatDate(
            System.currentTimeMillis(),
            "yyyyMMdd"
        )
    }

    /**
     * Stamps today under SKILL_MIJUAN_DATE; isMijuanAvailable then returns false until the day
     * changes.
     */
    override fun confirmChanges() = preferences.edit {
        putString(SKILL_MIJUAN_DATE, DateUtil.formatDate(System.currentTimeMillis(), "yyyyMMdd"))
    }

    override fun isMijuanAvailable(): Boolean {
        val date = preferences.getString(SKILL_MIJUAN_DATE, "") ?: ""
        return if (date.isEmpty()) true else date != DateUtil.formatDate(
            System.currentTimeMillis(),
            "yyyyMMdd"
        )
    }

    /**
     * Stamps today under SKILL_SUCHENG_DATE; hasPrivacyAgreed then returns false until the day
     * changes.
     */
    override fun saveSuchengDate() = preferences.edit {
        putString(SKILL_SUCHENG_DATE, DateUtil.formatDate(System.currentTimeMillis(), "yyyyMMdd"))
    }

    /**
     * True when unstamped or stamped on another day, the same gate as isLocked.
     */
    override fun hasPrivacyAgreed(): Boolean {
        var date = preferences.getString(SKILL_SUCHENG_DATE, "") ?: ""
        return if (date.isEmpty()) true else date != DateUtil.formatDate(
            System.currentTimeMillis(),
            "yyyyMMdd"
        )
    }

    /**
     * False until setGuideShown runs; no member here resets it.
     */
    override val isGuideShown: Boolean get() {
        return preferences.getBoolean(IS_SHOW_GUIDE, false)
    }

    override fun setGuideShown() = preferences.edit {
        putBoolean(IS_SHOW_GUIDE, true)
    }

    /**
     * Opposite sense to the "yyyyMMdd" gates: this is true only after saveTodayShowBind has stamped
     * today. Both use the one-argument formatDate, so the stored text and the comparison share
     * DateUtil's default pattern.
     */
    override val isTodayShowBind: Boolean get() {
        var date = preferences.getString(TODAY_IS_SHOW_BIND, "") ?: ""
        val formatDate = DateUtil.formatDate(System.currentTimeMillis())
        val string = "$date---$formatDate"
        return date == formatDate
    }

    /**
     * Must use the same one-argument formatDate as isTodayShowBind, or the stored text would never
     * equal the comparison.
     */
    override fun saveTodayShowBind() = preferences.edit {
        val formatDate = DateUtil.formatDate(System.currentTimeMillis())
        putString(TODAY_IS_SHOW_BIND, formatDate)
    }

    override fun setPhoneUserId(value: Long) = preferences.edit {
        putLong(PHONE_USERID, value)
    }

    /**
     * Returns -1 until a value is stored; setLastSeen writes this same key, so a time passed there
     * is returned here.
     */
    override val phoneUserId: Long get() {
        return preferences.getLong(PHONE_USERID, -1L)
    }

    override fun setCityInfo(item: City) = preferences.edit {
        // The whole City is stored as JSON, replacing the default that currentCity otherwise
        // builds.
        putString(CITY_INFO, Gson().toJson(item))
    }

    /**
     * The default city is built fresh on each call and is not saved, so nothing is stored until
     * setCityInfo runs.
     */
    override val currentCity: City get() {
        val json = preferences.getString(CITY_INFO, "")
        if (json.isNullOrEmpty()) {
            var city = City()
            city.name = "\u5168\u56fd"
            city.abname = "\u5168\u56fd"
            city.citycode = "110000"
            return city
        }
        // A stored record is parsed fresh on each call, so changes to the returned City are not
        // saved.
        return Gson().fromJson(json, City::class.java)
    }

    /**
     * Changing DRIVER_TYPE changes loginType, carType, car_type and getDriverType, and moves
     * skill-index reads and writes to a new set of keys.
     */
    override fun setDriverType(value: Int) = preferences.edit {
        putInt(DRIVER_TYPE, value)
    }

    /**
     * Gate on SKILL_REWARD_DATE: true until refreshState stamps today, then true again on a later
     * day.
     */
    override val isAutoPlay: Boolean get() {
        var date = preferences.getString(SKILL_REWARD_DATE, "") ?: ""
        return if (date.isEmpty()) true else date != DateUtil.formatDate(
            System.currentTimeMillis(),
            "yyyyMMdd"
        )
    }

    override fun refreshState() = preferences.edit {
        putString(SKILL_REWARD_DATE, DateUtil.formatDate(System.currentTimeMillis(), "yyyyMMdd"))
    }

    /**
     * Gate on LIVE_REWARD_DATE, closed for the day by saveLiveRewardDate.
     */
    override fun isLiveRewardAvailable(): Boolean {
        val date = preferences.getString(LIVE_REWARD_DATE, "") ?: ""
        return if (date.isEmpty()) true else date != DateUtil.formatDate(
            System.currentTimeMillis(),
            "yyyyMMdd"
        )
    }

    override fun saveLiveRewardDate() = preferences.edit {
        putString(LIVE_REWARD_DATE, DateUtil.formatDate(System.currentTimeMillis(), "yyyyMMdd"))
    }

    override val isVideoGuideShown: Boolean get() {
        // The literal equals IS_SHOW_VIDEO_GUIDE, which setVideoGuideShown writes. Renaming the constant
        // alone would split this reader from its writer.
        return preferences.getBoolean("is_show_video_guide", false)
    }

    override fun setVideoGuideShown(value: Boolean) = preferences.edit {
        putBoolean(IS_SHOW_VIDEO_GUIDE, value)
    }

    /**
     * Default false; isPersonalizedRecommend reads this key.
     */
    override fun setPersonalizedRecommend(value: Boolean) = preferences.edit {
        putBoolean(IS_DIY, value)
    }

    override fun isPersonalizedRecommend(): Boolean {
        return preferences.getBoolean(IS_DIY, false)
    }

    /**
     * The whole list replaces whatever was stored before; entries are not merged.
     */
    override fun setAbTests(item: ArrayList<PageInfo>) = preferences.edit {
        val json = Gson().toJson(item)
        putString(AB_TEST, json)
    }

    override fun getAbTest(modeType: Int): PageInfo {
        val json = preferences.getString(AB_TEST, "")
        return if (json.isNullOrEmpty()) {
            PageInfo()
        } else {
            // When nothing matches, the blank PageInfo is returned, the same as when nothing is
            // stored.
            var abTest = PageInfo()
            val items: ArrayList<PageInfo> =
                Gson().fromJson(json, AbTestListToken().type)
            // 取最后一个类型匹配的配置
            items.forEach {
                // Example: stored types [1, 2, 1] with modeType 1 return the third entry.
                if (it.type == modeType) {
                    abTest = it
                }
            }
            return abTest
        }
    }

    override fun setDeviceId(value: String) = preferences.edit {
        putString(DEVICE_ID, value)
    }

    override val deviceId: String get() {
        // Returns "" until setDeviceId stores a value; the same shape holds for androidId, imei
        // and oaid.
        return preferences.getString(DEVICE_ID, "") ?: ""
    }

    override fun setAndroidId(androidId: String) = preferences.edit {
        putString(ANDROID_ID, androidId)
    }

    override val androidId: String get() {
        return preferences.getString(ANDROID_ID, "") ?: ""
    }

    /**
     * The key is LIVE_PROGRESS followed by type, for example "live_progress2" for type 2.
     * getLiveProgress returns 0 for a type never stored.
     */
    override fun setLiveProgress(type: Int, progress: Long) = preferences.edit {
        putLong("$LIVE_PROGRESS$type", progress)
    }

    /**
     * The key matches setLiveProgress; getCoursePosition and saveCoursePosition use the same keys
     * by id.
     */
    override fun getLiveProgress(type: Int) = preferences.getLong("$LIVE_PROGRESS$type", 0)

    override fun setImei(value: String) = preferences.edit {
        putString(KEY_IMEI, value)
    }

    override val imei: String get() {
        return preferences.getString(KEY_IMEI, "") ?: ""
    }

    override fun setInstallPermission(value: Boolean) = preferences.edit {
        putBoolean(INSTALL_PERMISSION, value)
    }

    override val isInstallPermission: Boolean get() {
        // False until setInstallPermission(true); isAdPermission follows the same rule on its own
        // key.
        return preferences.getBoolean(INSTALL_PERMISSION, false)
    }

    override fun setAdPermission(value: Boolean) = preferences.edit {
        putBoolean(AD_PERMISSION, value)
    }

    override val isAdPermission: Boolean get() {
        return preferences.getBoolean(AD_PERMISSION, false)
    }

    override fun setUserInfo(item: ToggleItem) = preferences.edit {
        // Stored under the key text "vip_agreement_switch_1"; userInfo parses it back or gives a
        // blank ToggleItem when empty.
        putString(VIP_AGREEMENT_SWITCH, Gson().toJson(item))
    }

    override val userInfo: ToggleItem get() {
        var json = preferences.getString(VIP_AGREEMENT_SWITCH, "")
        if (json.isNullOrEmpty()) {
            return ToggleItem()
        }
        return Gson().fromJson(json, ToggleItem::class.java)
    }

    // 存储格式: min-max-yyyyMMdd
    override fun setGgDialogShown(min: Int, max: Int) = preferences.edit {
        // Example: min 3 and max 2 store "3-2-" followed by today's "yyyyMMdd".
        val date = "$min-$max-${DateUtil.formatDate(System.currentTimeMillis(), "yyyyMMdd")}"
        putString(GG_DIALOG_SHOW, date)
    }

    /**
     * Only the first stored field is compared, and the stored max is never read. With
     * "3-2-<today>" stored, isGgDialogShowable(3, 2) is false until the day changes, isGgDialogShowable(3, 1) is
     * false on any day, and isGgDialogShowable(4, 2) is true. An empty record always gives true.
     */
    override fun isGgDialogShowable(min: Int, max: Int): Boolean {
        var info: String = preferences.getString(GG_DIALOG_SHOW, "") ?: ""
        if (info.isEmpty()) {
            return true
        }
        // Fields are read by position: index 0 is min and index 2 is the date.
        val split = info.split("-")
        if (min.toString() == split[0]) {
            if (max == 1) {
                return false
            }
            return split[2] != DateUtil.formatDate(System.currentTimeMillis(), "yyyyMMdd")
        }
        return true
    }

    override fun setAdPop(value: ArrayList<AdConfig>) = preferences.edit {
        putString(AD_POP, Gson().toJson(value))
    }

    /**
     * Uses AD_POP, a separate key from adList, so the two lists are saved and read independently.
     */
    override val adPop: ArrayList<AdConfig> get() {
        var json = preferences.getString(AD_POP, "")
        if (json.isNullOrEmpty()) {
            return arrayListOf()
        }
        return Gson().fromJson(json, AdPopListToken().type)
    }

    override fun isFirstAdPop(): Boolean {
        // True until clearFirstAdPop writes false; no member here sets it back to true.
        return preferences.getBoolean(FIRST_AD_POP, true)
    }

    override fun clearFirstAdPop() = preferences.edit {
        putBoolean(FIRST_AD_POP, false)
    }

    /**
     * True only on a day when saveTodayNoAd was called. Both sides use the same default formatDate
     * pattern.
     */
    override val isTodayNoAd: Boolean get() {
        val format = DateUtil.formatDate(System.currentTimeMillis())
        val date = preferences.getString(TODAY_NO_AD, "") ?: ""
        return date == format
    }

    /**
     * Uses the default formatDate pattern, matching isTodayNoAd.
     */
    override fun saveTodayNoAd() = preferences.edit {
        putString(TODAY_NO_AD, DateUtil.formatDate(System.currentTimeMillis()))
    }

    /**
     * The members below read or write the keys of the methods they call.
     */
    override fun setVolumeLevel(level: Int) = setPreferences(level)

    /**
     * Arguments map in order to schId, courseIndex, type and isVideo; the current loginType is
     * still built into the key.
     */
    override fun getIndex(time: Long, first: Int, second: Int, third: Int) = getSkillIndex(time, first, second, third)

    /**
     * Writes LAST_LOGIN_TYPE, which lastLoginType returns.
     */
    override fun setPriority(priority: Int) = setLastLoginType(priority)

    /**
     * Stores time under PHONE_USERID, the key phoneUserId reads.
     */
    override fun setLastSeen(time: Long) = setPhoneUserId(time)

    /**
     * True unless dismissPrompt has stamped today.
     */
    override val isVip get() = isEnabled

    /**
     * 读 IS_LOGOUT（退出登录标记），和 isLogout 同一个键：设置页、隐私设置页在 !isLoggedOut 时
     * 显示退出登录、注销账号，退出登录与注销后把它写成 true
     */
    override val isLoggedOut get() = isLogout

    /**
     * Returns the VIDEO_LIVE_FREE record that setVersionCode fills.
     */
    override val courseSchedule get() = device

    /**
     * Uses the literal key "current_video_id", which has no constant in the companion.
     */
    override fun setCurrentVideoId(id: Int) = preferences.edit { putInt("current_video_id", id) }

    /**
     * Shares the live_progress keys, so a course id and a live type with the same number read the
     * same value.
     */
    override fun getCoursePosition(id: Int) = getLiveProgress(id)

    override fun saveCoursePosition(id: Int, position: Long) = setLiveProgress(id, position)
    /**
     * getDriverType, carType and car_type all return loginType, the DRIVER_TYPE value with default
     * 1.
     */
    override fun getDriverType() = loginType

    override val carType get() = loginType

    override val car_type get() = loginType

    /**
     * When nothing is stored, this returns the default City that currentCity builds without saving
     * it.
     */
    override val cityInfo get() = currentCity

    /**
     * The property and the function both return skillTheme, default 1.
     */
    override val themeMode get() = skillTheme

    override fun themeMode() = skillTheme

    override fun setSkillMode(mode: Int) = setSkillTheme(mode)

    override fun fontSize() = getSkillTextSize()

    override fun setSkillLevel(level: Int) = setSkillTextSize(level)

    override fun isSkillEnabled() = isAutoSkipNext()

    override fun setSkillEnabled(enabled: Boolean) = setAutoSkipNext(enabled)

    override fun isSkillToggle() = isPlayDdl()

    override fun setSkillToggle(toggle: Boolean) = setPlayDdl(toggle)

    /**
     * Each token subclass keeps its generic list type at runtime so Gson can build typed elements.
     */
    class AbTestListToken : TypeToken<List<PageInfo>>()

    /**
     * AdPopListToken and AdBeanListToken have the same type argument, so either one parses both ad
     * lists.
     */
    class AdPopListToken : TypeToken<List<AdConfig>>()

    class AdBeanListToken : TypeToken<List<AdConfig>>()

    /**
     * These strings are the stored key names; changing one leaves existing data under the old name
     * unread. KEMU, SELECT_TAB, LIVE_PROGRESS and SKILL_INDEX are prefixes that have arguments
     * appended to them.
     */
    companion object {
        const val YLH_ID = "ylh_id"

        const val INSTALL_PERMISSION = "install_permission"

        const val AD_PERMISSION = "ad_permission"

        const val DRIVER_TYPE = "driver_type"

        const val KS_ID = "ks_id"

        const val KEY_IMEI = "key_imei"

        const val CSJ_ID = "csj_id"

        const val ANDROID_ID = "android_id"

        const val PHONE_USERID = "phone_userid"

        const val KEY_AD_LIST = "key_ad_list"
        const val SKILL_TEXT_SIZE = "skill_text_size"
        const val PLAY_DDL = "play_ddl"
        const val AUTO_SKIP_NEXT = "auto_skip_next"
        const val KE23_FREE = "ke23_free"
        const val AGREE_AGREEMENT = "agree_agreement"
        const val VIDEO_LIVE_FREE = "video_live_free"
        const val CITY_INFO = "city_info"
        const val COURSE_REWARD = "course_reward"
        const val LIVE_REWARD_DATE = "live_reward_date"
        const val SKILL_REWARD_DATE = "skill_reward_date"
        const val SKILL_SUCHENG_DATE = "skill_sucheng_date"
        const val SKILL_REAL_EXAM_DATE = "skill_real_exam_date"
        const val AB_TEST = "ab_test"
        const val SKILL_THEME = "skill_theme"
        const val SKILL_MIJUAN_DATE = "skill_mijuan_date"
        const val SKILL_NANTI_DATE = "skill_nanti_date"
        const val TODAY_IS_SHOW_BIND = "today_is_show_bind"
        const val SKILL_VIDEO_FREE = "skill_video_free"
        const val IS_GET_FREE_NUM = "is_get_free_num"
        const val TODAY_NO_AD = "today_no_ad"
        const val LAST_LOGIN_TYPE = "last_login_type"
        const val AD_POP = "ad_pop"
        const val KEMU = "kemu"
        const val IS_LOGOUT = "is_logout"
        const val IS_SHOW_GUIDE = "is_show_guide"
        const val IS_SHOW_VIDEO_GUIDE = "is_show_video_guide"
        const val DEVICE_ID = "device_id"
        // Same text as the literal that setSortOrder and getYouhuiNum use.
        const val YOUHUI_NUM = "youhui_num"
        const val VIP_AGREEMENT_SWITCH = "vip_agreement_switch_1"
        const val LIVE_PROGRESS = "live_progress"
        const val SKILL_INDEX = "skill_index"
        const val SELECT_TAB = "select_tab"
        const val GG_DIALOG_SHOW = "gg_dialog_show"
        const val FIRST_AD_POP = "first_ad_pop"
        const val OAID = "oaid"
        const val IS_DIY = "is_diy"
    }
}
