/*
 * Binds one held asset to its card: value, investment, change, today's change, average cost, units
 * and last price. Each bind re-reads the portfolio and asset from the database. It converts
 * current value and cost from the portfolio currency into the view currency. When interest
 * inclusion is enabled for the asset class and the transactions DAO is a bond DAO, it adds
 * interest to the absolute change. Average cost uses the asset's default currency, except for the
 * two synthetic physical-gold ISINs, which use the portfolio currency. The tap handler comes from
 * the adapter.
 */
package com.telvodor.geld.ui.adapters.asset;

import android.view.View;
import android.widget.TextView;

import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.assets.common.db.BaseBondTransactionsDao;
import com.telvodor.geld.databinding.RvAssetHomeEntryBinding;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.asset.AssetHoldings;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.SyntheticIsins;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.BaseAdapterV2;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.UiUtils;

import java.sql.Date;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;

public class AssetHomePortfolioViewHolder  extends BaseAdapterV2.BaseViewHolder<RvAssetHomeEntryBinding,
        AssetHoldings> {

    public AssetHomePortfolioViewHolder(RvAssetHomeEntryBinding viewBinding, BaseAdapterV2 adapter, BaseActivity activity) {
        super(viewBinding, adapter, activity);
    }

    private void populatePriceTimestamp(AssetClassEnum assetClass, Timestamp timestamp, TextView view) {
        view.setVisibility(View.GONE);
        if (timestamp == null) {
            return;
        }
        view.setVisibility(View.VISIBLE);
        Date date = new Date(timestamp.getTime());
        if (assetClass == AssetClassEnum.MUTUAL_FUNDS) {
            view.setText(DateTimeUtil.getFormattedDate(date, "dd.MM.yy"));
        } else {
            if (DateTimeUtil.isDateEqual(date, DateTimeUtil.getCurrentDate())) {
                view.setText((new SimpleDateFormat("hh:mm a").format(timestamp)).toUpperCase());
            } else {
                view.setText(DateTimeUtil.getFormattedDate(date, "dd.MM.yy"));
            }
        }
    }

    @Override
    public void bind(AssetHoldings holdings, int position, boolean isLastItem) {
        // The database comes from the owning adapter, and every lookup below goes through it on
        // each bind.
        GeldDatabase database = this.adapter.getDatabase();
        Portfolio portfolio = database.getPotfolioDao().get(holdings.getPortfolioId());
        CurrencyEnum currency = portfolio.getPortfolioCurrency();
        Asset asset = holdings.getAssetDao(database).get(holdings.getIsin());
        // Current value is computed in the portfolio currency, then converted to the view currency
        // so it can be compared with investment.
        Money currentValue = asset.getCurrentValue(portfolio.getId(), currency, database).toCurrency(portfolio.getViewCurrency(), database);
        // Cost takes the same two steps as current value, so both sides of the change end up in
        // the view currency.
        Money investment = holdings.getTransactionsDao(database).getCost(portfolio.getId(), holdings.getIsin(), currency, database)
                .toCurrency(portfolio.getViewCurrency(), database);
        // The average-cost currency defaults to the asset's own currency.
        CurrencyEnum avgCostCurrency = asset.getDefaultCurrency();
        // Physical gold is shown in the portfolio currency
        if (asset.getAssetClass() == AssetClassEnum.GOLD &&
                (asset.getIsin().equals(SyntheticIsins.PHYSICAL_GOLD_24K.getIsin()) ||
                        asset.getIsin().equals(SyntheticIsins.PHYSICAL_GOLD_22K.getIsin()))) {
            avgCostCurrency = currency;
        }
        // Unlike investment, this cost is kept in avgCostCurrency without conversion to the view
        // currency, because it feeds the per-unit average cost.
        Money totalCost = asset.getTransactionsDao(database).getCost(portfolio.getId(), holdings.getIsin(),
                avgCostCurrency, database);

        binding.tvName.setText(holdings.getName());
        binding.tvCurrentValue.setText(currentValue.getDisplayString());
        // A dash is shown when the asset has no last traded price.
        binding.tvPrice.setText(asset.getLastTradedPriceV2() != null ? asset.getLastTradedPriceV2().getDisplayString() : "-");
        binding.tvInvestment.setText(investment.getDisplayString());

        // Example: a current value of 12,000 against an investment of 10,000 gives a change of
        // 2,000. If 500 of interest is counted, the change becomes 2,500.
        Double change = currentValue.getValue() - investment.getValue();
        // Interest is added only when the portfolio enables it for this asset class and the
        // holding's transactions DAO is a bond DAO. The interest is converted to currentValue's
        // currency, which is the view currency.
        if (portfolio.getInterestIncludeConfig().isEnabledForAsset(holdings.getAssetClass()) &&
                holdings.getTransactionsDao(database) instanceof BaseBondTransactionsDao) {
            BaseBondTransactionsDao dao = (BaseBondTransactionsDao) holdings.getTransactionsDao(database);
            if (dao != null) {
                change += dao.getInterest(portfolio.getId(), holdings.getIsin(), database).
                        getValueInCurrency(currentValue.getCurrency(), database);
            }
        }
        // The percentage and the card background both use getGains, which is computed separately
        // from the change above.
        Double gains = asset.getGains(holdings.getPortfolioId(), database, activity);
        UiUtils.setChange(binding.tvChange, new Money(portfolio.getViewCurrency(), change), false, activity);
        UiUtils.setChangePercentage(binding.tvChangePercentage, gains, false, activity);
        UiUtils.setChangeBackground(binding.cvChange, gains, activity);

        // Today's absolute change is requested in the view currency, while its percentage is
        // requested with the portfolio currency.
        UiUtils.setChange(binding.tvTodayChange, asset.getOneDayChange(portfolio.getId(), portfolio.getViewCurrency(), database), false, activity);
        UiUtils.setChangePercentage(binding.tvTodayChangePercentage, asset.getOneDayChangePercentage(holdings.getPortfolioId(), currency, database),
                false, activity);

        // Average cost is total cost divided by units held. For example, 5,000 over 25 units
        // displays 200 in avgCostCurrency.
        binding.tvAverageCost
                .setText(new Money(avgCostCurrency, totalCost.getValue().doubleValue() / holdings.getTransactionsDao(database)
                        .getUnits(holdings.getPortfolioId(), holdings.getIsin()).doubleValue()).getDisplayString());
        // The units text comes already formatted from the holding, based on this portfolio's
        // transactions.
        binding.tvUnits.setText(holdings.getUnitsForDisplay(portfolio.getId(), database));

        // The listener is set again on every bind so that a recycled card opens the holding it now
        // shows.
        adapter.setViewClickListener(holdings, itemView);
    }
}
