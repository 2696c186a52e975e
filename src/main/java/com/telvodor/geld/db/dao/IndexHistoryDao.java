/*
 * Declares Room access to index_history rows for a symbol and date, and adds helpers built on
 * those queries. listAsPair turns the stored history into date and value pairs. isHistoryUpdated
 * and isUpdateRequired decide from stored timestamps and dates whether values or PE data must be
 * fetched again. Both compare against DateTimeUtil's current date.
 */
package com.telvodor.geld.db.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import android.util.Pair;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.telvodor.geld.db.entities.IndexHistory;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.List;
import java.util.stream.Collectors;

@Dao
public abstract class IndexHistoryDao {

    /**
     * One row per symbol and date: the row passed in replaces the stored one whole.
     */
    @Insert(onConflict = REPLACE)
    public abstract void insert(IndexHistory indexHistory);

    /**
     * Exact-date lookup that returns null when nothing is stored for that symbol and date.
     */
    @Query("SELECT * FROM index_history WHERE symbol = :symbol AND date = :date")
    public abstract IndexHistory get(String symbol, Date date);

    /**
     * The latest row that has a PE, or null when no PE is stored for the symbol.
     */
    @Query("SELECT * FROM index_history WHERE symbol = :symbol AND pe IS NOT NULL ORDER BY date DESC LIMIT 1")
    public abstract IndexHistory getLastUpdatedPe(String symbol);

    /**
     * All rows of the symbol, oldest first, including those holding only PE or PB.
     */
    @Query("SELECT * FROM index_history WHERE symbol = :symbol ORDER BY date ASC")
    public abstract List<IndexHistory> list(String symbol);

    /**
     * Only rows holding a value count, so rows that carry just PE or PB cannot make the values
     * look fresh.
     */
    @Query("SELECT last_updated_timestamp FROM index_history WHERE symbol = :symbol AND value IS NOT NULL ORDER BY last_updated_timestamp DESC LIMIT 1")
    public abstract Timestamp getLastUpdateTimestamp(String symbol);

    public List<Pair<Date, Double>> listAsPair(String symbol) {
        // Rows without a value are dropped, so there can be fewer pairs than rows, still oldest
        // first.
        return list(symbol).stream().filter(item -> item.getValue() != null).map(item -> new Pair<Date, Double>(item.getDate(), item.getValue())).collect(Collectors.toList());
    }

    /**
     * True only when the values were last written today.
     */
    public boolean isHistoryUpdated(String symbol) {
        Timestamp lastUpdateTimestamp = getLastUpdateTimestamp(symbol);
        if (lastUpdateTimestamp == null) {
            return false;
        }
        // The timestamp is turned into a Date so that only the calendar day is compared, not the
        // time.
        return DateTimeUtil.isDateEqual(new Date(lastUpdateTimestamp.getTime()), DateTimeUtil.getCurrentDate());
    }

    /**
     * PE history is stored up to yesterday at most, so it needs an update while its latest date is
     * before yesterday.
     */
    public boolean isUpdateRequired(String symbol) {
        IndexHistory lastUpdatedPe = getLastUpdatedPe(symbol);
        if (lastUpdatedPe == null) {
            return true;
        }
        // Example: today is the 10th, so yesterday is the 9th; a latest PE dated the 8th needs an
        // update, while one dated the 9th does not.
        return DateTimeUtil.isDateBefore(lastUpdatedPe.getDate(), DateTimeUtil.getDateBeforeDays(DateTimeUtil.getCurrentDate(), 1L));
    }
}
