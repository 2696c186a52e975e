/*
 * Lists portfolios inside the switch-portfolio bottom sheet as radio-button rows. The row whose id
 * matches selectedPortfolioId is checked and labelled as in use; the others show when they were
 * last accessed. Tapping a different row, or checking its radio button, saves that portfolio's id
 * to shared preferences and restarts the current activity. The row's icon opens the add-portfolio
 * screen with that portfolio's id.
 */
package com.telvodor.geld.ui.adapters;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.databinding.RvItemOptionRadioButtonBinding;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.portfolio.ui.ActivityAddPortfolio;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.bottom_sheets.SwitchPortfolioBottomSheet;
import com.telvodor.geld.utils.DateTimeUtil;

import java.util.List;

public class AdapterPortfolios extends BaseAdapterV2<Portfolio, AdapterPortfolios.ViewHolder> {

    /**
     * Id of the portfolio in use when the sheet was opened. It never changes here, because
     * switching restarts the activity instead.
     */
    private long selectedPortfolioId;
    private SwitchPortfolioBottomSheet bottomSheet;

    public AdapterPortfolios(List<Portfolio> portfolios, long selectedPortfolioId, SwitchPortfolioBottomSheet bottomSheet, BaseActivity activity) {
        super(activity);
        this.adapterItems = portfolios;
        this.selectedPortfolioId = selectedPortfolioId;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(
                RvItemOptionRadioButtonBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
                AdapterPortfolios.this,
                activity
        );
    }

    public long getSelectedPortfolioId() {
        return selectedPortfolioId;
    }

    public SwitchPortfolioBottomSheet getBottomSheet() {
        return bottomSheet;
    }

    public static class ViewHolder extends BaseAdapterV2.BaseViewHolder<RvItemOptionRadioButtonBinding, Portfolio> {
        public ViewHolder(RvItemOptionRadioButtonBinding binding, BaseAdapterV2 adapter, BaseActivity activity) {
            super(binding, adapter, activity);
        }

        @Override
        public void bind(Portfolio item, int position, boolean isLastItem) {
            boolean isSelected = item.getId() == ((AdapterPortfolios) this.adapter).getSelectedPortfolioId();
            binding.setTitle(item.getName());
            binding.radioButton.setChecked(isSelected);
            binding.tvDescriptionSuccess.setText("Currently In Use");
            // Exactly one of the two description views is visible: the in-use label on the
            // selected row, the last-access text on the others.
            binding.tvDescription.setVisibility(isSelected? View.GONE: View.VISIBLE);
            binding.tvDescriptionSuccess.setVisibility(isSelected? View.VISIBLE: View.GONE);
            if(!isSelected) {
                // A missing last-access timestamp shows as "-". Otherwise its millisecond value is
                // formatted as a two-digit day, a short month name and a four-digit year.
                String lastAccessDate = item.getLastAccessTimestamp() != null ?
                        DateTimeUtil.getFormattedDate(
                                DateTimeUtil.getDateFromTimestamp(item.getLastAccessTimestamp().getTime()),
                                "dd MMM yyyy"
                        ) : "-";
                binding.tvDescription.setText("Last Accessed - " + lastAccessDate);
            }
            // Checking the radio button fires a click on the whole row, so both inputs end up in
            // the same switch logic. Unchecking does nothing.
            binding.radioButton.setOnCheckChange((isChecked) -> {
                if(isChecked) binding.getRoot().performClick();
                return Status.OK;
            });
            // Closes the sheet before opening the add-portfolio screen with this portfolio's id.
            binding.iv.setOnClickListener((v) -> {
                ((AdapterPortfolios) adapter).getBottomSheet().dismiss();
                Intent intent = new Intent(activity, ActivityAddPortfolio.class);
                intent.putExtra(BundleConstants.ID, item.getId());
                activity.startActivity(intent);
            });
            adapter.setViewClickListener(
                    item,
                    binding.getRoot()
            );
        }
    }

    @Override
    public void setViewClickListener(Portfolio portfolio, View rootView) {
        rootView.setOnClickListener((v) -> {
            // Tapping the portfolio already in use is ignored, so the activity is not restarted
            // for nothing.
            if(selectedPortfolioId == portfolio.getId()) return;
            SharedPreferencesUtils.writeLong(
                    activity,
                    SharedPreferencesConstants.SELECTED_PORTFOLIO_ID,
                    portfolio.getId()
            );
            // The sheet is dismissed first. Then the activity is finished and started again from
            // its own intent, which rebuilds the screen after the new id has been stored.
            if(bottomSheet != null) bottomSheet.dismiss();
            activity.finish();
            activity.startActivity(activity.getIntent());
        });
    }
}
