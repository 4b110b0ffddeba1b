/*
 * Room DAO for driver_exam_record, with every query scoped by kemu and driverType and single-row
 * calls also matching questionId.
 */
package app.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.hjf.lib_repository.po.ExamRecordPO

@Dao
abstract class ExamRecordDao {
    /**
     * Default abort strategy applies: inserting an existing primary key throws.
     */
    @Insert
    abstract fun insert(record: ExamRecordPO)

    @Update
    abstract fun update(record: ExamRecordPO)

    @Query("SELECT * FROM driver_exam_record WHERE questionId=:id AND kemu=:kemu AND driverType=:driverType")
    abstract fun getByQuestion(id: Int, kemu: Int, driverType: Int): ExamRecordPO?

    @Query("SELECT * FROM driver_exam_record WHERE kemu=:kemu And driverType=:driverType")
    abstract fun getAll(kemu: Int, driverType: Int): List<ExamRecordPO>?

    @Query("DELETE FROM driver_exam_record WHERE questionId=:id AND kemu=:kemu AND driverType=:driverType")
    abstract fun deleteByQuestion(id: Int, kemu: Int, driverType: Int)

    /**
     * Deletes every exam row for one kemu and driverType; rows under other pairs stay untouched.
     */
    @Query("DELETE FROM driver_exam_record WHERE kemu=:kemu AND driverType=:driverType")
    abstract fun deleteByKemu(kemu: Int, driverType: Int)

}
