package app.model

import java.io.Serializable

/**
 * 用户信息
 */
class UserInfo : Serializable {

    var bind_time: Long = 0 //绑定时间

    var user_type: Int = 0 //用户类型

    var vip_open_time: Long = 0

    var nickname: String = "" //昵称

    var avatar: String = "" //头像

    /**
     * Subject defaults to 1, not 0, until a value is set.
     */
    var kemu: Int = 1 //考试科目
}
