/*
 * Declares storage for the current user's profile, login state, environment value and token
 * refresh time.
 */
package app.share2

import com.hjf.lib_repository.po.UserPO

interface UserStore {
    val env: Int
    val refreshTokenTime: Long
    val userId: Long
    fun isLogin(): Boolean
    fun saveUser(user: UserPO)
    fun updateUser(user: UserPO)
    fun getUser(id: Long): UserPO
    fun logoutUser(id: Long)
    fun clear()
}
