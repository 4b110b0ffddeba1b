/*
 * Declares suspend operations to save DynamicAbPO records and look them up by type, or by type,
 * card type and kemu.
 */
package app.service

import com.hjf.lib_repository.po.DynamicAbPO

interface DynamicAbPageService : BaseService {

    suspend fun insertOrUpdateAbPage(abPage: DynamicAbPO)

    suspend fun getAbPage(type: Int): DynamicAbPO?

    suspend fun getSuchengPage(type: Int, cardType: Int, kemu: Int): DynamicAbPO?
}
