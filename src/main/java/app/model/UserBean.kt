/*
 * Serializable holder of a mutable nickname and vip_type; a plain class, so equality is by
 * reference.
 */
package app.model

import java.io.Serializable

class UserBean(var nickname: String, var vip_type: Int) : Serializable
