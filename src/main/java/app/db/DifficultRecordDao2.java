/*
 * Implements the abstract DifficultRecordDao over Room for the driver_diff_record table, whose
 * rows carry an id string, a question id, a right value, kemu and driverType. Writes go through an
 * insert adapter, an update adapter keyed on id and two shared delete statements, and each write
 * runs inside its own transaction opened on the held RoomDatabase. The two reads bind kemu and
 * driverType, plus questionId for the single lookup, into a pooled query and copy each cursor row
 * into a fresh DifficultRecordPO. Each read and write first asserts that it is not running inside
 * a suspending Room transaction.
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

import com.hjf.lib_repository.po.DifficultRecordPO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class DifficultRecordDao2 extends DifficultRecordDao {
  /**
   * Database shared by the adapters and statements below; the write methods begin and end their
   * transactions on it.
   */
  public final RoomDatabase __db;

  /**
   * Insert adapter whose five placeholders are id, questionId, right, kemu and driverType, bound
   * in that order.
   */
  public final EntityInsertionAdapter<DifficultRecordPO> __insertionAdapterOfDifficultRecordPO;

  /**
   * Update adapter whose SET list fills placeholders 1 to 5 and whose WHERE id fills placeholder
   * 6.
   */
  public final EntityDeletionOrUpdateAdapter<DifficultRecordPO> __updateAdapterOfDifficultRecordPO;

  /**
   * Shared delete that clears every row for one kemu and driverType pair.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByFilter;

  /**
   * Shared delete for one question within a kemu and driverType pair.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByQuestion;

  public DifficultRecordDao2(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDifficultRecordPO = new EntityInsertionAdapter<DifficultRecordPO>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict throw, and the insert method's transaction then
        // rolls back because it is never marked successful.
        return "INSERT OR ABORT INTO `driver_diff_record` (`id`,`questionId`,`right`,`kemu`,`driverType`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DifficultRecordPO value) {
        // A null id goes in as SQL NULL instead of being passed to bindString.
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
    this.__updateAdapterOfDifficultRecordPO = new EntityDeletionOrUpdateAdapter<DifficultRecordPO>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `driver_diff_record` SET `id` = ?,`questionId` = ?,`right` = ?,`kemu` = ?,`driverType` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DifficultRecordPO value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getQuestionId());
        stmt.bindLong(3, value.getRight());
        stmt.bindLong(4, value.getKemu());
        stmt.bindLong(5, value.getDriverType());
        // The id is bound again for the WHERE clause; a null id there matches nothing, because id
        // = NULL is never true.
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteByFilter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Compiled once; acquire and release let later calls reuse it.
        final String _query = "DELETE FROM driver_diff_record WHERE kemu=? AND driverType=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByQuestion = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM driver_diff_record WHERE questionId=? AND kemu=? AND driverType=?";
        return _query;
      }
    };
  }

  /** Type converters needed by this DAO; it uses none. */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final DifficultRecordPO po) {
    // Blocking insert: it rejects calls from a suspending Room transaction, then commits the
    // insert in its own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDifficultRecordPO.insert(po);
      // This is reached only if the insert did not throw; otherwise endTransaction discards the
      // work.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final DifficultRecordPO po) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle executes the UPDATE for the given entity, and a call that changes zero rows is not
      // an error.
      __updateAdapterOfDifficultRecordPO.handle(po);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByKemu(final int kemu, final int driverType) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound before the transaction opens; for example (1, 2)
    // deletes every row with kemu 1 and driverType 2.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByFilter.acquire();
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
      // The statement is returned in finally, so a failed delete still frees it for the next call.
      __preparedStmtOfDeleteByFilter.release(_stmt);
    }
  }

  @Override
  public void deleteByQuestion(final int questionId, final int kemu, final int driverType) {
    __db.assertNotSuspendingTransaction();
    // Placeholders are bound as questionId, kemu, driverType to match the DELETE text.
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
  public List<DifficultRecordPO> getAll(final int kemu, final int driverType) {
    final String _sql = "SELECT * FROM driver_diff_record WHERE kemu=? And driverType=?";
    // Pooled query sized for the two placeholders, kemu and driverType.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, kemu);
    _argIndex = 2;
    _statement.bindLong(_argIndex, driverType);
    // The suspending-transaction check runs after binding but before any database access.
    __db.assertNotSuspendingTransaction();
    // No cursor copy and no cancellation signal are requested.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is resolved by name once, throwing if the column is missing.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
      final int _cursorIndexOfRight = CursorUtil.getColumnIndexOrThrow(_cursor, "right");
      final int _cursorIndexOfKemu = CursorUtil.getColumnIndexOrThrow(_cursor, "kemu");
      final int _cursorIndexOfDriverType = CursorUtil.getColumnIndexOrThrow(_cursor, "driverType");
      // Capacity starts at the cursor's row count; zero rows yield an empty list rather than null.
      final List<DifficultRecordPO> _result = new ArrayList<DifficultRecordPO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DifficultRecordPO _item;
        _item = new DifficultRecordPO();
        final String _tmpId;
        // Only id may come back NULL here; the int columns are read with getInt.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final int _tmpQuestionId;
        _tmpQuestionId = _cursor.getInt(_cursorIndexOfQuestionId);
        _item.setQuestionId(_tmpQuestionId);
        final int _tmpRight;
        _tmpRight = _cursor.getInt(_cursorIndexOfRight);
        _item.setRight(_tmpRight);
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
      // The cursor is closed and the query returned to its pool even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DifficultRecordPO getByQuestion(final int questionId, final int kemu,
      final int driverType) {
    final String _sql = "SELECT * FROM driver_diff_record WHERE questionId=? AND kemu=? AND driverType=?";
    // Three arguments, one for each placeholder: questionId, kemu, driverType.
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
      final DifficultRecordPO _result;
      // Maps just the first row; further matches are dropped and an empty result gives null.
      if(_cursor.moveToFirst()) {
        _result = new DifficultRecordPO();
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
      _cursor.close();
      _statement.release();
    }
  }
}
