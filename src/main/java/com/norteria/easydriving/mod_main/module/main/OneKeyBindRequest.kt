/*
 * Sends the given access token as the only parameter, built through RequestParamBuilder.build, to
 * the remote repository's oneKeyBind call and returns its response. Each invoke sends a new
 * request.
 */
package com.norteria.easydriving.mod_main.module.main

import com.norteria.easydriving.mod_base.http.error.IBaseResponse
import com.norteria.easydriving.mod_base.http.RequestParamBuilder

internal class OneKeyBindRequest(
    private val accessToken: String,
    private val viewModel: MainViewModel,
) {
    suspend operator fun invoke(): IBaseResponse<Any> {
        return viewModel.remoteRepository.oneKeyBind(RequestParamBuilder.build(HashMap<String, Any>().also {
            it["accessToken"] = accessToken
        }))
    }
}
