/*
 * Room DAO for driver_sucheng_record; every query filters on cid, kemu and driverType, and
 * single-row calls add questionId.
 */
package app.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.hjf.lib_repository.po.SuChengRecordPO

@Dao
abstract class SuChengRecordDao {
    /**
     * Room's default abort strategy makes a duplicate primary key throw on insert.
     */
    @Insert
    abstract fun insert(record: SuChengRecordPO)

    @Update
    abstract fun update(record: SuChengRecordPO)

    /**
     * Returns null unless all four values match; a row saved under another cid is not found.
     */
    @Query("SELECT * FROM driver_sucheng_record WHERE questionId=:id AND cid=:cid AND kemu=:kemu AND driverType=:driverType")
    abstract fun getByQuestion(id: Int, cid: Int, kemu: Int, driverType: Int): SuChengRecordPO?

    @Query("SELECT * FROM driver_sucheng_record WHERE cid=:cid AND kemu=:kemu AND driverType=:driverType")
    abstract fun getAllByCategory(cid: Int, kemu: Int, driverType: Int): List<SuChengRecordPO>?

    @Query("DELETE FROM driver_sucheng_record WHERE questionId=:id AND cid=:cid AND kemu=:kemu AND driverType=:driverType")
    abstract fun deleteByQuestion(id: Int, cid: Int, kemu: Int, driverType: Int)

    /**
     * Clears every row of one cid for that kemu and driverType.
     */
    @Query("DELETE FROM driver_sucheng_record WHERE cid=:cid AND kemu=:kemu  AND driverType=:driverType")
    abstract fun deleteByCategory(cid: Int, kemu: Int, driverType: Int)

}
