/*
 * Declares two shared constants, RETRY_LIMIT and BATCH_SIZE, each equal to 2.
 */
package app.repository

object AppDefaults {
    const val RETRY_LIMIT = 2
    const val BATCH_SIZE = 2
}
