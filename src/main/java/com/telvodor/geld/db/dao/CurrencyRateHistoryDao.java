/*
 * Declares Room access to currency_rate_history: inserting rates and finding the nearest stored
 * rate for a code on either side of a date.
 */
package com.telvodor.geld.db.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.telvodor.geld.db.entities.CurrencyRateHistory;

import java.sql.Date;

@Dao
public abstract class CurrencyRateHistoryDao {

    /**
     * One rate per currency and date: a later rate for the same date replaces the earlier one.
     */
    @Insert(onConflict = REPLACE)
    public abstract void insert(CurrencyRateHistory currencyRateHistory);

    /**
     * Nearest later rate: with rows for the 3rd and the 7th, asking for the 5th gives the 7th;
     * null when no date is on or after it.
     */
    @Query("SELECT * FROM currency_rate_history WHERE code = :code AND date >= :date ORDER BY date ASC LIMIT 1")
    public abstract CurrencyRateHistory getPriceOnOrAfterDate(String code, Date date);

    /**
     * The mirror lookup: asking for the 5th gives the 3rd; null when every stored date is later.
     */
    @Query("SELECT * FROM currency_rate_history WHERE code = :code AND date <= :date ORDER BY date DESC LIMIT 1")
    public abstract CurrencyRateHistory getPriceOnOrBeforeDate(String code, Date date);
}
