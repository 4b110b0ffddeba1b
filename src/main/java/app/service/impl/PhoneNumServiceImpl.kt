/*
 * Implements PhoneNumService on the repository for user id 0, so the phone list is the same
 * whichever user is current. Each call switches to that repository's scope before using
 * phoneNumDao.
 */
package app.service.impl

import com.hjf.lib_repository.po.PhoneNumPO

import app.repository.RepositoryManager
import app.service.PhoneNumService

import kotlinx.coroutines.withContext

class PhoneNumServiceImpl : PhoneNumService {
    override suspend fun getAllList(): MutableList<PhoneNumPO> {
        return RepositoryManager.getInstance().getRepository(0L).let { repository ->
            withContext(repository.scope) {
                 // A null result from getAll becomes an empty list, so callers always get a
                 // mutable list.
                 repository.database.phoneNumDao().getAll().orEmpty().toMutableList()
            }
        }
    }

    override suspend fun delete(phoneNum: String) {
        RepositoryManager.getInstance().getRepository(0L).let { repository ->
            withContext(repository.scope) {
                repository.database.phoneNumDao().deleteByPhone(phoneNum)
            }
        }
    }

    override suspend fun insert(phoneNumPO: PhoneNumPO) {
        RepositoryManager.getInstance().getRepository(0L).let { repository ->
            withContext(repository.scope) {
                // Inserts only when no row has this phone yet, so inserting the same number again
                // keeps the first record.
                if(repository.database.phoneNumDao().getByPhone(phoneNumPO.phone) == null) {
                    repository.database.phoneNumDao().insert(phoneNumPO)
                }
            }
        }
    }
}
