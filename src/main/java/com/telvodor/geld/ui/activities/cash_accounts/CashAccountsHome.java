/*
 * Home screen that lists the current portfolio's cash accounts, built on BaseCashAccountsHome. A
 * view model's list for the portfolio is observed. On each emission the adapter is created if
 * needed and refilled from a direct DAO query. The total count is then bound from the emitted
 * list, and the header and content are redrawn. The header's add icon is turned into a sort button
 * that opens a sort bottom sheet, and the chosen strategy sorts the adapter.
 */
package com.telvodor.geld.ui.activities.cash_accounts;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.telvodor.geld.R;
import com.telvodor.geld.cash.ui.CashAccountsSortingStrategy;
import com.telvodor.geld.common.ui.bottom_sheets.BottomSheetSort;
import com.telvodor.geld.db.view_models.cash_accounts.CashAccountsViewModel;
import com.telvodor.geld.ui.adapters.cash_accounts.CashAccountsHomeAdapter;
import com.telvodor.geld.ui.adapters.common.SortingStrategy;

public class CashAccountsHome extends BaseCashAccountsHome<CashAccountsHomeAdapter> {

    /**
     * Built in initializeUiElements and opened from the sort icon.
     */
    BottomSheetSort bottomSheetSort;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without a portfolio no observer is registered, so the list is never filled.
        if (portfolio == null){
            Toast.makeText(this, "Failed to fetch portfolio. Please try again.", Toast.LENGTH_LONG)
                    .show();
            return;
        }

        CashAccountsViewModel model = ViewModelProviders.of(this).get(CashAccountsViewModel.class);
        model.list(portfolio.getId()).observe(this, accountList -> {
            // An adapter already made by populateAdapter is reused instead of being replaced on
            // every emission.
            if (adapter == null){
                adapter = new CashAccountsHomeAdapter(this);
            }
            // Items come from a fresh DAO query, while the count below comes from the emitted
            // list.
            adapter.setAdapterItems(database.getCashAccountsDao().list(portfolio.getId()));
            binding.setTotalAccountCount(accountList.size());
            populateHeader();
            populateContent();
        });
    }

    @Override
    protected int getTotalAccountSize() {
        // Queries the DAO on every call instead of reading the observed list.
        return database.getCashAccountsDao().list(portfolio.getId()).size();
    }

    @Override
    protected void populateAdapter() {
        adapter = new CashAccountsHomeAdapter(this);
    }

    @Override
    protected Class getAddAccountClass() {
        return AddCashAccount.class;
    }

    @Override
    protected String getHeaderTitle() {
        return "Cash & Accounts";
    }

    @Override
    protected void initializeUiElements() {
        super.initializeUiElements();

        // Initialize the bottom sheet sort.
        CashAccountsSortingStrategy sortingStrategy = new CashAccountsSortingStrategy(SortingStrategy.Strategy.ALPHABETICAL);
        // Sorting starts alphabetical. The callback sorts by the pair's strategy and order, and
        // returns null because no result is used.
        bottomSheetSort = new BottomSheetSort(sortingStrategy.getApplicableStrategies(), SortingStrategy.Strategy.ALPHABETICAL, pair -> {
            adapter.sort(pair.first, pair.second);
            return null;
        }, this);

        // The header's add icon becomes the sort button: its drawable is replaced, and a click
        // opens the sort sheet.
        imageViewSort = binding.header.ivAdd;
        imageViewSort.setBackground(getDrawable(R.drawable.ic_sort));
        imageViewSort.setOnClickListener(v -> {
            bottomSheetSort.show();
        });
        imageViewSort.setVisibility(View.VISIBLE);

    }

    @Override
    protected void populateHeader() {
        super.populateHeader();
    }

    @Override
    protected void updateZeroState() {
        // Hides the generic empty logo and text and shows the cash-account empty layout instead.
        binding.ivEmptyLogo.setVisibility(View.GONE);
        binding.tvEmptyDescription.setVisibility(View.GONE);
        binding.llEmptyCashAccount.setVisibility(View.VISIBLE);
    }
}
