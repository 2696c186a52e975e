/*
 * Stores and loads LoanInstallments objects in the loan_installments table through a Room
 * database. The constructor builds three reusable statements for insert, delete by id and update
 * by id; each one binds an object's fields and flattens its nested Installment and that
 * Installment's Money into four nullable columns. The protected single-row writes run each
 * statement in its own transaction. The public insert and delete run the superclass logic inside
 * one outer transaction, so writes it makes on the same database commit together. The read methods
 * query the table and rebuild objects with one shared mapping, returned either once or as LiveData
 * that reruns when the table changes.
 */
package com.telvodor.geld.db.dao.liabilities;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telvodor.geld.assets.loans.db.ConverterInstallmentType;
import com.telvodor.geld.assets.loans.db.InstallmentType;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.converters.DateConverter;
import com.telvodor.geld.db.converters.TimestampConverter;
import com.telvodor.geld.db.entities.Installment;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.liabilities.LoanInstallments;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete subclass of LoanInstallmentsDao. Every query, write and transaction goes through the
 * RoomDatabase handed to the constructor, so one instance serves one database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LoanInstallmentsDao_Impl extends LoanInstallmentsDao {
    // Database used by every method for transactions and cursors, and also for the invalidation
    // tracker that drives listLive.
    private final RoomDatabase __db;

    // Holds the INSERT statement and its nine-column binding; insertLoanInstallment uses it for
    // one object at a time.
    private final EntityInsertionAdapter<LoanInstallments> __insertionAdapterOfLoanInstallments;

    // Holds the DELETE statement, which matches rows by id alone; the other fields of the object
    // passed in play no part.
    private final EntityDeletionOrUpdateAdapter<LoanInstallments> __deletionAdapterOfLoanInstallments;

    // Holds the UPDATE statement, which binds ten parameters: nine new column values plus the id
    // used in the WHERE clause.
    private final EntityDeletionOrUpdateAdapter<LoanInstallments> __updateAdapterOfLoanInstallments;

    // Builds all three adapters against the same database, so the write methods below share its
    // connection and transactions.
    public LoanInstallmentsDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLoanInstallments = new EntityInsertionAdapter<LoanInstallments>(__db) {
            @Override
            public String createQuery() {
                // OR FAIL makes a constraint violation, such as an id that already exists, stop
                // this statement with an error instead of replacing the row. nullif(?, 0) turns an
                // id of 0 into NULL, which leaves the key for the database to assign. For example,
                // an object with id 0 gets a new key, while one with id 12 is stored under 12 and
                // fails if 12 is already taken.
                return "INSERT OR FAIL INTO `loan_installments` (`id`,`portfolio_id`,`loan_id`,`creation_timestamp`,`last_updated_timestamp`,`installment_date`,`installment_type`,`installment_currency_code`,`installment_value`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LoanInstallments value) {
                // The id is bound unchanged; the nullif in the SQL is what turns 0 into NULL.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getPortfolioId());
                stmt.bindLong(3, value.getLoanId());
                // Timestamps are stored as text from TimestampConverter. A null result is bound
                // with bindNull because bindString does not take null.
                final String _tmp = TimestampConverter.fromTimestamp(value.getCreationTimestamp());
                if (_tmp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp);
                }
                final String _tmp_1 = TimestampConverter.fromTimestamp(value.getLastUpdatedTimestamp());
                if (_tmp_1 == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp_1);
                }
                // The embedded Installment fills columns 6 to 9. When it is null, all four are
                // bound NULL, and the readers below turn that back into a null installment.
                final Installment _tmpInstallment = value.getInstallment();
                if (_tmpInstallment != null) {
                    // The date goes through DateConverter into text. A null string becomes SQL
                    // NULL for column 6.
                    final String _tmp_2 = DateConverter.fromDate(_tmpInstallment.getDate());
                    if (_tmp_2 == null) {
                        stmt.bindNull(6);
                    } else {
                        stmt.bindString(6, _tmp_2);
                    }
                    // The installment type is stored as the string produced by
                    // ConverterInstallmentType, or NULL when that is null.
                    final String _tmp_3 = ConverterInstallmentType.fromInstallmentType(_tmpInstallment.getInstallmentType());
                    if (_tmp_3 == null) {
                        stmt.bindNull(7);
                    } else {
                        stmt.bindString(7, _tmp_3);
                    }
                    // The Money amount splits into currency code (column 8) and value (column 9),
                    // and each can be NULL on its own. The value is unboxed from Double into
                    // bindDouble only after the null check. For example, an amount of "EUR" and
                    // 250.0 binds those two values.
                    final Money _tmpAmount = _tmpInstallment.getAmount();
                    if (_tmpAmount != null) {
                        if (_tmpAmount.getCurrencyCode() == null) {
                            stmt.bindNull(8);
                        } else {
                            stmt.bindString(8, _tmpAmount.getCurrencyCode());
                        }
                        if (_tmpAmount.getValue() == null) {
                            stmt.bindNull(9);
                        } else {
                            stmt.bindDouble(9, _tmpAmount.getValue());
                        }
                    } else {
                        // With no amount, both money columns are NULL. The readers rebuild a null
                        // Money only in this case where both are NULL.
                        stmt.bindNull(8);
                        stmt.bindNull(9);
                    }
                } else {
                    // With no installment, all four embedded columns are NULL, matching the check
                    // the readers use.
                    stmt.bindNull(6);
                    stmt.bindNull(7);
                    stmt.bindNull(8);
                    stmt.bindNull(9);
                }
            }
        };
        this.__deletionAdapterOfLoanInstallments = new EntityDeletionOrUpdateAdapter<LoanInstallments>(__db) {
            @Override
            public String createQuery() {
                // Deletes by primary key only. An id that matches no row deletes nothing and
                // raises no error.
                return "DELETE FROM `loan_installments` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LoanInstallments value) {
                // The only parameter is the object's id, so a stale object with the right id still
                // removes the current row.
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfLoanInstallments = new EntityDeletionOrUpdateAdapter<LoanInstallments>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT undoes this statement's changes if a constraint is broken. The SET list
                // writes every column, so fields left null on the object overwrite stored values
                // with NULL. An id that matches no row updates nothing.
                return "UPDATE OR ABORT `loan_installments` SET `id` = ?,`portfolio_id` = ?,`loan_id` = ?,`creation_timestamp` = ?,`last_updated_timestamp` = ?,`installment_date` = ?,`installment_type` = ?,`installment_currency_code` = ?,`installment_value` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LoanInstallments value) {
                // Parameters 1 to 9 are bound exactly as in the insert adapter, except that the id
                // has no nullif, so an id of 0 is written as 0.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getPortfolioId());
                stmt.bindLong(3, value.getLoanId());
                final String _tmp = TimestampConverter.fromTimestamp(value.getCreationTimestamp());
                if (_tmp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp);
                }
                final String _tmp_1 = TimestampConverter.fromTimestamp(value.getLastUpdatedTimestamp());
                if (_tmp_1 == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp_1);
                }
                final Installment _tmpInstallment = value.getInstallment();
                if (_tmpInstallment != null) {
                    final String _tmp_2 = DateConverter.fromDate(_tmpInstallment.getDate());
                    if (_tmp_2 == null) {
                        stmt.bindNull(6);
                    } else {
                        stmt.bindString(6, _tmp_2);
                    }
                    final String _tmp_3 = ConverterInstallmentType.fromInstallmentType(_tmpInstallment.getInstallmentType());
                    if (_tmp_3 == null) {
                        stmt.bindNull(7);
                    } else {
                        stmt.bindString(7, _tmp_3);
                    }
                    final Money _tmpAmount = _tmpInstallment.getAmount();
                    if (_tmpAmount != null) {
                        if (_tmpAmount.getCurrencyCode() == null) {
                            stmt.bindNull(8);
                        } else {
                            stmt.bindString(8, _tmpAmount.getCurrencyCode());
                        }
                        if (_tmpAmount.getValue() == null) {
                            stmt.bindNull(9);
                        } else {
                            stmt.bindDouble(9, _tmpAmount.getValue());
                        }
                    } else {
                        stmt.bindNull(8);
                        stmt.bindNull(9);
                    }
                } else {
                    stmt.bindNull(6);
                    stmt.bindNull(7);
                    stmt.bindNull(8);
                    stmt.bindNull(9);
                }
                // The WHERE parameter is the same id that column 1 is set to, so an update keeps a
                // row on its key and cannot move it to another one.
                stmt.bindLong(10, value.getId());
            }
        };
    }

    // Inserts one row in its own transaction. A failing INSERT OR FAIL throws out of this method
    // after the transaction has been rolled back.
    @Override
    protected void insertLoanInstallment(final LoanInstallments loan_installment) {
        // Room's guard against blocking calls made while a coroutine-based transaction is in
        // progress on this database.
        __db.assertNotSuspendingTransaction();
        // Begin, mark successful, then end in finally: endTransaction commits only if
        // setTransactionSuccessful was reached. An exception from the adapter skips that step, so
        // the transaction rolls back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfLoanInstallments.insert(loan_installment);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Deletes one row by its id inside its own transaction, with the same commit-or-roll-back
    // pattern as the insert.
    @Override
    protected void deleteLoanInstallment(final LoanInstallments installment) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle runs the DELETE with this object's id bound.
            __deletionAdapterOfLoanInstallments.handle(installment);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Rewrites one row by id inside its own transaction. A constraint failure from UPDATE OR ABORT
    // rolls the whole transaction back.
    @Override
    protected void updateLoanInstallment(final LoanInstallments loan_installment) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle runs the UPDATE with all ten parameters bound from this object.
            __updateAdapterOfLoanInstallments.handle(loan_installment);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Wraps the superclass insert, which also receives the paid balance and the database, in one
    // transaction on this database.
    @Override
    public void insert(final LoanInstallments loanInstallment, final Money balancePaid,
            final GeldDatabase database) {
        // When the superclass logic writes through this same database, its nested transactions
        // join this outer one. Its writes then commit together, or all roll back if any of them
        // throws.
        __db.beginTransaction();
        try {
            // The override adds only the transaction; the actual work is the superclass
            // implementation.
            super.insert(loanInstallment, balancePaid, database);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Wraps the superclass delete in one transaction on this database, with the same
    // all-or-nothing effect as insert.
    @Override
    public void delete(final LoanInstallments loanInstallment, final GeldDatabase database) {
        __db.beginTransaction();
        try {
            // Any exception from the superclass skips setTransactionSuccessful, so endTransaction
            // discards every change made inside.
            super.delete(loanInstallment, database);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Returns the installment with the greatest installment_date for one portfolio and loan, or
    // null if there is none.
    @Override
    public LoanInstallments getLastInstallment(final long portfolioId, final long loanId) {
        // In SQLite, NULL dates sort last under DESC, so a dated row wins over an undated one.
        // When two rows share the top date, which one is returned is not fixed.
        final String _sql = "SELECT * FROM loan_installments WHERE portfolio_id = ? AND loan_id = ? ORDER BY installment_date DESC LIMIT 1";
        // Takes a pooled statement with room for two arguments; it goes back to the pool in the
        // finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, portfolioId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, loanId);
        __db.assertNotSuspendingTransaction();
        // Runs the query directly on this database, with no cursor copy and no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once before reading. A missing column throws
            // rather than reading from the wrong index.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
            final int _cursorIndexOfLoanId = CursorUtil.getColumnIndexOrThrow(_cursor, "loan_id");
            final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
            final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
            final int _cursorIndexOfInstallmentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "installment_date");
            final int _cursorIndexOfInstallmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "installment_type");
            final int _cursorIndexOfInstallmentCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "installment_currency_code");
            final int _cursorIndexOfInstallmentValue = CursorUtil.getColumnIndexOrThrow(_cursor, "installment_value");
            final LoanInstallments _result;
            // Reads only the first row. An empty result makes the method return null, so callers
            // must handle that case.
            if(_cursor.moveToFirst()) {
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final long _tmpPortfolioId;
                _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
                final long _tmpLoanId;
                _tmpLoanId = _cursor.getLong(_cursorIndexOfLoanId);
                final Timestamp _tmpCreationTimestamp;
                final String _tmp;
                // Checking for NULL first means the converter receives null rather than a string
                // read from a NULL cell.
                if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfCreationTimestamp);
                }
                _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp);
                final Timestamp _tmpLastUpdatedTimestamp;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
                }
                _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_1);
                final Installment _tmpInstallment;
                // The Installment is null only when all four embedded columns are NULL. If any one
                // has a value, an Installment is built and its other parts may be null. For
                // example, a date with the other three columns NULL gives an Installment with that
                // date, the type that toInstallmentType returns for null, and no amount.
                if (!(_cursor.isNull(_cursorIndexOfInstallmentDate) && _cursor.isNull(_cursorIndexOfInstallmentType) && _cursor.isNull(_cursorIndexOfInstallmentCurrencyCode) && _cursor.isNull(_cursorIndexOfInstallmentValue))) {
                    final Date _tmpDate;
                    final String _tmp_2;
                    if (_cursor.isNull(_cursorIndexOfInstallmentDate)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getString(_cursorIndexOfInstallmentDate);
                    }
                    // Turns the stored text back into a Date; for a NULL cell the converter
                    // receives null.
                    _tmpDate = DateConverter.toDate(_tmp_2);
                    final InstallmentType _tmpInstallmentType;
                    final String _tmp_3;
                    if (_cursor.isNull(_cursorIndexOfInstallmentType)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getString(_cursorIndexOfInstallmentType);
                    }
                    _tmpInstallmentType = ConverterInstallmentType.toInstallmentType(_tmp_3);
                    final Money _tmpAmount;
                    // Money is null only when both currency and value are NULL. A row with "EUR"
                    // and a NULL value yields a Money of "EUR" with a null value.
                    if (!(_cursor.isNull(_cursorIndexOfInstallmentCurrencyCode) && _cursor.isNull(_cursorIndexOfInstallmentValue))) {
                        final String _tmpCurrencyCode;
                        if (_cursor.isNull(_cursorIndexOfInstallmentCurrencyCode)) {
                            _tmpCurrencyCode = null;
                        } else {
                            _tmpCurrencyCode = _cursor.getString(_cursorIndexOfInstallmentCurrencyCode);
                        }
                        final Double _tmpValue;
                        if (_cursor.isNull(_cursorIndexOfInstallmentValue)) {
                            _tmpValue = null;
                        } else {
                            // Read as a primitive double and boxed into Double, so a stored NULL
                            // stays null instead of becoming 0.0.
                            _tmpValue = _cursor.getDouble(_cursorIndexOfInstallmentValue);
                        }
                        _tmpAmount = new Money(_tmpCurrencyCode,_tmpValue);
                    } else {
                        _tmpAmount = null;
                    }
                    _tmpInstallment = new Installment(_tmpDate,_tmpInstallmentType,_tmpAmount);
                } else {
                    _tmpInstallment = null;
                }
                // The constructor takes the timestamps first, then id, portfolio id and loan id,
                // then the installment. This is a different order from the table's columns.
                _result = new LoanInstallments(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpId,_tmpPortfolioId,_tmpLoanId,_tmpInstallment);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled statement released even when mapping throws. The
            // statement must not be used after release.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns every row in the table, in no defined order, since the query has no ORDER BY.
    @Override
    public List<LoanInstallments> list() {
        final String _sql = "SELECT * FROM loan_installments";
        // Has no arguments, so the pooled statement is acquired with zero bind slots.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
            final int _cursorIndexOfLoanId = CursorUtil.getColumnIndexOrThrow(_cursor, "loan_id");
            final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
            final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
            final int _cursorIndexOfInstallmentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "installment_date");
            final int _cursorIndexOfInstallmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "installment_type");
            final int _cursorIndexOfInstallmentCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "installment_currency_code");
            final int _cursorIndexOfInstallmentValue = CursorUtil.getColumnIndexOrThrow(_cursor, "installment_value");
            // Sized from the row count. An empty table gives an empty list, never null.
            final List<LoanInstallments> _result = new ArrayList<LoanInstallments>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row once and stops
            // after the last one.
            while(_cursor.moveToNext()) {
                final LoanInstallments _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final long _tmpPortfolioId;
                _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
                final long _tmpLoanId;
                _tmpLoanId = _cursor.getLong(_cursorIndexOfLoanId);
                final Timestamp _tmpCreationTimestamp;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfCreationTimestamp);
                }
                _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp);
                final Timestamp _tmpLastUpdatedTimestamp;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
                }
                _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_1);
                final Installment _tmpInstallment;
                // The same rule as in getLastInstallment: the installment is null only when all
                // four embedded columns are NULL.
                if (!(_cursor.isNull(_cursorIndexOfInstallmentDate) && _cursor.isNull(_cursorIndexOfInstallmentType) && _cursor.isNull(_cursorIndexOfInstallmentCurrencyCode) && _cursor.isNull(_cursorIndexOfInstallmentValue))) {
                    final Date _tmpDate;
                    final String _tmp_2;
                    if (_cursor.isNull(_cursorIndexOfInstallmentDate)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getString(_cursorIndexOfInstallmentDate);
                    }
                    _tmpDate = DateConverter.toDate(_tmp_2);
                    final InstallmentType _tmpInstallmentType;
                    final String _tmp_3;
                    if (_cursor.isNull(_cursorIndexOfInstallmentType)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getString(_cursorIndexOfInstallmentType);
                    }
                    _tmpInstallmentType = ConverterInstallmentType.toInstallmentType(_tmp_3);
                    final Money _tmpAmount;
                    // The amount is null only when both money columns are NULL.
                    if (!(_cursor.isNull(_cursorIndexOfInstallmentCurrencyCode) && _cursor.isNull(_cursorIndexOfInstallmentValue))) {
                        final String _tmpCurrencyCode;
                        if (_cursor.isNull(_cursorIndexOfInstallmentCurrencyCode)) {
                            _tmpCurrencyCode = null;
                        } else {
                            _tmpCurrencyCode = _cursor.getString(_cursorIndexOfInstallmentCurrencyCode);
                        }
                        final Double _tmpValue;
                        if (_cursor.isNull(_cursorIndexOfInstallmentValue)) {
                            _tmpValue = null;
                        } else {
                            _tmpValue = _cursor.getDouble(_cursorIndexOfInstallmentValue);
                        }
                        _tmpAmount = new Money(_tmpCurrencyCode,_tmpValue);
                    } else {
                        _tmpAmount = null;
                    }
                    _tmpInstallment = new Installment(_tmpDate,_tmpInstallmentType,_tmpAmount);
                } else {
                    _tmpInstallment = null;
                }
                // Each row becomes a new LoanInstallments with the same argument order used in
                // getLastInstallment.
                _item = new LoanInstallments(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpId,_tmpPortfolioId,_tmpLoanId,_tmpInstallment);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the statement happen on both the normal and the
            // failing path.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns every installment of one portfolio across all its loans, in no defined order.
    @Override
    public List<LoanInstallments> list(final long portfolioId) {
        final String _sql = "SELECT * FROM loan_installments WHERE portfolio_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The portfolio id fills the single placeholder.
        _statement.bindLong(_argIndex, portfolioId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
            final int _cursorIndexOfLoanId = CursorUtil.getColumnIndexOrThrow(_cursor, "loan_id");
            final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
            final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
            final int _cursorIndexOfInstallmentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "installment_date");
            final int _cursorIndexOfInstallmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "installment_type");
            final int _cursorIndexOfInstallmentCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "installment_currency_code");
            final int _cursorIndexOfInstallmentValue = CursorUtil.getColumnIndexOrThrow(_cursor, "installment_value");
            // A portfolio with no installments yields an empty list.
            final List<LoanInstallments> _result = new ArrayList<LoanInstallments>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final LoanInstallments _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final long _tmpPortfolioId;
                _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
                final long _tmpLoanId;
                _tmpLoanId = _cursor.getLong(_cursorIndexOfLoanId);
                final Timestamp _tmpCreationTimestamp;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfCreationTimestamp);
                }
                _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp);
                final Timestamp _tmpLastUpdatedTimestamp;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
                }
                _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_1);
                final Installment _tmpInstallment;
                // Uses the same four-column null check, so the three readers and listLive build
                // identical objects from the same row.
                if (!(_cursor.isNull(_cursorIndexOfInstallmentDate) && _cursor.isNull(_cursorIndexOfInstallmentType) && _cursor.isNull(_cursorIndexOfInstallmentCurrencyCode) && _cursor.isNull(_cursorIndexOfInstallmentValue))) {
                    final Date _tmpDate;
                    final String _tmp_2;
                    if (_cursor.isNull(_cursorIndexOfInstallmentDate)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getString(_cursorIndexOfInstallmentDate);
                    }
                    _tmpDate = DateConverter.toDate(_tmp_2);
                    final InstallmentType _tmpInstallmentType;
                    final String _tmp_3;
                    if (_cursor.isNull(_cursorIndexOfInstallmentType)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getString(_cursorIndexOfInstallmentType);
                    }
                    _tmpInstallmentType = ConverterInstallmentType.toInstallmentType(_tmp_3);
                    final Money _tmpAmount;
                    if (!(_cursor.isNull(_cursorIndexOfInstallmentCurrencyCode) && _cursor.isNull(_cursorIndexOfInstallmentValue))) {
                        final String _tmpCurrencyCode;
                        if (_cursor.isNull(_cursorIndexOfInstallmentCurrencyCode)) {
                            _tmpCurrencyCode = null;
                        } else {
                            _tmpCurrencyCode = _cursor.getString(_cursorIndexOfInstallmentCurrencyCode);
                        }
                        final Double _tmpValue;
                        if (_cursor.isNull(_cursorIndexOfInstallmentValue)) {
                            _tmpValue = null;
                        } else {
                            _tmpValue = _cursor.getDouble(_cursorIndexOfInstallmentValue);
                        }
                        _tmpAmount = new Money(_tmpCurrencyCode,_tmpValue);
                    } else {
                        _tmpAmount = null;
                    }
                    _tmpInstallment = new Installment(_tmpDate,_tmpInstallmentType,_tmpAmount);
                } else {
                    _tmpInstallment = null;
                }
                // Builds each row's object and appends it in cursor order.
                _item = new LoanInstallments(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpId,_tmpPortfolioId,_tmpLoanId,_tmpInstallment);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns every installment for one portfolio and loan, unordered. The order here can differ
    // from the date order that getLastInstallment uses.
    @Override
    public List<LoanInstallments> list(final long portfolioId, final long loanId) {
        final String _sql = "SELECT * FROM loan_installments WHERE portfolio_id = ? AND loan_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // Placeholders are bound in the order they appear in the SQL: portfolio id first, then
        // loan id.
        _statement.bindLong(_argIndex, portfolioId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, loanId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
            final int _cursorIndexOfLoanId = CursorUtil.getColumnIndexOrThrow(_cursor, "loan_id");
            final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
            final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
            final int _cursorIndexOfInstallmentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "installment_date");
            final int _cursorIndexOfInstallmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "installment_type");
            final int _cursorIndexOfInstallmentCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "installment_currency_code");
            final int _cursorIndexOfInstallmentValue = CursorUtil.getColumnIndexOrThrow(_cursor, "installment_value");
            final List<LoanInstallments> _result = new ArrayList<LoanInstallments>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final LoanInstallments _item;
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                final long _tmpPortfolioId;
                _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
                final long _tmpLoanId;
                _tmpLoanId = _cursor.getLong(_cursorIndexOfLoanId);
                final Timestamp _tmpCreationTimestamp;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfCreationTimestamp);
                }
                _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp);
                final Timestamp _tmpLastUpdatedTimestamp;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
                }
                _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_1);
                final Installment _tmpInstallment;
                if (!(_cursor.isNull(_cursorIndexOfInstallmentDate) && _cursor.isNull(_cursorIndexOfInstallmentType) && _cursor.isNull(_cursorIndexOfInstallmentCurrencyCode) && _cursor.isNull(_cursorIndexOfInstallmentValue))) {
                    final Date _tmpDate;
                    final String _tmp_2;
                    if (_cursor.isNull(_cursorIndexOfInstallmentDate)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getString(_cursorIndexOfInstallmentDate);
                    }
                    _tmpDate = DateConverter.toDate(_tmp_2);
                    final InstallmentType _tmpInstallmentType;
                    final String _tmp_3;
                    if (_cursor.isNull(_cursorIndexOfInstallmentType)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getString(_cursorIndexOfInstallmentType);
                    }
                    _tmpInstallmentType = ConverterInstallmentType.toInstallmentType(_tmp_3);
                    final Money _tmpAmount;
                    // Money is built when either currency or value is present; a present currency
                    // with a NULL value still gives a Money.
                    if (!(_cursor.isNull(_cursorIndexOfInstallmentCurrencyCode) && _cursor.isNull(_cursorIndexOfInstallmentValue))) {
                        final String _tmpCurrencyCode;
                        if (_cursor.isNull(_cursorIndexOfInstallmentCurrencyCode)) {
                            _tmpCurrencyCode = null;
                        } else {
                            _tmpCurrencyCode = _cursor.getString(_cursorIndexOfInstallmentCurrencyCode);
                        }
                        final Double _tmpValue;
                        if (_cursor.isNull(_cursorIndexOfInstallmentValue)) {
                            _tmpValue = null;
                        } else {
                            _tmpValue = _cursor.getDouble(_cursorIndexOfInstallmentValue);
                        }
                        _tmpAmount = new Money(_tmpCurrencyCode,_tmpValue);
                    } else {
                        _tmpAmount = null;
                    }
                    _tmpInstallment = new Installment(_tmpDate,_tmpInstallmentType,_tmpAmount);
                } else {
                    _tmpInstallment = null;
                }
                // The mapped object is added to the result list in the order the cursor returns
                // rows.
                _item = new LoanInstallments(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpId,_tmpPortfolioId,_tmpLoanId,_tmpInstallment);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Same filter as list(portfolioId, loanId), but it returns LiveData that runs the query when
    // observed and again after changes to loan_installments.
    @Override
    public LiveData<List<LoanInstallments>> listLive(final long portfolioId, final long loanId) {
        final String _sql = "SELECT * FROM loan_installments WHERE portfolio_id = ? AND loan_id = ?";
        // The statement is bound once, here. Every rerun uses these same two ids, so a different
        // loan needs a new call.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, portfolioId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, loanId);
        // Watches only the loan_installments table, so changes to other tables do not trigger a
        // rerun. The false flag means the query is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"loan_installments"}, false, new Callable<List<LoanInstallments>>() {
            @Override
            public List<LoanInstallments> call() throws Exception {
                // Each rerun opens a fresh cursor on the statement bound above.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfPortfolioId = CursorUtil.getColumnIndexOrThrow(_cursor, "portfolio_id");
                    final int _cursorIndexOfLoanId = CursorUtil.getColumnIndexOrThrow(_cursor, "loan_id");
                    final int _cursorIndexOfCreationTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_timestamp");
                    final int _cursorIndexOfLastUpdatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated_timestamp");
                    final int _cursorIndexOfInstallmentDate = CursorUtil.getColumnIndexOrThrow(_cursor, "installment_date");
                    final int _cursorIndexOfInstallmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "installment_type");
                    final int _cursorIndexOfInstallmentCurrencyCode = CursorUtil.getColumnIndexOrThrow(_cursor, "installment_currency_code");
                    final int _cursorIndexOfInstallmentValue = CursorUtil.getColumnIndexOrThrow(_cursor, "installment_value");
                    // Each rerun builds a new list, so observers receive a fresh list rather than
                    // a changed old one.
                    final List<LoanInstallments> _result = new ArrayList<LoanInstallments>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final LoanInstallments _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final long _tmpPortfolioId;
                        _tmpPortfolioId = _cursor.getLong(_cursorIndexOfPortfolioId);
                        final long _tmpLoanId;
                        _tmpLoanId = _cursor.getLong(_cursorIndexOfLoanId);
                        final Timestamp _tmpCreationTimestamp;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfCreationTimestamp)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfCreationTimestamp);
                        }
                        _tmpCreationTimestamp = TimestampConverter.toTimestamp(_tmp);
                        final Timestamp _tmpLastUpdatedTimestamp;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfLastUpdatedTimestamp)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfLastUpdatedTimestamp);
                        }
                        _tmpLastUpdatedTimestamp = TimestampConverter.toTimestamp(_tmp_1);
                        final Installment _tmpInstallment;
                        // Uses the same four-column null check as the direct readers, so live and
                        // one-time results map rows the same way.
                        if (!(_cursor.isNull(_cursorIndexOfInstallmentDate) && _cursor.isNull(_cursorIndexOfInstallmentType) && _cursor.isNull(_cursorIndexOfInstallmentCurrencyCode) && _cursor.isNull(_cursorIndexOfInstallmentValue))) {
                            final Date _tmpDate;
                            final String _tmp_2;
                            if (_cursor.isNull(_cursorIndexOfInstallmentDate)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = _cursor.getString(_cursorIndexOfInstallmentDate);
                            }
                            _tmpDate = DateConverter.toDate(_tmp_2);
                            final InstallmentType _tmpInstallmentType;
                            final String _tmp_3;
                            if (_cursor.isNull(_cursorIndexOfInstallmentType)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = _cursor.getString(_cursorIndexOfInstallmentType);
                            }
                            _tmpInstallmentType = ConverterInstallmentType.toInstallmentType(_tmp_3);
                            final Money _tmpAmount;
                            if (!(_cursor.isNull(_cursorIndexOfInstallmentCurrencyCode) && _cursor.isNull(_cursorIndexOfInstallmentValue))) {
                                final String _tmpCurrencyCode;
                                if (_cursor.isNull(_cursorIndexOfInstallmentCurrencyCode)) {
                                    _tmpCurrencyCode = null;
                                } else {
                                    _tmpCurrencyCode = _cursor.getString(_cursorIndexOfInstallmentCurrencyCode);
                                }
                                final Double _tmpValue;
                                if (_cursor.isNull(_cursorIndexOfInstallmentValue)) {
                                    _tmpValue = null;
                                } else {
                                    _tmpValue = _cursor.getDouble(_cursorIndexOfInstallmentValue);
                                }
                                _tmpAmount = new Money(_tmpCurrencyCode,_tmpValue);
                            } else {
                                _tmpAmount = null;
                            }
                            _tmpInstallment = new Installment(_tmpDate,_tmpInstallmentType,_tmpAmount);
                        } else {
                            _tmpInstallment = null;
                        }
                        // Each row maps to a new object, as in the one-time list methods.
                        _item = new LoanInstallments(_tmpCreationTimestamp,_tmpLastUpdatedTimestamp,_tmpId,_tmpPortfolioId,_tmpLoanId,_tmpInstallment);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here. The statement stays acquired because later
                    // reruns need it.
                    _cursor.close();
                }
            }

            // The pooled statement is released only when this Callable is finalized, so it stays
            // held for as long as the LiveData object is alive.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Returns an empty list, meaning no converter classes have to be supplied from outside. The
    // converters used above are all called as static methods.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
