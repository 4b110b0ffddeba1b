/*
 * Runs a block synchronously with a chosen AppGraph, either a given user's repository or the
 * current user's, and returns its result.
 */
package app.util3

import app.repository.AppGraph
import app.repository.RepositoryManager

/**
 * 方法级别指定仓库执行
 */
fun <T> runWithUserRepository(userId: Long, block: (AppGraph) -> T): T {
    return block(RepositoryManager.getInstance().getRepository(userId))
}

fun <T> runWithDefaultRepository(block: (AppGraph) -> T): T {
    return block(RepositoryManager.getInstance().currentUserRepository)
}
