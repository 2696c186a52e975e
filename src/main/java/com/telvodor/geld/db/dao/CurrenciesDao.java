package com.telvodor.geld.db.dao;

import static androidx.room.OnConflictStrategy.IGNORE;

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

    @Insert(onConflict = IGNORE)
    public abstract void insertCurrency(Currencies currency);

    /**
     * With IGNORE, an existing currency is kept and the timestamp set here is discarded with the
     * insert.
     */
    public void insert(Currencies currency) {
        currency.setLastUpdatedTimestamp(DateTimeUtil.getCurrentTimestamp());
        insertCurrency(currency);
    }

    @Query("Select * from currencies")
    public abstract List<Currencies> listCurrencies();
}
