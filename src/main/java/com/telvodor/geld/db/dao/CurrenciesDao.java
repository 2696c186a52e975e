package com.telvodor.geld.db.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.telvodor.geld.db.entities.Currencies;
import com.telvodor.geld.utils.DateTimeUtil;

import java.util.List;

@Dao
public abstract class CurrenciesDao {

    /**
     * LIMIT 1 returns a single row even if code is not unique; null when nothing matches.
     */
    @Query("Select * from currencies where code = :code LIMIT 1")
    public abstract Currencies getCurrency(String code);

    @Insert(onConflict = REPLACE)
    public abstract void insertCurrency(Currencies currency);

    /**
     * Replaces an existing row, so a fetched rate and its timestamp are stored over the old ones.
     */
    public void insert(Currencies currency) {
        currency.setLastUpdatedTimestamp(DateTimeUtil.getCurrentTimestamp());
        insertCurrency(currency);
    }

    @Query("Select * from currencies")
    public abstract List<Currencies> listCurrencies();
}
