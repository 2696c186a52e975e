/*
 * Shows the PPF accounts of a portfolio on the home screen, sorted by a PpfSortingStrategy that
 * starts on current value. Items come from the PPF DAO and can be narrowed to active or matured
 * accounts through PpfPortfolioType. Each card is data-bound to the portfolio, the account, the
 * database and the activity, and tapping it opens the PPF detail activity with the account id.
 */
package com.telvodor.geld.ui.adapters.fixed_income;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.databinding.RvItemPpfHomeEntryBinding;
import com.telvodor.geld.db.entities.fixed_income.Ppf;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.BaseAdapterV2;
import com.telvodor.geld.ui.adapters.common.BaseSortingAdapter;
import com.telvodor.geld.ui.adapters.common.SortingStrategy;

import java.util.List;
import java.util.stream.Collectors;

public class PpfHomeAdapter extends BaseSortingAdapter<Ppf, PpfSortingStrategy, PpfHomeAdapter.ViewHolder> {

    public PpfHomeAdapter(long portfolioId, BaseActivity baseActivity) {
        super(baseActivity, new PpfSortingStrategy(SortingStrategy.Strategy.CURRENT_VALUE));
        // The adapter starts with every account, matured or not.
        setAdapterItems(portfolioId, PpfPortfolioType.ALL);
    }

    public void setAdapterItems(long portfolioId, PpfPortfolioType ppfPortfolioType) {
        // Each call reads afresh from the DAO, so a new filter is applied to the full stored list
        // and not to the previous result; ALL matches neither branch and passes the list through
        // unfiltered.
        List<Ppf> ppfList = database.getPpfDao().list(portfolioId);
        if(ppfPortfolioType == PpfPortfolioType.ACTIVE) {
            ppfList = ppfList.stream().filter(ppf -> !ppf.isMatured()).collect(Collectors.toList());
        } else if(ppfPortfolioType == PpfPortfolioType.MATURED) {
            ppfList = ppfList.stream().filter(Ppf::isMatured).collect(Collectors.toList());
        }
        // Hands the result to the inherited List overload of setAdapterItems.
        setAdapterItems(ppfList);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(RvItemPpfHomeEntryBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false), this, activity);
    }

    public static class ViewHolder extends BaseAdapterV2.BaseViewHolder<RvItemPpfHomeEntryBinding, Ppf> {

        public ViewHolder(RvItemPpfHomeEntryBinding binding, BaseAdapterV2 adapter, BaseActivity activity) {
            super(binding, adapter, activity);
        }

        @Override
        public void bind(Ppf ppf, int position, boolean isLastItem) {
            binding.setPortfolio(adapter.getActivity().getPortfolio());
            binding.setPpf(ppf);
            binding.setDb(adapter.getDatabase());
            binding.setContext(adapter.getActivity());
            binding.getRoot().setOnClickListener(v -> {
                // The class name is fully qualified because the imported entity Ppf shares its
                // simple name with this activity.
                Intent intent = new Intent(activity, com.telvodor.geld.ui.activities.fixed_income.Ppf.class);
                intent.putExtra(BundleConstants.ID, ppf.getId());
                activity.startActivity(intent);
            });
        }
    }

    public enum PpfPortfolioType {
        ALL("All"),
        ACTIVE("Active"),
        MATURED("Matured");

        private String displayName;

        PpfPortfolioType(String displayName) {
            this.displayName = displayName;
        }

        /**
         * Returns the label, so the enum's string form can be shown to the user directly.
         */
        public String toString() {
            return displayName;
        }
    }
}
