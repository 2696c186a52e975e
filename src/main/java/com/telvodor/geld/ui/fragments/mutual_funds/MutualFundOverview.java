/*
 * Adapts the shared asset overview to mutual funds: the update time and candle chart are disabled
 * and the calling activity is reported as "Mutual Fund". populateChecklist adds returns, expense
 * ratio and returns-versus-fixed-deposit rows, each only when its data exists. The first two open
 * a detail sheet for subscribers and a premium sheet for everyone else. populateChips and
 * populateStatistics reuse the stock layouts, relabelling market cap as AUM and P/E as expense
 * ratio.
 */
package com.telvodor.geld.ui.fragments.mutual_funds;

import android.view.View;

import com.telvodor.geld.R;
import com.telvodor.geld.assets.common.ui.FragmentAssetOverview;
import com.telvodor.geld.assets.mutual_funds.db.FundCategory;
import com.telvodor.geld.backends.discord.Discord;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.mutual_funds.MutualFundTransactions;
import com.telvodor.geld.db.entities.mutual_funds.MutualFunds;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.monitoring.AmplitudeConstants;
import com.telvodor.geld.monitoring.AmplitudeHelper;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.bottom_sheets.ChecklistExpenseRatioSheet;
import com.telvodor.geld.ui.bottom_sheets.ChecklistReturnsSheet;
import com.telvodor.geld.ui.bottom_sheets.PremiumBottomSheet;
import com.telvodor.geld.ui.compound_views.Checklist;
import com.telvodor.geld.utils.SubscriptionUtils;

public class MutualFundOverview extends FragmentAssetOverview<MutualFunds, MutualFundTransactions> {

    /**
     * Adds nothing beyond the base setup; it only delegates.
     */
    @Override
    protected void initializeUiElements() {
        super.initializeUiElements();
    }

    @Override
    protected boolean showUpdateTime() {
        return false;
    }

    @Override
    protected void populateChecklist(MutualFunds asset) {
        // Any exception, including one from the base checklist, is caught and posted as a crash
        // report, so a bad fund record leaves the checklist partly filled rather than crashing the
        // screen.
        try {
            super.populateChecklist(asset);

            // checklist holds the last row made visible. Rows are checked in the order returns,
            // expense ratio, fixed deposit, so with only the first two present the expense ratio
            // row ends up borderless.
            boolean showChecklist = false;
            Checklist checklist = null;

            // All three rows sit inside this check, so without fund stats even the fixed-deposit
            // comparison is skipped while changeYears is present.
            if(asset.getFundStats() != null) {
                // Either the category or the fund's own one-year return is enough to show the row.
                if(asset.getFundStats().getStatCategoryReturnOneYear() != null || asset.getFundStats().getStatAssetReturnOneYear() != null) {
                    binding.llChecklist.checklistReturn.initialize((BaseActivity) getActivity(), asset.getFundStats().getPrimaryReturnStat(), "Returns");
                    binding.llChecklist.checklistReturn.setTag(asset.getFundStats().getReturnTag(), asset.getFundStats().getPrimaryReturnStat());
                    binding.llChecklist.checklistReturn.setDescription(asset.getFundStats().getReturnDescription());
                    binding.llChecklist.checklistReturn.setVisibility(View.VISIBLE);

                    binding.llChecklist.checklistReturn.setOnClickListener(view -> {
                        // Subscription state is read at tap time, not when the row is built, so it
                        // reflects any change made since the screen opened.
                        if(SubscriptionUtils.isSubscriptionEnabled(getContext())) {
                            AmplitudeHelper.trackFeatureUsage(((BaseActivity) getActivity()).getAmplitude(), AmplitudeConstants.FEATURE_CHECKLIST);
                            new ChecklistReturnsSheet((BaseActivity) getActivity(), asset).show();
                        }
                        else
                            new PremiumBottomSheet(getCallingActivity(), "Checklist", (BaseActivity) getActivity()).show();
                    });

                    checklist = binding.llChecklist.checklistReturn;
                    showChecklist = true;
                }

                if(asset.getFundStats().getStatCategoryExpenseRatio() != null || asset.getFundStats().getStatAssetExpenseRatio() != null) {
                    binding.llChecklist.checklistExpenseRatio.setVisibility(View.VISIBLE);
                    binding.llChecklist.checklistExpenseRatio.initialize((BaseActivity) getActivity(), asset.getFundStats().getPrimaryExpenseStat(), "Expense Ratio");
                    binding.llChecklist.checklistExpenseRatio.setTag(asset.getFundStats().getExpenseRatioTag(), asset.getFundStats().getPrimaryExpenseStat());
                    binding.llChecklist.checklistExpenseRatio.setDescription(asset.getFundStats().getExpenseDescription());
                    binding.llChecklist.checklistExpenseRatio.setOnClickListener(view -> {
                        if(SubscriptionUtils.isSubscriptionEnabled(getContext())) {
                            AmplitudeHelper.trackFeatureUsage(((BaseActivity) getActivity()).getAmplitude(), AmplitudeConstants.FEATURE_CHECKLIST);
                            new ChecklistExpenseRatioSheet((BaseActivity) getActivity(), asset).show();
                        }
                        else
                            new PremiumBottomSheet(getCallingActivity(), "Checklist", (BaseActivity) getActivity()).show();
                    });

                    checklist = binding.llChecklist.checklistExpenseRatio;
                    showChecklist = true;
                }

                if(asset.getChangeYears() != null && asset.getChangeYears().getOneYear() != null) {
                    binding.llChecklist.checklistReturnVsFd.initialize((BaseActivity) getActivity(), null, "Returns vs Fixed Deposit");
                    binding.llChecklist.checklistReturnVsFd.hideArrow();

                    // Strictly greater is required, so a tie counts as not better. For example, a
                    // USD fund with a one-year change of 5.06 gets the cross against the USD rate
                    // of 5.06.
                    if(asset.getChangeYears().getOneYear() > getOneYearDepositReturn()) {
                        binding.llChecklist.checklistReturnVsFd.setDescription("The fund has generated better returns than FDs at major banks in the past year.");
                        binding.llChecklist.checklistReturnVsFd.setImage(getResources().getDrawable(R.drawable.ic_tick));
                    }
                    else {
                        binding.llChecklist.checklistReturnVsFd.setDescription("The fund has not generated better returns than FDs at major banks in the past year.");
                        binding.llChecklist.checklistReturnVsFd.setImage(getResources().getDrawable(R.drawable.ic_cross));
                    }

                    binding.llChecklist.checklistReturnVsFd.setVisibility(View.VISIBLE);
                    checklist = binding.llChecklist.checklistReturnVsFd;
                    showChecklist = true;
                }
            }

            // checklist is non-null whenever showChecklist is true, because every branch that sets
            // the flag also assigns a row.
            if(showChecklist) {
                binding.llChecklist.getRoot().setVisibility(View.VISIBLE);
                checklist.hideBorder();
            }
        } catch (Exception e) {
            // The report is posted in the background with a fixed tag string so failures from this
            // method can be grouped.
            Discord.postInBackground(getContext(), view -> Discord.postCrashReports("Failed to populate checklist.", "MututalFundOverview_populateChecklist", e, database, getContext()));
        }
    }

    @Override
    protected void populateChips(MutualFunds fund) {
        binding.tvSector.setText(fund.getAssetType().getDisplayName());

        // An icon value of -1 hides the sector image instead of loading a drawable.
        if(fund.getAssetType().getIcon() == -1)
            binding.ivSector.setVisibility(View.GONE);
        else
            binding.ivSector.setBackground(getContext().getResources().getDrawable(fund.getAssetType().getIcon()));

        // UNCLASSIFIED funds hide the market cap chip, and the plan chip is only made visible in
        // the other branch, so it stays in its layout default for them.
        if(fund.getCategory() == FundCategory.UNCLASSIFIED) {
            binding.cvMarketCap.setVisibility(View.GONE);
        } else {
            binding.tvMarketCap.setText(fund.getCategory().getTitle());
            // The category chip is shown as text only, and so is the plan chip.
            binding.ivMarketCap.setVisibility(View.GONE);

            binding.ivPlan.setVisibility(View.GONE);
            binding.tvPlan.setText(fund.getPlan().getDisplayName());
            binding.cvPlan.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void populateStatistics() {
        // The statistics card is made visible only when AUM or the expense ratio is present;
        // otherwise its visibility is left untouched.
        boolean showOverview = false;

        // The currency symbol goes in the title because the AUM value below is formatted without
        // one.
        binding.llStockStatistics.tvMarketCapTitle.setText("AUM (" + getAsset().getDefaultCurrency().getDisplaySymbol() + ")");
        binding.llStockStatistics.tvPeTitle.setText("Expense Ratio");

        // P/B, P/S, dividend yield and their borders are hidden, leaving only the two relabelled
        // cells.
        binding.llStockStatistics.llPb.setVisibility(View.GONE);
        binding.llStockStatistics.llPs.setVisibility(View.GONE);
        binding.llStockStatistics.llDivYield.setVisibility(View.GONE);
        binding.llStockStatistics.viewBorder1.setVisibility(View.GONE);
        binding.llStockStatistics.viewBorder2.setVisibility(View.GONE);

        // AUM must be non-null and positive; zero is treated the same as missing.
        if(getAsset().getAum() != null && getAsset().getAum() > 0) {
            binding.llStockStatistics.tvMarketCap.setText(new Money(getAsset().getDefaultCurrency(), getAsset().getAum()).getDisplayShortStringWithoutSymbol());
            showOverview = true;
        }

        if(getAsset().getExpenseRatio() != null) {
            // The expense ratio is shown as its raw toString with no formatting or percent sign.
            binding.llStockStatistics.tvPe.setText(getAsset().getExpenseRatio().toString());
            showOverview = true;
        }

        if(showOverview) {
            binding.llStockStatistics.getRoot().setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected boolean enableCandleChart() {
        return false;
    }

    @Override
    protected String getCallingActivity() {
        return "Mutual Fund";
    }

    /**
     * Returns 5.06 for USD-denominated funds and 6.89 for any other currency.
     */
    protected Double getOneYearDepositReturn() {
        if(getAsset().getDefaultCurrency() == CurrencyEnum.USD)
            return 5.06;

        return 6.89;
    }
}
