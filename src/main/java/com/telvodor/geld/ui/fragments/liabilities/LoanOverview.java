/*
 * Shows one loan's details, a principal-versus-interest breakdown and a reminder picker.
 * onViewCreated first builds the reminder bottom sheet and its listeners. Then populateContent
 * binds the database, portfolio and loan, and converts principal and total interest into the
 * portfolio's view currency for the chart and the list under it. Picking a reminder option saves a
 * new Reminder on the loan through the loans DAO, rebinds the loan and closes the sheet. The sheet
 * opens only with a subscription enabled; otherwise a donate dialog is shown.
 */
package com.telvodor.geld.ui.fragments.liabilities;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telvodor.geld.charting.AdapterPieChart;
import com.telvodor.geld.databinding.BottomSheetReminderBinding;
import com.telvodor.geld.databinding.FragmentLoanOverviewBinding;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.Reminder;
import com.telvodor.geld.db.entities.liabilities.Loans;
import com.telvodor.geld.enums.ReminderType;
import com.telvodor.geld.ui.BottomSheetUtils;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.activities.liabilities.Loan;
import com.telvodor.geld.ui.fragments.BaseFragmentV2;
import com.telvodor.geld.utils.SubscriptionUtils;
import com.telvodor.geld.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class LoanOverview extends BaseFragmentV2<FragmentLoanOverviewBinding> {

    BottomSheetDialog bottomSheetReminder;
    BottomSheetReminderBinding reminderBinding;

    public void populateContent() {

        binding.setDatabase(database);
        binding.setPortfolio(((BaseActivity) getActivity()).getPortfolio());
        binding.setLoan(getLoan());

        // Both values are converted into the same view currency so the shares below compare like
        // units.
        Money amount = getLoan().getAmount().toCurrency(binding.getPortfolio().getViewCurrency(), database);
        Money interest = getLoan().getTotalInterest(database).toCurrency(binding.getPortfolio().getViewCurrency(), database);

        List<Pair<String, Double>> items = new ArrayList<>();
        // Each slice is a percent of principal plus interest: 80000 and 20000 give 80 and 20. If
        // both are zero the division is 0/0 and both shares are NaN.
        items.add(new Pair<>("Principal", amount.getValue().doubleValue() * 100 / (amount.getValue().doubleValue() + interest.getValue().doubleValue())));
        items.add(new Pair<>("Interest", interest.getValue().doubleValue() * 100 / (amount.getValue().doubleValue() + interest.getValue().doubleValue())));
        binding.pcBreakup.initialize((BaseActivity) getActivity(), items, false);
        // The chart's own list is hidden and rvBreakup shown instead, so each row pairs the
        // formatted currency string with its percent.
        binding.pcBreakup.hideRecyclerView();
        binding.rvBreakup.setVisibility(View.VISIBLE);

        List<AdapterPieChart.AdapterPieChartEntry> entries = new ArrayList<>();
        entries.add(new AdapterPieChart.AdapterPieChartEntry(null, "Principal", amount.getDisplayString(), items.get(0).second));
        entries.add(new AdapterPieChart.AdapterPieChartEntry(null, "Interest", interest.getDisplayString(), items.get(1).second));
        UiUtils.setUpRecyclerView(new AdapterPieChart(entries, (BaseActivity) getActivity()), binding.rvBreakup,getContext());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLoanOverviewBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    private Loans getLoan() {
        return ((Loan) getActivity()).getLoan();
    }

    private void setReminderOptionClickListener(View view, ReminderType type) {

        view.setOnClickListener(v -> {

            // Marks the chosen type in the sheet at once, so its selection matches the saved
            // reminder the next time it opens.
            reminderBinding.setReminderType(type);

            Loans loan = getLoan();
            // Replaces the whole Reminder with one built from the chosen type, saves the loan,
            // then rebinds it so the overview shows the new reminder.
            loan.setReminder(new Reminder(type));
            database.getLoansDao().update(loan);

            binding.setLoan(loan);
            bottomSheetReminder.dismiss();
        });
    }

    private void initializeUiElements() {

        reminderBinding = BottomSheetReminderBinding.inflate(getLayoutInflater());
        // Needs the loan to already have a Reminder, since its type sets the sheet's initial
        // selection.
        reminderBinding.setReminderType(getLoan().getReminder().getReminderType());
        reminderBinding.tvMessage.setText("Set a reminder for your installments.");

        setReminderOptionClickListener(reminderBinding.cbssNone, ReminderType.NONE);
        setReminderOptionClickListener(reminderBinding.cbssSameDay, ReminderType.SAME_DAY);
        setReminderOptionClickListener(reminderBinding.cbssPreviousDay, ReminderType.PREVIOUS_DAY);
        setReminderOptionClickListener(reminderBinding.cbssPreviusWeek, ReminderType.PREVIOUS_WEEK);

        bottomSheetReminder = new BottomSheetDialog(getActivity());
        bottomSheetReminder.setContentView(reminderBinding.getRoot());

        binding.ivReminder.setOnClickListener(v -> {

            // Keeps a second tap from reopening a sheet that is already on screen.
            if (bottomSheetReminder.isShowing())
                return;

            if (SubscriptionUtils.isSubscriptionEnabled(getActivity()))
                bottomSheetReminder.show();

            else {
                BottomSheetDialog bs = BottomSheetUtils.getDonateDialog("Loans", "Loan Reminder", getActivity());
                bs.show();
            }
        });

        binding.chip.iv.setBackground(getActivity().getResources().getDrawable(getLoan().getType().getIcon()));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before populateContent so the reminder sheet is built from the loan before its
        // content is bound.
        initializeUiElements();
        setUpUiDimensionsForScreen();
        populateContent();
    }
}
