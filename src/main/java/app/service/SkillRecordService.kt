/*
 * Declares suspend operations to update, fetch and match skill records, each keyed by skill type,
 * card type, kemu and sjd.
 */
package app.service

import com.hjf.lib_repository.po.SkillRecordPO

interface SkillRecordService : BaseService {

    suspend fun updateRecord(skillType: Int, cardType: Int, kemu: Int, sjd: Int)

    suspend fun getRecords(skillType: Int, cardType: Int, kemu: Int, sjd: Int): List<SkillRecordPO>

    suspend fun matchRecord(lastSkillRecord: SkillRecordPO, skillType: Int, cardType: Int, kemu: Int, sjd: Int): Boolean
}
