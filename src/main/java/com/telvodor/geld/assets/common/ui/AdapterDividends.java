/*
 * Lists the dividends of one asset and works out summary figures over the same list. Each row
 * shows the ex-date, an UPCOMING tag for ex-dates still ahead, the total and per-share amounts,
 * the units, and the dividend per share as a percentage of a daily close looked up for the
 * ex-date. getTotalDividend gives a sum in the asset's default currency, and getReturns relates
 * that sum to the amount spent buying the asset.
 */
package com.telvodor.geld.assets.common.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.databinding.RvItemTransactionBinding;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.asset.AssetPriceHistoryV3;
import com.telvodor.geld.db.entities.asset.AssetTransactionV3;
import com.telvodor.geld.db.entities.asset.AssetTransactionTypes;
import com.telvodor.geld.db.entities.asset.DividendsV2;
import com.telvodor.geld.enums.TimePeriodsV2;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.BaseAdapterV2;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.StringUtils;

import java.util.List;

public class AdapterDividends<A extends Asset> extends BaseAdapterV2<DividendsV2, AdapterDividends.ViewHolder> {
    private A asset;

    public AdapterDividends(List<DividendsV2> dividendsList, A asset, BaseActivity activity) {
        super(activity);
        this.adapterItems = dividendsList;
        this.asset = asset;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder<>(asset, RvItemTransactionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), this, activity);
    }

    /**
     * Sums getTotalDividend over every row; an empty list gives zero in the asset's default
     * currency.
     */
    public Money getTotalDividend() {
        if (CommonUtils.isEmpty(adapterItems)) {
            return new Money(asset.getDefaultCurrency(), 0D);
        }
        return new Money(asset.getDefaultCurrency(), adapterItems.stream().mapToDouble(item -> item.getTotalDividend()).sum());
    }

    /**
     * Total dividends as a percentage of the amount spent on BUY transactions of this asset in the
     * current portfolio. Example: dividends of 50 against buys of 10 units at 100 give 50 * 100 /
     * 1000 = 5.0.
     */
    public Double getReturns() {
        if (CommonUtils.isEmpty(adapterItems)) {
            return 0D;
        }
        Double invested = ((List<AssetTransactionV3>) asset.getTransactionsDao(database).list(getPortfolio().getId(), asset.getIsin())).
                stream().filter(asset -> asset.getType() == AssetTransactionTypes.BUY).mapToDouble(asset -> asset.getUnits() * asset.getPrice().getValue()).sum();
        // With no buys recorded, the percentage is reported as zero instead of dividing by zero.
        if (invested == 0) {
            return 0D;
        }
        return getTotalDividend().getValue() * 100 / invested;
    }

    public static class ViewHolder<A extends Asset> extends BaseViewHolder<RvItemTransactionBinding, DividendsV2> {
        private A asset;

        public ViewHolder(A asset, @NonNull RvItemTransactionBinding viewBinding, BaseAdapterV2 adapter, BaseActivity activity) {
            super(viewBinding, adapter, activity);
            this.asset = asset;
        }

        @Override
        public void bind(@NonNull DividendsV2 dividend, int position, boolean isLastItem) {
            // Looks up, through getPriceOnOrBefore, the one-day price entry for the start of the
            // ex-date's day; without an entry or a close price, the row shows 0%.
            AssetPriceHistoryV3 priceHistory = asset.getPriceHistoryDao(adapter.getDatabase()).getPriceOnOrBefore(asset.getIsin(), TimePeriodsV2.ONE_DAY, DateTimeUtil.getStartOfDateTimestamp(dividend.getExDate()));
            binding.cvSell.setVisibility(View.GONE);
            binding.cvBuy.setVisibility(View.VISIBLE);
            binding.ivBuy.setVisibility(View.GONE);
            if (priceHistory != null && priceHistory.getClose() != null) {
                // Example: 2 per share against a close of 80 gives 2 * 100 / 80 = 2.5, shown as
                // 2.5%.
                Double yoc = CommonUtils.round(dividend.getDividendPerShare() * 100 / priceHistory.getClose(), 10L);
                binding.tvBuy.setText(StringUtils.getOneDecimalPlaceString(yoc) + "%");
            } else {
                binding.tvBuy.setText("0%");
            }

            binding.tvDate.setText(DateTimeUtil.getFormattedDate(dividend.getExDate(), "dd MMM, yyyy"));
            // The tag marks only dividends whose ex-date is after the current date.
            if (DateTimeUtil.isDateBefore(DateTimeUtil.getCurrentDate(), dividend.getExDate())) {
                binding.cvTag.setVisibility(View.VISIBLE);
                binding.tvTag.setText("UPCOMING");
            } else {
                binding.cvTag.setVisibility(View.GONE);
            }

            binding.tvPrice.setText(new Money(asset.getDefaultCurrency(), dividend.getTotalDividend()).getDisplayString());
            binding.tvChange.setText("(" + new Money(asset.getDefaultCurrency(), dividend.getDividendPerShare()).getDisplayString() + "/share)");
            binding.tvUnits.setText(dividend.getUnits().toString());
        }
    }
}
