/*
 * Lists the SSY schemes of one portfolio for a RecyclerView, optionally narrowed to running or
 * matured ones. The constructor installs a current-value sorting strategy and then loads items
 * through setAdapterItems(long, SsyPortfolioType). That method reads the DAO, filters by maturity
 * and hands the list to the base adapter. Each row's ViewHolder binds the portfolio, the scheme
 * and the database into the layout and opens that scheme's detail screen on tap.
 */
package com.telvodor.geld.ui.adapters.fixed_income;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.databinding.RvItemSsyHomeEntryBinding;
import com.telvodor.geld.db.entities.fixed_income.Ssy;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.BaseAdapterV2;
import com.telvodor.geld.ui.adapters.common.BaseSortingAdapter;
import com.telvodor.geld.ui.adapters.common.SortingStrategy;

import java.util.List;
import java.util.stream.Collectors;

public class SsyHomeAdapter extends BaseSortingAdapter<Ssy, SavingsSchemeSortingStrategy<Ssy>, SsyHomeAdapter.ViewHolder> {
    public SsyHomeAdapter(long portfolioId, SsyPortfolioType ssyPortfolioType, BaseActivity activity) {
        super(activity, new SavingsSchemeSortingStrategy<>(SortingStrategy.Strategy.CURRENT_VALUE));
        setAdapterItems(portfolioId, ssyPortfolioType);
    }

    /**
     * Reads from the database again on every call, so it can be called later to switch the filter.
     * ALL matches neither branch and passes the full list through. For example, with two matured
     * and three running schemes, ACTIVE yields three rows and MATURED two.
     */
    public void setAdapterItems(long portfolioId, SsyPortfolioType ssyPortfolioType) {
        List<Ssy> ssy = database.getSsyDao().list(portfolioId);
        if (ssyPortfolioType == SsyPortfolioType.ACTIVE) {
            ssy = ssy.stream()
                    .filter(savingsScheme -> !savingsScheme.isMatured())
                    .collect(Collectors.toList());
        } else if (ssyPortfolioType == SsyPortfolioType.MATURED) {
            ssy = ssy.stream()
                    .filter(savingsScheme -> savingsScheme.isMatured())
                    .collect(Collectors.toList());
        }
        setAdapterItems(ssy);
    }


    @Override
    public SsyHomeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        RvItemSsyHomeEntryBinding binding = RvItemSsyHomeEntryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding, this, activity);
    }

    public enum SsyPortfolioType {
        ALL("All"),
        ACTIVE("Active"),
        MATURED("Matured");

        private String displayName;

        private SsyPortfolioType(String displayName) {
            this.displayName = displayName;
        }

        /**
         * Returns the label rather than the constant name, so ACTIVE prints as "Active".
         */
        @Override
        public String toString() {
            return displayName;
        }
    }

    public static class ViewHolder extends BaseAdapterV2.BaseViewHolder<RvItemSsyHomeEntryBinding, Ssy> {

        public ViewHolder(RvItemSsyHomeEntryBinding viewBinding, BaseAdapterV2 adapter, BaseActivity activity) {
            super(viewBinding, adapter, activity);
        }

        @Override
        public void bind(Ssy item, int position, boolean isLastItem) {
            binding.setPortfolio(adapter.getActivity().getPortfolio());
            binding.setSsy(item);
            binding.setDb(adapter.getDatabase());
            binding.getRoot().setOnClickListener(v -> {
                // The activity class is fully qualified because the imported entity Ssy has the
                // same simple name.
                Intent intent = new Intent(activity, com.telvodor.geld.ui.activities.fixed_income.Ssy.class);
                intent.putExtra(BundleConstants.ID, item.getId());
                activity.startActivity(intent);
            });
        }
    }
}
