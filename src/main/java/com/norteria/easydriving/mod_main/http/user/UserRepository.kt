package com.norteria.easydriving.mod_main.http.user

import app.model.BaseAdList
import app.model.Category
import app.model.VideoInfo
import app.model2.AdConfig
import app.model2.CityList
import app.model2.QuestionResult
import app.model2.PageInfo
import app.net.api.DrivingApi
import app.user.UserProfile
import com.norteria.easydriving.mod_main.bean.SkillVideoBean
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

    /**
     * 城市数据(V1.Home.CityData)
     */
    suspend fun queryProfile(params: HashMap<String, Any>): BaseResult<CityList> = service.getCityData(params)

    /**
     * 用户信息(V1.User.Profile)
     */
    suspend fun queryUploadResult(params: HashMap<String, Any>): BaseResult<UserProfile> = service.getUserProfile(params)

    /**
     * 首页点击统计(V1.Statistics.Homeclick)
     */
    suspend fun cancelOrder(params: HashMap<String, Any>): BaseResult<Any> = service.recordHomeClick(params)

    /**
     * 科二/科三视频讲解(V1.VideoExplain.Index)
     */
    suspend fun queryCourseList(params: HashMap<String, Any>): BaseResult<BaseListBean<VideoInfo>> = service.getVideoExplainList(params)

    /**
     * 速成分类(V1.Speeded.Category)
     */
    suspend fun queryReplyList(params: HashMap<String, Any>): BaseResult<BaseListBean<Category>> = service.getSpeededCategoryList(params)

    /**
     * 技巧练题的全部题目(V1.Skill.QuestionAll)
     */
    suspend fun getSkillQuestionsAll(params: HashMap<String, Any>): BaseResult<BaseListBean<QuestionResult>> = service.getSkillQuestionsAll(params)

    /**
     * 技巧小视频(V1.VideoSkill.Index)
     */
    suspend fun getVideoSkillList(params: HashMap<String, Any>): BaseResult<BaseListBean<SkillVideoBean>> = service.getVideoSkillList(params)
}
