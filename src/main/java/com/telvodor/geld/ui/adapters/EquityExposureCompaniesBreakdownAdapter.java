/*
 * Works out how much of the portfolio is exposed to the one stock given by isin, through a direct
 * holding, mutual funds and ETFs, and lists each source with its share as a percentage. The
 * constructor does all the work once. It reads the units currently held for the portfolio and
 * values each asset at its last traded price in the portfolio currency. It records a (source name,
 * value) pair for each source that holds the stock, then turns the values into percentages of a
 * total and sorts them. The adapter then only binds those precomputed pairs to rows.
 */
package com.telvodor.geld.ui.adapters;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvodor.geld.R;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.EtfHoldings;
import com.telvodor.geld.db.entities.MutualFundHoldings;
import com.telvodor.geld.db.entities.NetWorth;
import com.telvodor.geld.db.entities.asset.AssetUnits;
import com.telvodor.geld.db.entities.etfs.Etfs;
import com.telvodor.geld.db.entities.mutual_funds.MutualFunds;
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.enums.AssetType;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EquityExposureCompaniesBreakdownAdapter extends RecyclerView.Adapter<EquityExposureCompaniesBreakdownAdapter.ViewHolder> {

    /**
     * Rows as (source name, exposure): money values while the constructor's loops run, and
     * percentages of the total afterwards, which is what the rows show.
     */
    private List<Pair<String, Double>> breakdownWithExposure;
    private String isin;

    /**
     * considerEquityPortfolio picks the denominator. False uses total assets derived from net
     * worth; true uses only the equity value of stocks, funds and ETFs, summed inside the loops
     * below.
     */
    public EquityExposureCompaniesBreakdownAdapter(BaseActivity activity, String isin, boolean considerEquityPortfolio) {
        this.isin = isin;
        this.breakdownWithExposure = new ArrayList<>();

        GeldDatabase database = GeldDatabase.getDatabase(activity);

        // With no net worth row the list stays empty and the adapter shows no rows.
        NetWorth netWorth = database.getNetWorthDao().get(activity.getPortfolio().getId());
        if (netWorth == null) {
            return;
        }

        Double totalAssetValue;
        if (considerEquityPortfolio) {
            // For considering only the equity part of the portfolio, we just start with the base
            // asset value of zero instead of total networth and go up.
            totalAssetValue = 0d;
        } else {
            // Instead of applying percentage on each underlying stock, we just directly
            // work on the total asset value which is given by the total net worth
            totalAssetValue = netWorth.getValue().getValue().doubleValue();

            // Add the credit card dues and loans back to the net worth to get the total asset value.
            totalAssetValue += Math.abs(database.getCreditCardsDao().getTotalValue(activity.getPortfolio(), database).getValue().doubleValue())
                    + database.getLoansDao().getTotalAmountDue(activity.getPortfolio().getId(), database)
                    .getValueInCurrency(activity.getPortfolioCurrency(), database);
        }

        // The target stock. Direct holdings are matched against its isin, and fund and ETF
        // holdings against its ticker.
        Stocks stock = database.getStocksV3Dao().get(isin);

        List<AssetUnits> stockUnitHeld = database.getStockTransactionsV2Dao().listUnitsByAssetCurrentlyHeld(activity.getPortfolio().getId());
        // In equity mode every held stock with a price adds to the total, not only the target. A
        // stock with no last traded price is neither counted nor listed.
        for (AssetUnits assetUnits : stockUnitHeld) {
            Stocks heldStock = database.getStocksV3Dao().get(assetUnits.getIsin());
            if (heldStock.getLastTradedPriceV2() != null) {
                Double heldStockValue = assetUnits.getUnits()
                        * heldStock.getLastTradedPriceV2()
                        .getValueInCurrency(activity.getPortfolioCurrency(), database);
                if (considerEquityPortfolio) {
                    totalAssetValue += heldStockValue;
                }
                if (heldStock.getIsin().equals(stock.getIsin())) {
                    breakdownWithExposure.add(new Pair<>("Direct Holding", heldStockValue));
                }
            }

        }

        // Funds use the same loop shape as stocks, but when considerEquityPortfolio is set only
        // their equity slice is counted.
        List<AssetUnits> mfUnitsHeld = database.getMutualFundTransactionsV2Dao().listUnitsByAssetCurrentlyHeld(activity.getPortfolio().getId());
        for(AssetUnits assetUnits : mfUnitsHeld) {
            MutualFunds  mutualFund = database.getMutualFundsV3Dao().get(assetUnits.getIsin());
            if (mutualFund.getLastTradedPriceV2() != null) {
                List<MutualFundHoldings> holdings = database.getMutualFundHoldingsDao().listEquityHoldingsForMutualFund(mutualFund.getIsin());
                Double equityPercentageOfMutualFund = database.getMutualFundHoldingsDao().getEquityPercentage(mutualFund.getIsin());

                Double mutualFundValue = assetUnits.getUnits()
                        * mutualFund.getLastTradedPriceV2()
                        .getValueInCurrency(activity.getPortfolioCurrency(), database);
                if (considerEquityPortfolio) {
                    // Example: a fund worth 1000 that is 80% equity contributes 800 to the total.
                    mutualFundValue = mutualFundValue * equityPercentageOfMutualFund / 100d;
                    totalAssetValue += mutualFundValue;
                }

                for(MutualFundHoldings holding: holdings) {
                    if (holding.getAssetType().equals(AssetType.EQUITY)) {
                        Double percentageExposureToStockFromThisMutualFund = holding.getHoldingPercentage();
                        if (considerEquityPortfolio) {
                            // Rescales the holding's share of the whole fund to a share of its
                            // equity part, since mutualFundValue was cut to equity above. A
                            // holding at 8% of an 80% equity fund becomes 8 / 80 * 100 = 10%, and
                            // 800 * 10 / 100 = 80 is the same money as 1000 * 8 / 100.
                            percentageExposureToStockFromThisMutualFund /= equityPercentageOfMutualFund;
                            percentageExposureToStockFromThisMutualFund *= 100d;
                        }

                        Double valueExposureToStockFromThisMutualFund = mutualFundValue * percentageExposureToStockFromThisMutualFund / 100d;

                        // The value is worked out for every equity holding, but only the one whose
                        // entity code equals the target's ticker yields a row.
                        if (holding.getHoldingEntityCode().equals(stock.getTicker())) {
                            breakdownWithExposure.add(new Pair<>(mutualFund.getName(), valueExposureToStockFromThisMutualFund));
                        }
                    }
                }
            }
        }

        // ETFs follow the mutual fund steps exactly, using their own holdings and equity
        // percentage.
        List<AssetUnits> etfUnitsHeld = database.getEtfTransactionsDao().listUnitsByAssetCurrentlyHeld(activity.getPortfolio().getId());
        for(AssetUnits assetUnits : etfUnitsHeld) {
            Etfs etf = database.getEtfsDao().get(assetUnits.getIsin());
            if (etf.getLastTradedPriceV2() != null) {
                List<EtfHoldings> holdings = database.getEtfHoldingsDao().listEquityHoldings(etf.getIsin());
                Double equityPercentageOfEtf = database.getEtfHoldingsDao().getEquityPercentage(etf.getIsin());

                Double etfValue = assetUnits.getUnits()
                        * etf.getLastTradedPriceV2()
                        .getValueInCurrency(activity.getPortfolioCurrency(), database);
                if (considerEquityPortfolio) {
                    etfValue = etfValue * equityPercentageOfEtf / 100d;
                    totalAssetValue += etfValue;
                }

                for(EtfHoldings holding: holdings) {
                    if (holding.getAssetType().equals(AssetType.EQUITY)) {
                        Double percentageExposureToStockFromThisEtf = holding.getHoldingPercentage();
                        if (considerEquityPortfolio) {
                            percentageExposureToStockFromThisEtf /= equityPercentageOfEtf;
                            percentageExposureToStockFromThisEtf *= 100d;
                        }

                        Double valueExposureToStockFromThisEtf = etfValue * percentageExposureToStockFromThisEtf / 100d;

                        if (holding.getHoldingEntityCode().equals(stock.getTicker())) {
                            breakdownWithExposure.add(new Pair<>(etf.getName(), valueExposureToStockFromThisEtf));
                        }
                    }
                }
            }
        }

        // Change the item from the value of Rs. X to percentage of the total asset value
        for (int i = 0; i < breakdownWithExposure.size(); i++) {
            // This must run after all three loops, because in equity mode totalAssetValue keeps
            // growing through them. Example: 80 against a total of 4000 becomes 80 * 100 / 4000 =
            // 2.
            breakdownWithExposure.set(i, new Pair<>(breakdownWithExposure.get(i).first, breakdownWithExposure.get(i).second * 100d / totalAssetValue));
        }

        // Sort in descending order of percentages
        Collections.sort(breakdownWithExposure, (o1, o2) -> o2.second.compareTo(o1.second));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.exposure_card_breakdown_entry, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(breakdownWithExposure.get(position));
    }

    @Override
    public int getItemCount() {
        return breakdownWithExposure.size();
    }

    /**
     * Looks up the name and exposure text views once per inflated row, so binding does not search
     * the view tree.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private View view;
        private TextView textViewNmae;
        private TextView textViewExposure;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.view = itemView;
            textViewNmae = itemView.findViewById(R.id.tv_name);
            textViewExposure = itemView.findViewById(R.id.tv_exposure);
        }

        /**
         * The exposure already arrives as a percentage and is only formatted here.
         */
        public void bind(final Pair<String, Double> assetWithExposure) {
            textViewNmae.setText(assetWithExposure.first);
            textViewExposure.setText(StringUtils.getPercentageFormattedString(assetWithExposure.second));
        }
    }
}
