/*
 * Shows assets paired with their transaction lists as searchable cards that open a detail screen
 * on tap. For each card, the view holder converts every transaction's price into the portfolio's
 * view currency on that transaction's date. It then sums buy cost and sale proceeds, and derives
 * the net change, its percentage, the earliest buy date and the latest sell date. Filtering
 * matches words in the asset name. The click handler is attached from bind through the adapter's
 * setViewClickListener.
 */
package com.telvodor.geld.ui.adapters.asset;

import android.content.Intent;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.databinding.RvEntryAssetPastHoldingsBinding;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.asset.AssetTransactionV3;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.BaseAdapterV2;
import com.telvodor.geld.ui.adapters.common.BaseSearchAdapter;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.StringUtils;
import com.telvodor.geld.utils.UiUtils;

import java.sql.Date;
import java.util.List;
import java.util.function.Function;

public class AssetHomePastHoldingsAdapter<A extends Asset>  extends BaseSearchAdapter<Pair<A, List<AssetTransactionV3>>,
        AssetHomePastHoldingsAdapter.ViewHolder> {
    /**
     * This activity is started on tap with the asset's ISIN under BundleConstants.ASSET_ISIN.
     */
    private Class onClickIntentClass;

    public AssetHomePastHoldingsAdapter(List<Pair<A, List<AssetTransactionV3>>> adapterItems, Class onClickIntentClass,
                                        Function<Void, Void> afterFilterFunc, BaseActivity activity) {
        super(adapterItems, afterFilterFunc, activity);
        this.onClickIntentClass = onClickIntentClass;
        setAdapterItems(adapterItems);
    }

    @Override
    protected boolean filterQuery(String query, Pair<A, List<AssetTransactionV3>> pair) {
        // Only the asset name in pair.first is searched; the transaction list plays no part in
        // filtering.
        return StringUtils.hasWords(pair.first.getName(), query);
    }

    @Override
    public void setViewClickListener(Pair<A, List<AssetTransactionV3>> pair, View view) {
        view.setOnClickListener((v) -> {
            Intent intent = new Intent(getActivity(), onClickIntentClass);
            intent.putExtra(BundleConstants.ASSET_ISIN, pair.first.getIsin());
            getActivity().startActivity(intent);
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder<>(RvEntryAssetPastHoldingsBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false), this, activity);
    }

    public static class ViewHolder<A extends Asset> extends BaseAdapterV2.BaseViewHolder<RvEntryAssetPastHoldingsBinding,
            Pair<A, List<AssetTransactionV3>>> {

        public ViewHolder(RvEntryAssetPastHoldingsBinding viewBinding, BaseAdapterV2 adapter, BaseActivity activity) {
            super(viewBinding, adapter, activity);
        }

        @Override
        public void bind(Pair<A, List<AssetTransactionV3>> assetTransactionsPair, int position, boolean isLastItem) {
            // Every amount on the card is expressed in the portfolio's view currency, read fresh
            // on each bind.
            CurrencyEnum viewCurrency = activity.getPortfolio().getViewCurrency();
            binding.tvAssetName.setText(assetTransactionsPair.first.getName());
            binding.tvDescription.setText(assetTransactionsPair.first.getAssetHomeDescription());

            // These totals accumulate in the view currency. The dates stay null until a buy or a
            // sell is seen.
            Double purchased = 0.0;
            Double sold = 0.0;
            Date startDate = null;
            Date exitDate = null;

            // Buys (positive units) give the earliest start date, sells the latest exit date
            for (AssetTransactionV3 transaction : assetTransactionsPair.second) {
                // Each price is converted using the transaction's own date rather than today's.
                // Buys and sells on different days are each valued at their own date.
                Double priceInCurrency = transaction.getPrice().getValueInCurrencyOnDate(viewCurrency, transaction.getDate(), activity.getDatabase());
                // Positive units count as a buy. Zero or negative units fall to the sell branch,
                // where a zero-unit row adds nothing to sold but can still move the exit date.
                if (transaction.getUnits() > 0) {
                    purchased += priceInCurrency * transaction.getUnits();
                    if (startDate == null || DateTimeUtil.isDateBefore(transaction.getDate(), startDate)) {
                        startDate = transaction.getDate();
                    }
                } else {
                    // Units are negated so that proceeds add up as a positive amount. For example,
                    // -5 units at 200 adds 1000 to sold.
                    sold += priceInCurrency * (-transaction.getUnits());
                    if (exitDate == null || DateTimeUtil.isDateAfter(transaction.getDate(), exitDate)) {
                        exitDate = transaction.getDate();
                    }
                }
            }

            // Example: buying 10 at 100 (1000) and selling 10 at 130 (1300) gives a change of 300.
            // The percentage is then 300 * 100 / 1000 = 30.
            Double change = sold - purchased;
            Double changePercentage = change * 100 / purchased;

            // The absolute change and the percentage are written through UiUtils with different
            // boolean flags for the two views.
            UiUtils.setChange(binding.tvChange, new Money(viewCurrency, change), false, activity);
            UiUtils.setChangePercentage(binding.tvChangePercentage, changePercentage, true, activity);
            // If there were no buys, or no sells, the matching date is still null when it is
            // handed to the formatter.
            binding.tvStartDate.setText(DateTimeUtil.getFormattedDate(startDate, "dd MMM, yyyy"));
            binding.tvEndDate.setText(DateTimeUtil.getFormattedDate(exitDate, "dd MMM, yyyy"));
            // The adapter attaches the tap handler, which opens the configured activity for this
            // asset's ISIN.
            adapter.setViewClickListener(assetTransactionsPair, binding.getRoot());
        }
    }
}
