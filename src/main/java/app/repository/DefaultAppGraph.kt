/*
 * Wires one user's dependencies: a Room database, a coroutine dispatcher over its query executor,
 * three local services and three Retrofit APIs, each built lazily on first read. Reading scope
 * forces the database open, since the dispatcher wraps the database's own query executor. The
 * inner ShareServices and NetworkServices read the outer context, userId, shareUser and hostApi.
 * On the network side, the first API read builds the OkHttp client, then Retrofit, then that API
 * proxy.
 */
package app.repository

import android.content.Context
import androidx.room.Room
import app.ui.marker.Lifecycle2
import app.ui.marker.Observable
import app.ui.marker.Tagged
import app.share2.ResourceLoader
import app.share2.ShareMarker
import app.share2.ShareSession
import app.share2.UserStore
import app.prefs.store.AssetResourceLoader
import app.prefs.store.ShareApp
import app.prefs.store.ShareSessionImpl
import com.hjf.lib_repository.AppDataBase
import com.hjf.lib_repository.DBVersion
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import okhttp3.CookieJar
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

class DefaultAppGraph(
    val context: Context,
    val userId: Long,
    val hostApi: String,
    val shareUser: UserStore
) : AppGraph {

    override val shareServices: PrimaryDataSourceProvider = ShareServices()
    override val networkServices: SecondaryDataSourceProvider = NetworkServices()

// ---------------------------------------------------------------------------------------------
    //  Database
// ---------------------------------------------------------------------------------------------
    private val dispatcherLazy = lazy {
        database.queryExecutor.asCoroutineDispatcher()
    }
    private val databaseLazy = lazy {
        // The file path is chosen by StorageManager from context and userId; migrations come from
        // DBVersion, and transactions run one at a time on a single dedicated thread.
        Room.databaseBuilder(
            AppConfig.application,
            AppDataBase::class.java,
            StorageManager.getDatabaseFile(context, userId).absolutePath
        )
            .addMigrations(DBVersion.migration())
            .setTransactionExecutor(Executors.newSingleThreadExecutor())
            .build()
    }

// ---------------------------------------------------------------------------------------------
    //  Database
// ---------------------------------------------------------------------------------------------
    override val scope: CoroutineDispatcher
        get() = dispatcherLazy.value

    override val database: AppDataBase
        get() = databaseLazy.value

    /**
     * A userId of 0 marks a guest; every other value, negatives included, does not.
     */
    override val isGuest: Boolean
        get() = userId == 0L

// ---------------------------------------------------------------------------------------------
    //  Inner Related
// ---------------------------------------------------------------------------------------------
    // Builds the path of the database info file; the result is not used.
    private fun ensureDbInfoFile() {
        File(StorageManager.getUserDir(context, userId), "db_info.json")
    }

    /**
     * Each service object is made once per ShareServices instance, on its first read.
     */
    inner class ShareServices : PrimaryDataSourceProvider {

        private val firstServiceLazy = lazy {
            ShareApp()
        }
        private val secondServiceLazy = lazy {
            AssetResourceLoader(context)
        }
        private val thirdServiceLazy = lazy {
            ShareSessionImpl(context, userId, shareUser)
        }

        /**
         * preferenceSource, databaseSource and fileSource map to ShareApp, AssetResourceLoader and
         * ShareSessionImpl respectively.
         */
        override val preferenceSource: ShareMarker
            get() = firstService
        override val databaseSource: ResourceLoader
            get() = secondService
        override val fileSource: ShareSession
            get() = thirdService

        private val firstService: ShareApp
            get() = firstServiceLazy.value
        private val secondService: AssetResourceLoader
            get() = secondServiceLazy.value
        private val thirdService: ShareSessionImpl
            get() = thirdServiceLazy.value
    }

    inner class NetworkServices : SecondaryDataSourceProvider {

        /**
         * These hand out the Tagged, Observable and Lifecycle2 API proxies respectively.
         */
        override val altPreferenceSource: Tagged
            get() = lazyLoginApi
        override val altDatabaseSource: Observable
            get() = lazyLogoutApi
        override val altFileSource: Lifecycle2
            get() = lazyUserApi

        /**
         * 30000 ms, i.e. 30 seconds, used alike for the call, read, connect and write timeouts.
         */
        private val timeoutMillis = 30000

        private fun BuildOkHttpClient(): OkHttpClient {
            val builder: OkHttpClient.Builder = OkHttpClient.Builder()
                .callTimeout(timeoutMillis.toLong(), TimeUnit.MILLISECONDS)
                .readTimeout(timeoutMillis.toLong(), TimeUnit.MILLISECONDS)
                .connectTimeout(timeoutMillis.toLong(), TimeUnit.MILLISECONDS)
                .writeTimeout(timeoutMillis.toLong(), TimeUnit.MILLISECONDS)
                .cookieJar(CookieJar.NO_COOKIES)
            // BODY level passes the headers and full body of each request and response to logHttp.
            builder.addInterceptor(HttpLoggingInterceptor(::logHttp).apply {
                level = HttpLoggingInterceptor.Level.BODY
            })
            return builder.build()
        }

        // Log output is discarded.
        private fun logHttp(msg: String) {
        }

        /**
         * Retrofit checks hostApi here: a URL that fails to parse, or whose path lacks a trailing
         * slash, throws IllegalArgumentException on first API access.
         */
        private val retrofitLazy = lazy {
            val builder: Retrofit.Builder = Retrofit.Builder()
                .baseUrl(hostApi)
                .addConverterFactory(GsonConverterFactory.create())
            builder.client(lazyClient)
            builder.build()
        }
        /**
         * Each proxy is created once from the shared Retrofit instance, so all three APIs share
         * one client and its timeouts.
         */
        private val loginApiLazy = lazy {
            lazyRetrofit.create(Tagged::class.java)
        }
        private val logoutApiLazy = lazy {
            lazyRetrofit.create(Observable::class.java)
        }
        private val userApiLazy = lazy {
            lazyRetrofit.create(Lifecycle2::class.java)
        }

        /**
         * Builds a new client on every read; only retrofitLazy reads it, so one client exists per
         * NetworkServices instance.
         */
        private val lazyClient: OkHttpClient
            get() = BuildOkHttpClient()
        private val lazyRetrofit: Retrofit
            get() = retrofitLazy.value
        private val lazyLoginApi: Tagged
            get() = loginApiLazy.value
        private val lazyLogoutApi: Observable
            get() = logoutApiLazy.value
        private val lazyUserApi: Lifecycle2
            get() = userApiLazy.value
    }

}
