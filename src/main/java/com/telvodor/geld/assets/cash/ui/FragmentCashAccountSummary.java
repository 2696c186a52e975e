/*
 * Shows one cash account's summary and a paged list of its balance history. The portfolio and
 * account come from the two-argument constructor. initializeUiElements binds them to the layout,
 * and populateContent creates the adapter. setUpViewModels then observes the paged history and
 * submits each list to that adapter, so the adapter must exist before the observer fires.
 */
package com.telvodor.geld.assets.cash.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.telvodor.geld.common.ui.BaseFragment;
import com.telvodor.geld.databinding.FragmentCashAccountSummaryBinding;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.cash_accounts.CashAccounts;
import com.telvodor.geld.db.view_models.cash_accounts.CashAccountBalanceHistoryViewModel;
import com.telvodor.geld.db.view_models.cash_accounts.CashAccountBalanceHistoryViewModelFactory;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.cash_accounts.CashAccountBalanceHistoryAdapter;
import com.telvodor.geld.utils.UiUtils;

public class FragmentCashAccountSummary extends BaseFragment<FragmentCashAccountSummaryBinding> {
    private Portfolio portfolio;
    CashAccountBalanceHistoryAdapter adapter;
    private CashAccounts account;

    public FragmentCashAccountSummary() {
    }

    public FragmentCashAccountSummary(Portfolio portfolio, CashAccounts account) {
        this.portfolio = portfolio;
        this.account = account;
    }

    /**
     * Null is ignored. Before the view is inflated the binding is null, so the account is only
     * stored; initializeUiElements calls this again later to push the stored account into the
     * layout.
     */
    public void setAccount(CashAccounts account) {
        if (account == null)
            return;

        this.account = account;
        if (binding != null) {
            binding.setAccount(account);
            binding.ivIcon.setBackground(getResources().getDrawable(account.getIconDrawable()));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCashAccountSummaryBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void initializeUiElements() {
        super.initializeUiElements();

        // Gives the layout the database and portfolio it binds against, then reapplies the account
        // stored by the constructor or an earlier setAccount call.
        binding.setDatabase(database);
        binding.setPortfolio(getPortfolio());
        setAccount(account);
    }

    @Override
    protected void populateContent() {
        super.populateContent();
        // The adapter is rebuilt each time content is populated, and setUpViewModels submits its
        // pages to it.
        adapter = new CashAccountBalanceHistoryAdapter((BaseActivity) getActivity());
        UiUtils.setUpRecyclerView(adapter, binding.cvBalanceHistory.rv, false, getActivity());
    }

    @Override
    protected void setUpViewModels() {
        // Without an account there is nothing to query, so the base view-model setup is skipped as
        // well.
        if (account == null)
            return;
        super.setUpViewModels();
        // The factory gives the view model this account, and the observer is tied to the
        // fragment's lifecycle. Each paged list it emits replaces the adapter's current content.
        new ViewModelProvider(this, new CashAccountBalanceHistoryViewModelFactory(getActivity().getApplication(), account)).get(CashAccountBalanceHistoryViewModel.class).getPagedList().observe(this, items -> {
            adapter.submitList(items);
        });
    }
}
