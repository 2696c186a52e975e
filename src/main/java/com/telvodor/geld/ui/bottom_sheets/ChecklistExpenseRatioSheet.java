/*
 * Explains a fund's expense-ratio checklist item. The header shows the primary expense statistic
 * and its tag, followed by the ratio with its score. Then come the fund's rank within its category
 * and within its asset type. All text is read from the fund's stats once, in the constructor, and
 * the category rank row is hidden when there is no category statistic.
 */
package com.telvodor.geld.ui.bottom_sheets;

import android.view.View;

import com.telvodor.geld.R;
import com.telvodor.geld.analytics.ComparisonStatistic;
import com.telvodor.geld.databinding.BottomSheetChecklistExpenseRatioBinding;
import com.telvodor.geld.db.entities.mutual_funds.MutualFunds;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.StringUtils;

public class ChecklistExpenseRatioSheet extends BaseBottomSheet<BottomSheetChecklistExpenseRatioBinding> {

    public ChecklistExpenseRatioSheet(BaseActivity activity, MutualFunds fund) {
        super(activity);
        binding.checklistHeader.initialize(activity, fund.getFundStats().getPrimaryExpenseStat(), "Expense Ratio");
        // The header's border and arrow views are hidden, so it shows only its title, tag and
        // description here.
        binding.checklistHeader.getRootView().findViewById(R.id.view_border).setVisibility(View.GONE);
        binding.checklistHeader.getRootView().findViewById(R.id.iv_arrow).setVisibility(View.GONE);
        binding.checklistHeader.setTag(fund.getFundStats().getExpenseRatioTag(), fund.getFundStats().getPrimaryExpenseStat());
        binding.checklistHeader.setDescription("Expense ratio is the cost of owning a mutual fund or ETF. Lower the expense ratio, higher the overall returns over the long term.");
        populateExpenseRatio(fund);
        populateCategoryRank(fund, fund.getFundStats().getStatCategoryExpenseRatio());
        populateAssetRank(fund, fund.getFundStats().getStatAssetExpenseRatio());

    }

    /**
     * The asset statistic is read without a null check, so it must be present. For example, rank 3
     * of 120 gives "Ranked ", the rank string for 3, " among 120 " and then the asset type's
     * display name.
     */
    private void populateAssetRank(MutualFunds fund, ComparisonStatistic statAssetExpenseRatio) {
        binding.tvRankAsset.setText("Ranked " + StringUtils.getRankString(statAssetExpenseRatio.getRank()) + " among " + statAssetExpenseRatio.getTotal() + " " + fund.getAssetType().getDisplayName() + " funds.");
    }

    private void populateCategoryRank(MutualFunds fund, ComparisonStatistic statCategoryExpenseRatio) {
        // A fund without a category statistic loses the whole category row rather than showing
        // empty text.
        if(statCategoryExpenseRatio == null){
            binding.llRankCategory.setVisibility(View.GONE);
            return;
        }
        binding.tvRankCategory.setText("Ranked " + StringUtils.getRankString(statCategoryExpenseRatio.getRank()) + " among " + statCategoryExpenseRatio.getTotal() + " " + fund.getCategory().getTitle() + " funds.");
    }

    private void populateExpenseRatio(MutualFunds fund) {
        // The score is boxed to Double and passed to CommonUtils.round with 10L before being
        // shown.
        binding.tvExpenseRatio.setText("The expense ratio for the fund is " + fund.getExpenseRatio() + "% with a score of " + CommonUtils.round(Double.valueOf(fund.getFundStats().getPrimaryExpenseStat().getScore()), 10L) + " out of 10.");
    }

    @Override
    protected BottomSheetChecklistExpenseRatioBinding inflateBinding() {
        return BottomSheetChecklistExpenseRatioBinding.inflate(activity.getLayoutInflater());
    }
}
