/*
 * Abstract fragment that lists a savings scheme's transactions in a collapsible card; each
 * subclass supplies the adapter for its own scheme and transaction types. onViewCreated binds the
 * shared data, fills the list through populateContent, and then clicks the collapsed header so the
 * card opens, which works only because populateContent has already wired the expansion toggle.
 */
package com.telvodor.geld.ui.fragments.fixed_income;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvodor.geld.databinding.FragmentSavingsSchemeDetailsBinding;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.fixed_income.SavingsScheme;
import com.telvodor.geld.db.entities.fixed_income.SavingsSchemeTransactions;
import com.telvodor.geld.ui.adapters.fixed_income.SavingsSchemeTransactionsAdapter;
import com.telvodor.geld.ui.fragments.BaseFragmentV2;
import com.telvodor.geld.utils.UiUtils;

public abstract class SavingSchemeDetails<S extends SavingsScheme, T extends SavingsSchemeTransactions> extends BaseFragmentV2<FragmentSavingsSchemeDetailsBinding> {

    //region Constructor

    protected S scheme;
    /**
     * Set only by the two-argument constructor; a fragment created with the no-argument
     * constructor has a null scheme and portfolio.
     */
    private Portfolio portfolio;


    public SavingSchemeDetails() {
    }

    public SavingSchemeDetails(S scheme, Portfolio portfolio) {
        this.scheme = scheme;
        this.portfolio = portfolio;
    }
    //endregion

    //region Basic

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSavingsSchemeDetailsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    protected void populateTransactions() {
        // A fresh adapter is obtained on every populate, and its item count is shown in
        // parentheses, for example "(3)".
        SavingsSchemeTransactionsAdapter transactionsAdapter = getTransactionsAdapter();

        UiUtils.setUpRecyclerView(transactionsAdapter, binding.layoutTransactions.rvTransactions, getActivity());

        binding.layoutTransactions.tvTransactionCount.setText("(" + transactionsAdapter.getItemCount() + ")");

        UiUtils.setUpCardExpansion(binding.layoutTransactions.llCollapsed, binding.layoutTransactions.llExpanded, binding.layoutTransactions.arrow);
    }

    public abstract SavingsSchemeTransactionsAdapter getTransactionsAdapter();

    public void populateContent() {
        // The binding is null before the view exists, so calls made at that time are ignored.
        if (binding == null) return;
        binding.setPortfolio(portfolio);
        populateTransactions();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.setDatabase(database);
        binding.setContext(getContext());

        // The transactions title row is hidden, so the card starts directly with its collapsed
        // header.
        binding.layoutTransactions.llTitle.setVisibility(View.GONE);

        setUpUiDimensionsForScreen();
        populateContent();

        // This click must follow populateContent, because that call sets up the expansion listener
        // on llCollapsed; clicking earlier would find no listener.
        binding.layoutTransactions.llCollapsed.performClick();
    }
    //endregion
}
