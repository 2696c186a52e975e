/*
 * Supplies the shared holdings screen with a fund's equity holdings as stock-name and percentage
 * pairs.
 */
package com.telvodor.geld.ui.fragments.mutual_funds;

import android.util.Pair;

import com.telvodor.geld.assets.common.ui.ActivityAssetV2;
import com.telvodor.geld.db.entities.mutual_funds.MutualFunds;
import com.telvodor.geld.ui.fragments.asset.AssetHoldings;

import java.util.List;
import java.util.stream.Collectors;

public class MutualFundHoldings extends AssetHoldings<MutualFunds> {

    @Override
    protected MutualFunds getAsset() {
        return (MutualFunds) ((ActivityAssetV2) getActivity()).getAsset();
    }

    @Override
    protected List<Pair<String, Double>> getHoldings() {
        // Each holding's entity code is looked up as a stock ticker, and holdings with no matching
        // stock are dropped. The survivors become pairs of stock name and holding percentage: a
        // 4.2 percent holding whose ticker resolves to a stock named "Acme" yields ("Acme", 4.2).
        return database.getMutualFundHoldingsDao().listEquityHoldingsForMutualFund(getAsset().getIsin()).stream()
                .map(holding -> new Pair<>(database.getStocksV3Dao().getByTicker(holding.getHoldingEntityCode()), holding.getHoldingPercentage()))
                .filter(stockHoldingsPair -> stockHoldingsPair.first != null)
                .map(stockHoldingsPair -> new Pair<>(stockHoldingsPair.first.getName(), stockHoldingsPair.second))
                .collect(Collectors.toList());
    }
}
