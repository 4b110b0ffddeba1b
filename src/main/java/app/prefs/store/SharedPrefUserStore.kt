/*
 * Keeps the logged-in user's profile in the private "user" SharedPreferences file, one key per
 * UserPO field. saveUser and updateUser write every field through update. getUser rebuilds a
 * UserPO only when the stored user_id matches the requested id. A stored user_id of 0 means no
 * user is stored. logoutUser and clear wipe the whole file, env and refreshTokenTime included.
 * Most public members are synchronized on this instance.
 */
package app.prefs.store

import android.content.Context
import android.content.SharedPreferences
import app.share2.UserStore
import com.hjf.lib_repository.po.UserPO

open class SharedPrefUserStore(private val context: Context) : UserStore {

    private val prefs: SharedPreferences by lazy {
        context.getSharedPreferences(
            "user",
            Context.MODE_PRIVATE
        )
    }

    /**
     * 缓存用户基础信息
     *
     * @param po 用户信息
     */
    private fun update(po: UserPO) {
        // apply writes to disk in the background but updates the in-memory values at once, so a
        // later getUser in this process sees them.
        prefs.edit()
            .putLong("user_id", po.user_id)
            .putString("token", po.token)
            .putInt("user_type", po.user_type)
            .putLong("vip_expires_time", po.vip_expires_time)
            .putInt("noread", po.noread)
            .putString("nickname", po.nickname)
            .putString("mobile", po.mobile)
            .putInt("ke2_vip", po.ke2_vip)
            .putLong("ke2_expires_time", po.ke2_expires_time)
            .putInt("ke3_vip", po.ke3_vip)
            .putLong("ke3_expires_time", po.ke3_expires_time)
            .putString("avatar", po.avatar)
            .putInt("skill_free_num", po.skill_free_num)
            .putString("uid", po.uid)
            .putString("wx_nickname", po.wx_nickname)
            .putInt("totalCount", po.totalCount)
            .putString("wx_openid", po.wx_openid)
            .putInt("course_vip", po.course_vip)
            .putLong("course_expires_time", po.course_expires_time)
            .apply()
    }

    @Synchronized
    override fun getUser(id: Long): UserPO {
        val user_id = prefs.getLong("user_id", 0)
        // A missing user and a different user both give an empty UserPO, not null. Example: with
        // 42 stored, getUser(7) returns a fresh UserPO.
        if (user_id == 0L || user_id != id) {
            return UserPO()
        }

        val po = UserPO()

        po.user_id = prefs.getLong("user_id", 0)
        po.token = prefs.getString("token", "") ?: ""
        po.user_type = prefs.getInt("user_type", 0)
        po.vip_expires_time = prefs.getLong("vip_expires_time", 0)
        po.noread = prefs.getInt("noread", 0)
        po.nickname = prefs.getString("nickname", "") ?: ""
        po.mobile = prefs.getString("mobile", "") ?: ""
        po.avatar = prefs.getString("avatar", "") ?: ""
        po.ke2_vip = prefs.getInt("ke2_vip", 0)
        po.ke2_expires_time = prefs.getLong("ke2_expires_time", 0)
        po.ke3_vip = prefs.getInt("ke3_vip", 0)
        po.ke3_expires_time = prefs.getLong("ke3_expires_time", 0)
        // When the key is absent this field defaults to 10, while the other numeric fields default
        // to 0.
        po.skill_free_num = prefs.getInt("skill_free_num", 10)
        po.uid = prefs.getString("uid", "") ?: ""
        po.wx_nickname = prefs.getString(
            "wx_nickname",
            ""
        ) ?: ""
        po.totalCount = prefs.getInt("totalCount", 0)
        po.wx_openid = prefs.getString(
            "wx_openid",
            ""
        ) ?: ""
        po.course_vip = prefs.getInt("course_vip", 0)
        po.course_expires_time = prefs.getLong("course_expires_time", 0)

        return po
    }

    @Synchronized
    override fun logoutUser(id: Long) {
        // A mismatched id leaves every key in place. When no user is stored, logoutUser(0) matches
        // and clears the file.
        if (prefs.getLong("user_id", 0) == id) {
            prefs.edit().clear().apply()
        }
    }

    @get:Synchronized
    override val refreshTokenTime: Long
        get() {
            // -1 is returned when the key has never been stored.
            return prefs.getLong("refreshTokenTime", -1)
        }

    @Synchronized
    override fun clear() {
        prefs.edit().clear().apply()
    }

    override val env: Int
        get() {
            val userId = prefs.getLong("user_id", 0)
            // A stored user_id of -1 always gives 2. Otherwise the saved env is used, or 2 when it
            // is absent. This getter is not synchronized.
            return if (userId == -1L) 2 else prefs.getInt("env", 2)
        }

    @Synchronized
    override fun saveUser(user: UserPO) {
        update(user)
        // saveUser always resets env to 2 in a second edit, while updateUser leaves env untouched.
        prefs.edit().putInt("env", 2).apply()
    }

    @Synchronized
    override fun updateUser(user: UserPO) {
        update(user)
    }

    @get:Synchronized
    override val userId: Long
        get() {
            return prefs.getLong("user_id", 0)
        }

    override fun isLogin(): Boolean {
        val prefs: SharedPreferences = this.prefs
        // Any nonzero stored id counts as logged in, -1 included.
        return prefs.getLong("user_id", 0) != 0L
    }
}
