/*
 * Home screen that lists the current portfolio's credit cards, sharing list, header and
 * empty-state handling with the cash accounts home through BaseCashAccountsHome. It observes the
 * credit-card view model's list for the portfolio. Each emission creates the adapter if needed,
 * reloads items from the credit-cards DAO, binds the count from the emitted list, and redraws the
 * header and content.
 */
package com.telvodor.geld.ui.activities.credit_cards;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.telvodor.geld.assets.credit_cards.ui.AddCreditCard;
import com.telvodor.geld.db.view_models.credit_cards.CreditCardsViewModel;
import com.telvodor.geld.ui.activities.cash_accounts.BaseCashAccountsHome;
import com.telvodor.geld.ui.adapters.credit_cards.CreditCardsHomeAdapter;

public class CreditCardsHome extends BaseCashAccountsHome<CreditCardsHomeAdapter> {
    @Override
    protected void updateZeroState() {
        // Reuses the cash-account empty layout, hiding the generic logo and text and relabelling
        // the call to action for cards.
        binding.ivEmptyLogo.setVisibility(View.GONE);
        binding.tvEmptyDescription.setVisibility(View.GONE);
        binding.tvCta.setText("Add a new card");
        binding.llEmptyCashAccount.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CreditCardsViewModel model = ViewModelProviders.of(this).get(CreditCardsViewModel.class);
        model.list(portfolio.getId()).observe(this, accountList -> {
            // An adapter already made by populateAdapter is reused across emissions.
            if (adapter == null) {
                adapter = new CreditCardsHomeAdapter(this);
            }
            adapter.setAdapterItems(database.getCreditCardsDao().list(portfolio.getId()));
            binding.setTotalAccountCount(accountList.size());
            populateHeader();
            populateContent();
        });
    }

    @Override
    protected int getTotalAccountSize() {
        // Counts through a fresh DAO query on each call.
        return database.getCreditCardsDao().list(portfolio.getId()).size();
    }

    @Override
    protected void populateAdapter() {
        // Replaces any existing adapter with a new, empty one.
        adapter = new CreditCardsHomeAdapter(this);
    }

    @Override
    protected Class getAddAccountClass() {
        return AddCreditCard.class;
    }

    @Override
    protected String getHeaderTitle() {
        return "Credit Cards";
    }
}
