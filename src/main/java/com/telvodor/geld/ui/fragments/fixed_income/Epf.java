/*
 * Shows an EPF portfolio in two tabs: a Summary tab with totals and contribution and interest pie
 * charts, and a Portfolio tab with SIPs and transactions. A floating action button offers manual
 * entry, periodic SIP entry and statement import. populateContent reads every figure from the
 * transactions DAO each time it runs. An observer on the portfolio's transaction list reruns it
 * and refreshes the header whenever the list changes. During a PDF import the isImportGoingOn flag
 * makes the observer skip updates, and the completion callable clears the flag and repopulates
 * once the task ends. The delete icon in the host activity's header removes all SIPs and
 * transactions of the portfolio after confirmation.
 */
package com.telvodor.geld.ui.fragments.fixed_income;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.telvodor.geld.R;
import com.telvodor.geld.async_tasks.BackgroundTask;
import com.telvodor.geld.async_tasks.fixed_income.EpfPassbookImportTask;
import com.telvodor.geld.backends.discord.Discord;
import com.telvodor.geld.charting.AdapterPieChart;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.databinding.FragmentEpfBinding;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.fixed_income.EpfSips;
import com.telvodor.geld.db.view_models.fixed_income.EpfTransactionsViewModel;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.activities.fixed_income.EpfSipTransaction;
import com.telvodor.geld.ui.activities.fixed_income.EpfTransaction;
import com.telvodor.geld.ui.activities.fixed_income.FixedIncomeHome;
import com.telvodor.geld.ui.activities.fixed_income.ImportEpfCsvInstructions;
import com.telvodor.geld.ui.adapters.fixed_income.EpfSipAdapter;
import com.telvodor.geld.ui.adapters.fixed_income.EpfTransactionsAdapter;
import com.telvodor.geld.ui.bottom_sheets.ConfirmationBottomSheetV2;
import com.telvodor.geld.ui.bottom_sheets.InstructionsSheet;
import com.telvodor.geld.ui.bottom_sheets.OptionsSheet;
import com.telvodor.geld.ui.bottom_sheets.OptionsSheetOption;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.UiUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Function;
import java.util.stream.Collectors;

public class Epf extends BaseFixedIncomeFragment<FragmentEpfBinding> {

    /**
     * Created by the observer when the first non-empty transaction list arrives, and replaced by
     * populateTransactions on every full population; setUpHeader shows the delete icon only while
     * this adapter holds items.
     */
    private EpfTransactionsAdapter adapter;
    /**
     * Set just before the PDF import task starts and cleared by backgroundTaskCompletedCallable;
     * while it is true the observer returns at once, so the views are not rebuilt while the import
     * task controls the loading view.
     */
    boolean isImportGoingOn = false;
    /**
     * Passed to EpfPassbookImportTask to be called when it finishes; the header refresh runs only
     * when the host activity is FixedIncomeHome, and null is returned because Callable<Void> must
     * return a value.
     */
    Callable<Void> backgroundTaskCompletedCallable = () -> {
        isImportGoingOn = false;
        populateContent();
        if (getActivity() instanceof FixedIncomeHome) {
            ((FixedIncomeHome) getActivity()).populateHeader();
        }
        return null;
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentEpfBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * The given onComplete becomes the sheet's completion action, so whatever it starts, such as
     * the CSV instructions screen, waits on the sheet.
     */
    private ConfirmationBottomSheetV2 getExistingTransactionConfirmationSheet(Function<Void, Void> onComplete) {
        return new ConfirmationBottomSheetV2("Any new transaction conflicting with existing transactions will be ignored. Please confirm to proceed.", (BaseActivity) getActivity(), null, onComplete);
    }

    /**
     * The EPFO and Umang options both show this sheet; its action opens a PDF chooser under the
     * EPF import request code, so the chosen file comes back through onActivityResult.
     */
    private InstructionsSheet getPassbookInstructionsSheet() {
        return new InstructionsSheet((BaseActivity) getActivity(),
                null,
                null,
                Arrays.asList("Withdrawal transactions might not be imported. If that happens, please add them manually, and reach out to us at support@app-help.example for a fix.", "Any new transaction conflicting with existing transactions will be ignored."),
                v -> {
                    startActivityForResult(UiUtils.getIntentForPdfFileChooser(), CommonConstants.IMPORT_EPF_TRANSACTIONS_FROM_PDF_REQUEST_CODE);
                    return null;
                });
    }

    /**
     * Builds a new import sheet on every tap, so the CSV check below reads the current total each
     * time.
     */
    private OptionsSheet getImportStatementOptions() {
        List<OptionsSheetOption> options = new ArrayList<>();
        options.add(new OptionsSheetOption(getResources().getDrawable(R.drawable.ic_csv_v2),
                "CSV",
                "(Custom)",
                v -> {
                    // A positive total value means transactions already exist, so the user first
                    // confirms that conflicting rows will be ignored; a zero or negative total
                    // goes straight to the CSV instructions screen.
                    if (database.getEpfTransactionsDao().getTotalValue(getPortfolio(), database).getValue() > 0D) {
                        getExistingTransactionConfirmationSheet(v2 -> UiUtils.startActivity(ImportEpfCsvInstructions.class, getContext())).show();
                    } else {
                        UiUtils.startActivity(ImportEpfCsvInstructions.class, getContext());
                    }
                    return true;
                }));
        options.add(new OptionsSheetOption(getResources().getDrawable(R.drawable.ic_pdf_v2),
                "EPFO",
                "Passbook",
                v -> {
                    getPassbookInstructionsSheet().show();
                    return true;
                }));
        options.add(new OptionsSheetOption(getResources().getDrawable(R.drawable.ic_pdf_v2),
                "Umang",
                "Passbook",
                v -> {
                    getPassbookInstructionsSheet().show();
                    return true;
                }));
        return new OptionsSheet((BaseActivity) getActivity(), null, "Import Statement", options);
    }

    /**
     * The "Add Transaction" sheet is built once here and reused on every FAB tap, while the import
     * sheet inside it is rebuilt on each use.
     */
    @Override
    protected void setUpFab() {
        List<OptionsSheetOption> options = new ArrayList<>();
        options.add(new OptionsSheetOption(getResources().getDrawable(R.drawable.ic_plus),
                "Add",
                "Manually",
                v -> {
                    Intent intent = new Intent(getContext(), EpfTransaction.class);
                    // Opens the transaction screen in add mode, not edit mode.
                    intent.putExtra(BundleConstants.TRANSACTION_MODE, BundleConstants.TRANSACTION_MODE_ADD);
                    startActivity(intent);
                    return true;
                }));
        options.add(new OptionsSheetOption(getResources().getDrawable(R.drawable.ic_calendar_v2),
                "SIP",
                "(Periodic)",
                v -> {
                    Intent intent = new Intent(getContext(), EpfSipTransaction.class);
                    intent.putExtra(BundleConstants.TRANSACTION_MODE, BundleConstants.TRANSACTION_MODE_ADD);
                    // A SIP entry carries both the transaction mode and the SIP action, each set
                    // to add.
                    intent.putExtra(BundleConstants.SIP_ACTION, BundleConstants.SIP_ACTION_ADD);
                    startActivity(intent);
                    return true;
                }));
        options.add(new OptionsSheetOption(getResources().getDrawable(R.drawable.ic_statement),
                "Import",
                "Statement",
                v -> {
                    getImportStatementOptions().show();
                    return true;
                }));
        OptionsSheet optionsSheet = new OptionsSheet((BaseActivity) getActivity(), null, "Add Transaction", options);
        binding.fab.setOnClickListener(view -> optionsSheet.show());
        // Each tab has its own scroll view, so both must hide the FAB while scrolling.
        UiUtils.hideFabOnViewScroll(binding.tabSummary.nestedScrollView, binding.fab);
        UiUtils.hideFabOnViewScroll(binding.tabPortfolio.nestedScrollView, binding.fab);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result shows the PDF failure toast before the request code is checked, and
        // that includes the user cancelling the chooser.
        if (resultCode != Activity.RESULT_OK) {
            Toast.makeText(getContext(), "Failed to import PDF.", Toast.LENGTH_LONG).show();
            return;
        }
        if (requestCode == CommonConstants.IMPORT_EPF_TRANSACTIONS_FROM_PDF_REQUEST_CODE) {
            // The empty view is hidden and the flag is set before the task starts, so observer
            // updates caused by the import are ignored. The task receives the loading and
            // non-empty layouts along with the completion callable. THREAD_POOL_EXECUTOR runs it
            // alongside other AsyncTasks instead of on the default serial executor.
            binding.llEmpty.setVisibility(View.GONE);
            isImportGoingOn = true;
            new EpfPassbookImportTask(getPortfolio().getId(), data, (BaseActivity) getActivity(), binding.llLoadingView, binding.llNonEmpty, backgroundTaskCompletedCallable).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * Hides both tab roots before showing visibleLayout, so exactly one tab is visible as long as
     * visibleLayout is one of those two roots.
     */
    private void setTabClickListener(int tab, View visibleLayout) {
        binding.tabStrip.setTabClickListener(tab, view -> {
            binding.tabSummary.getRoot().setVisibility(View.GONE);
            binding.tabPortfolio.getRoot().setVisibility(View.GONE);
            visibleLayout.setVisibility(View.VISIBLE);
            return null;
        });
    }

    @Override
    protected void initializeUiElements() {
        super.initializeUiElements();
        // Tab indices 0 and 1 below must match the order of these labels.
        binding.tabStrip.initialize(Arrays.asList("Summary", "Portfolio"), (BaseActivity) getActivity());
        setTabClickListener(0, binding.tabSummary.getRoot());
        setTabClickListener(1, binding.tabPortfolio.getRoot());
        binding.tabSummary.cvContributionBreakup.tvTitle.setText("Contribution Breakdown");
        // Both breakdown cards cover the whole history, so their duration selectors are hidden.
        binding.tabSummary.cvContributionBreakup.llBreakupDuration.setVisibility(View.GONE);
        binding.tabSummary.cvInterestBreakup.tvTitle.setText("Interest Breakdown");
        binding.tabSummary.cvInterestBreakup.llBreakupDuration.setVisibility(View.GONE);
    }

    /**
     * When the portfolio has no SIPs the method returns without touching the card, which keeps its
     * layout visibility. Any exception shows a toast and sends the error log from a background
     * task instead of letting the exception propagate.
     */
    private void populateSip() {
        try {
            if (CommonUtils.isEmpty(database.getEpfSipDao().list(getPortfolio().getId()))) {
                return;
            }
            binding.tabPortfolio.layoutSips.getRoot().setVisibility(View.VISIBLE);
            UiUtils.setUpRecyclerView(new EpfSipAdapter((BaseActivity) getActivity()), binding.tabPortfolio.layoutSips.rvSips, getActivity());
            UiUtils.setUpCardExpansion(binding.tabPortfolio.layoutSips.llCollapsed, binding.tabPortfolio.layoutSips.llExpanded, binding.tabPortfolio.layoutSips.arrow);
        } catch (Exception e) {
            Toast.makeText(getActivity(), "Failed to populate SIPs", Toast.LENGTH_LONG).show();
            new BackgroundTask<>(getActivity(), null, v -> {
                Discord.postErrorLogs("Failed to populate SIP.", "Epf_populateSip", e, database, getActivity());
                return null;
            }, null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * Replaces the adapter field each time, so the observer's adapter is swapped out whenever it
     * triggers populateContent.
     */
    protected void populateTransactions() {
        adapter = new EpfTransactionsAdapter((BaseActivity) getActivity());
        UiUtils.setUpRecyclerView(adapter, binding.tabPortfolio.rvTransactions, getContext());
    }

    @Override
    protected void populateContent() {
        // All amounts are converted to the view currency before display. A positive current value
        // shows the non-empty layout; zero or negative shows the empty view instead.
        Money currentValue = database.getEpfTransactionsDao().getTotalValue(getPortfolio(), database).toCurrency(getViewCurrency(), database);
        binding.llEmpty.setVisibility(currentValue.getValue() > 0D ? View.GONE : View.VISIBLE);
        binding.llNonEmpty.setVisibility(currentValue.getValue() > 0D ? View.VISIBLE : View.GONE);
        // The negated comparison also returns for NaN, so the charts, SIPs and transactions are
        // set up only for a strictly positive value.
        if (!(currentValue.getValue() > 0D)) {
            return;
        }
        // first is the invested amount and second the interest, both converted to the view
        // currency before use.
        Pair<Money, Money> breakup = database.getEpfTransactionsDao().getInvestmentAndInterest(getPortfolio(), database);
        Pair<Money, Money> transformedBreakup = new Pair<>(breakup.first.toCurrency(getViewCurrency(), database), breakup.second.toCurrency(getViewCurrency(), database));

        binding.tabSummary.cvSummary.tvCurrentValue.setText(currentValue.getDisplayString());
        binding.tabSummary.cvSummary.tvInvestment.setText(transformedBreakup.first.getDisplayString());
        binding.tabSummary.cvSummary.tvInterest.setText(transformedBreakup.second.getDisplayString());
        UiUtils.setChangePercentage(binding.tabSummary.cvSummary.tvChangePercentage, database.getEpfTransactionsDao().getChange(getPortfolio(), database, getContext()), false, getContext());

        Money employee = database.getEpfTransactionsDao().getEmployeeShare(getPortfolio(), database).toCurrency(getViewCurrency(), database);
        Money employer = database.getEpfTransactionsDao().getEmployerShare(getPortfolio(), database).toCurrency(getViewCurrency(), database);
        Money pension = database.getEpfTransactionsDao().getPension(getPortfolio(), database).toCurrency(getViewCurrency(), database);
        // Example: employee 6000, employer 2000 and pension 2000 give a sum of 10000, so the
        // employee row shows 6000 * 100 / 10000 = 60% and the other two show 20% each.
        List<Pair<String, Double>> entries = new ArrayList<>();
        entries.add(new Pair<>("Employee Share", employee.getValue()));
        entries.add(new Pair<>("Employer Share", employer.getValue()));
        entries.add(new Pair<>("Pension", pension.getValue()));
        binding.tabSummary.cvContributionBreakup.pcBreakup.setValueFormatter(entry -> new Money(getViewCurrency(), Double.valueOf(entry.getValue())).getDisplayString());
        binding.tabSummary.cvContributionBreakup.pcBreakup.initialize((BaseActivity) getActivity(), entries, false);
        // The chart's own list is hidden, and the rows are built here from its entries with the
        // label, the formatted amount and the share of the sum of all three contributions.
        binding.tabSummary.cvContributionBreakup.pcBreakup.hideRecyclerView();
        List<AdapterPieChart.AdapterPieChartEntry> contributionEntries = binding.tabSummary.cvContributionBreakup.pcBreakup.getChartEntries().stream()
                .map(entry -> new AdapterPieChart.AdapterPieChartEntry(null, entry.getLabel(), new Money(getViewCurrency(), Double.valueOf(entry.getValue())).getDisplayString(), Double.valueOf(entry.getValue()) * 100D / (employee.getValue() + employer.getValue() + pension.getValue())))
                .collect(Collectors.toList());
        UiUtils.setUpRecyclerView(new AdapterPieChart(contributionEntries, (BaseActivity) getActivity()), binding.tabSummary.cvContributionBreakup.rv, getContext());

        // The same list is reused for the interest chart. Example: investment 80000 and interest
        // 20000 give shares of 80% and 20% of their 100000 sum.
        entries.clear();
        entries.add(new Pair<>("Investment", transformedBreakup.first.getValue()));
        entries.add(new Pair<>("Interest", transformedBreakup.second.getValue()));
        binding.tabSummary.cvInterestBreakup.pcBreakup.setValueFormatter(entry -> new Money(getViewCurrency(), Double.valueOf(entry.getValue())).getDisplayString());
        binding.tabSummary.cvInterestBreakup.pcBreakup.initialize((BaseActivity) getActivity(), entries, false);
        binding.tabSummary.cvInterestBreakup.pcBreakup.hideRecyclerView();
        List<AdapterPieChart.AdapterPieChartEntry> interestEntries = binding.tabSummary.cvInterestBreakup.pcBreakup.getChartEntries().stream()
                .map(entry -> new AdapterPieChart.AdapterPieChartEntry(null, entry.getLabel(), new Money(getViewCurrency(), Double.valueOf(entry.getValue())).getDisplayString(), Double.valueOf(entry.getValue()) * 100D / (transformedBreakup.first.getValue() + transformedBreakup.second.getValue())))
                .collect(Collectors.toList());
        UiUtils.setUpRecyclerView(new AdapterPieChart(interestEntries, (BaseActivity) getActivity()), binding.tabSummary.cvInterestBreakup.rv, getContext());

        // SIPs and transactions are filled only on the non-empty path, after both charts.
        populateSip();
        populateTransactions();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // One click runs the SIP card's expansion handler at start, before any content is loaded.
        binding.tabPortfolio.layoutSips.llCollapsed.performClick();
        setUpHeader();
        // The list is scoped to this portfolio's id and observed with the view's lifecycle. An
        // empty list with no adapter does nothing, so populateContent does not run for a portfolio
        // that stays empty.
        ViewModelProviders.of(this).get(EpfTransactionsViewModel.class).list(getPortfolio().getId()).observe(getViewLifecycleOwner(), transactions -> {
            if (isImportGoingOn) {
                return;
            }
            // The non-short-circuit & evaluates both sides, but the result matches &&.
            if (adapter == null & !CommonUtils.isEmpty(transactions)) {
                adapter = new EpfTransactionsAdapter((BaseActivity) getActivity());
            }
            if (adapter != null) {
                adapter.setAdapterItems(transactions);
                populateContent();
                setUpHeader();
                if (getActivity() instanceof FixedIncomeHome) {
                    ((FixedIncomeHome) getActivity()).populateHeader();
                }
            }
        });
    }

    /**
     * Acts only when the host activity exists and this fragment is the selected view, and returns
     * quietly if the host has no delete icon.
     */
    public void setUpHeader() {
        FixedIncomeHome activity = (FixedIncomeHome) getActivity();
        if (activity == null || (!isViewSelected)) {
            return;
        }
        ImageView imageViewDelete = activity.getImageViewDelete();
        if (imageViewDelete == null)
            return;
        if (adapter != null && !CommonUtils.isEmpty(adapter.getAdapterItems())) {
            imageViewDelete.setBackground(activity.getDrawable(R.drawable.ic_delete_24px));
            imageViewDelete.setVisibility(View.VISIBLE);
            imageViewDelete.setOnClickListener(v -> new ConfirmationBottomSheetV2(
                    "This will delete all existing transactions. Please confirm to proceed.",
                    (BaseActivity) getActivity(), i -> {
                // On confirmation each SIP is deleted one by one through the DAO, then all
                // transactions of the portfolio are removed in one call, and the sheet receives
                // Status.OK.
                for (EpfSips sip : database.getEpfSipDao().list(getPortfolio().getId())) {
                    database.getEpfSipDao().delete(sip, database);
                }
                database.getEpfTransactionsDao().deleteAllTransactions(getPortfolio().getId(), database);
                return Status.OK;
            }).show());
        } else {
            // With no adapter or no items, the icon is hidden so nothing can be deleted.
            imageViewDelete.setVisibility(View.GONE);
        }
    }
}
