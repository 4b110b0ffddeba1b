/*
 * Room DAO for driver_diff_record, scoped by kemu and driverType, with questionId selecting a
 * single row; no cid filter applies here.
 */
package app.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.hjf.lib_repository.po.DifficultRecordPO

@Dao
abstract class DifficultRecordDao {
    @Insert
    abstract fun insert(record: DifficultRecordPO)

    @Update
    abstract fun update(record: DifficultRecordPO)

    /**
     * Returns null when no row matches all three values, which tells a caller to insert rather
     * than update.
     */
    @Query("SELECT * FROM driver_diff_record WHERE questionId=:id AND kemu=:kemu AND driverType=:driverType")
    abstract fun getByQuestion(id: Int, kemu: Int, driverType: Int): DifficultRecordPO?

    @Query("SELECT * FROM driver_diff_record WHERE kemu=:kemu And driverType=:driverType")
    abstract fun getAll(kemu: Int, driverType: Int): List<DifficultRecordPO>?

    @Query("DELETE FROM driver_diff_record WHERE questionId=:id AND kemu=:kemu AND driverType=:driverType")
    abstract fun deleteByQuestion(id: Int, kemu: Int, driverType: Int)

    /**
     * Clears every record for that kemu and driverType pair.
     */
    @Query("DELETE FROM driver_diff_record WHERE kemu=:kemu AND driverType=:driverType")
    abstract fun deleteByKemu(kemu: Int, driverType: Int)

}
