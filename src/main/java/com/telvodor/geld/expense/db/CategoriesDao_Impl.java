/*
 * Implements the CategoriesDao queries on Room's SQLite layer, binding Category fields into
 * statements and rebuilding Category objects from cursor rows. Writes go through two adapters
 * built once in the constructor: an INSERT OR REPLACE statement for inserts and a DELETE keyed on
 * title and expense_type. Reads acquire a pooled RoomSQLiteQuery, bind arguments by position from
 * 1, run it, map columns by name, and close the cursor and release the statement in finally
 * blocks. listLive instead hands its query to the invalidation tracker so it re-runs whenever
 * expense_categories changes.
 */
package com.telvodor.geld.expense.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telvodor.geld.common.db.ConverterStringList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class CategoriesDao_Impl extends CategoriesDao {
  /**
   * Database every statement and transaction in this class runs against.
   */
  private final RoomDatabase __db;

  /**
   * Reused for every insert; the statement text comes from createQuery.
   */
  private final EntityInsertionAdapter<Category> __insertionAdapterOfCategory;

  /**
   * Used here for deletes only; it matches rows on the composite primary key.
   */
  private final EntityDeletionOrUpdateAdapter<Category> __deletionAdapterOfCategory;

  public CategoriesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategory = new EntityInsertionAdapter<Category>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a Category whose title and expense_type already exist overwrites that
        // row, matching titles included, instead of failing on the primary key.
        return "INSERT OR REPLACE INTO `expense_categories` (`title`,`expense_type`,`matching_titles`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Category value) {
        // Placeholders are numbered from 1 in column order; a null title is bound as SQL NULL
        // rather than skipped.
        if (value.getTitle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTitle());
        }
        final String _tmp;
        // The enum is stored as whatever text ExpenseTypeConverter produces.
        _tmp = ExpenseTypeConverter.fromExpenseType(value.getExpenseType());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        // The matching-titles list is flattened into one string column by ConverterStringList; a
        // null result is stored as NULL.
        _tmp_1 = ConverterStringList.toString(value.getMatchingTitles());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfCategory = new EntityDeletionOrUpdateAdapter<Category>(__db) {
      @Override
      public String createQuery() {
        // Only the key columns are bound, so matching_titles plays no part in which row is
        // deleted.
        return "DELETE FROM `expense_categories` WHERE `title` = ? AND `expense_type` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Category value) {
        if (value.getTitle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTitle());
        }
        final String _tmp;
        _tmp = ExpenseTypeConverter.fromExpenseType(value.getExpenseType());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
      }
    };
  }

  @Override
  public long insert(final Category category) {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs in its own transaction, committed only after the insert returns; an exception skips
      // setTransactionSuccessful so endTransaction rolls back. Returns the row id SQLite assigns.
      final long _result = __insertionAdapterOfCategory.insertAndReturnId(category);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Category category) {
    // Same transaction pattern as insert: an exception before setTransactionSuccessful rolls the
    // delete back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the category's key and executes the DELETE; a category with no matching row
      // simply deletes nothing.
      __deletionAdapterOfCategory.handle(category);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Category get(final String title, final ExpenseType expenseType) {
    final String _sql = "SELECT * FROM expense_categories WHERE title = ? AND expense_type = ?";
    // Acquires a pooled statement sized for two arguments; it must be released, which the finally
    // block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    _argIndex = 2;
    final String _tmp;
    // Binds the enum's constant name, so the lookup finds rows whose stored expense_type equals
    // that name.
    _tmp = __ExpenseType_enumToString(expenseType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor is used as returned, not copied, and no cancellation signal is given.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, and a missing column throws instead of reading the wrong
      // index.
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfExpenseType = CursorUtil.getColumnIndexOrThrow(_cursor, "expense_type");
      final int _cursorIndexOfMatchingTitles = CursorUtil.getColumnIndexOrThrow(_cursor, "matching_titles");
      final Category _result;
      // Only the first row is read; the title and expense_type primary key allows at most one, and
      // no row yields null.
      if(_cursor.moveToFirst()) {
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final ExpenseType _tmpExpenseType;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfExpenseType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfExpenseType);
        }
        // Null column values are passed through, so the converters decide what a NULL expense_type
        // or matching_titles becomes.
        _tmpExpenseType = ExpenseTypeConverter.toExpenseType(_tmp_1);
        final List<String> _tmpMatchingTitles;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMatchingTitles)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfMatchingTitles);
        }
        _tmpMatchingTitles = ConverterStringList.fromString(_tmp_2);
        _result = new Category(_tmpTitle,_tmpExpenseType,_tmpMatchingTitles);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the statement frees both resources even when mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Category> list() {
    final String _sql = "SELECT * FROM expense_categories";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfExpenseType = CursorUtil.getColumnIndexOrThrow(_cursor, "expense_type");
      final int _cursorIndexOfMatchingTitles = CursorUtil.getColumnIndexOrThrow(_cursor, "matching_titles");
      // Sized to the row count up front; every row becomes one Category in the order the cursor
      // returns them.
      final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Category _item;
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final ExpenseType _tmpExpenseType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfExpenseType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfExpenseType);
        }
        _tmpExpenseType = ExpenseTypeConverter.toExpenseType(_tmp);
        final List<String> _tmpMatchingTitles;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMatchingTitles)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMatchingTitles);
        }
        _tmpMatchingTitles = ConverterStringList.fromString(_tmp_1);
        _item = new Category(_tmpTitle,_tmpExpenseType,_tmpMatchingTitles);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Category> list(final ExpenseType expenseType) {
    // Same row mapping as list(), narrowed to one expense type; a null type binds NULL, and since
    // expense_type = NULL is never true in SQL, that returns an empty list.
    final String _sql = "SELECT * FROM expense_categories WHERE expense_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp;
    _tmp = __ExpenseType_enumToString(expenseType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfExpenseType = CursorUtil.getColumnIndexOrThrow(_cursor, "expense_type");
      final int _cursorIndexOfMatchingTitles = CursorUtil.getColumnIndexOrThrow(_cursor, "matching_titles");
      final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Category _item;
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final ExpenseType _tmpExpenseType;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfExpenseType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfExpenseType);
        }
        _tmpExpenseType = ExpenseTypeConverter.toExpenseType(_tmp_1);
        final List<String> _tmpMatchingTitles;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMatchingTitles)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfMatchingTitles);
        }
        _tmpMatchingTitles = ConverterStringList.fromString(_tmp_2);
        _item = new Category(_tmpTitle,_tmpExpenseType,_tmpMatchingTitles);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Category>> listLive(final ExpenseType expenseType) {
    final String _sql = "SELECT * FROM expense_categories WHERE expense_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp;
    _tmp = __ExpenseType_enumToString(expenseType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // The tracker observes only expense_categories, and the callable runs outside a transaction
    // each time that table changes while the LiveData is active.
    return __db.getInvalidationTracker().createLiveData(new String[]{"expense_categories"}, false, new Callable<List<Category>>() {
      @Override
      public List<Category> call() throws Exception {
        // The same bound statement is reused on every re-run, so it is not released here; only the
        // cursor is closed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfExpenseType = CursorUtil.getColumnIndexOrThrow(_cursor, "expense_type");
          final int _cursorIndexOfMatchingTitles = CursorUtil.getColumnIndexOrThrow(_cursor, "matching_titles");
          final List<Category> _result = new ArrayList<Category>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Category _item;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final ExpenseType _tmpExpenseType;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfExpenseType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfExpenseType);
            }
            _tmpExpenseType = ExpenseTypeConverter.toExpenseType(_tmp_1);
            final List<String> _tmpMatchingTitles;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMatchingTitles)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMatchingTitles);
            }
            _tmpMatchingTitles = ConverterStringList.fromString(_tmp_2);
            _item = new Category(_tmpTitle,_tmpExpenseType,_tmpMatchingTitles);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released when the callable is garbage collected, since the statement must outlive every
        // query run.
        _statement.release();
      }
    });
  }

  /**
   * This DAO needs no converter instances supplied by the database.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Turns the enum into its constant name for binding query arguments; null maps to null, and any
   * constant outside the three listed throws IllegalArgumentException.
   */
  private String __ExpenseType_enumToString(final ExpenseType _value) {
    if (_value == null) {
      return null;
    } else {switch (_value) {
      case EXPENSE: return "EXPENSE";
      case INCOME: return "INCOME";
      case TRANSFER: return "TRANSFER";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }}
  }
}
