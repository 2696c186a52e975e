/*
 * Builds an ETF's equity holdings as name–percentage pairs for the shared holdings fragment,
 * resolving each holding's code as a stock ticker in the database.
 */
package com.telvodor.geld.ui.fragments.etfs;

import android.util.Pair;

import com.telvodor.geld.assets.common.ui.ActivityAssetV2;
import com.telvodor.geld.db.entities.etfs.Etfs;
import com.telvodor.geld.ui.fragments.asset.AssetHoldings;

import java.util.List;
import java.util.stream.Collectors;

public class EtfHoldings extends AssetHoldings<Etfs> {

    @Override
    protected Etfs getAsset() {
        return (Etfs) ((ActivityAssetV2) getActivity()).getAsset();
    }

    @Override
    protected List<Pair<String, Double>> getHoldings() {
        // Holdings whose code matches no stored stock are dropped, so the result can be shorter
        // than the DAO list; for example, three holdings with one unknown ticker yield two pairs.
        return database.getEtfHoldingsDao().listEquityHoldings(getAsset().getIsin())
                .stream()
                .map(etfHoldings ->
                        new Pair<>(database.getStocksV3Dao().getByTicker(etfHoldings.getHoldingEntityCode()), etfHoldings.getHoldingPercentage()))
                .filter(stock -> stock.first != null)
                .map(stock -> new Pair<>(stock.first.getName(), stock.second))
                .collect(Collectors.toList());
    }
}
