/*
 * Caches one user's settings in memory and mirrors them to userSettings.json in that user's
 * storage directory. The first read loads the file into cachedSettings, or a fresh UserSettingsPO
 * when the file is absent. setToken changes the cache and queues a write on a single-thread
 * executor, so writes run one at a time in call order. clear queues a reload from disk on the same
 * executor, so it runs after any writes queued before it.
 */
package app.prefs.store

import android.content.Context
import app.repository.StorageManager
import app.settings.model.UserSettingsRepository
import app.storage.FileStore
import com.google.gson.Gson
import com.hjf.lib_repository.po.UserSettingsPO
import java.io.InputStreamReader
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class UserSettingsStore(val context: Context, val userId: Long) :
    UserSettingsRepository {
    private var cachedSettings: UserSettingsPO? = null
    private val gson: Gson = Gson()
    private val executor: ExecutorService = Executors.newSingleThreadExecutor(
    )

    companion object {

        // Writes a copy of the cached settings, if any, to the user's directory.
        private fun persistSettings(store: UserSettingsStore) {
            val copy: UserSettingsPO? = store.cachedSettings?.clone()
            if (copy != null) {
                FileStore.writeFile(
                    StorageManager.getUserDir(store.context, store.userId),
                    "userSettings.json",
                    store.gson.toJson(copy)
                )
            }
        }

        // Re-reads the settings file and replaces the cached copy with it.
        private fun reloadSettings(store: UserSettingsStore) {
            store.cachedSettings = store.loadSettings()
        }
    }

    private val settings: UserSettingsPO?
        get() {
            // After the first load this never returns null, because loadSettings always returns an
            // object.
            if (cachedSettings == null) {
                cachedSettings = loadSettings()
            }
            return cachedSettings
        }

    private fun loadSettings(): UserSettingsPO {
        val `is` = FileStore.openStream(
            StorageManager.getUserDir(context, userId),
            "userSettings.json"
        )
        // A missing file gives default settings. use closes the reader after Gson has parsed it.
        return if (`is` == null) UserSettingsPO() else InputStreamReader(`is`).use {
            gson.fromJson(it, UserSettingsPO::class.java)
        }
    }

    private fun update() {
        executor.execute(Runnable {
            persistSettings(this)
        })
    }

    override fun clear() {
        executor.execute(Runnable { reloadSettings(this) })
    }

    /**
     * The token is stored in, and read from, the bookId field of the settings.
     */
    override fun getToken(): String {
        return settings!!.bookId
    }

    override fun setToken(id: String) {
        settings!!.bookId = id
        // The cache changes at once, and the file is written later on the executor thread.
        update()
    }

    override val userSettings: UserSettingsPO
        get() = settings!!.clone()
}
