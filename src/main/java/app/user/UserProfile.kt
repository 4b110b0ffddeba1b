/*
 * Serializable holder whose user starts as an empty PersonalInfoBean.
 */
package app.user

import com.norteria.easydriving.mod_base.bean.PersonalInfoBean
import java.io.Serializable

/**
 * V1.User.Profile 返回的数据
 */
class UserProfile : Serializable {
    var user: PersonalInfoBean = PersonalInfoBean()
}
