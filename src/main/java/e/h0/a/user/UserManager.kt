/*
 * Reads the current user and the DeviceSettings from the current user's repository and answers
 * membership questions from UserPO fields. Expiry times are in seconds and are compared with the
 * device clock, so every check reflects the moment it is called.
 */
package e.h0.a.user

import app.repository.RepositoryManager
import app.settings.model.DeviceSettings
import com.hjf.lib_repository.po.UserPO

/**
 * 当前用户与设置的入口：用户信息存在 UserStore，设置存在当前用户的 DeviceSettings
 */
object UserManager {

    /**
     * A getter, not a cached value, so after a user switch every property reads the new
     * repository.
     */
    private val session
        get() = RepositoryManager.getInstance().currentUserRepository.shareServices.fileSource

    @get:JvmName("config")
    val config: DeviceSettings
        get() = session.account

    fun getConfig(): DeviceSettings = config

    @get:JvmName("instance")
    val instance: DeviceSettings
        get() = config

    @get:JvmName("user")
    val user: UserPO
        get() = session.userInfo

    fun getUser(): UserPO = user

    fun saveUser(user: UserPO) {
        RepositoryManager.getInstance().saveUser(user)
    }

    fun getUserInfo(): UserPO = user

    fun hasMobile(): Boolean = user.mobile.isNotEmpty()

    /**
     * 会员类型 user_type：0 非会员，1 体验会员，2 永久会员，3 高级会员；
     * 永久会员不过期，体验与高级会员到 vip_expires_time(秒)为止
     */
    fun isVipActive(): Boolean = isPremium() || isTypeOneVip() || isTypeThreeVip()

    /**
     * Type 2 is never checked against an expiry time.
     */
    fun isPremium(): Boolean = user.user_type == 2

    fun isTypeOneVip(): Boolean = user.user_type == 1 && !expired(user.vip_expires_time)

    fun isTypeThreeVip(): Boolean = user.user_type == 3 && !expired(user.vip_expires_time)

    /**
     * Course, 科二 and 科三 memberships each have their own flag and expiry field, independent of
     * user_type.
     */
    fun isCourseVip(): Boolean = user.course_vip == 1 && !expired(user.course_expires_time)

    fun isKe2Vip(): Boolean = user.ke2_vip == 1 && !expired(user.ke2_expires_time)

    fun isKe3Vip(): Boolean = user.ke3_vip == 1 && !expired(user.ke3_expires_time)

    @get:JvmName("vipActive")
    val isVipActive: Boolean
        get() = isVipActive()

    @get:JvmName("premium")
    val isPremium: Boolean
        get() = isPremium()

    @get:JvmName("typeOneVip")
    val isTypeOneVip: Boolean
        get() = isTypeOneVip()

    @get:JvmName("typeThreeVip")
    val isTypeThreeVip: Boolean
        get() = isTypeThreeVip()

    /**
     * 限时会员(体验、高级)已过期
     */
    fun isVipExpired(): Boolean = (user.user_type == 1 || user.user_type == 3) && expired(user.vip_expires_time)

    /**
     * 限时会员(体验、高级)未过期，三天内到期
     */
    fun isVipExpiring(): Boolean = (user.user_type == 1 || user.user_type == 3) &&
        !expired(user.vip_expires_time) && expired(user.vip_expires_time - 3 * 86400)

    /**
     * Seconds times 1000 against milliseconds; an expiry equal to now already counts as expired.
     */
    private fun expired(expiresTime: Long) = expiresTime * 1000 <= System.currentTimeMillis()
}
