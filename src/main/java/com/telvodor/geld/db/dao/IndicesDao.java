/*
 * Declares one read-only Room query that returns, as LiveData, only the indices rows whose
 * last_traded_price is set.
 */
package com.telvodor.geld.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.telvodor.geld.db.entities.Indices;

import java.util.List;

@Dao
public abstract class IndicesDao {

    @Query("SELECT * FROM indices WHERE last_traded_price IS NOT NULL")
    public abstract LiveData<List<Indices>> listIndicesWithLastTradedPriceSetLive();
}
