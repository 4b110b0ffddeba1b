/*
 * Turns DynamicAbPO objects into rows of the dynamic_ab table and back. The write SQL lives in
 * helpers built once by the constructor, while the read SQL is built on each call. Writes share
 * one order: check that no suspending transaction is active, begin a transaction, run the helper,
 * mark success, and end the transaction in finally so a thrown error rolls the change back. Reads
 * bind their arguments into a pooled RoomSQLiteQuery, look up each column's index by name, copy
 * the first row into a new DynamicAbPO field by field, and in finally close the cursor and release
 * the query. The ten columns appear in the same order in both adapters' SQL and binders and in all
 * three readers, so adding a column means changing all of them.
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

import com.hjf.lib_repository.po.DynamicAbPO;

import java.util.Collections;
import java.util.List;

/**
 * Room access to dynamic_ab, the A/B promo pages. Rows are keyed by id; getByType and getByTypeKemu
 * return the first matching row. Every method blocks the caller, and each write runs in its own
 * transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DynamicAbDaoImpl extends DynamicAbDao {
    // Every transaction, query and statement helper in this class runs against this one database.
    public final RoomDatabase __db;

    // Carries the INSERT text and the binding of a DynamicAbPO to its ten parameters; insert hands
    // each record to it inside a transaction.
    public final EntityInsertionAdapter<DynamicAbPO> __insertionAdapterOfDynamicAbPO;

    // Carries the UPDATE text and binding; update passes each record to its handle method, which
    // binds and runs the statement once.
    public final EntityDeletionOrUpdateAdapter<DynamicAbPO> __updateAdapterOfDynamicAbPO;

    // Holds the parameterless DELETE; deleteAll acquires it before its transaction and releases it
    // after, so one compiled statement can be reused across calls.
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    // Builds the three statement helpers around the given database and shares that database with
    // them; all later reads and writes use this same instance.
    public DynamicAbDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDynamicAbPO = new EntityInsertionAdapter<DynamicAbPO>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT: a second row with an existing id throws, and insert rolls back.
                return "INSERT OR ABORT INTO `dynamic_ab` (`id`,`type`,`kemu`,`car_type`,`bg_url`,`bt_url`,`local_bg_url`,`local_bt_url`,`btn_margin_bottom`,`text_margin_top`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            // Parameters 1 to 10 follow the column order of the INSERT text; if the two got out of
            // step, values would land in the wrong columns with no error wherever the types fit.
            @Override
            public void bind(SupportSQLiteStatement stmt, DynamicAbPO value) {
                // Nullable String fields go through bindNull when null, since bindString accepts
                // no null; the stored column is then SQL NULL.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                // Int fields are widened to long for bindLong and read back with getInt, so any
                // int round-trips unchanged; e.g. a type of 3 is stored and returned as 3.
                stmt.bindLong(2, value.getType());
                stmt.bindLong(3, value.getKemu());
                stmt.bindLong(4, value.getCar_type());
                if (value.getBg_url() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getBg_url());
                }
                if (value.getBt_url() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getBt_url());
                }
                if (value.getLocal_bg_url() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getLocal_bg_url());
                }
                if (value.getLocal_bt_url() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getLocal_bt_url());
                }
                stmt.bindLong(9, value.getBtn_margin_bottom());
                stmt.bindLong(10, value.getText_margin_top());
            }
        };
        this.__updateAdapterOfDynamicAbPO = new EntityDeletionOrUpdateAdapter<DynamicAbPO>(__db) {
            @Override
            public String createQuery() {
                // The row is matched by the object's own id (the last parameter), so an update
                // never changes an id, and an unknown id updates nothing.
                return "UPDATE OR ABORT `dynamic_ab` SET `id` = ?,`type` = ?,`kemu` = ?,`car_type` = ?,`bg_url` = ?,`bt_url` = ?,`local_bg_url` = ?,`local_bt_url` = ?,`btn_margin_bottom` = ?,`text_margin_top` = ? WHERE `id` = ?";
            }

            // Binds the ten SET values in the same order as the insert, then the id a second time
            // as parameter 11 for the WHERE clause.
            @Override
            public void bind(SupportSQLiteStatement stmt, DynamicAbPO value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                stmt.bindLong(2, value.getType());
                stmt.bindLong(3, value.getKemu());
                stmt.bindLong(4, value.getCar_type());
                if (value.getBg_url() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getBg_url());
                }
                if (value.getBt_url() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getBt_url());
                }
                if (value.getLocal_bg_url() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getLocal_bg_url());
                }
                if (value.getLocal_bt_url() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getLocal_bt_url());
                }
                stmt.bindLong(9, value.getBtn_margin_bottom());
                stmt.bindLong(10, value.getText_margin_top());
                // A null id binds NULL here, and in SQL id = NULL is never true, so updating a
                // record without an id changes no row and raises no error.
                if (value.getId() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getId());
                }
            }
        };
        // Takes no arguments: deleteAll empties the whole table in one statement.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM dynamic_ab";
                return _query;
            }
        };
    }

    // Returns an immutable empty list.
    public static List<Class<?>> emptyClasses() {
        // Collections.emptyList hands back one shared instance, and any attempt to add to it
        // throws UnsupportedOperationException.
        return Collections.<Class<?>>emptyList();
    }

    // Adds one new row; the record's values are copied into the statement, so later changes to the
    // object don't reach the table unless update is called.
    @Override
    public void insert(final DynamicAbPO record) {
        // Throws when the caller sits inside a suspending Room transaction, which this blocking
        // call cannot take part in.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfDynamicAbPO.insert(record);
            // Reached only when the adapter returns normally; if it throws, this is skipped and
            // endTransaction rolls the insert back.
            __db.setTransactionSuccessful();
        } finally {
            // Runs on both paths: commits when success was marked, otherwise rolls back.
            __db.endTransaction();
        }
    }

    @Override
    public void update(final DynamicAbPO record) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds the record and runs the UPDATE once; the row count it returns is not
            // passed on, so callers can't tell whether any row changed.
            __updateAdapterOfDynamicAbPO.handle(record);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The shared statement is taken before the transaction starts and, in finally, given back
        // after the transaction ends, even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // Removes every row; on an empty table it succeeds and changes nothing.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Giving the statement back lets the next deleteAll reuse it.
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public DynamicAbPO getByType(final int type) {
        // Filters on type alone, so rows that differ only in kemu or car_type all qualify.
        final String _sql = "SELECT * FROM dynamic_ab WHERE type=?";
        // A pooled query sized for one argument; it is returned to the pool in the finally block
        // below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The int type binds as a long in slot 1, the only placeholder.
        _statement.bindLong(_argIndex, type);
        __db.assertNotSuspendingTransaction();
        // false asks for the live cursor rather than a copied one, and the null means the query
        // can't be cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Indexes are looked up by name, so the table's column order doesn't matter, but a
            // missing column throws before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfKemu = CursorUtil.getColumnIndexOrThrow(_cursor, "kemu");
            final int _cursorIndexOfCarType = CursorUtil.getColumnIndexOrThrow(_cursor, "car_type");
            final int _cursorIndexOfBgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_url");
            final int _cursorIndexOfBtUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_url");
            final int _cursorIndexOfLocalBgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "local_bg_url");
            final int _cursorIndexOfLocalBtUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "local_bt_url");
            final int _cursorIndexOfBtnMarginBottom = CursorUtil.getColumnIndexOrThrow(_cursor, "btn_margin_bottom");
            final int _cursorIndexOfTextMarginTop = CursorUtil.getColumnIndexOrThrow(_cursor, "text_margin_top");
            final DynamicAbPO _result;
            // Only the first row is read; with no ORDER BY, which of several rows of one type comes
            // back is not fixed. No match returns null.
            if(_cursor.moveToFirst()) {
                // A new object on each call; nothing here holds on to it, so the caller may change
                // it freely until passing it to update.
                _result = new DynamicAbPO();
                final String _tmpId;
                // Text columns are checked with isNull first, so a NULL value stays null in the
                // object instead of being read through getString.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _result.setId(_tmpId);
                final int _tmpType;
                // Integer columns are copied straight from getInt with no null check.
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _result.setType(_tmpType);
                final int _tmpKemu;
                _tmpKemu = _cursor.getInt(_cursorIndexOfKemu);
                _result.setKemu(_tmpKemu);
                final int _tmpCarType;
                _tmpCarType = _cursor.getInt(_cursorIndexOfCarType);
                _result.setCar_type(_tmpCarType);
                final String _tmpBgUrl;
                if (_cursor.isNull(_cursorIndexOfBgUrl)) {
                    _tmpBgUrl = null;
                } else {
                    _tmpBgUrl = _cursor.getString(_cursorIndexOfBgUrl);
                }
                _result.setBg_url(_tmpBgUrl);
                final String _tmpBtUrl;
                if (_cursor.isNull(_cursorIndexOfBtUrl)) {
                    _tmpBtUrl = null;
                } else {
                    _tmpBtUrl = _cursor.getString(_cursorIndexOfBtUrl);
                }
                _result.setBt_url(_tmpBtUrl);
                final String _tmpLocalBgUrl;
                if (_cursor.isNull(_cursorIndexOfLocalBgUrl)) {
                    _tmpLocalBgUrl = null;
                } else {
                    _tmpLocalBgUrl = _cursor.getString(_cursorIndexOfLocalBgUrl);
                }
                _result.setLocal_bg_url(_tmpLocalBgUrl);
                final String _tmpLocalBtUrl;
                if (_cursor.isNull(_cursorIndexOfLocalBtUrl)) {
                    _tmpLocalBtUrl = null;
                } else {
                    _tmpLocalBtUrl = _cursor.getString(_cursorIndexOfLocalBtUrl);
                }
                _result.setLocal_bt_url(_tmpLocalBtUrl);
                final int _tmpBtnMarginBottom;
                _tmpBtnMarginBottom = _cursor.getInt(_cursorIndexOfBtnMarginBottom);
                _result.setBtn_margin_bottom(_tmpBtnMarginBottom);
                final int _tmpTextMarginTop;
                _tmpTextMarginTop = _cursor.getInt(_cursorIndexOfTextMarginTop);
                _result.setText_margin_top(_tmpTextMarginTop);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Runs on return and on exception alike, so neither the cursor nor the pooled query is
            // left open.
            _cursor.close();
            // Hands the query back to the shared pool; it is not touched again after this.
            _statement.release();
        }
    }

    // Narrows getByType by kemu and car_type; the driverType argument is the value compared with
    // car_type.
    @Override
    public DynamicAbPO getByTypeKemu(final int type, final int kemu, final int driverType) {
        // The three placeholders are bound in WHERE order: type to 1, kemu to 2, driverType to 3;
        // e.g. (2, 1, 3) matches rows with type 2, kemu 1 and car_type 3.
        final String _sql = "SELECT * FROM dynamic_ab WHERE type=? AND kemu=? AND car_type=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, type);
        _argIndex = 2;
        _statement.bindLong(_argIndex, kemu);
        _argIndex = 3;
        _statement.bindLong(_argIndex, driverType);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfKemu = CursorUtil.getColumnIndexOrThrow(_cursor, "kemu");
            final int _cursorIndexOfCarType = CursorUtil.getColumnIndexOrThrow(_cursor, "car_type");
            final int _cursorIndexOfBgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_url");
            final int _cursorIndexOfBtUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_url");
            final int _cursorIndexOfLocalBgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "local_bg_url");
            final int _cursorIndexOfLocalBtUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "local_bt_url");
            final int _cursorIndexOfBtnMarginBottom = CursorUtil.getColumnIndexOrThrow(_cursor, "btn_margin_bottom");
            final int _cursorIndexOfTextMarginTop = CursorUtil.getColumnIndexOrThrow(_cursor, "text_margin_top");
            final DynamicAbPO _result;
            // Only the first row is mapped, and null comes back unless some row matches all three
            // values.
            if(_cursor.moveToFirst()) {
                _result = new DynamicAbPO();
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _result.setId(_tmpId);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _result.setType(_tmpType);
                final int _tmpKemu;
                _tmpKemu = _cursor.getInt(_cursorIndexOfKemu);
                _result.setKemu(_tmpKemu);
                final int _tmpCarType;
                _tmpCarType = _cursor.getInt(_cursorIndexOfCarType);
                _result.setCar_type(_tmpCarType);
                final String _tmpBgUrl;
                if (_cursor.isNull(_cursorIndexOfBgUrl)) {
                    _tmpBgUrl = null;
                } else {
                    _tmpBgUrl = _cursor.getString(_cursorIndexOfBgUrl);
                }
                _result.setBg_url(_tmpBgUrl);
                final String _tmpBtUrl;
                if (_cursor.isNull(_cursorIndexOfBtUrl)) {
                    _tmpBtUrl = null;
                } else {
                    _tmpBtUrl = _cursor.getString(_cursorIndexOfBtUrl);
                }
                _result.setBt_url(_tmpBtUrl);
                final String _tmpLocalBgUrl;
                if (_cursor.isNull(_cursorIndexOfLocalBgUrl)) {
                    _tmpLocalBgUrl = null;
                } else {
                    _tmpLocalBgUrl = _cursor.getString(_cursorIndexOfLocalBgUrl);
                }
                _result.setLocal_bg_url(_tmpLocalBgUrl);
                final String _tmpLocalBtUrl;
                if (_cursor.isNull(_cursorIndexOfLocalBtUrl)) {
                    _tmpLocalBtUrl = null;
                } else {
                    _tmpLocalBtUrl = _cursor.getString(_cursorIndexOfLocalBtUrl);
                }
                _result.setLocal_bt_url(_tmpLocalBtUrl);
                final int _tmpBtnMarginBottom;
                _tmpBtnMarginBottom = _cursor.getInt(_cursorIndexOfBtnMarginBottom);
                _result.setBtn_margin_bottom(_tmpBtnMarginBottom);
                final int _tmpTextMarginTop;
                _tmpTextMarginTop = _cursor.getInt(_cursorIndexOfTextMarginTop);
                _result.setText_margin_top(_tmpTextMarginTop);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Looks up a row by its id; the mapping below is the same as in the other two readers.
    @Override
    public DynamicAbPO getById(final String id) {
        final String _sql = "SELECT * FROM dynamic_ab WHERE id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id binds NULL, and id = NULL matches no row in SQL, so getById(null) returns
        // null.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        // Checked after binding but before any cursor is opened, as in the other readers.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfKemu = CursorUtil.getColumnIndexOrThrow(_cursor, "kemu");
            final int _cursorIndexOfCarType = CursorUtil.getColumnIndexOrThrow(_cursor, "car_type");
            final int _cursorIndexOfBgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bg_url");
            final int _cursorIndexOfBtUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bt_url");
            final int _cursorIndexOfLocalBgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "local_bg_url");
            final int _cursorIndexOfLocalBtUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "local_bt_url");
            final int _cursorIndexOfBtnMarginBottom = CursorUtil.getColumnIndexOrThrow(_cursor, "btn_margin_bottom");
            final int _cursorIndexOfTextMarginTop = CursorUtil.getColumnIndexOrThrow(_cursor, "text_margin_top");
            final DynamicAbPO _result;
            // The row for this id, if present, is mapped; a miss gives null.
            if(_cursor.moveToFirst()) {
                _result = new DynamicAbPO();
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _result.setId(_tmpId);
                final int _tmpType;
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _result.setType(_tmpType);
                final int _tmpKemu;
                _tmpKemu = _cursor.getInt(_cursorIndexOfKemu);
                _result.setKemu(_tmpKemu);
                final int _tmpCarType;
                _tmpCarType = _cursor.getInt(_cursorIndexOfCarType);
                _result.setCar_type(_tmpCarType);
                final String _tmpBgUrl;
                if (_cursor.isNull(_cursorIndexOfBgUrl)) {
                    _tmpBgUrl = null;
                } else {
                    _tmpBgUrl = _cursor.getString(_cursorIndexOfBgUrl);
                }
                _result.setBg_url(_tmpBgUrl);
                final String _tmpBtUrl;
                if (_cursor.isNull(_cursorIndexOfBtUrl)) {
                    _tmpBtUrl = null;
                } else {
                    _tmpBtUrl = _cursor.getString(_cursorIndexOfBtUrl);
                }
                _result.setBt_url(_tmpBtUrl);
                final String _tmpLocalBgUrl;
                if (_cursor.isNull(_cursorIndexOfLocalBgUrl)) {
                    _tmpLocalBgUrl = null;
                } else {
                    _tmpLocalBgUrl = _cursor.getString(_cursorIndexOfLocalBgUrl);
                }
                _result.setLocal_bg_url(_tmpLocalBgUrl);
                final String _tmpLocalBtUrl;
                if (_cursor.isNull(_cursorIndexOfLocalBtUrl)) {
                    _tmpLocalBtUrl = null;
                } else {
                    _tmpLocalBtUrl = _cursor.getString(_cursorIndexOfLocalBtUrl);
                }
                _result.setLocal_bt_url(_tmpLocalBtUrl);
                final int _tmpBtnMarginBottom;
                _tmpBtnMarginBottom = _cursor.getInt(_cursorIndexOfBtnMarginBottom);
                _result.setBtn_margin_bottom(_tmpBtnMarginBottom);
                final int _tmpTextMarginTop;
                _tmpTextMarginTop = _cursor.getInt(_cursorIndexOfTextMarginTop);
                _result.setText_margin_top(_tmpTextMarginTop);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closes the cursor and releases the pooled query whether the mapping finished or
            // threw.
            _cursor.close();
            _statement.release();
        }
    }
}
