/*
 * Keeps market index rows and decides which incoming quotes get written. Insert and update stamp
 * the last-updated time and then hand the row to the abstract store methods. The four-argument
 * updateValueInDb works out a change percentage and passes it to the three-argument one. That one
 * drops stale or repeated quotes and ends in update. The ticker tape list loads every index and
 * filters it in memory.
 */
package com.telvodor.geld.db.dao.indices;

import androidx.lifecycle.LiveData;

import com.telvodor.geld.db.entities.indices.IndicesV3;
import com.telvodor.geld.enums.ExchangesEnum;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Timestamp;
import java.util.List;
import java.util.stream.Collectors;

public abstract class IndicesV3Dao {

    protected abstract void insertIndex(IndicesV3 index);

    protected abstract void updateIndex(IndicesV3 index);

    public void insert(IndicesV3 index) {
        // Stamped here so every write refreshes the last-updated time, including the writes made
        // through updateValueInDb.
        index.setLastUpdatedTimestamp(DateTimeUtil.getCurrentTimestamp());
        insertIndex(index);
    }

    public void update(IndicesV3 index) {
        index.setLastUpdatedTimestamp(DateTimeUtil.getCurrentTimestamp());
        updateIndex(index);
    }

    /**
     * Saves the value, its time and the change. Returns false, writing nothing, for a value older
     * than the stored one or for the same value within two minutes of it.
     */
    public boolean updateValueInDb(Double newValue, Timestamp updateTimestamp, Double changePercentage, IndicesV3 index) {
        // With no stored trade time there is nothing to compare against, so the first quote is
        // always written.
        if (index.getLastTradedTimestamp() != null) {
            long diffMillis = updateTimestamp.getTime() - index.getLastTradedTimestamp().getTime();
            // Whole minutes, truncated toward zero: 119999 ms gives 1, so the same value is still
            // refused, while 120000 ms gives 2 and is written.
            long timeDiff = diffMillis / (60 * 1000);
            // A timestamp equal to the stored one passes this test, so a different value at the
            // same instant is still written.
            if (diffMillis < 0) {
                return false;
            }
            // Double.compareTo matches only exactly equal values, so 100.0 against 100.0001 counts
            // as a new value.
            if (newValue.compareTo(index.getLastTradedValue()) == 0 && timeDiff < 2) {
                return false;
            }
        }
        index.setLastTradedValue(newValue);
        index.setLastTradedTimestamp(updateTimestamp);
        index.setChangePercentage(changePercentage);
        update(index);
        return true;
    }

    /**
     * The change is the percentage from the previous value, e.g. 110 after 100 gives 10.0.
     */
    public boolean updateValueInDb(Double newValue, Double previousValue, Timestamp updateTimestamp, IndicesV3 index) {
        // With a previousValue of zero, double arithmetic gives an infinite or NaN change, and
        // that result is stored as it is.
        Double changePercentage = (newValue - previousValue) / previousValue * 100.0;
        return updateValueInDb(newValue, updateTimestamp, changePercentage, index);
    }

    public abstract void deleteAll();

    public abstract IndicesV3 get(String ticker);

    public abstract IndicesV3 get(ExchangesEnum exchange, String ticker);

    public abstract List<IndicesV3> list();

    public abstract LiveData<List<IndicesV3>> listLive();

    /**
     * Only indices that have a value to show.
     */
    public List<IndicesV3> listIndicesForTickerTape() {
        return list().stream().filter(index -> index.getLastTradedValue() != null).collect(Collectors.toList());
    }
}
