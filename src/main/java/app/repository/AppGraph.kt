package app.repository

import com.hjf.lib_repository.AppDataBase
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Single access point for the dispatcher, database, guest flag and data service providers.
 */
interface AppGraph {
    /**
     * Coroutine dispatcher for database work.
     */
    val scope: CoroutineDispatcher

    val database :AppDataBase

    /**
     * Whether the current user is a guest.
     */
    val isGuest: Boolean

    /**
     * Shared local data services.
     */
    val shareServices: PrimaryDataSourceProvider

    /**
     * Network API services.
     */
    val networkServices: SecondaryDataSourceProvider
}
