package com.norteria.easydriving.mod_main.http.user

import app.model.BaseAdList
import app.model2.AdConfig
import app.model2.PageInfo
import app.net.api.DrivingApi
import com.norteria.easydriving.mod_base.bean.BaseListBean
import com.norteria.easydriving.mod_base.http.BaseResult
import com.norteria.easydriving.mod_base.http.RetrofitUtils
import java.util.HashMap

/**
 * 用户相关接口，参数原样传给 DrivingApi
 */
class UserRepository {

    companion object {
        @Volatile
        private var repository: UserRepository? = null

        fun getInstance() = repository ?: synchronized(this) {
            repository ?: UserRepository().also { repository = it }
        }
    }

    private val service by lazy {
        RetrofitUtils.getServiceCoroutine(DrivingApi::class.java)
    }

    /**
     * 启动统计：开始
     */
    suspend fun updateSettings(params: HashMap<String, Any>): BaseResult<Any> {
        return service.startStatisticsInit(params)
    }

    /**
     * 启动统计：结束
     */
    suspend fun removeRecord(params: HashMap<String, Any>): BaseResult<Any> {
        return service.finishStatisticsInit(params)
    }

    /**
     * A/B 页面配置
     */
    suspend fun queryTopicList(params: HashMap<String, Any>): BaseResult<BaseListBean<PageInfo>> {
        return service.getAbConfig(params)
    }

    /**
     * 广告配置
     */
    suspend fun queryCategoryTree(params: HashMap<String, Any>): BaseResult<BaseAdList<AdConfig>> {
        return service.getAdList(params)
    }
}
