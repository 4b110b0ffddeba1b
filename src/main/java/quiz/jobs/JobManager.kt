/*
 * Tracks coroutine Jobs under string keys; addJob cancels any job already held under that key
 * before storing the new one.
 */
package quiz.jobs

import kotlinx.coroutines.Job

class JobManager {
    @JvmField
    val jobs: HashMap<String, Job> = hashMapOf()

    private fun cancelJob(job: Job?) {
        if (!isJobInactive(job)) {
            job?.cancel()
        }
    }

    /**
     * Inactive means absent, cancelled or completed, nothing else.
     */
    private fun isJobInactive(job: Job?): Boolean {
        return job == null || job.isCancelled || job.isCompleted
    }

    fun addJob(key: String, job: Job) {
        removeJob(key)
        jobs[key] = job
    }

    fun cancelAll() {
        jobs.forEach { (_, job) -> cancelJob(job) }
        jobs.clear()
    }

    fun removeJob(key: String) {
        jobs[key]?.also { cancelJob(it) }
        jobs.remove(key)
    }

    fun isAllFinished(): Boolean {
        if (jobs.size == 0) return true
        // Returns false at the first active job; the return leaves isAllFinished from inside the
        // inline forEach.
        jobs.forEach { (_, job) -> if (!isJobInactive(job)) return false }
        return true
    }

    /**
     * An unknown key counts as finished because the lookup yields null.
     */
    fun isJobFinished(key: String): Boolean {
        return isJobInactive(jobs[key])
    }
}
