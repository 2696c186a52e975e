/*
 * Implements UserSelectedCategoriesDao on top of Room's RoomDatabase. Inserts go through an
 * EntityInsertionAdapter that binds the entity's five columns into an INSERT OR REPLACE inside a
 * transaction. get binds the title and expense type into a pooled query, reads at most the first
 * row and converts its text columns back into an ExpenseType and Timestamps. It releases the
 * cursor and statement whether it returns or throws. Expense types and timestamps are held as text
 * in the table.
 */
package com.telvodor.geld.expense.db;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telvodor.geld.db.converters.TimestampConverter;

import java.sql.Timestamp;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserSelectedCategoriesDao_Impl extends UserSelectedCategoriesDao {
    private final RoomDatabase db;

    // Built once in the constructor and reused by every insert; it prepares and binds the
    // statement that createQuery returns.
    private final EntityInsertionAdapter<UserSelectedCategories> __insertionAdapterOfUserSelectedCategories;

    public UserSelectedCategoriesDao_Impl(RoomDatabase db) {
        this.db = db;
        this.__insertionAdapterOfUserSelectedCategories = new EntityInsertionAdapter<UserSelectedCategories>(db) {
            @Override
            public String createQuery() {
                // This column order fixes the bind positions below: 1 title, 2 expense_type, 3
                // category, 4 creation_timestamp, 5 last_updated_timestamp.
                return "INSERT OR REPLACE INTO `user_selected_categories` (`title`,`expense_type`,`category`,`creation_timestamp`,`last_updated_timestamp`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserSelectedCategories value) {
                // Each null, whether a field or a converter result, is bound with bindNull instead
                // of being passed to bindString.
                if (value.getTitle() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getTitle());
                }
                String _tmp = ExpenseTypeConverter.fromExpenseType(value.getExpenseType());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
                if (value.getCategory() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCategory());
                }
                // Timestamps are written as the text TimestampConverter produces, and get reads
                // them back through the same converter.
                final String _tmp_1 = TimestampConverter.fromTimestamp(value.getCreationTimestamp());
                if (_tmp_1 == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp_1);
                }
                final String _tmp_2 = TimestampConverter.fromTimestamp(value.getLastUpdatedTimestamp());
                if (_tmp_2 == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp_2);
                }
            }
        };
    }

    @Override
    public void insertInternal(final UserSelectedCategories userSelectedCategory) {
        // Room throws here if this blocking call is made inside a suspending transaction.
        db.assertNotSuspendingTransaction();
        // Runs the insert in its own transaction; if the insert throws before
        // setTransactionSuccessful, endTransaction in the finally block rolls it back.
        db.beginTransaction();
        try {
            __insertionAdapterOfUserSelectedCategories.insert(userSelectedCategory);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public UserSelectedCategories get(final String title, final ExpenseType expenseType) {
        final String _sql = "SELECT * FROM user_selected_categories WHERE title = ? AND expense_type = ?";
        // Borrows a statement with two arguments from Room's pool; release in the finally block
        // hands it back.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null title binds NULL, and because title = NULL is never true in SQL, the query then
        // finds no row.
        if (title == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, title);
        }
        _argIndex = 2;
        if (expenseType == null) {
            _statement.bindNull(_argIndex);
        } else {
            // The switch below turns the enum into text here, while inserts use
            // ExpenseTypeConverter, so a stored row matches only when both give the same text for
            // that value.
            _statement.bindString(_argIndex, __ExpenseType_enumToString(expenseType));
        }
        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
            // Each lookup throws if the result set lacks that column.
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfExpenseType = CursorUtil.getColumnIndexOrThrow(_cursor, "expense_type");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
            final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
            final UserSelectedCategories _result;
            // Only the first row is read; when there is no row, the result is null.
            if (_cursor.moveToFirst()) {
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
                final String _tmpCategory;
                if (_cursor.isNull(_cursorIndexOfCategory)) {
                    _tmpCategory = null;
                } else {
                    _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                }
                final Timestamp _tmpCreationTimestamp;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfCreationTimestamp);
                }
                _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp_1);
                final Timestamp _tmpLastUpdatedTimestamp;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
                }
                _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_2);
                _result = new UserSelectedCategories(_tmpTitle,_tmpExpenseType,_tmpCategory,_tmpCreationTimestamp,_tmpLastUpdatedTimestamp);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Runs on both return and exception, so the cursor is closed and the pooled statement
            // is handed back in either case.
            _cursor.close();
            _statement.release();
        }
    }

    // Declares no extra type converters as required by this class.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    // Maps each of the three constants to its name. null gives null, and any other constant throws
    // IllegalArgumentException.
    private String __ExpenseType_enumToString(final ExpenseType _value) {
        if (_value == null) {
            return null;
        }
        switch (_value) {
            case EXPENSE:
            return "EXPENSE";
            case INCOME:
            return "INCOME";
            case TRANSFER:
            return "TRANSFER";
            default:
            throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
        }
    }
}
