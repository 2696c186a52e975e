/*
 * Stores gold prices as Room rows in Gold_Prices. Each row has one price per asset code, date and
 * time period, and can also carry moving averages and an update timestamp. All behaviour comes
 * from AssetPriceHistoryV3; the constructors only fill its fields.
 */
package com.telvodor.geld.db.entities.gold;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;

import com.telvodor.geld.db.entities.SovereignGoldBondPriceHistory;
import com.telvodor.geld.db.entities.asset.AssetPriceHistoryV3;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.TimePeriodsV2;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Timestamp;

/**
 * The composite key allows a single row per code, date and time period. A second price for the
 * same day and period collides with the first.
 */
@Entity(tableName = "Gold_Prices", primaryKeys = {"code", "date", "time_period"})
public class GoldPriceHistory extends AssetPriceHistoryV3 {
    // Converts an SGB price record into a row keyed by the bond's ISIN. The row is always INR and
    // ONE_DAY, and its date is copied into a Timestamp.
    public static GoldPriceHistory from(SovereignGoldBondPriceHistory sovereignGoldBondPriceHistory, Gold sovereignGoldBond) {
        return new GoldPriceHistory(sovereignGoldBond.getIsin(), CurrencyEnum.INR, new Timestamp(sovereignGoldBondPriceHistory.getAssetPrice().getDate().getTime()), TimePeriodsV2.ONE_DAY, sovereignGoldBondPriceHistory.getAssetPrice().getPrice());
    }

    // Stamps updatedAt with the current time.
    @Ignore
    public GoldPriceHistory(@NonNull String code, @NonNull CurrencyEnum currency, @NonNull Timestamp date, @NonNull TimePeriodsV2 timePeriod, @NonNull Double price) {
        this(code, currency, date, timePeriod, price, DateTimeUtil.getCurrentTimestamp());
    }

    @Ignore
    public GoldPriceHistory(@NonNull String code, @NonNull CurrencyEnum currency, @NonNull Timestamp date, @NonNull TimePeriodsV2 timePeriod, @NonNull Double price, @NonNull Timestamp updatedAt) {
        super(code, currency, date, timePeriod, price, updatedAt);
    }

    // Carries the 5- and 50-period simple and exponential averages, and stamps updatedAt with the
    // current time.
    @Ignore
    public GoldPriceHistory(@NonNull String code, @NonNull CurrencyEnum currency, @NonNull Timestamp date, @NonNull TimePeriodsV2 timePeriod, @NonNull Double sma5, @NonNull Double ema5, @NonNull Double sma50, @NonNull Double ema50, @NonNull Double price) {
        super(code, currency, date, timePeriod, sma5, ema5, sma50, ema50, price, DateTimeUtil.getCurrentTimestamp());
    }

    // The constructor Room uses to read rows, with every column supplied.
    public GoldPriceHistory(@NonNull String code, @NonNull CurrencyEnum currency, @NonNull Timestamp date, @NonNull TimePeriodsV2 timePeriod, @NonNull Double sma5, @NonNull Double ema5, @NonNull Double sma50, @NonNull Double ema50, @NonNull Double price, @NonNull Timestamp updatedAt) {
        super(code, currency, date, timePeriod, sma5, ema5, sma50, ema50, price, updatedAt);
    }

    // Rebuilds a gold row from any AssetPriceHistoryV3 through the parent's copy constructor.
    public GoldPriceHistory(@NonNull final AssetPriceHistoryV3 assetPriceHistoryV3) {
        super(assetPriceHistoryV3);
    }
}
