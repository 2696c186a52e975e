/*
 * Implements the cookie DAO on a Room database. Each call binds its arguments into SQL, runs it in
 * a transaction and maps columns to and from CookiesV2. Cookie lists pass through ConverterCookies
 * as JSON text, and timestamps pass through TimestampConverter as strings, in both directions. The
 * insertion adapter and the delete statement are built once in the constructor and reused.
 * updateCookies opens an outer transaction around the inherited merge, so its read through get and
 * its write through insertCookie commit or roll back together.
 */
package com.telvodor.geld.backends.common.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telvodor.geld.db.converters.TimestampConverter;

import java.util.Collections;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CookiesV2Dao_Impl extends CookiesV2Dao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<CookiesV2> __insertionAdapterOfCookiesV2;

    private final SharedSQLiteStatement __preparedStmtOfDelete;

    public CookiesV2Dao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Column order in createQuery must match the bind indexes 1 to 4; a mismatch would put
        // values in the wrong columns.
        this.__insertionAdapterOfCookiesV2 = new EntityInsertionAdapter<CookiesV2>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE removes a conflicting row and writes the new one. That is how
                // a second insert for the same key replaces the old cookie set.
                return "INSERT OR REPLACE INTO `cookies_v2` (`website`,`cookies`,`crumb`,`last_updated_timestamp`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CookiesV2 value) {
                if (value.getWebsite() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getWebsite());
                }
                // The list is stored as JSON text. A null string from the converter is written as
                // SQL NULL, because bindString does not accept null.
                final String _tmp = ConverterCookies.fromStringMap(value.getCookies());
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
                final String _tmp_1 = TimestampConverter.fromTimestamp(value.getLastUpdatedTimestamp());
                if (_tmp_1 == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp_1);
                }
            }
        };
        // The statement is compiled once and shared between delete calls through acquire and
        // release.
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM cookies_v2 WHERE website = ?";
                return _query;
            }
        };
    }

    @Override
    public void insertCookie(final CookiesV2 cookiesV2) {
        // Blocking calls are refused while a suspending transaction is open on this database.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // When called from updateCookies, this transaction is nested inside the outer one, so
            // nothing commits until that outer transaction ends.
            __insertionAdapterOfCookiesV2.insert(cookiesV2);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateCookies(final java.lang.String website, final java.util.List<Cookie> cookies) {
        // Without this outer transaction, another writer could change the row between the get and
        // the insert inside the merge.
        __db.beginTransaction();
        try {
            super.updateCookies(website, cookies);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final String website) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        // A null website binds SQL NULL. Since NULL never equals a value in SQL, that call deletes
        // no rows.
        if (website == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, website);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released only after the transaction ends, so the shared statement is back in the
            // pool even when the delete throws.
            __preparedStmtOfDelete.release(_stmt);
        }
    }

    @Override
    public CookiesV2 get(final String website) {
        final String _sql = "SELECT * FROM cookies_v2 WHERE website = ?";
        // The second argument is the number of bind parameters, here the single website.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (website == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, website);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are looked up by name, and a missing column throws, so a schema without one
            // of these four fails here.
            final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
            final int _cursorIndexOfCookies = CursorUtil.getColumnIndexOrThrow(_cursor, "cookies");
            final int _cursorIndexOfCrumb = CursorUtil.getColumnIndexOrThrow(_cursor, "crumb");
            final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
            final CookiesV2 _result;
            // Only the first matching row is read; an empty result makes the method return null
            // instead of throwing.
            if (_cursor.moveToFirst()) {
                final String _tmpWebsite;
                if (_cursor.isNull(_cursorIndexOfWebsite)) {
                    _tmpWebsite = null;
                } else {
                    _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
                }
                final java.util.List<com.telvodor.geld.backends.common.db.Cookie> _tmpCookies;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfCookies)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfCookies);
                }
                // A NULL cookies column turns into a null list, so callers such as updateCookies
                // would fail when they loop over it.
                _tmpCookies = ConverterCookies.fromString(_tmp);
                final String _tmpCrumb;
                if (_cursor.isNull(_cursorIndexOfCrumb)) {
                    _tmpCrumb = null;
                } else {
                    _tmpCrumb = _cursor.getString(_cursorIndexOfCrumb);
                }
                final java.sql.Timestamp _tmpLastUpdatedTimestamp;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
                }
                _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_1);
                _result = new com.telvodor.geld.backends.common.db.CookiesV2(_tmpWebsite, _tmpCookies, _tmpCrumb, _tmpLastUpdatedTimestamp);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Cursor and query are freed in finally even on failure. Release returns the query
            // object to its pool, so it must not be used afterwards.
            _statement.release();
        }
    }

    public static java.util.List<java.lang.Class<?>> getRequiredConverters() {
        // The converters are called directly as static methods, so no converter instances are
        // declared here.
        return Collections.emptyList();
    }
}
