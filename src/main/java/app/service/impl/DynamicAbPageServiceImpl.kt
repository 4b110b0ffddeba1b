/*
 * Implements DynamicAbPageService on the current user's repository. Each call takes
 * currentUserRepository, switches to that repository's scope with withContext, and runs its
 * dynamicAbDao work there.
 */
package app.service.impl

import com.hjf.lib_repository.po.DynamicAbPO

import app.repository.RepositoryManager
import app.service.DynamicAbPageService

import kotlinx.coroutines.withContext

class DynamicAbPageServiceImpl : DynamicAbPageService {
    override suspend fun insertOrUpdateAbPage(abPage: DynamicAbPO) {
        RepositoryManager.getInstance().currentUserRepository.let { repository ->
            withContext(repository.scope) {
                val id = abPage.id
                // Looks up a row with the record's id: if none exists, the record is inserted and
                // the block returns early; otherwise control falls through to the update.
                repository.database.dynamicAbDao().getById(id) ?: let {
                    repository.database.dynamicAbDao().insert(abPage)
                    return@withContext
                }
                abPage.id = id
                repository.database.dynamicAbDao().update(abPage)
            }
        }
    }

    override suspend fun getAbPage(type: Int): DynamicAbPO? {
        return RepositoryManager.getInstance().currentUserRepository.let { repository ->
            withContext(repository.scope) {
                repository.database.dynamicAbDao().getByType(type)
            }
        }
    }

    override suspend fun getSuchengPage(type: Int, cardType: Int, kemu: Int): DynamicAbPO? {
        return RepositoryManager.getInstance().currentUserRepository.let { repository ->
            withContext(repository.scope) {
                // Arguments reach the DAO as type, kemu, cardType, which differs from this
                // method's parameter order.
                repository.database.dynamicAbDao().getByTypeKemu(type, kemu, cardType)
            }
        }
    }

}
