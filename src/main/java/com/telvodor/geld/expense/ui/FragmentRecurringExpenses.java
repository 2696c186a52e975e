/*
 * Shows a portfolio's recurring expenses, with an empty-state layout when there are none.
 * populateContent builds the adapter from a direct DAO read. setUpViewModels observes the
 * ViewModel's list and pushes each update into that adapter, so its observer ignores updates until
 * populateContent has created the adapter. With the no-argument constructor, portfolioId stays
 * null and both steps return early.
 */
package com.telvodor.geld.expense.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telvodor.geld.R;
import com.telvodor.geld.common.ui.BaseFragment;
import com.telvodor.geld.databinding.FragmentRecurringExpensesBinding;
import com.telvodor.geld.expense.db.ViewModelRecurringExpenses;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.utils.UiUtils;

public class FragmentRecurringExpenses extends BaseFragment<FragmentRecurringExpensesBinding> {
    /**
     * The adapter stays null until populateContent runs with a portfolioId.
     */
    AdapterRecurringExpenses adapter;
    private Long portfolioId;

    public FragmentRecurringExpenses() { }

    public FragmentRecurringExpenses(Long portfolioId) {
        this.portfolioId = portfolioId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRecurringExpensesBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeUiElements();
    }

    @Override
    protected void initializeUiElements() {
        super.initializeUiElements();
        FloatingActionButton fab = getActivity().findViewById(R.id.fab);
        // The activity may have no FAB; when it does, the FAB hides while the list scrolls.
        if (fab != null) UiUtils.hideFabOnRecyclerViewScroll(binding.rv, fab);
    }

    @Override
    protected void populateContent() {
        super.populateContent();
        // Without a portfolio, no adapter is made and the list stays empty.
        if (portfolioId == null) return;
        adapter = new AdapterRecurringExpenses(portfolioId, (BaseActivity) getActivity());
        UiUtils.setUpRecyclerView(adapter, binding.rv, getActivity());
        // Both visibilities come from the same emptiness test, so exactly one of the empty layout
        // and the list is shown.
        binding.layoutEmpty.setVisibility(adapter.getAdapterItems().isEmpty() ? View.VISIBLE : View.GONE);
        binding.rv.setVisibility(adapter.getAdapterItems().isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void setUpViewModels() {
        if (portfolioId == null) return;
        super.setUpViewModels();
        ViewModelProviders.of(this).get(ViewModelRecurringExpenses.class)
                .list(portfolioId)
                .observe(this, items -> {
                    // Null lists and updates that arrive before the adapter exists are dropped;
                    // the adapter's own DAO read covers that first load.
                    if (items == null || adapter == null) return;
                    adapter.setAdapterItems(items);
                    binding.layoutEmpty.setVisibility(adapter.getAdapterItems().isEmpty() ? View.VISIBLE : View.GONE);
                    binding.rv.setVisibility(adapter.getAdapterItems().isEmpty() ? View.GONE : View.VISIBLE);
                });
    }
}
