/*
 * The caller's map is only read; a new map carries the non-null entries on to
 * SignUtils.addCommonParams.
 */
package com.norteria.easydriving.mod_base.http

import app.util.SignUtils
import e.h0.a.user.UserManager

/**
 * 描述: 组装请求参数：去掉空值，加上公共参数、签名和当前用户的 token
 */
object RequestParamBuilder {

    fun build(params: HashMap<String, out Any?>): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        params.forEach { (key, value) -> if (value != null) map[key] = value }
        val user = UserManager.user
        // These are set after the copy, so a caller's own token or user_id entry is overwritten.
        map["token"] = user.token
        map["user_id"] = user.user_id
        return SignUtils.addCommonParams(map)
    }
}
