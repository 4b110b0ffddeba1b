/*
 * Exposes VideoLiveApi through a lazily created process-wide singleton. Each method forwards the
 * caller's map to the Retrofit call of the same name and returns the BaseResult as is, so any
 * network or HTTP error thrown reaches the caller.
 */
package e.h0.a.e.g.videolive

import app.model.LiveRoomItem
import app.model.UserProfile
import com.norteria.easydriving.mod_base.bean.BaseListBean
import com.norteria.easydriving.mod_base.http.BaseResult
import com.norteria.easydriving.mod_base.http.RetrofitUtils
import java.util.HashMap

class VideoLiveRepository {

    companion object {
        /**
         * Volatile publishes the instance created under the lock to threads that take the
         * lock-free path.
         */
        @Volatile
        private var instance: VideoLiveRepository? = null
        fun getInstance() = instance ?: synchronized(this) {
            // The second null check under the lock keeps racing first callers from creating two
            // repositories.
            instance ?: VideoLiveRepository().also { instance = it }
        }
    }

    /**
     * The service is created on the first call, and the synchronized default lazy ensures only one
     * is built.
     */
    private val service by lazy {
        RetrofitUtils.getServiceCoroutine(VideoLiveApi::class.java)
    }

    suspend fun addFeedback(parameter: HashMap<String, Any>): BaseResult<Any>{
        return service.addFeedback(parameter)
    }

    suspend fun resetOnlineNum(parameter: HashMap<String, Any>): BaseResult<Any> {
        return service.resetOnlineNum(parameter)
    }

    suspend fun getRc(parameter: HashMap<String, Any>): BaseResult<BaseListBean<UserProfile>> {
        return service.getRc(parameter)
    }

    suspend fun saveGiveLikes(parameter: HashMap<String, Any>): BaseResult<Any> {
        return service.saveGiveLikes(parameter)
    }

    suspend fun viewVideo(parameter: HashMap<String, Any>): BaseResult<LiveRoomItem> {
        return service.viewVideo(parameter)
    }

    suspend fun getIndex(parameter: HashMap<String, Any>): BaseResult<BaseListBean<LiveRoomItem>> {
        return service.getIndex(parameter)
    }

    suspend fun saveSpeak(parameter: HashMap<String, Any>): BaseResult<Any> {
        return service.saveSpeak(parameter)
    }
}
