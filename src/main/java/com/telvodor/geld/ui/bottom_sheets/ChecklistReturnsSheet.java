/*
 * Explains a fund's 1Y return checklist item using the expense-ratio layout. The header shows the
 * primary return statistic and its tag, then the rounded return and score, then ranks within
 * category and within asset type. When there is no category 1Y statistic, the category row is
 * hidden and the header description names the asset type instead.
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

public class ChecklistReturnsSheet extends BaseBottomSheet<BottomSheetChecklistExpenseRatioBinding> {

    public ChecklistReturnsSheet(BaseActivity activity, MutualFunds fund) {
        super(activity);
        binding.checklistHeader.initialize(activity, fund.getFundStats().getPrimaryReturnStat(), "Returns");
        binding.checklistHeader.getRootView().findViewById(R.id.view_border).setVisibility(View.GONE);
        binding.checklistHeader.getRootView().findViewById(R.id.iv_arrow).setVisibility(View.GONE);
        binding.checklistHeader.setTag(fund.getFundStats().getReturnTag(), fund.getFundStats().getPrimaryReturnStat());
        // Ends with "category." when a category 1Y statistic exists, otherwise with "asset type.".
        binding.checklistHeader.setDescription("The fund's 1Y return is compared against the funds in the same " + (fund.getFundStats().getStatCategoryReturnOneYear() == null ? "asset type." : "category."));
        populateReturns(fund);
        populateCategoryRank(fund, fund.getFundStats().getStatCategoryReturnOneYear());
        populateAssetRank(fund, fund.getFundStats().getStatAssetReturnOneYear());

    }

    /**
     * Receives the asset-type 1Y statistic despite the parameter name, and dereferences it without
     * a null check, so it must be present.
     */
    private void populateAssetRank(MutualFunds fund, ComparisonStatistic statCategoryReturnOneYear) {
        binding.tvRankAsset.setText("Ranked " + StringUtils.getRankString(statCategoryReturnOneYear.getRank()) + " among " + statCategoryReturnOneYear.getTotal() + " " + fund.getAssetType().getDisplayName() + " funds.");
    }

    private void populateCategoryRank(MutualFunds fund, ComparisonStatistic statCategoryReturnOneYear) {
        // A missing category statistic hides the whole category row, matching the "asset type."
        // description chosen in the constructor.
        if(statCategoryReturnOneYear == null){
            binding.llRankCategory.setVisibility(View.GONE);
            return;
        }
        binding.tvRankCategory.setText("Ranked " + StringUtils.getRankString(statCategoryReturnOneYear.getRank()) + " among " + statCategoryReturnOneYear.getTotal() + " " + fund.getCategory().getTitle() + " funds.");
    }

    private void populateReturns(MutualFunds fund) {
        // tvExpenseRatio is reused for the return sentence. The 1Y change goes through
        // CommonUtils.round with 100L and the score with 10L.
        binding.tvExpenseRatio.setText("The 1Y return for the fund is " + CommonUtils.round(fund.getChangeYears().getOneYear(), 100L) + "% with a score of " + CommonUtils.round(Double.valueOf(fund.getFundStats().getPrimaryReturnStat().getScore()), 10L) + " out of 10.");
    }

    @Override
    protected BottomSheetChecklistExpenseRatioBinding inflateBinding() {
        return BottomSheetChecklistExpenseRatioBinding.inflate(activity.getLayoutInflater());
    }
}
