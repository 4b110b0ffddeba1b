/*
 * Room DAO for dynamic_ab rows, found by type, by type plus kemu and car_type (bound from
 * driverType), or by id.
 */
package app.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.hjf.lib_repository.po.DynamicAbPO

@Dao
abstract class DynamicAbDao {
    @Insert
    abstract fun insert(record: DynamicAbPO)

    @Update
    abstract fun update(record: DynamicAbPO)

    /**
     * Filters on type alone; if several rows share it, one is returned regardless of kemu.
     */
    @Query("SELECT * FROM dynamic_ab WHERE type=:type")
    abstract fun getByType(type: Int): DynamicAbPO?

    @Query("SELECT * FROM dynamic_ab WHERE type=:type AND kemu=:kemu AND car_type=:driverType")
    abstract fun getByTypeKemu(type: Int, kemu: Int, driverType: Int): DynamicAbPO?

    @Query("SELECT * FROM dynamic_ab WHERE id=:id")
    abstract fun getById(id: String): DynamicAbPO?

    @Query("DELETE FROM dynamic_ab")
    abstract fun deleteAll()
}
