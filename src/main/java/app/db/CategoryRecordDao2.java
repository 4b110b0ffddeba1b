/*
 * Implements the abstract CategoryRecordDao over Room for the driver_category_record table, where
 * each row holds an id string, a question id, a right value and the cid, kemu and driverType
 * filter columns. The constructor builds one insert adapter, one update adapter and two reusable
 * delete statements on the shared RoomDatabase. The write methods run these inside their own
 * transaction, and the two read methods bind their filters into a pooled query and copy each
 * cursor row onto a new CategoryRecordPO. Each read and write method is blocking and refuses to
 * run inside a suspending Room transaction.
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

import com.hjf.lib_repository.po.CategoryRecordPO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class CategoryRecordDao2 extends CategoryRecordDao {
  /**
   * Database that every adapter and statement below is bound to; the write methods also open and
   * close their transactions on it.
   */
  public final RoomDatabase __db;

  /**
   * Insert adapter whose six placeholders take id, questionId, right, cid, kemu and driverType in
   * that order, matching its bind method.
   */
  public final EntityInsertionAdapter<CategoryRecordPO> __insertionAdapterOfCategoryRecordPO;

  /**
   * Update adapter keyed on id: the SET list uses placeholders 1 to 6 and the WHERE clause uses
   * placeholder 7, so the id is bound twice.
   */
  public final EntityDeletionOrUpdateAdapter<CategoryRecordPO> __updateAdapterOfCategoryRecordPO;

  /**
   * Reusable delete for every row that matches one cid, kemu and driverType triple.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByFilter;

  /**
   * Reusable delete narrowed further by questionId; its placeholders run questionId, cid, kemu,
   * driverType.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByQuestion;

  public CategoryRecordDao2(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategoryRecordPO = new EntityInsertionAdapter<CategoryRecordPO>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT a constraint conflict aborts the statement and throws, so the calling
        // method never marks its transaction successful and the insert is rolled back.
        return "INSERT OR ABORT INTO `driver_category_record` (`id`,`questionId`,`right`,`cid`,`kemu`,`driverType`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryRecordPO value) {
        // A null id is bound as SQL NULL so that bindString is never given null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // The remaining fields are ints, widened to long for binding.
        stmt.bindLong(2, value.getQuestionId());
        stmt.bindLong(3, value.getRight());
        stmt.bindLong(4, value.getCid());
        stmt.bindLong(5, value.getKemu());
        stmt.bindLong(6, value.getDriverType());
      }
    };
    this.__updateAdapterOfCategoryRecordPO = new EntityDeletionOrUpdateAdapter<CategoryRecordPO>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `driver_category_record` SET `id` = ?,`questionId` = ?,`right` = ?,`cid` = ?,`kemu` = ?,`driverType` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CategoryRecordPO value) {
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
        // Placeholder 7 is the WHERE id; a null id binds NULL there, and because id = NULL is
        // never true in SQL, no row is updated.
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteByFilter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The query text is compiled once and then reused across calls through acquire and
        // release.
        final String _query = "DELETE FROM driver_category_record WHERE cid=? AND kemu=?  AND driverType=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByQuestion = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM driver_category_record WHERE questionId=? AND cid=? AND kemu=? AND driverType=?";
        return _query;
      }
    };
  }

  /** Type converters needed by this DAO; it uses none. */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(final CategoryRecordPO po) {
    // Throws if the calling thread is inside a suspending Room transaction, then wraps the single
    // insert in a transaction of its own.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCategoryRecordPO.insert(po);
      // Success is marked only after the insert returns; if it throws, endTransaction in the
      // finally block rolls the work back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CategoryRecordPO po) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE for this one entity; a call that matches no row is not treated as
      // an error.
      __updateAdapterOfCategoryRecordPO.handle(po);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByCategory(final int cid, final int kemu, final int driverType) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, and its arguments are bound before the
    // transaction starts, in placeholder order: for example (3, 1, 2) deletes the rows with cid 3,
    // kemu 1 and driverType 2.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByFilter.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, cid);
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
      // Releasing in finally returns the statement for reuse even when the delete throws.
      __preparedStmtOfDeleteByFilter.release(_stmt);
    }
  }

  @Override
  public void deleteByQuestion(final int questionId, final int cid, final int kemu,
      final int driverType) {
    __db.assertNotSuspendingTransaction();
    // The same acquire, bind, execute and release sequence as deleteByCategory, with questionId
    // bound first as placeholder 1.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByQuestion.acquire();
    int _argIndex = 1;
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
  public List<CategoryRecordPO> getAllByCategory(final int cid, final int kemu,
      final int driverType) {
    final String _sql = "SELECT * FROM driver_category_record WHERE cid=? AND kemu=? AND driverType=?";
    // Pooled query sized for exactly three arguments, one for each placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cid);
    _argIndex = 2;
    _statement.bindLong(_argIndex, kemu);
    _argIndex = 3;
    _statement.bindLong(_argIndex, driverType);
    __db.assertNotSuspendingTransaction();
    // Runs the query with no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name, throwing if a column is absent, and then
      // reused for every row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQuestionId = CursorUtil.getColumnIndexOrThrow(_cursor, "questionId");
      final int _cursorIndexOfRight = CursorUtil.getColumnIndexOrThrow(_cursor, "right");
      final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
      final int _cursorIndexOfKemu = CursorUtil.getColumnIndexOrThrow(_cursor, "kemu");
      final int _cursorIndexOfDriverType = CursorUtil.getColumnIndexOrThrow(_cursor, "driverType");
      // The list is presized to the row count; with no rows the result is an empty list, never
      // null.
      final List<CategoryRecordPO> _result = new ArrayList<CategoryRecordPO>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CategoryRecordPO _item;
        _item = new CategoryRecordPO();
        final String _tmpId;
        // id is the only column checked for NULL; the int columns are read directly with getInt.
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
      // The cursor and the pooled query are both released whether the mapping finishes or throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public CategoryRecordPO getByQuestion(final int questionId, final int cid, final int kemu,
      final int driverType) {
    final String _sql = "SELECT * FROM driver_category_record WHERE questionId=? AND cid=? AND kemu=? AND driverType=?";
    // Four arguments bound in placeholder order: questionId, cid, kemu, driverType.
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
      final CategoryRecordPO _result;
      // Only the first matching row is mapped, any further matches are ignored, and no match
      // returns null.
      if(_cursor.moveToFirst()) {
        _result = new CategoryRecordPO();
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
      _cursor.close();
      _statement.release();
    }
  }
}
