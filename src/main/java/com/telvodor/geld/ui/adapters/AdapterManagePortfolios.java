/*
 * Lists portfolios as cards on a management screen. Each card binds the portfolio and the database
 * to its layout, shows how many accounts are linked, nests a horizontal row of those accounts'
 * logo icons, and opens the portfolio's detail screen when tapped. The linked accounts are read
 * from the accounts DAO by portfolio id each time a card is bound.
 */
package com.telvodor.geld.ui.adapters;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.databinding.RvItemManagePortfolioBinding;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.portfolio.ui.ActivityPortfolio;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.utils.UiUtils;

import java.util.List;
import java.util.stream.Collectors;

public class AdapterManagePortfolios extends BaseAdapterV2<Portfolio, AdapterManagePortfolios.ViewHolder> {

    public AdapterManagePortfolios(List<Portfolio> portfolios, BaseActivity activity) {
        super(activity);
        this.adapterItems = portfolios;
    }
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(
                RvItemManagePortfolioBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false),
                AdapterManagePortfolios.this,
                activity
        );
    }

    public static class ViewHolder extends BaseAdapterV2.BaseViewHolder<RvItemManagePortfolioBinding, Portfolio> {

        public ViewHolder(RvItemManagePortfolioBinding binding, BaseAdapterV2 adapter, BaseActivity activity) {
            super(binding, adapter, activity);
        }

        @Override
        public void bind(Portfolio item, int position, boolean isLastItem) {
            binding.setPortfolio(item);
            binding.setDatabase(activity.getDatabase());
            binding.tvNumAccounts.setText(getNumAccountsLinkedString(item));

            // Builds a new icon adapter from the logo resource ids of the accounts linked to this
            // portfolio, in the order the DAO lists them, and attaches it to the nested list.
            UiUtils.setUpRecyclerView(
                    new AdapterIconBubbles(
                            activity.getDatabase().getAccountsDao()
                                    .list(item.getId())
                                    .stream()
                                    .map(account -> account.getLogoIcon())
                                    .collect(Collectors.toList()),
                            activity
                    ),
                    binding.rvAccountsLinked,
                    false,
                    activity
            );
            // Set after the adapter is attached and replaces any layout manager already there, so
            // the nested icons are laid out in one horizontal row, not reversed.
            binding.rvAccountsLinked.setLayoutManager(new LinearLayoutManager(
                    activity,
                    RecyclerView.HORIZONTAL,
                    false
            ));

            binding.getRoot().setOnClickListener(v -> {
                // The portfolio id under BundleConstants.ID is the only extra passed to the detail
                // screen.
                Intent intent = new Intent(activity, ActivityPortfolio.class);
                intent.putExtra(BundleConstants.ID, item.getId());
                activity.startActivity(intent);
            });

        }

        /**
         * Counts the accounts linked to this portfolio with a second DAO query and turns the count
         * into a label: 0 gives an empty string, 1 gives "1 account linked", and 3 gives "3
         * accounts linked".
         */
        private String getNumAccountsLinkedString(Portfolio item) {
            int numAccountsLinked = this.adapter.getDatabase().getAccountsDao().list(item.getId()).size();
            if(numAccountsLinked == 0) {
                return "";
            } else if(numAccountsLinked == 1) {
                return "1 account linked";
            } else {
                return numAccountsLinked + " accounts linked";
            }
        }
    }
}
