/*
 * Keeps a list of phone strings in the phone_num table through the Room library, mapping each row
 * to a PhoneNumPO with an id and a phone. The constructor prepares one insert adapter, one update
 * adapter and one reusable delete statement, all tied to the same RoomDatabase. Writes run inside
 * their own transaction, so a failure rolls back. Reads bind into a pooled query and always close
 * the cursor and release the query in finally.
 */
package app.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.hjf.lib_repository.po.PhoneNumPO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PhoneNumDaoImpl extends PhoneNumDao {
    // The database that all three prepared objects and every transaction and query here use.
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<PhoneNumPO> __insertionAdapterOfPhoneNumPO;

    public final EntityDeletionOrUpdateAdapter<PhoneNumPO> __updateAdapterOfPhoneNumPO;

    // Compiled DELETE by phone value, reused across deleteByPhone calls through acquire and
    // release.
    public final SharedSQLiteStatement __preparedStmtOfDeleteByPhone;

    public PhoneNumDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPhoneNumPO = new EntityInsertionAdapter<PhoneNumPO>(__db) {
            @Override
            public String createQuery() {
                // Both columns are text and may be null, so each is bound through a null check. A
                // constraint violation aborts the statement and makes insert throw.
                return "INSERT OR ABORT INTO `phone_num` (`id`,`phone`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PhoneNumPO value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getPhone() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getPhone());
                }
            }
        };
        this.__updateAdapterOfPhoneNumPO = new EntityDeletionOrUpdateAdapter<PhoneNumPO>(__db) {
            @Override
            public String createQuery() {
                // Placeholder 3 repeats the id to select the row while placeholder 1 writes it
                // back unchanged. A null id matches nothing, because `id = NULL` is never true.
                return "UPDATE OR ABORT `phone_num` SET `id` = ?,`phone` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, PhoneNumPO value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getPhone() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getPhone());
                }
                if (value.getId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getId());
                }
            }
        };
        this.__preparedStmtOfDeleteByPhone = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every row holding this exact phone string, so duplicates go together.
                final String _query = "DELETE FROM phone_num WHERE phone=?";
                return _query;
            }
        };
    }

    public static List<Class<?>> emptyClasses() {
        return Collections.<Class<?>>emptyList();
    }

    @Override
    public void insert(final PhoneNumPO item) {
        // Fails fast if Room sees a suspending transaction active on this call, before opening a
        // new one.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // An exception here skips setTransactionSuccessful, so endTransaction in finally
            // discards the insert.
            __insertionAdapterOfPhoneNumPO.insert(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final PhoneNumPO item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle runs the UPDATE for this one object. An id that matches no row leaves the
            // table unchanged without an error.
            __updateAdapterOfPhoneNumPO.handle(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteByPhone(final String phone) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPhone.acquire();
        int _argIndex = 1;
        // A null phone binds NULL, and `phone = NULL` is never true, so the delete then removes
        // nothing.
        if (phone == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, phone);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Release happens in finally after the transaction ends, so the shared statement can
            // be reused even after a failure.
            __preparedStmtOfDeleteByPhone.release(_stmt);
        }
    }

    @Override
    public List<PhoneNumPO> getAll() {
        // Columns are named explicitly in a fixed order, which is why the loop below reads id at
        // index 0 and phone at index 1 instead of looking them up.
        final String _sql = "SELECT `phone_num`.`id` AS `id`, `phone_num`.`phone` AS `phone` FROM phone_num";
        // 0 argument slots, since the query has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<PhoneNumPO> _result = new ArrayList<PhoneNumPO>(_cursor.getCount());
            // Each row becomes a new PhoneNumPO. An empty table returns an empty list, never null.
            while (_cursor.moveToNext()) {
                final PhoneNumPO _item;
                _item = new PhoneNumPO();
                final String _tmpId;
                if (_cursor.isNull(0)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(0);
                }
                _item.setId(_tmpId);
                final String _tmpPhone;
                if (_cursor.isNull(1)) {
                    _tmpPhone = null;
                } else {
                    _tmpPhone = _cursor.getString(1);
                }
                _item.setPhone(_tmpPhone);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public PhoneNumPO getByPhone(final String phone) {
        // SELECT * gives no guaranteed column order, so this method looks up column indices by
        // name, unlike getAll.
        final String _sql = "SELECT * FROM phone_num WHERE phone=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null phone matches no row here, so the method then returns null.
        if (phone == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, phone);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final PhoneNumPO _result;
            // Only the first matching row is used; further rows with the same phone are ignored,
            // and no match yields null.
            if(_cursor.moveToFirst()) {
                _result = new PhoneNumPO();
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _result.setId(_tmpId);
                final String _tmpPhone;
                if (_cursor.isNull(_cursorIndexOfPhone)) {
                    _tmpPhone = null;
                } else {
                    _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                }
                _result.setPhone(_tmpPhone);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
