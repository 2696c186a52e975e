/*
 * Concrete Room implementation of CookiesDao. It supplies SQL and value binding for the abstract
 * members, and it wraps the inherited refresh, merge and request methods in a database
 * transaction, so each read-then-write sequence commits or rolls back as one unit.
 * CookiesConverter and TimestampConverter turn cookie maps and timestamps into text and back.
 * Writes use an insertion adapter and a shared delete statement, both built once in the
 * constructor. The read acquires a pooled query, takes at most the first cursor row, and releases
 * both in finally.
 */
package com.telvodor.geld.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telvodor.geld.db.converters.CookiesConverter;
import com.telvodor.geld.db.converters.TimestampConverter;
import com.telvodor.geld.db.entities.Cookies;

import java.sql.Timestamp;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.jsoup.Connection;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CookiesDao_Impl extends CookiesDao {
  // The database that every statement and transaction here runs against.
  private final RoomDatabase __db;

  // A reusable INSERT OR REPLACE statement that matches the REPLACE strategy declared on
  // insertCookie.
  private final EntityInsertionAdapter<Cookies> __insertionAdapterOfCookies;

  // The delete statement is acquired and released on each call instead of being rebuilt.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public CookiesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCookies = new EntityInsertionAdapter<Cookies>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind indexes 1 to 4 used in bind.
        return "INSERT OR REPLACE INTO `cookies` (`website`,`cookies`,`crumb`,`last_updated_timestamp`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Cookies value) {
        if (value.getWebsite() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getWebsite());
        }
        // The cookie map is stored as the text CookiesConverter produces, and a null result is
        // bound as SQL NULL.
        final String _tmp = CookiesConverter.fromStringMap(value.getCookies());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getCrumb() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCrumb());
        }
        // The timestamp is stored as text from TimestampConverter, not as a numeric column.
        final String _tmp_1 = TimestampConverter.fromTimestamp(value.getLastUpdatedTimestamp());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cookies WHERE website = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertCookie(final Cookies cookie) {
    // Fails fast if called inside a suspending transaction, because this call blocks.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCookies.insert(cookie);
      // Without this mark, endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void refreshCookies(final String website, final Connection.Response response) {
    // insertCookie's own transaction nests inside this one, so nothing commits until this outer
    // endTransaction.
    __db.beginTransaction();
    try {
      super.refreshCookies(website, response);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCookies(final String website, final Connection.Response response) {
    __db.beginTransaction();
    try {
      // The lookup, merge and insert of the inherited method commit or roll back together.
      super.updateCookies(website, response);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCookies(final String website, final Map<String, String> cookies) {
    __db.beginTransaction();
    try {
      super.updateCookies(website, cookies);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void addCookiesToRequest(final String website, final Connection request) {
    // The method only reads, but it still runs in a transaction like the other inherited wrappers.
    __db.beginTransaction();
    try {
      super.addCookiesToRequest(website, request);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String website) {
    __db.assertNotSuspendingTransaction();
    // The statement is borrowed from the shared holder, and release in finally returns it even if
    // the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    if (website == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, website);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public Cookies get(final String website) {
    final String _sql = "SELECT * FROM cookies WHERE website = ?";
    // A pooled query with one bind slot, released in finally after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (website == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, website);
    }
    __db.assertNotSuspendingTransaction();
    // With false, the cursor is read directly while open instead of being copied first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name, so column order in the table does not matter, and a
      // missing column throws.
      final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
      final int _cursorIndexOfCookies = CursorUtil.getColumnIndexOrThrow(_cursor, "cookies");
      final int _cursorIndexOfCrumb = CursorUtil.getColumnIndexOrThrow(_cursor, "crumb");
      final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
      final Cookies _result;
      // Only the first row is read. With no match, the result is null.
      if (_cursor.moveToFirst()) {
        final String _tmpWebsite;
        if (_cursor.isNull(_cursorIndexOfWebsite)) {
          _tmpWebsite = null;
        } else {
          _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
        }
        final Map<String, String> _tmpCookies;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCookies)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCookies);
        }
        // A NULL cookies column is still passed to CookiesConverter, and its result decides the
        // map.
        _tmpCookies = CookiesConverter.fromString(_tmp);
        final Timestamp _tmpLastUpdatedTimestamp;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
        }
        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_1);
        // The crumb is not a constructor argument, so it is set afterwards through its setter.
        _result = new Cookies(_tmpWebsite, _tmpCookies, _tmpLastUpdatedTimestamp);
        final String _tmpCrumb;
        if (_cursor.isNull(_cursorIndexOfCrumb)) {
          _tmpCrumb = null;
        } else {
          _tmpCrumb = _cursor.getString(_cursorIndexOfCrumb);
        }
        _result.setCrumb(_tmpCrumb);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because the converters used here are called statically and need no
  // instance.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
