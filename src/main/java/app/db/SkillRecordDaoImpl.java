/*
 * Stores and reads driver_skill_record rows through the Room library, mapping each row to a
 * SkillRecordPO with the columns id, questionId, right, kemu and driverType. It has the same
 * layout as DriverNewRecordDaoImpl, but against this table. The constructor prepares the insert
 * and update adapters and two reusable delete statements once, and the methods share them through
 * the same RoomDatabase. Each write runs in its own transaction. Each read binds its arguments
 * into a pooled query and frees the cursor and query in finally.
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

import com.hjf.lib_repository.po.SkillRecordPO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SkillRecordDaoImpl extends SkillRecordDao {
    // The database that every adapter, shared statement and transaction below is bound to.
    public final RoomDatabase __db;

    // Writes one SkillRecordPO as a new row; only insert uses it.
    public final EntityInsertionAdapter<SkillRecordPO> __insertionAdapterOfSkillRecordPO;

    // Rewrites every column of the row matched by id; only update uses it.
    public final EntityDeletionOrUpdateAdapter<SkillRecordPO> __updateAdapterOfSkillRecordPO;

    // Reusable DELETE for all rows of one kemu and driverType pair, acquired and released around
    // each deleteByKemu call.
    public final SharedSQLiteStatement __preparedStmtOfDeleteByKemu;

    // Reusable DELETE for one questionId inside a kemu and driverType pair, used by
    // deleteByQuestion.
    public final SharedSQLiteStatement __preparedStmtOfDeleteByQuestion;

    public SkillRecordDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSkillRecordPO = new EntityInsertionAdapter<SkillRecordPO>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation undo this statement and throw, so the
                // surrounding transaction in insert is never marked successful.
                return "INSERT OR ABORT INTO `driver_skill_record` (`id`,`questionId`,`right`,`kemu`,`driverType`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SkillRecordPO value) {
                // Only id is nullable, so only it needs a null check. The remaining four ints are
                // bound as longs in the column order of the query.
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
        this.__updateAdapterOfSkillRecordPO = new EntityDeletionOrUpdateAdapter<SkillRecordPO>(__db) {
            @Override
            public String createQuery() {
                // The trailing placeholder selects the row by id while the first one writes the id
                // back, so the same value fills both.
                return "UPDATE OR ABORT `driver_skill_record` SET `id` = ?,`questionId` = ?,`right` = ?,`kemu` = ?,`driverType` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SkillRecordPO value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                stmt.bindLong(2, value.getQuestionId());
                stmt.bindLong(3, value.getRight());
                stmt.bindLong(4, value.getKemu());
                stmt.bindLong(5, value.getDriverType());
                // A null id puts NULL into the WHERE clause, where `id = NULL` is never true, so
                // the update then touches no row.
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
                // A row is removed only when both values match. For example, kemu=4 and
                // driverType=1 leaves rows with kemu=4 and any other driverType in place.
                final String _query = "DELETE FROM driver_skill_record WHERE kemu=? AND driverType=?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteByQuestion = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM driver_skill_record WHERE questionId=? AND kemu=? AND driverType=?";
                return _query;
            }
        };
    }

    // Returns Collections' shared immutable empty list, so callers must not add to it.
    public static List<Class<?>> emptyClasses() {
        return Collections.<Class<?>>emptyList();
    }

    @Override
    public void insert(final SkillRecordPO record) {
        // Rejects this blocking call while Room reports a suspending transaction active, before a
        // transaction is opened.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // A throw here bypasses setTransactionSuccessful, so endTransaction in finally rolls
            // the row back.
            __insertionAdapterOfSkillRecordPO.insert(record);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final SkillRecordPO record) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle executes the UPDATE for this record. No row with that id means nothing
            // changes and no error is raised.
            __updateAdapterOfSkillRecordPO.handle(record);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteByKemu(final int kemu, final int driverType) {
        __db.assertNotSuspendingTransaction();
        // The shared statement must be acquired before binding. kemu goes to position 1 and
        // driverType to 2, as in the query text.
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
            // Releasing inside finally, after the transaction ends, returns the statement for
            // reuse even when the delete fails.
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
    public List<SkillRecordPO> getAll(final int kemu, final int driverType) {
        final String _sql = "SELECT * FROM driver_skill_record WHERE kemu=? And driverType=?";
        // 2 reserves one argument slot for each placeholder, kemu and driverType; the mixed-case
        // `And` is the ordinary SQL AND.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, kemu);
        _argIndex = 2;
        _statement.bindLong(_argIndex, driverType);
        __db.assertNotSuspendingTransaction();
        // The cursor and pooled query are freed in finally whatever happens in between.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are found by name since SELECT * fixes no order. A column missing from the
            // table throws before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
            final int _cursorIndexOfRight = CursorUtil.getColumnIndexOrThrow(_cursor, "right");
            final int _cursorIndexOfKemu = CursorUtil.getColumnIndexOrThrow(_cursor, "kemu");
            final int _cursorIndexOfDriverType = CursorUtil.getColumnIndexOrThrow(_cursor, "driverType");
            // Sized to the row count. With no match the loop is skipped and an empty list, not
            // null, is returned.
            final List<SkillRecordPO> _result = new ArrayList<SkillRecordPO>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SkillRecordPO _item;
                _item = new SkillRecordPO();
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
    public SkillRecordPO getByQuestion(final int questionId, final int kemu, final int driverType) {
        final String _sql = "SELECT * FROM driver_skill_record WHERE questionId=? AND kemu=? AND driverType=?";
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
            final SkillRecordPO _result;
            // Only the first row is mapped; any further rows with the same three values are
            // ignored.
            if(_cursor.moveToFirst()) {
                _result = new SkillRecordPO();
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
                // No matching row returns null, so callers must check the result.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
