/*
 * Lists an account's transactions grouped by a chosen frequency and starts with monthly when the
 * view is created. onViewCreated links the activity's floating button to list scrolling before the
 * first load. updateExpense keeps one adapter across calls. It builds a new adapter only when none
 * exists or the frequency changes, and otherwise hands the new list to the existing one.
 */
package com.telvodor.geld.expense.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telvodor.geld.R;
import com.telvodor.geld.databinding.FragmentExpenseTransactionsBinding;
import com.telvodor.geld.enums.SipFrequencyV2;
import com.telvodor.geld.expense.db.Account;
import com.telvodor.geld.expense.db.Expenses;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.UiUtils;

import java.util.List;

public class FragmentTransactions
        extends BaseExpenseFragment<FragmentExpenseTransactionsBinding> {

    AdapterTransactions adapter;

    public FragmentTransactions() {
    }

    public FragmentTransactions(Account account) {
        super(account);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentExpenseTransactionsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeUiElements();
        updateExpense(expenses, SipFrequencyV2.MONTHLY);
    }

    @Override
    protected void initializeUiElements() {
        super.initializeUiElements();
        // The button belongs to the activity's layout, not this fragment's, so it may be absent.
        // Scroll-hiding is only wired when it is found.
        FloatingActionButton fab = getActivity().findViewById(R.id.fab);
        if (fab != null) {
            UiUtils.hideFabOnRecyclerViewScroll(binding.rv, fab);
        }
    }

    public void updateExpense(List<Expenses> expenses, SipFrequencyV2 frequency) {
        super.updateExpense(expenses);
        if (binding == null) {
            return;
        }
        // An empty or null list leaves the current adapter and its rows as they are.
        if (!CommonUtils.isEmpty(expenses)) {
            boolean isNewAdapter = false;
            // A new adapter is needed when the grouping changes, because the frequency is fixed
            // when the adapter is built. The account id and type are passed as null when the
            // fragment has no account.
            if (adapter == null || adapter.getFrequency() == null || adapter.getFrequency() != frequency) {
                adapter = new AdapterTransactions(
                        expenses, frequency, (account == null) ? null : account.getId(),
                        (account == null) ? null : account.getAccountType(),
                        (BaseActivity) getActivity()
                );
                isNewAdapter = true;
            } else {
                adapter.setExpense(expenses);
            }
            // The adapter field can outlive the view. A recreated RecyclerView has no adapter yet,
            // so the kept adapter is attached again even when it was only refreshed.
            if (isNewAdapter || binding.rv.getAdapter() == null) {
                UiUtils.setUpRecyclerView(adapter, binding.rv, getActivity());
            }
        }
    }

}
