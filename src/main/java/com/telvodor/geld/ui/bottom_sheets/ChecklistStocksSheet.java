/*
 * Explains one stock checklist item with the shared expense-ratio layout, taking the title, tag,
 * summary and tag description from the caller. The header uses the sector statistic when present
 * and falls back to the market-cap one. Rank rows follow for sector and market cap, and the sector
 * row is hidden when there is no sector statistic.
 */
package com.telvodor.geld.ui.bottom_sheets;

import android.view.View;

import com.telvodor.geld.R;
import com.telvodor.geld.analytics.ComparisonStatistic;
import com.telvodor.geld.databinding.BottomSheetChecklistExpenseRatioBinding;
import com.telvodor.geld.db.entities.mutual_funds.MutualFunds;
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.StringUtils;

public class ChecklistStocksSheet extends BaseBottomSheet<BottomSheetChecklistExpenseRatioBinding> {

    public ChecklistStocksSheet(String title, String tag, String summary, String tagDescription, Stocks stock, ComparisonStatistic statSector, ComparisonStatistic statMarketCap, BaseActivity activity) {
        super(activity);
        // getPrimaryStat is called again for the tag with the same arguments, so initialize and
        // setTag see the same statistic.
        binding.checklistHeader.initialize(activity, getPrimaryStat(statSector, statMarketCap), title);
        binding.checklistHeader.getRootView().findViewById(R.id.view_border).setVisibility(View.GONE);
        binding.checklistHeader.getRootView().findViewById(R.id.iv_arrow).setVisibility(View.GONE);
        binding.checklistHeader.setTag(tag, getPrimaryStat(statSector, statMarketCap));
        binding.checklistHeader.setDescription(summary);
        // The ratio text view carries the caller's tag description in this sheet.
        binding.tvExpenseRatio.setText(tagDescription);
        populateSectorRank(stock, statSector);
        populateMarketCapRank(statMarketCap);
    }

    private void populateMarketCapRank(ComparisonStatistic statMarketCap) {
        // statMarketCap is dereferenced unconditionally, so callers must supply it even though the
        // header only falls back to it.
        binding.tvRankAsset.setText("Ranked " + StringUtils.getRankString(statMarketCap.getRank()) + " among " + statMarketCap.getTotal() + " stocks in this market cap.");
    }

    private void populateSectorRank(Stocks stock, ComparisonStatistic statSector) {
        // Without a sector statistic the sector row is hidden, and the header already shows the
        // market-cap statistic instead.
        if(statSector == null){
            binding.llRankCategory.setVisibility(View.GONE);
            return;
        }
        binding.tvRankCategory.setText("Ranked " + StringUtils.getRankString(statSector.getRank()) + " among " + statSector.getTotal() + " stocks in the sector " + stock.getSector().getDisplayName() + ".");
    }

    private void populateExpenseRatio(MutualFunds fund) {
        binding.tvExpenseRatio.setText("The expense ratio for the fund is " + fund.getExpenseRatio() + "% with a score of " + CommonUtils.round(Double.valueOf(fund.getFundStats().getPrimaryExpenseStat().getScore()), 10L) + " out of 10.");
    }

    @Override
    protected BottomSheetChecklistExpenseRatioBinding inflateBinding() {
        return BottomSheetChecklistExpenseRatioBinding.inflate(activity.getLayoutInflater());
    }

    /**
     * Sector wins when non-null; if both are null, the header receives null.
     */
    private ComparisonStatistic getPrimaryStat(ComparisonStatistic sectorStat, ComparisonStatistic marketCapStat) {
        return sectorStat != null ? sectorStat : marketCapStat;
    }
}
