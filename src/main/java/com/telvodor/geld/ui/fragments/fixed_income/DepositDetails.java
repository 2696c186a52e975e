/*
 * Shows a deposit's details and its transactions in a collapsible section. The deposit is re-read
 * from the host Deposit activity on each access and cached in a field. The data-binding layout
 * receives the database, the portfolio and the deposit. When the view is created, the section
 * title is hidden, the content is populated, and a simulated tap on the collapsed header expands
 * the transaction list.
 */
package com.telvodor.geld.ui.fragments.fixed_income;

import android.os.Bundle;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvodor.geld.databinding.FragmentDepositDetailsBinding;
import com.telvodor.geld.db.entities.deposits.Deposits;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.activities.fixed_income.Deposit;
import com.telvodor.geld.ui.adapters.fixed_income.DepositTransactionsAdapter;
import com.telvodor.geld.ui.fragments.BaseFragmentV2;
import com.telvodor.geld.utils.UiUtils;

import java.util.Arrays;
import java.util.List;

public class DepositDetails extends BaseFragmentV2<FragmentDepositDetailsBinding> {

    private static String ON_MATURITY_PERIOD = "On Maturity";
    private static String UNTIL_TODAY_PERIOD = "Until Today";
    private static List<String> timePeriods = Arrays.asList(ON_MATURITY_PERIOD, UNTIL_TODAY_PERIOD);

    private Deposits deposit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDepositDetailsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Falls back to the last cached deposit when getActivity() returns null, for example while
     * detached; it stays null until a deposit has been read at least once.
     */
    private Deposits getDeposit() {
        Deposit depositActivity = ((Deposit) getActivity());
        if (depositActivity != null) {
            deposit = depositActivity.getDeposit();
        }
        return deposit;
    }

    protected void populateTransactions() {
        DepositTransactionsAdapter adapter = new DepositTransactionsAdapter((BaseActivity) getActivity(), getDeposit());
        UiUtils.setUpRecyclerView(adapter, binding.layoutTransactions.rvTransactions, getActivity());
        // The count label shows the adapter's size in parentheses, for example "(3)" for three
        // transactions.
        binding.layoutTransactions.tvTransactionCount.setText("(" + adapter.getItemCount() + ")");

        // Tapping the header toggles the list with an animated layout change, rotating the arrow
        // to 180 degrees when opening and back to 0 when closing.
        binding.layoutTransactions.llCollapsed.setOnClickListener(v -> {
            AutoTransition transition = new AutoTransition();
            TransitionManager.beginDelayedTransition(binding.layoutTransactions.llExpanded, transition);

            if (binding.layoutTransactions.llExpanded.getVisibility() == View.GONE) {
                binding.layoutTransactions.arrow.animate().rotation(180).start();
                binding.layoutTransactions.llExpanded.setVisibility(View.VISIBLE);
            } else {
                binding.layoutTransactions.arrow.animate().rotation(0).start();
                binding.layoutTransactions.llExpanded.setVisibility(View.GONE);
            }
        });
    }

    public void populateContent() {
        // Guards against calls made before the view is inflated or when no deposit is available.
        if (binding == null || getDeposit() == null) {
            return;
        }
        binding.setPortfolio(((BaseActivity) getActivity()).getPortfolio());
        binding.setDeposit(getDeposit());

        populateTransactions();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setDatabase(database);

        binding.layoutTransactions.llTitle.setVisibility(View.GONE);
        setUpUiDimensionsForScreen();
        populateContent();
        binding.layoutTransactions.llCollapsed.performClick();
    }
}
