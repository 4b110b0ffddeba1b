package app.model

import java.io.Serializable

/**
 * 身份验证Bean
 */
class IdentityVerify : Serializable {

    var id: Int = 0

    var user_id: Int = 0

    var realname: String = "" //真实姓名

    /**
     * Kept as a String, so leading zeros and a trailing X survive.
     */
    var idcard: String = ""   //身份证号

    var mobile: String = ""   //手机号

    var fail_img: String = "" //未通过图片

    var person_img: String = "" //本人图片

    var order_img: String = ""  //订单图片
}
