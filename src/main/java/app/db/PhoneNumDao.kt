/*
 * Room DAO for phone_num rows, looked up and deleted by the phone string.
 */
package app.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.hjf.lib_repository.po.PhoneNumPO

@Dao
abstract class PhoneNumDao {
    @Insert
    abstract fun insert(record: PhoneNumPO)

    @Update
    abstract fun update(record: PhoneNumPO)

    /**
     * Matches the phone text exactly; null is returned when no row has it.
     */
    @Query("SELECT * FROM phone_num WHERE phone=:phone")
    abstract fun getByPhone(phone: String): PhoneNumPO?

    @Query("SELECT * FROM phone_num")
    abstract fun getAll(): List<PhoneNumPO>?

    @Query("DELETE FROM phone_num WHERE phone=:phone")
    abstract fun deleteByPhone(phone: String)
}
