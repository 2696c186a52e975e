/*
 * Main expenses screen: it shows transactions, stats and recurring expenses for the current
 * portfolio in three tabs, over a date window the user can switch between week, month and year and
 * step backward or forward. The window is held as startDate plus frequency. Each change goes
 * through populateExpensesOnFrequency, which writes the header label, derives the window's end,
 * loads that range from the DAO into the expenses field and pushes it to the transactions and
 * stats fragments. The search bar filters that cached list by title without re-querying. Live data
 * on the portfolio's expenses re-runs the load whenever they change.
 */
package com.telvodor.geld.expense.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telvodor.geld.R;
import com.telvodor.geld.common.ui.BaseTabbedActivity;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.constants.UiConstants;
import com.telvodor.geld.databinding.ActivityExpensesBinding;
import com.telvodor.geld.enums.SipFrequencyV2;
import com.telvodor.geld.expense.db.DefaultCategory;
import com.telvodor.geld.expense.db.Expenses;
import com.telvodor.geld.expense.db.ViewModelExpenses;
import com.telvodor.geld.monitoring.AmplitudeConstants;
import com.telvodor.geld.ui.bottom_sheets.LoadingBottomSheet;
import com.telvodor.geld.ui.bottom_sheets.SelectionBottomSheet;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.UiUtils;

import java.sql.Date;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class ActivityExpenses extends BaseTabbedActivity<ActivityExpensesBinding> {
    /**
     * Expenses of the current window as last loaded. The search filter works on this list, so a
     * search only ever covers the displayed window.
     */
    private List<Expenses> expenses;
    private FragmentStats fragmentStats;
    private FragmentTransactions fragmentTransactions;
    /**
     * Start of the displayed window. The end is derived from it and frequency in populateWeek,
     * populateMonth and populateYear.
     */
    private Date startDate;
    /**
     * Starts as monthly to match the initial first-of-month startDate and the selection sheet's
     * default choice.
     */
    private SipFrequencyV2 frequency = SipFrequencyV2.MONTHLY;

    @Override
    protected String getActivityViewEvent() {
        return AmplitudeConstants.EVENT_VIEW_ACTIVITY_EXPENSE;
    }

    @Override
    protected ViewPager getViewPager() {
        return binding.viewPager;
    }

    @Override
    protected TabLayout getTabLayout() {
        return binding.tabLayout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExpensesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Without a portfolio the activity stops before tabs, listeners or observers exist,
        // leaving the inflated layout empty.
        if (portfolio == null) {
            Toast.makeText(this, "Failed to load expenses. Please try again.", Toast.LENGTH_LONG).show();
            return;
        }
        // The initial window is the current month, matching the monthly default frequency. It must
        // be set before populateHeader, which loads data from it.
        startDate = DateTimeUtil.getFirstDateOfTheMonth(DateTimeUtil.getCurrentDate(), 0, false);
        initializeUiElements();
        setUpUiDimensionsForScreen();
        // The populateHeader override also calls populateMonth, so the first month is loaded here
        // before the observer's first emission.
        populateHeader("Home", "Expenses");
        ViewModelExpenses viewModelExpenses = ViewModelProviders.of(this).get(ViewModelExpenses.class);
        // The emitted list is ignored. Each change re-queries the DAO for the window the user is
        // currently viewing, so browsing to an earlier period is kept across inserts, edits and
        // deletes.
        viewModelExpenses.list(portfolio.getId()).observe(this, expenses -> populateExpensesOnFrequency());
    }

    @Override
    protected void initializeUiElements() {
        super.initializeUiElements();
        binding.header.llHeaderDropdown.setVisibility(View.VISIBLE);
        // Choosing a period resets startDate to the start of the current week, year or month. The
        // window jumps back to the present instead of keeping the browsed position.
        SelectionBottomSheet<SipFrequencyV2> sheet = new SelectionBottomSheet<SipFrequencyV2>("Time Period", "Select the time period for your expenses.", Arrays.asList(SipFrequencyV2.values()), SipFrequencyV2.MONTHLY, chosenFrequency -> {
            frequency = chosenFrequency;
            binding.header.tvFrequency.setText(frequency.getDisplayName());
            Date currentDate = DateTimeUtil.getCurrentDate();
            if (chosenFrequency == SipFrequencyV2.WEEKLY) {
                startDate = DateTimeUtil.getFirstDateOfTheWeek(currentDate);
            } else if (chosenFrequency == SipFrequencyV2.ANNUALLY) {
                startDate = DateTimeUtil.getFirstDateOfTheYear(currentDate);
            } else {
                startDate = DateTimeUtil.getFirstDateOfTheMonth(currentDate, 0, false);
            }
            populateExpensesOnFrequency();
            // The search text is cleared after the reload because the old query no longer applies
            // to the new list.
            binding.llSearchBar.clear();
            return null;
        }, this);
        binding.header.llHeaderDropdown.setOnClickListener(v -> sheet.show());

        binding.header.llMonthPicker.setVisibility(View.VISIBLE);
        binding.header.llMonthPrevious.setOnClickListener(v -> {
            if (frequency == SipFrequencyV2.WEEKLY) {
                // Steps keep startDate on period boundaries. For example, a monthly window on the
                // first of a month moves to the first of the previous month, and a weekly window
                // moves back exactly seven days.
                startDate = DateTimeUtil.getDateBeforeDays(startDate, 7l);
            } else if (frequency == SipFrequencyV2.ANNUALLY) {
                startDate = DateTimeUtil.getDateBeforeMonths(startDate, 12);
            } else {
                startDate = DateTimeUtil.getDateBeforeMonths(startDate, 1);
            }
            populateExpensesOnFrequency();
        });

        binding.header.llMonthNext.setOnClickListener(v -> {
            if (frequency == SipFrequencyV2.WEEKLY) {
                startDate = DateTimeUtil.getDateAfterDays(startDate, 7l);
            } else if (frequency == SipFrequencyV2.ANNUALLY) {
                startDate = DateTimeUtil.getDateAfterMonths(startDate, 12);
            } else {
                startDate = DateTimeUtil.getDateAfterMonths(startDate, 1);
            }
            populateExpensesOnFrequency();
        });

        binding.llSearchBar.initialize(sequence -> {
            // Case-insensitive substring match on the title, so "cof" matches "Coffee". Only the
            // fragments get the filtered list; the cached expenses field is untouched, so a
            // cleared query shows the full window again.
            List<Expenses> filteredExpenses = expenses.stream()
                    .filter(expense -> expense.getTitle().toLowerCase().contains(sequence.toString().toLowerCase()))
                    .collect(Collectors.toList());
            updateFragments(filteredExpenses);
            return null;
        }, this);

        // Tab order matters: onTabSelected shows the add button only at position 0, the
        // transactions tab.
        fragmentTitles.add("Transactions");
        fragmentTransactions = new FragmentTransactions(null);
        fragments.add(fragmentTransactions);

        fragmentTitles.add("Stats");
        fragmentStats = new FragmentStats();
        fragments.add(fragmentStats);

        fragmentTitles.add("Recurring");
        // The recurring tab gets the portfolio id directly, and updateFragments never updates it,
        // so it does not follow the date window or the search.
        fragments.add(new FragmentRecurringExpenses(portfolio.getId()));

        addFragments();

        binding.llFab.setOnClickListener(v -> {
            // Having fewer categories than the restricted default set is taken as first use.
            // Categories are then seeded inside a loading sheet, which opens the add screen when
            // done; otherwise the add screen opens directly.
            if (database.getCategoriesDao().list().size() < DefaultCategory.getRestrictedCategories().size()) {
                new LoadingBottomSheet(R.drawable.ic_download, "Please Wait", "We are setting up the expense management system for first use.",
                        click -> database.getCategoriesDao().setUpCategories(),
                        click -> startExpenseActivity(),
                        this).show();
                return;
            }
            startExpenseActivity();
        });
        binding.navigation.setActivity(this);
        binding.navigation.initialze(UiConstants.BOTTOM_NAVIGATION_EXPENSES_INDEX);
    }

    @Override
    protected void setUpUiDimensionsForScreen() {
        super.setUpUiDimensionsForScreen();
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.navigation.getLayoutParams();
        // The bottom navigation height is scaled by this device's height against the base device
        // height in dp, then converted from dp to pixels.
        params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, UiUtils.getScaledMeasurement(UiConstants.BASE_DEVICE_HEIGHT_DP, UiConstants.BOTTOM_NAVIGATION_VIEW_HEIGHT_DP, deviceHeightDp), displayMetrics);
        binding.navigation.setLayoutParams(params);
    }

    @Override
    protected void populateHeader(String previousTitle, String title) {
        // Every header setup here also renders the month label and loads the month, so startDate
        // must already be set when this is called.
        super.populateHeader(previousTitle, title, true);
        populateMonth();
    }

    @Override
    protected void onTabSelected(int position) {
        // Position 0 is the transactions tab, the only tab that shows the add button.
        binding.llFab.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns Void so it can serve as the loading sheet's completion callback as well as a plain
     * call.
     */
    private Void startExpenseActivity() {
        Intent intent = new Intent(this, ActivityAddExpense.class);
        intent.putExtra(BundleConstants.CALLING_ACTIVITY, "Expenses");
        intent.putExtra(BundleConstants.TRANSACTION_MODE, BundleConstants.TRANSACTION_MODE_ADD);
        startActivity(intent);
        return null;
    }

    private void populateExpensesOnFrequency() {
        if (this.frequency == SipFrequencyV2.WEEKLY) {
            populateWeek();
        } else if (this.frequency == SipFrequencyV2.ANNUALLY) {
            populateYear();
        } else {
            populateMonth();
        }
    }

    private void populateWeek() {
        // The week end is exclusive at seven days after the start, and the label shows the day
        // before it, so a week starting on the 3rd is labelled through the 9th.
        Date endDate = DateTimeUtil.getDateAfterDays(startDate, 7l);
        binding.header.tvMonth.setText(DateTimeUtil.getFormattedDate(startDate, "dd.MM.yy") + " - " + DateTimeUtil.getFormattedDate(DateTimeUtil.getDateBeforeDays(endDate, 1l), "dd.MM.yy"));
        updateExpense(startDate, endDate);
    }

    private void populateMonth() {
        // getMonth is the java.util.Date zero-based month index, which getShortMonthName receives
        // as is. The window ends one month after startDate.
        binding.header.tvMonth.setText(DateTimeUtil.getShortMonthName(startDate.getMonth()) + " " + DateTimeUtil.getYear(startDate));
        updateExpense(startDate, DateTimeUtil.getDateAfterMonths(startDate, 1));
    }

    private void populateYear() {
        binding.header.tvMonth.setText(String.valueOf(DateTimeUtil.getYear(startDate)));
        updateExpense(startDate, DateTimeUtil.getDateAfterMonths(startDate, 12));
    }

    /**
     * These parameters shadow the fields of the same name. The guard skips loads that run before
     * the database or binding exist. Both bounds are turned into start-of-day timestamps before
     * the query.
     */
    private void updateExpense(Date startDate, Date endDate) {
        if (database != null && binding != null) {
            expenses = database.getExpenseDao().listBetweenTimestamps(getPortfolio().getId(), DateTimeUtil.getStartOfDateTimestamp(startDate), DateTimeUtil.getStartOfDateTimestamp(endDate));
            updateFragments(expenses);
        }
    }

    private void updateFragments(List<Expenses> expenses) {
        // Each fragment is null-checked because loads can run before initializeUiElements creates
        // them. Only the transactions fragment also gets the frequency.
        if (fragmentTransactions != null) {
            fragmentTransactions.updateExpense(expenses, frequency);
        }
        if (fragmentStats != null) {
            fragmentStats.updateExpense(expenses);
        }
    }
}
