/*
 * Room DAO for driver_category_record, where every query filters on cid, kemu and driverType and
 * single-row access adds questionId. A null from getByQuestion signals that insert is needed;
 * update only rewrites a row already stored.
 */
package app.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.hjf.lib_repository.po.CategoryRecordPO

@Dao
abstract class CategoryRecordDao {
    /**
     * Uses Room's default abort strategy, so a duplicate primary key throws.
     */
    @Insert
    abstract fun insert(record: CategoryRecordPO)

    @Update
    abstract fun update(record: CategoryRecordPO)

    @Query("SELECT * FROM driver_category_record WHERE questionId=:id AND cid=:cid AND kemu=:kemu AND driverType=:driverType")
    abstract fun getByQuestion(id: Int, cid: Int, kemu: Int, driverType: Int): CategoryRecordPO?

    @Query("SELECT * FROM driver_category_record WHERE cid=:cid AND kemu=:kemu AND driverType=:driverType")
    abstract fun getAllByCategory(cid: Int, kemu: Int, driverType: Int): List<CategoryRecordPO>?

    @Query("DELETE FROM driver_category_record WHERE questionId=:id AND cid=:cid AND kemu=:kemu AND driverType=:driverType")
    abstract fun deleteByQuestion(id: Int, cid: Int, kemu: Int, driverType: Int)

    /**
     * Removes all question rows of one cid within that kemu and driverType.
     */
    @Query("DELETE FROM driver_category_record WHERE cid=:cid AND kemu=:kemu  AND driverType=:driverType")
    abstract fun deleteByCategory(cid: Int, kemu: Int, driverType: Int)
}
