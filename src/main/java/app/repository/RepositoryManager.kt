/*
 * Caches one AppGraph per user id and tracks the signed-in user through SharedPrefUserStore. The
 * current id is read from the store on each access, with 0 meaning guest, so currentUserRepository
 * follows logins and logouts. A single instance is created lazily from AppConfig.application,
 * which must already be initialized.
 */
package app.repository

import android.annotation.SuppressLint
import android.content.Context
import app.prefs.store.PreferenceStore
import app.prefs.store.SharedPrefUserStore
import com.hjf.lib_repository.po.UserPO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RepositoryManager(private val context: Context) {

    private val repositories = HashMap<Long, AppGraph>()
    private val userStore = SharedPrefUserStore(context)
    private val syncStore = PreferenceStore(context)

    val guestRepository: AppGraph
        get() = getRepository(0L)

    val currentUserRepository: AppGraph
        get() = getRepository(userId)

    /**
     * Creates and caches the graph under the manager's lock, so concurrent callers asking for the
     * same id share one instance; entries are never removed.
     */
    fun getRepository(userId: Long): AppGraph {
        return synchronized(this) {
            repositories[userId] ?: DefaultAppGraph(
                context, userId, LegalTexts.emptyText, userStore
            ).also { repositories[userId] = it }
        }
    }

    val userId: Long
        get() = userStore.userId

    fun isLoggedIn(): Boolean = userStore.userId != 0L


    /**
     * Besides the user store, this also clears the settings of the guest graph's file source.
     */
    fun clearCurrentUser() {
        userStore.clear()
        guestRepository.shareServices.fileSource.settings.clear()
    }

    /**
     * Runs on the default dispatcher; it captures the current id and makes sure a graph exists for
     * it before clearing.
     */
    suspend fun destroyUser() = withContext(Dispatchers.Default) {
        val userId = userId
        getRepository(userId)
        clearUserData(userId)
    }

    fun clearUserData(userId: Long) {
        clearCurrentUser()
    }

    fun saveUser(user: UserPO) {
        userStore.updateUser(user)
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: RepositoryManager? = null

        /**
         * Double-checked locking on the volatile field ensures only one manager is created.
         */
        fun getInstance(): RepositoryManager {
            return instance ?: synchronized(this) {
                instance ?: RepositoryManager(AppConfig.application).also {
                    instance = it
                }
            }
        }
    }
}
