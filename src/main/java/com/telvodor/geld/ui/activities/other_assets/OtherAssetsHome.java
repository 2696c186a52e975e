/*
 * Shows the other-assets list for the current portfolio, reusing the cash-accounts home screen
 * flow from its base class. onCreate observes the view model's list for the portfolio. Each time
 * it emits, the adapter is created if needed, its items are reloaded, the account count is set,
 * and the header and content are redrawn. The other overrides give the base class its count,
 * adapter, add screen and title.
 */
package com.telvodor.geld.ui.activities.other_assets;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.telvodor.geld.db.view_models.OtherAssetsViewModel;
import com.telvodor.geld.ui.activities.cash_accounts.BaseCashAccountsHome;
import com.telvodor.geld.ui.adapters.OtherAssetsHomeAdapter;

public class OtherAssetsHome extends BaseCashAccountsHome<OtherAssetsHomeAdapter> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewModelProviders.of(this).get(OtherAssetsViewModel.class)
                .list(portfolio.getId())
                .observe(this, otherAssets -> {
                    if (adapter == null)
                        adapter = new OtherAssetsHomeAdapter(this);

                    // Adapter items come from a direct DAO query for the same portfolio, while the
                    // count on the next line uses the size of the observed list.
                    adapter.setAdapterItems(
                            database.getOtherAssetsDao().list(portfolio.getId()));
                    binding.setTotalAccountCount(otherAssets.size());
                    populateHeader();
                    populateContent();
                });
    }

    @Override
    protected int getTotalAccountSize() {
        return database.getOtherAssetsDao().list(portfolio.getId()).size();
    }

    @Override
    protected void populateAdapter() {
        adapter = new OtherAssetsHomeAdapter(this);
    }

    @Override
    protected Class<?> getAddAccountClass() {
        return AddOtherAsset.class;
    }

    @Override
    protected String getHeaderTitle() {
        return "Other Assets";
    }
}
