/*
 * Writes ExamRecordPO objects to driver_exam_record and reads them back filtered by kemu and
 * driverType, optionally narrowed to one questionId. Insert and update hand each record to Room
 * adapters built in the constructor, while the two deletes take a shared statement, bind it, run
 * it in a transaction and give it back in finally. getAll maps every matching row into a list, and
 * getByQuestion maps only the first one or returns null. The five columns keep one order in the
 * insert, the update and both readers, with id as the only one given a null check.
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

import com.hjf.lib_repository.po.ExamRecordPO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room access to driver_exam_record, in the shape of SkillRecordDaoImpl: rows are keyed by
 * questionId, kemu and driverType, and each write runs in its own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ExamRecordDaoImpl extends ExamRecordDao {
    // The one database that all statements, adapters and transactions here use.
    public final RoomDatabase __db;

    // Binds an ExamRecordPO to the five INSERT parameters; insert runs it once per call.
    public final EntityInsertionAdapter<ExamRecordPO> __insertionAdapterOfExamRecordPO;

    // Binds the five SET values plus the id for WHERE; update calls its handle method.
    public final EntityDeletionOrUpdateAdapter<ExamRecordPO> __updateAdapterOfExamRecordPO;

    // Shared DELETE for every record of one kemu and driverType, used by deleteByKemu.
    public final SharedSQLiteStatement __preparedStmtOfDeleteByKemu;

    // Shared DELETE narrowed to a single questionId as well, used by deleteByQuestion.
    public final SharedSQLiteStatement __preparedStmtOfDeleteByQuestion;

    public ExamRecordDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfExamRecordPO = new EntityInsertionAdapter<ExamRecordPO>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT: an insert that breaks a table constraint throws, and the surrounding
                // transaction in insert rolls back.
                return "INSERT OR ABORT INTO `driver_exam_record` (`id`,`questionId`,`right`,`kemu`,`driverType`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ExamRecordPO value) {
                // A null id binds NULL because bindString takes no null; the four int fields below
                // bind as longs.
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
        this.__updateAdapterOfExamRecordPO = new EntityDeletionOrUpdateAdapter<ExamRecordPO>(__db) {
            @Override
            public String createQuery() {
                // The last placeholder, bound from the record's own id, picks the row; a record
                // whose id is in no row updates nothing.
                return "UPDATE OR ABORT `driver_exam_record` SET `id` = ?,`questionId` = ?,`right` = ?,`kemu` = ?,`driverType` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ExamRecordPO value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                stmt.bindLong(2, value.getQuestionId());
                stmt.bindLong(3, value.getRight());
                stmt.bindLong(4, value.getKemu());
                stmt.bindLong(5, value.getDriverType());
                // With a null id the WHERE becomes id = NULL, which SQL never counts as true, so
                // no row changes.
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
                // Both filters must match: kemu 1 with driverType 2 removes those rows and keeps
                // kemu 1 rows of other driver types.
                final String _query = "DELETE FROM driver_exam_record WHERE kemu=? AND driverType=?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteByQuestion = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes the records for one question within a kemu and driverType; other
                // questions stay.
                final String _query = "DELETE FROM driver_exam_record WHERE questionId=? AND kemu=? AND driverType=?";
                return _query;
            }
        };
    }

    // Returns an immutable empty list.
    public static List<Class<?>> emptyClasses() {
        // The shared empty list throws UnsupportedOperationException on any attempt to add.
        return Collections.<Class<?>>emptyList();
    }

    @Override
    public void insert(final ExamRecordPO record) {
        // Throws inside a suspending Room transaction, which this blocking write can't join.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfExamRecordPO.insert(record);
            // Skipped if the adapter throws, so endTransaction then rolls the insert back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final ExamRecordPO record) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Runs the UPDATE once; the changed-row count from handle is dropped, so a missed id
            // is silent.
            __updateAdapterOfExamRecordPO.handle(record);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteByKemu(final int kemu, final int driverType) {
        __db.assertNotSuspendingTransaction();
        // Acquired before the transaction and, in finally, released after it ends, even when the
        // delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByKemu.acquire();
        int _argIndex = 1;
        // Slots follow the WHERE text: kemu to 1, driverType to 2.
        _stmt.bindLong(_argIndex, kemu);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, driverType);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByKemu.release(_stmt);
        }
    }

    @Override
    public void deleteByQuestion(final int questionId, final int kemu, final int driverType) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByQuestion.acquire();
        int _argIndex = 1;
        // Slots follow the WHERE text: questionId to 1, kemu to 2, driverType to 3.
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
    public List<ExamRecordPO> getAll(final int kemu, final int driverType) {
        // SQL keywords ignore case, so And works as AND: both values must match.
        final String _sql = "SELECT * FROM driver_exam_record WHERE kemu=? And driverType=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, kemu);
        _argIndex = 2;
        _statement.bindLong(_argIndex, driverType);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
            final int _cursorIndexOfRight = CursorUtil.getColumnIndexOrThrow(_cursor, "right");
            final int _cursorIndexOfKemu = CursorUtil.getColumnIndexOrThrow(_cursor, "kemu");
            final int _cursorIndexOfDriverType = CursorUtil.getColumnIndexOrThrow(_cursor, "driverType");
            // Sized from the cursor's row count; no matches give an empty list, never null.
            final List<ExamRecordPO> _result = new ArrayList<ExamRecordPO>(_cursor.getCount());
            // The cursor starts before the first row, so the loop visits each row once, in
            // whatever order SQLite returns them.
            while (_cursor.moveToNext()) {
                final ExamRecordPO _item;
                _item = new ExamRecordPO();
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                _item.setQuestionId(_cursor.getInt(_cursorIndexOfQuestionId));
                // right comes back as the stored integer, with no null check, like the other int
                // columns.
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
    public ExamRecordPO getByQuestion(final int questionId, final int kemu, final int driverType) {
        final String _sql = "SELECT * FROM driver_exam_record WHERE questionId=? AND kemu=? AND driverType=?";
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
            final ExamRecordPO _result;
            // Only the first row is mapped; if several rows share these three values, which one
            // comes back is not fixed, since there is no ORDER BY.
            if(_cursor.moveToFirst()) {
                _result = new ExamRecordPO();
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
