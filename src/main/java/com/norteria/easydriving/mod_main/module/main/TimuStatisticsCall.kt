/*
 * A suspending MainViewModel extension that sends answered question ids and the current user's
 * kemu to remoteRepository.submitQuestion.
 */
package com.norteria.easydriving.mod_main.module.main

import e.h0.a.user.UserManager
import com.norteria.easydriving.mod_base.http.RequestParamBuilder

/**
 * Both id strings are sent unchanged, and RequestParamBuilder builds the request from the map.
 */
suspend fun MainViewModel.timuStatisticsCall(trueIds: String, falseIds: String) =
        remoteRepository.submitQuestion(
                RequestParamBuilder.build(
                        hashMapOf<String, Any>(
                                Pair("true_ids", trueIds),
                                Pair("false_ids", falseIds),
                                Pair("kemu", UserManager.getConfig().getKemu(UserManager.getUser().user_id))
                        )
                )
        )
