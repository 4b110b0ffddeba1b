/*
 * Fields that may be absent are nullable and stay null; the rest start as empty strings or 0.
 */
package com.norteria.easydriving.mod_base.bean

import java.io.Serializable

/**
 * 个人信息(V1.User.Profile 的 user)；id、mobile、user_type、vip_expires_time、avatar 可能缺省
 */
class PersonalInfoBean : Serializable {
    var id: Long? = null
    var uid: String = ""
    var mobile: String? = null
    var nickname: String = ""
    var avatar: String? = null
    var user_type: Int? = null
    var vip_expires_time: Long? = null
    var noread: Int = 0
    var totalCount: Int = 0
    var wx_nickname: String = ""
    var wx_openid: String = ""
    /**
     * ke2, ke3 and course each carry their own VIP flag and expiry field, apart from user_type and
     * vip_expires_time.
     */
    var ke2_vip: Int = 0
    var ke2_expires_time: Long = 0
    var ke3_vip: Int = 0
    var ke3_expires_time: Long = 0
    var course_vip: Int = 0
    var course_expires_time: Long = 0
}
