/*
 * Details screen for an Ssy scheme: it supplies an Ssy transactions adapter and, after the shared
 * content is filled, binds the Ssy and shows its summary layout.
 */
package com.telvodor.geld.ui.fragments.fixed_income;

import android.view.View;

import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.fixed_income.SavingsSchemeTransactions;
import com.telvodor.geld.db.entities.fixed_income.Ssy;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.fixed_income.SsyTransactionsAdapter;

public class SsyDetails extends SavingSchemeDetails<Ssy, SavingsSchemeTransactions> {
    public SsyDetails(Ssy scheme, Portfolio portfolio) {
        super(scheme, portfolio);
    }

    @Override
    public void populateContent() {
        // The shared content is filled first, and the Ssy binding and summary are added on top of
        // it.
        super.populateContent();

        binding.setSsy(scheme);
        binding.layoutSsySummary.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public SsyTransactionsAdapter getTransactionsAdapter() {
        return new SsyTransactionsAdapter((BaseActivity) getActivity(), scheme);
    }

}
