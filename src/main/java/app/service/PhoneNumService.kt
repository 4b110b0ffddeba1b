/*
 * Declares suspend operations to list all PhoneNumPO records, delete one by phone number, and
 * insert one.
 */
package app.service

import com.hjf.lib_repository.po.PhoneNumPO

interface PhoneNumService : BaseService {

    suspend fun getAllList(): MutableList<PhoneNumPO>

    suspend fun delete(phoneNum: String)

    suspend fun insert(phoneNumPO: PhoneNumPO)
}
