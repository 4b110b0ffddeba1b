package e.h0.a.user

import app.repository.RepositoryManager
import app.settings.model.DeviceSettings
import com.hjf.lib_repository.po.UserPO

/**
 * 当前用户与设置的入口：用户信息存在 UserStore，设置存在当前用户的 DeviceSettings
 */
object UserManager {

    private val session
        get() = RepositoryManager.getInstance().currentUserRepository.shareServices.fileSource

    @get:JvmName("config")
    val config: DeviceSettings
        get() = session.account

    fun getConfig(): DeviceSettings = config

    @get:JvmName("user")
    val user: UserPO
        get() = session.userInfo

    fun getUser(): UserPO = user

    fun saveUser(user: UserPO) {
        RepositoryManager.getInstance().saveUser(user)
    }

    /**
     * user_type 0 为非会员；永久会员(2)不过期，其它会员到 vip_expires_time(秒)为止
     */
    fun isVipActive(): Boolean = with(user) {
        user_type != 0 && (user_type == 2 || vip_expires_time * 1000 > System.currentTimeMillis())
    }
}
