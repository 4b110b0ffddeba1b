/*
 * Suspending query that sends kemu, car type and city code, with SignUtils common parameters
 * added, to the repository's queryReplyList and returns the response wrapping a Category list.
 */
package com.norteria.easydriving.mod_main.module.main.home.subject

import com.norteria.easydriving.mod_base.bean.BaseListBean
import com.norteria.easydriving.mod_base.http.error.IBaseResponse
import app.model.Category
import app.util.SignUtils

suspend fun SubjectOneViewModel.suchengCategoryCoroutine(kemu:Int, carType:Int, citycode:String): IBaseResponse<BaseListBean<Category>> {
    val requestParams = HashMap<String, Any>()
    requestParams["kemu"] = kemu
    requestParams["car_type"] = carType
    requestParams["citycode"] = citycode
    return obtainRepository().queryReplyList(SignUtils.addCommonParams(requestParams))
}
