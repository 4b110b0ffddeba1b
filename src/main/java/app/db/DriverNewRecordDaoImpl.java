/*
 * Stores and reads driver_new_record rows through the Room library, mapping each row to a
 * NewRecordPO with the columns id, questionId, right, kemu and driverType. The constructor builds
 * the insert and update adapters and two reusable delete statements once, all bound to the same
 * RoomDatabase, and the write methods share them. Each write runs its single statement inside its
 * own transaction. Each read binds its arguments into a pooled query, walks the cursor and frees
 * both in a finally block. All work runs synchronously on the calling thread.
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

import com.hjf.lib_repository.po.NewRecordPO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DriverNewRecordDaoImpl extends NewRecordDao {
    // The database that every adapter, shared statement and transaction in this class is bound to
    // in the constructor.
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<NewRecordPO> __insertionAdapterOfNewRecordPO;

    // Rewrites all five columns of the row whose id equals the object's id; only update uses it.
    public final EntityDeletionOrUpdateAdapter<NewRecordPO> __updateAdapterOfNewRecordPO;

    // Reusable compiled DELETE for one kemu and driverType pair. Each deleteByKemu call acquires
    // it and releases it afterwards.
    public final SharedSQLiteStatement __preparedStmtOfDeleteByKemu;

    // Reusable compiled DELETE narrowed to one questionId within a kemu and driverType pair;
    // deleteByQuestion uses it.
    public final SharedSQLiteStatement __preparedStmtOfDeleteByQuestion;

    public DriverNewRecordDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfNewRecordPO = new EntityInsertionAdapter<NewRecordPO>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation undo this statement and throw. The
                // exception leaves insert before the transaction is marked successful, so nothing
                // is committed.
                return "INSERT OR ABORT INTO `driver_new_record` (`id`,`questionId`,`right`,`kemu`,`driverType`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, NewRecordPO value) {
                // id is the only nullable field, so only it gets a null check. The four int fields
                // are bound directly as longs, in the same column order as the query above.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                stmt.bindLong(2, value.getQuestionId());
                stmt.bindLong(3, value.getRight());
                stmt.bindLong(4, value.getKemu());
                stmt.bindLong(5, value.getDriverType());
            }
        };
        this.__updateAdapterOfNewRecordPO = new EntityDeletionOrUpdateAdapter<NewRecordPO>(__db) {
            @Override
            public String createQuery() {
                // id appears twice. Placeholder 1 sets the new value and placeholder 6 selects the
                // row, and both get the same id, so the row keeps its key.
                return "UPDATE OR ABORT `driver_new_record` SET `id` = ?,`questionId` = ?,`right` = ?,`kemu` = ?,`driverType` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, NewRecordPO value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                stmt.bindLong(2, value.getQuestionId());
                stmt.bindLong(3, value.getRight());
                stmt.bindLong(4, value.getKemu());
                stmt.bindLong(5, value.getDriverType());
                // With a null id this binds NULL into the WHERE clause. In SQL `id = NULL` is
                // never true, so such an update changes no row and raises no error.
                if (value.getId() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getId());
                }
            }
        };
        this.__preparedStmtOfDeleteByKemu = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Both filters must match. For example, kemu=1 and driverType=2 removes only rows
                // holding exactly those two values; rows with kemu=1 and any other driverType
                // stay.
                final String _query = "DELETE FROM driver_new_record WHERE kemu=? AND driverType=?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteByQuestion = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM driver_new_record WHERE questionId=? AND kemu=? AND driverType=?";
                return _query;
            }
        };
    }

    // Returns Collections' shared immutable empty list, so callers cannot add to it.
    public static List<Class<?>> emptyClasses() {
        return Collections.<Class<?>>emptyList();
    }

    @Override
    public void insert(final NewRecordPO record) {
        // Room's guard that rejects this blocking call while a suspending transaction is active,
        // checked before a new transaction opens.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
            // finally rolls the row back.
            __insertionAdapterOfNewRecordPO.insert(record);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final NewRecordPO record) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfNewRecordPO.handle(record);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteByKemu(final int kemu, final int driverType) {
        __db.assertNotSuspendingTransaction();
        // The shared statement is acquired before binding. Arguments are bound by position, kemu
        // to 1 and driverType to 2, matching the query text.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByKemu.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, kemu);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, driverType);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Release sits inside finally and after endTransaction, so the compiled statement goes
            // back for reuse even when the delete throws.
            __preparedStmtOfDeleteByKemu.release(_stmt);
        }
    }

    @Override
    public void deleteByQuestion(final int questionId, final int kemu, final int driverType) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByQuestion.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, questionId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, kemu);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, driverType);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByQuestion.release(_stmt);
        }
    }

    @Override
    public List<NewRecordPO> getAll(final int kemu, final int driverType) {
        final String _sql = "SELECT * FROM driver_new_record WHERE kemu=? And driverType=?";
        // The 2 is the number of argument slots the pooled query reserves, one for each
        // placeholder bound below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, kemu);
        _argIndex = 2;
        _statement.bindLong(_argIndex, driverType);
        __db.assertNotSuspendingTransaction();
        // The cursor is closed and the pooled query released in finally, so both are freed on
        // every path, including a throw.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are found by name because SELECT * fixes no column order. A missing column
            // throws before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
            final int _cursorIndexOfRight = CursorUtil.getColumnIndexOrThrow(_cursor, "right");
            final int _cursorIndexOfKemu = CursorUtil.getColumnIndexOrThrow(_cursor, "kemu");
            final int _cursorIndexOfDriverType = CursorUtil.getColumnIndexOrThrow(_cursor, "driverType");
            // The list is presized to the row count. When nothing matches, the loop never runs and
            // an empty list, not null, is returned.
            final List<NewRecordPO> _result = new ArrayList<NewRecordPO>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final NewRecordPO _item;
                _item = new NewRecordPO();
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                _item.setQuestionId(_cursor.getInt(_cursorIndexOfQuestionId));
                _item.setRight(_cursor.getInt(_cursorIndexOfRight));
                _item.setKemu(_cursor.getInt(_cursorIndexOfKemu));
                _item.setDriverType(_cursor.getInt(_cursorIndexOfDriverType));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public NewRecordPO getByQuestion(final int questionId, final int kemu, final int driverType) {
        final String _sql = "SELECT * FROM driver_new_record WHERE questionId=? AND kemu=? AND driverType=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, questionId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, kemu);
        _argIndex = 3;
        _statement.bindLong(_argIndex, driverType);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
            final int _cursorIndexOfRight = CursorUtil.getColumnIndexOrThrow(_cursor, "right");
            final int _cursorIndexOfKemu = CursorUtil.getColumnIndexOrThrow(_cursor, "kemu");
            final int _cursorIndexOfDriverType = CursorUtil.getColumnIndexOrThrow(_cursor, "driverType");
            final NewRecordPO _result;
            // Only the first row is read. If several rows share this questionId, kemu and
            // driverType, the rest are ignored.
            if(_cursor.moveToFirst()) {
                _result = new NewRecordPO();
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _result.setId(_tmpId);
                _result.setQuestionId(_cursor.getInt(_cursorIndexOfQuestionId));
                _result.setRight(_cursor.getInt(_cursorIndexOfRight));
                _result.setKemu(_cursor.getInt(_cursorIndexOfKemu));
                _result.setDriverType(_cursor.getInt(_cursorIndexOfDriverType));
            } else {
                // When no row matches, the method returns null, so callers must check for it.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
