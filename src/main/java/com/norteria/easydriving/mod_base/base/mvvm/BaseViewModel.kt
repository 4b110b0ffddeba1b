/*
 * A base ViewModel that gives subclasses coroutine helpers and reports loading state and error
 * text through two LiveData fields the UI observes. launch runs keyed actions on a main-dispatcher
 * scope whose parent Job is cancelled in onCleared. The launchFromLocal variants run a block
 * against a repository taken from RepositoryManager and ignore its exceptions. launchOnlyResult
 * unwraps an IBaseResponse on the IO dispatcher and sends failures through ExceptionHandle. The
 * withRepository helpers just call a block with a repository.
 */
package com.norteria.easydriving.mod_base.base.mvvm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.AppGraph
import app.repository.RepositoryManager
import quiz.jobs.JobManager
import com.norteria.easydriving.mod_base.http.error.ExceptionHandle
import com.norteria.easydriving.mod_base.http.error.IBaseResponse
import com.norteria.easydriving.mod_base.http.error.ResponseThrowable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.UUID

open class BaseViewModel : ViewModel() {

    val TAG = this.javaClass.simpleName

    /**
     * The local helpers set this with value, so they must be called on the main thread;
     * launchOnlyResult uses postValue instead.
     */
    val showLoading = MutableLiveData<Boolean>()
    val showMsg = MutableLiveData<String>()

    /**
     * Parent of every coroutine started by launch, so cancelling it in onCleared cancels them all;
     * the other helpers use viewModelScope instead.
     */
    private val viewModelJob = Job()

    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

    private val combineJobs by lazy { JobManager() }

    /**
     * The default key is a fresh UUID, so calls without a key never block each other; callers that
     * pass a fixed key get at most one running job per key.
     */
    fun launch(
        key: String = UUID.randomUUID().toString(),
        action: suspend () -> Unit,
        finish: (suspend () -> Unit)? = null,
        fail: (suspend (e: ErrorResponse) -> Unit)? = null,
    ) {
        // A job with the same key is still running
        if (!combineJobs.isJobFinished(key)) {
            return
        }
        // The job is registered under the key after launch returns, and the finally block removes
        // it.
        val job = uiScope.launch {

            try {

                action()

            } catch (e: Exception) {

                // The exception becomes an ErrorResponse; the when has only an else branch, so it
                // does nothing.
                val error = ErrorHandler.handle(e)
                when (error.status) {
                    else -> Unit
                }

                // invoke returns Unit, which is not null, so the message is posted only when no
                // fail callback was given.
                fail?.invoke(error) ?: kotlin.run {
                    showMsg.postValue(error.message)
                }

            } finally {

                // Runs whether action succeeded or failed, before the key is freed.
                finish?.invoke()
                combineJobs.removeJob(key)
            }
        }
        combineJobs.addJob(key, job)
    }

    fun <T> launchFromLocalDefaultUserOnlyResult(
        block: (repository: AppGraph) -> T,
        success: (T) -> Unit,
        complete: () -> Unit = {},
        isShowDialog: Boolean = true,
    ) {
        if (isShowDialog) showLoading.value = true
        viewModelScope.launch {
            val repository = RepositoryManager.getInstance().guestRepository
            try {
                // The block runs in repository.scope, and success runs back in viewModelScope.
                val result = withContext(repository.scope) {
                    block(repository)
                }
                success(result)
            } catch (e: Exception) {
                // Errors are ignored
            }finally {

                if (isShowDialog) showLoading.value = false
                complete()
            }
        }
    }

    fun <T> launchFromLocalOnlyResult(
        block: (repository: AppGraph) -> T,
        success: (T) -> Unit,
        complete: () -> Unit = {},
        isShowDialog: Boolean = true,
    ) {
        if (isShowDialog) showLoading.value = true
        viewModelScope.launch {
            // Same as the guest variant, but uses the current user's repository.
            val repository = RepositoryManager.getInstance().currentUserRepository
            try {
                val result = withContext(repository.scope) {
                    block(repository)
                }
                success(result)
            } catch (e: Exception) {
                // Errors are ignored
            }finally {

                if (isShowDialog) showLoading.value = false
                complete()
            }
        }
    }

    fun <T> launchOnlyResult(
        block: suspend CoroutineScope.() -> IBaseResponse<T>,
        success: (T) -> Unit,
        error: (throwable: ResponseThrowable) -> Unit = {},
        complete: () -> Unit = {},
        isShowDialog: Boolean = true,
        isShowError: Boolean = true,
    ) {
        if (isShowDialog) showLoading.postValue(true)
        viewModelScope.launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    block().let {
                        // If isSuccess() is false, the response's code and msg are thrown as a
                        // ResponseThrowable and handled by the catch below, so success is skipped.
                        if (it.isSuccess()) it.data() else throw  ResponseThrowable(it.code(), it.msg())
                    }
                }
                success(result)
            } catch (e: Throwable) {
                ExceptionHandle.handleException(e).run {
                    // The error callback runs before the toast, and both run when isShowError
                    // is true.
                    error(this)

                    if (isShowError) {
                        showMsg.postValue(this.errMsg)
                    }
                }
            }finally {

                if (isShowDialog) showLoading.postValue(false)
                complete()
            }
        }
    }

    /**
     * Inline and not suspending, so the block runs at once on the caller's thread.
     */
    inline fun <T> withDefaultRepository(block: (repository: AppGraph) -> T): T {
        val repository = RepositoryManager.getInstance().guestRepository
        return block(repository)
    }

    inline fun <T> withRepository(block: (repository: AppGraph) -> T): T {

        val repository = RepositoryManager.getInstance().currentUserRepository
        return block(repository)
    }
}
