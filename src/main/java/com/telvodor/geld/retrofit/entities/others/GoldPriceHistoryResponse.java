/*
 * Wraps the chart payload of a gold price response and turns it into GoldPriceHistory records in a
 * chosen currency. Only the USD series is read, and the INR series is not touched here.
 */
package com.telvodor.geld.retrofit.entities.others;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telvodor.geld.assets.gold.db.GoldPriceHistory;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.SyntheticIsins;
import com.telvodor.geld.enums.TimePeriodsV2;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.List;
import java.util.stream.Collectors;

public class GoldPriceHistoryResponse {

    @SerializedName("chartData")
    @Expose
    private GoldChartData chartData;

    /**
     * Requires chartData and its USD list to be non-null, and each inner list to hold at least two
     * numbers: index 0 is epoch milliseconds and index 1 is the price. For example,
     * [1600000000000.0, 1900.5] becomes a one-day USD record for the synthetic 24K gold ISIN,
     * stamped at 1600000000000 ms and carrying 1900.5.
     */
    public List<GoldPriceHistory> getPriceHistory(CurrencyEnum currency, GeldDatabase database) {
        return chartData
                .getUsd()
                .stream()
                .map(item -> new GoldPriceHistory(SyntheticIsins.PHYSICAL_GOLD_24K.getIsin(), CurrencyEnum.USD, new Timestamp(new Date(item.get(0).longValue()).getTime()), TimePeriodsV2.ONE_DAY, item.get(1)))
                .map(goldPriceHistory -> {
                    // Rebuilds each record in the target currency and keeps its ISIN and
                    // timestamp. The USD close is converted through Money on that record's date,
                    // using the database.
                    return new GoldPriceHistory(goldPriceHistory.getIsin(), currency, goldPriceHistory.getOpenTimestamp(), TimePeriodsV2.ONE_DAY, new Money(CurrencyEnum.USD, goldPriceHistory.getClose()).getValueInCurrencyOnDateV2(currency,goldPriceHistory.getDate(),database));
                })
                .collect(Collectors.toList());
    }

    public GoldChartData getChartData() {
        return chartData;
    }

    public void setChartData(GoldChartData chartData) {
        this.chartData = chartData;
    }

    @Override
    public String toString() {
        return "GoldPriceHistoryResponse{" +
                "chartData=" + chartData +
                '}';
    }
}
