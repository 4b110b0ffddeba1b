/*
 * Room DAO for driver_new_record, keyed in queries by kemu and driverType, with questionId for
 * reading or deleting one row.
 */
package app.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.hjf.lib_repository.po.NewRecordPO

@Dao
abstract class NewRecordDao {
    @Insert
    abstract fun insert(record: NewRecordPO)

    @Update
    abstract fun update(record: NewRecordPO)

    /**
     * Null means no stored row matches, so the caller must insert instead of update.
     */
    @Query("SELECT * FROM driver_new_record WHERE questionId=:id AND kemu=:kemu AND driverType=:driverType")
    abstract fun getByQuestion(id: Int, kemu: Int, driverType: Int): NewRecordPO?

    @Query("SELECT * FROM driver_new_record WHERE kemu=:kemu And driverType=:driverType")
    abstract fun getAll(kemu: Int, driverType: Int): List<NewRecordPO>?

    @Query("DELETE FROM driver_new_record WHERE questionId=:id AND kemu=:kemu AND driverType=:driverType")
    abstract fun deleteByQuestion(id: Int, kemu: Int, driverType: Int)

    /**
     * Empties the table for one kemu and driverType pair.
     */
    @Query("DELETE FROM driver_new_record WHERE kemu=:kemu AND driverType=:driverType")
    abstract fun deleteByKemu(kemu: Int, driverType: Int)

}
