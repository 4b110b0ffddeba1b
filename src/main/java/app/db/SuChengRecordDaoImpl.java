/*
 * Writes SuChengRecordPO objects to driver_sucheng_record and reads them back by cid, kemu and
 * driverType, optionally narrowed to one questionId. Insert and update hand each object to Room
 * adapters built in the constructor. The two deletes take a shared statement, bind up to four
 * values, run it in a transaction, and give it back in finally. getAllByCategory maps every
 * matching row into a list, while getByQuestion maps only the first match or returns null. The six
 * columns keep one order in the insert, the update and both readers, and id is the only one bound
 * or read with a null check.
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

import com.hjf.lib_repository.po.SuChengRecordPO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room access to driver_sucheng_record, in the shape of CategoryRecordDao2: rows are keyed by
 * questionId, cid, kemu and driverType. Every method blocks the caller, and each write runs in its
 * own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SuChengRecordDaoImpl extends SuChengRecordDao {
    // The database shared by every statement, adapter and transaction in this class.
    public final RoomDatabase __db;

    // Binds a SuChengRecordPO to the six INSERT parameters; insert uses it once per call.
    public final EntityInsertionAdapter<SuChengRecordPO> __insertionAdapterOfSuChengRecordPO;

    // Binds the six SET values plus the id for WHERE; update calls its handle method.
    public final EntityDeletionOrUpdateAdapter<SuChengRecordPO> __updateAdapterOfSuChengRecordPO;

    // Shared DELETE for a whole category within one kemu and driverType.
    public final SharedSQLiteStatement __preparedStmtOfDeleteByCategory;

    // Shared DELETE for a single question inside one category, kemu and driverType.
    public final SharedSQLiteStatement __preparedStmtOfDeleteByQuestion;

    public SuChengRecordDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSuChengRecordPO = new EntityInsertionAdapter<SuChengRecordPO>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT: an insert that breaks a table constraint throws, and the transaction
                // in insert rolls back.
                return "INSERT OR ABORT INTO `driver_sucheng_record` (`id`,`questionId`,`right`,`cid`,`kemu`,`driverType`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SuChengRecordPO value) {
                // A null id goes through bindNull, since bindString accepts no null; cid, kemu and
                // the rest bind as longs.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                stmt.bindLong(2, value.getQuestionId());
                stmt.bindLong(3, value.getRight());
                stmt.bindLong(4, value.getCid());
                stmt.bindLong(5, value.getKemu());
                stmt.bindLong(6, value.getDriverType());
            }
        };
        this.__updateAdapterOfSuChengRecordPO = new EntityDeletionOrUpdateAdapter<SuChengRecordPO>(__db) {
            @Override
            public String createQuery() {
                // The seventh placeholder, filled from the object's own id, selects the row to
                // overwrite; an id in no row changes nothing.
                return "UPDATE OR ABORT `driver_sucheng_record` SET `id` = ?,`questionId` = ?,`right` = ?,`cid` = ?,`kemu` = ?,`driverType` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SuChengRecordPO value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                stmt.bindLong(2, value.getQuestionId());
                stmt.bindLong(3, value.getRight());
                stmt.bindLong(4, value.getCid());
                stmt.bindLong(5, value.getKemu());
                stmt.bindLong(6, value.getDriverType());
                // A null id makes the WHERE id = NULL, which SQL never treats as true, so no row
                // is updated.
                if (value.getId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getId());
                }
            }
        };
        this.__preparedStmtOfDeleteByCategory = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // All three filters must hold: cid 5, kemu 1, driverType 2 removes only rows with
                // exactly those values and leaves cid 5 rows of any other kemu.
                final String _query = "DELETE FROM driver_sucheng_record WHERE cid=? AND kemu=?  AND driverType=?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteByQuestion = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Adds questionId to the category filter, so one question's record goes while the
                // rest of its category stays.
                final String _query = "DELETE FROM driver_sucheng_record WHERE questionId=? AND cid=? AND kemu=? AND driverType=?";
                return _query;
            }
        };
    }

    // Returns an immutable empty list.
    public static List<Class<?>> emptyClasses() {
        // The shared empty list throws UnsupportedOperationException if anything is added.
        return Collections.<Class<?>>emptyList();
    }

    @Override
    public void insert(final SuChengRecordPO po) {
        // Throws inside a suspending Room transaction, which this blocking write can't join.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfSuChengRecordPO.insert(po);
            // Reached only if the adapter returned; otherwise endTransaction rolls the insert
            // back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final SuChengRecordPO po) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Runs the UPDATE once; the changed-row count from handle is dropped, so an unmatched
            // id passes silently.
            __updateAdapterOfSuChengRecordPO.handle(po);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteByCategory(final int cid, final int kemu, final int driverType) {
        __db.assertNotSuspendingTransaction();
        // Taken before the transaction and released in finally after it ends, so the shared
        // statement comes back even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCategory.acquire();
        int _argIndex = 1;
        // Slots follow the WHERE text: cid to 1, kemu to 2, driverType to 3.
        _stmt.bindLong(_argIndex, cid);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, kemu);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, driverType);
        __db.beginTransaction();
        try {
            // Every row of the category is removed; finding none is not an error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByCategory.release(_stmt);
        }
    }

    @Override
    public void deleteByQuestion(final int questionId, final int cid, final int kemu,
            final int driverType) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByQuestion.acquire();
        int _argIndex = 1;
        // Four slots in WHERE order: questionId, cid, kemu, driverType; e.g. (12, 5, 1, 2) targets
        // question 12 in category 5, kemu 1, driverType 2.
        _stmt.bindLong(_argIndex, questionId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, cid);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, kemu);
        _argIndex = 4;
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
    public List<SuChengRecordPO> getAllByCategory(final int cid, final int kemu,
            final int driverType) {
        // Three filters and no ORDER BY: the list holds every matching row in the order SQLite
        // returns them.
        final String _sql = "SELECT * FROM driver_sucheng_record WHERE cid=? AND kemu=? AND driverType=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, cid);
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
            final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
            final int _cursorIndexOfKemu = CursorUtil.getColumnIndexOrThrow(_cursor, "kemu");
            final int _cursorIndexOfDriverType = CursorUtil.getColumnIndexOrThrow(_cursor, "driverType");
            // Sized from the cursor count; a category with no records gives an empty list, never
            // null.
            final List<SuChengRecordPO> _result = new ArrayList<SuChengRecordPO>(_cursor.getCount());
            // The cursor starts before the first row, so each row is visited once.
            while(_cursor.moveToNext()) {
                final SuChengRecordPO _item;
                _item = new SuChengRecordPO();
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final int _tmpQuestionId;
                // Int columns are copied straight from getInt with no null check; only id is
                // checked.
                _tmpQuestionId = _cursor.getInt(_cursorIndexOfQuestionId);
                _item.setQuestionId(_tmpQuestionId);
                final int _tmpRight;
                _tmpRight = _cursor.getInt(_cursorIndexOfRight);
                _item.setRight(_tmpRight);
                final int _tmpCid;
                _tmpCid = _cursor.getInt(_cursorIndexOfCid);
                _item.setCid(_tmpCid);
                final int _tmpKemu;
                _tmpKemu = _cursor.getInt(_cursorIndexOfKemu);
                _item.setKemu(_tmpKemu);
                final int _tmpDriverType;
                _tmpDriverType = _cursor.getInt(_cursorIndexOfDriverType);
                _item.setDriverType(_tmpDriverType);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public SuChengRecordPO getByQuestion(final int questionId, final int cid, final int kemu,
            final int driverType) {
        // Matches on the same four values that deleteByQuestion filters on, so after that delete
        // this read returns null for the same arguments.
        final String _sql = "SELECT * FROM driver_sucheng_record WHERE questionId=? AND cid=? AND kemu=? AND driverType=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, questionId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, cid);
        _argIndex = 3;
        _statement.bindLong(_argIndex, kemu);
        _argIndex = 4;
        _statement.bindLong(_argIndex, driverType);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
            final int _cursorIndexOfRight = CursorUtil.getColumnIndexOrThrow(_cursor, "right");
            final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
            final int _cursorIndexOfKemu = CursorUtil.getColumnIndexOrThrow(_cursor, "kemu");
            final int _cursorIndexOfDriverType = CursorUtil.getColumnIndexOrThrow(_cursor, "driverType");
            final SuChengRecordPO _result;
            // Only the first row is mapped; null comes back when no row matches.
            if(_cursor.moveToFirst()) {
                _result = new SuChengRecordPO();
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _result.setId(_tmpId);
                final int _tmpQuestionId;
                _tmpQuestionId = _cursor.getInt(_cursorIndexOfQuestionId);
                _result.setQuestionId(_tmpQuestionId);
                final int _tmpRight;
                _tmpRight = _cursor.getInt(_cursorIndexOfRight);
                _result.setRight(_tmpRight);
                final int _tmpCid;
                _tmpCid = _cursor.getInt(_cursorIndexOfCid);
                _result.setCid(_tmpCid);
                final int _tmpKemu;
                _tmpKemu = _cursor.getInt(_cursorIndexOfKemu);
                _result.setKemu(_tmpKemu);
                final int _tmpDriverType;
                _tmpDriverType = _cursor.getInt(_cursorIndexOfDriverType);
                _result.setDriverType(_tmpDriverType);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closes the cursor and releases the pooled query on return or exception.
            _cursor.close();
            _statement.release();
        }
    }
}
