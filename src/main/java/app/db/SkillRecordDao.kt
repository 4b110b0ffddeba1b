/*
 * Room DAO for driver_skill_record, with every query scoped by kemu and driverType and single-row
 * calls adding questionId.
 */
package app.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.hjf.lib_repository.po.SkillRecordPO

@Dao
abstract class SkillRecordDao {
    @Insert
    abstract fun insert(record: SkillRecordPO)

    /**
     * Updates match by primary key, so an update for a record never inserted affects no rows.
     */
    @Update
    abstract fun update(record: SkillRecordPO)

    @Query("SELECT * FROM driver_skill_record WHERE questionId=:id AND kemu=:kemu AND driverType=:driverType")
    abstract fun getByQuestion(id: Int, kemu: Int, driverType: Int): SkillRecordPO?

    @Query("SELECT * FROM driver_skill_record WHERE kemu=:kemu And driverType=:driverType")
    abstract fun getAll(kemu: Int, driverType: Int): List<SkillRecordPO>?

    @Query("DELETE FROM driver_skill_record WHERE questionId=:id AND kemu=:kemu AND driverType=:driverType")
    abstract fun deleteByQuestion(id: Int, kemu: Int, driverType: Int)

    /**
     * Removes all skill rows for one kemu and driverType pair at once.
     */
    @Query("DELETE FROM driver_skill_record WHERE kemu=:kemu AND driverType=:driverType")
    abstract fun deleteByKemu(kemu: Int, driverType: Int)

}
