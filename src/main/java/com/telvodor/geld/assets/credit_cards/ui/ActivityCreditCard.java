/*
 * Shows one credit card from the current portfolio in tabs: a summary, plus expense and stats tabs
 * for cards used as expense accounts. The card is loaded once from the id in the launching intent,
 * then kept current by a view-model observer that refreshes the header, the summary tab and, when
 * needed, adds the expense tabs. The header's month picker stores the chosen month in expenseDate
 * and pushes that month's expenses into the tabs at indices 1 and 2. The bottom button either adds
 * an expense or updates the balance, by hand or from SMS once the requested permissions are
 * granted.
 */
package com.telvodor.geld.assets.credit_cards.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telvodor.geld.R;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.databinding.ActivityCreditCardBinding;
import com.telvodor.geld.db.entities.credit_cards.CreditCards;
import com.telvodor.geld.db.view_models.credit_cards.CreditCardsViewModel;
import com.telvodor.geld.enums.SipFrequencyV2;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.expense.db.Account;
import com.telvodor.geld.expense.db.AccountType;
import com.telvodor.geld.expense.db.Expenses;
import com.telvodor.geld.expense.ui.ActivityAddExpense;
import com.telvodor.geld.expense.ui.FragmentStats;
import com.telvodor.geld.expense.ui.FragmentTransactions;
import com.telvodor.geld.ui.activities.base.BasePermissionRequestActivity;
import com.telvodor.geld.ui.activities.credit_cards.CreditCardBalanceUpdate;
import com.telvodor.geld.ui.bottom_sheets.ConfirmationBottomSheetV2;
import com.telvodor.geld.ui.bottom_sheets.ErrorBottomSheet;
import com.telvodor.geld.ui.bottom_sheets.LoadingBottomSheet;
import com.telvodor.geld.ui.bottom_sheets.OptionsSheet;
import com.telvodor.geld.ui.bottom_sheets.OptionsSheetOption;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

public class ActivityCreditCard  extends BasePermissionRequestActivity {
    ActivityCreditCardBinding binding;
    /**
     * Replaced by each non-null emission of the view-model observer, so handlers read the latest
     * card when they run.
     */
    CreditCards card;
    /**
     * First day of the month shown in the header; null until the first populateHeader call, which
     * uses that to set up month navigation only once.
     */
    Date expenseDate;

    @Override
    protected String[] getPermissionsToRequest() {
        return new String[]{ Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS };
    }

    /**
     * Runs updateBalanceViaSms again after the SMS permissions are granted, so the update that
     * asked for them carries on.
     */
    @Override
    protected Status onPermissionGranted() {
        updateBalanceViaSms();
        return Status.OK;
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
    protected void onTabSelected(int position) {
        super.onTabSelected(position);
        // Hide month picker on summary, otherwise show
        binding.header.llMonthPicker.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCreditCardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // -1 is the fallback when the intent has no id, so a missing extra closes the screen at
        // once.
        long id = getIntent().getLongExtra(BundleConstants.ID, -1);
        if (id == -1) {
            Toast.makeText(this, "Failed to fetch credit card.", Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        // The lookup uses both the current portfolio id and the card id; a null result also closes
        // the screen before any binding or UI setup runs.
        card = database.getCreditCardsDao().get(portfolio.getId(), id);
        if (card == null) {
            Toast.makeText(this, "Failed to fetch credit card.", Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        binding.setPortfolio(getPortfolio());
        binding.setCard(card);
        binding.setDatabase(database);
        initializeUiElements();
        setUpUiDimensionsForScreen();
        populateHeader();
        setUpFab();

        // Each emission calls populateHeader again, but expenseDate is already set by then, so
        // only the shown month is re-queried and the arrow listeners are not attached again.
        ViewModelProviders.of(this).get(CreditCardsViewModel.class)
                .get(card.getPortfolioId(), card.getId())
                .observe(this, card -> {
                    if (card == null)
                        return;
                    this.card = card;
                    populateHeader();
                    binding.setCard(card);
                    // Index 0 is always the summary fragment, added in initializeUiElements before
                    // this observer is registered.
                    if (fragments.get(0) != null)
                        ((FragmentCreditCardSummary) fragments.get(0)).setCard(this.card);
                    // A size below 2 means only the summary tab exists. This covers a card that
                    // became an expense account after the screen opened, and the size check stops
                    // each later emission from adding the tabs again.
                    if (card.isExpenseAccount() && fragments.size() < 2) {
                        // Initialise the expense fragments
                        addExpenseFragments();
                        addFragments();
                    }
                });
    }

    @Override
    protected void initializeUiElements() {
        super.initializeUiElements();

        // The header's sort icon slot is reused as a delete button. The delete runs on
        // confirmation and the second callback then closes the screen.
        binding.header.ivSort.setBackground(getDrawable(R.drawable.ic_delete_24px));
        imageViewSort.setVisibility(View.VISIBLE);
        imageViewSort.setOnClickListener(view -> {
            new ConfirmationBottomSheetV2(
                    getDeleteConfirmationMessage(),
                    this,
                    v -> database.getCreditCardsDao().delete(card, database),
                    v -> {
                        finish();
                        return null;
                    }
            ).show();
        });

        binding.header.ivAdd.setBackground(getDrawable(R.drawable.ic_create_24px));
        binding.header.ivAdd.setVisibility(View.VISIBLE);
        binding.header.ivAdd.setOnClickListener(view -> {
            Intent intent = new Intent(this, AddCreditCard.class);
            intent.putExtra(BundleConstants.TRANSACTION_MODE, BundleConstants.TRANSACTION_MODE_EDIT);
            intent.putExtra(BundleConstants.ID, card.getId());
            startActivity(intent);
        });

        fragmentTitles.add("Summary");
        // Added before any expense tabs so the summary stays at index 0, which the observer relies
        // on.
        fragments.add(new FragmentCreditCardSummary(portfolio, card));

        if (card.isExpenseAccount())
            addExpenseFragments();
        addFragments();
    }

    private void addExpenseFragments() {
        // Expenses and stats are filtered by portfolio id, card id and the CREDIT_CARD type. The
        // two fragments go to indices 1 and 2, which populateMonth casts them back from.
        Account account = new Account(card.getPortfolioId(), card.getId(), AccountType.CREDIT_CARD);
        fragmentTitles.add("Expenses");
        fragments.add(new FragmentTransactions(account));
        fragmentTitles.add("Stats");
        fragments.add(new FragmentStats(account));
        binding.button.setText("Add Expense");
    }

    private void populateHeader() {
        super.populateHeader("Credit Cards", card.getName());
        if (expenseDate == null) {
            // Only set up month nav the first time
            expenseDate = DateTimeUtil.getFirstDateOfTheMonth(DateTimeUtil.getCurrentDate(), 0, false);
            binding.header.llMonthPrevious.setOnClickListener(
                    view -> populateMonth(DateTimeUtil.getDateBeforeMonths(expenseDate, 1)));
            binding.header.llMonthNext.setOnClickListener(
                    view -> populateMonth(DateTimeUtil.getDateAfterMonths(expenseDate, 1)));
        }
        populateMonth(expenseDate);
    }

    private void updateBalanceViaSms() {
        // The card's own SMS setting is checked before any permission request, so users who have
        // not opted in are never asked for SMS access.
        if (!card.isUpdateViaSms()) {
            new ErrorBottomSheet("You have not enabled SMS updates for this card. Please edit the card and enable SMS updates.", null, this).show();
            return;
        }
        // Returns without updating. Once the permissions are granted, onPermissionGranted calls
        // this method again.
        if (shouldRequestPermissions()) {
            requestSmsPermissions();
            return;
        }
        // The message names the card's last balance date (dd.MM.yy), and the sheet runs the card's
        // own SMS balance update.
        new LoadingBottomSheet(
                R.drawable.ic_sms,
                "Balance Update",
                "Updating balance from inbox since " + DateTimeUtil.getFormattedDate(card.getBalanceDate(), "dd.MM.yy") + ". Please Wait.",
                v -> card.updateBalanceViaSms(database, this),
                null,
                this
        ).show();
    }

    public void updateBalanceManually() {
        Intent intent = new Intent(this, CreditCardBalanceUpdate.class);
        intent.putExtra(BundleConstants.ID, card.getId());
        startActivity(intent);
    }

    private void setUpFab() {
        List<OptionsSheetOption> options = new ArrayList<>();
        options.add(new OptionsSheetOption(
                getResources().getDrawable(R.drawable.ic_plus), "Update", "Manually",
                view -> {
                    updateBalanceManually();
                    return true;
                }
        ));
        options.add(new OptionsSheetOption(
                getResources().getDrawable(R.drawable.ic_sms), "Update", "Via SMS",
                view -> {
                    updateBalanceViaSms();
                    return true;
                }
        ));
        // Built once and reused on every tap of the button.
        OptionsSheet fabClickSheet = new OptionsSheet(this, null, "Balance Update", options);
        binding.button.setOnClickListener(view -> {
            // For expense-account cards the button opens the add-expense screen with the card id
            // and account type, instead of a balance update.
            if (card.isExpenseAccount()) {
                Intent intent = new Intent(this, ActivityAddExpense.class);
                intent.putExtra(BundleConstants.CALLING_ACTIVITY, card.getName());
                intent.putExtra(BundleConstants.TRANSACTION_MODE, BundleConstants.TRANSACTION_MODE_ADD);
                intent.putExtra(BundleConstants.ID, card.getId());
                intent.putExtra(BundleConstants.ENUM_NAME, AccountType.CREDIT_CARD.name());
                startActivity(intent);
                return;
            }
            // Without SMS update support the options sheet would offer a choice that cannot work,
            // so the manual update opens directly.
            if (!card.getCard().isSmsUpdateAvailable()) {
                // Directly update manually for credit cards without SMS Update
                updateBalanceManually();
                return;
            }
            fabClickSheet.show();
        });
    }

    private void populateMonth(Date currentMonth) {
        // Stored before querying because getExpenses takes its upper bound from expenseDate, not
        // from its argument.
        expenseDate = currentMonth;

        binding.header.tvMonth.setText(DateTimeUtil.getShortMonthName(expenseDate.getMonth()) + " " + DateTimeUtil.getYear(expenseDate));
        List<Expenses> expenses = getExpenses(currentMonth);
        // The size checks skip cards without expense tabs, where only the summary exists.
        if (fragments.size() > 1 && fragments.get(1) != null)
            ((FragmentTransactions) fragments.get(1)).updateExpense(expenses, SipFrequencyV2.MONTHLY);
        if (fragments.size() > 2 && fragments.get(2) != null)
            ((FragmentStats) fragments.get(2)).updateExpense(expenses);
    }

    private List<Expenses> getExpenses(Date month) {
        // The range runs from the start of the given month to the start of the month after
        // expenseDate. For month 1 March it is start of 1 March to start of 1 April; the two dates
        // agree only because populateMonth sets expenseDate first.
        return database.getExpenseDao().listBetweenTimestamps(
                getPortfolio().getId(), card.getId(), AccountType.CREDIT_CARD,
                DateTimeUtil.getStartOfDateTimestamp(month), DateTimeUtil.getStartOfDateTimestamp(DateTimeUtil.getDateAfterMonths(expenseDate, 1)));
    }

    private String getDeleteConfirmationMessage() {
        return "This will delete the card and all balance history. Please confirm to proceed.";
    }

    @Override
    protected String getPermissionDeniedErrorMessage() {
        return "SMS Permission not grated. Balance can't be updated via SMS without this permission. Please grant the permission from your phone's settings, or uncheck the SMS update setting to add the card.";
    }

    @Override
    protected String getRequestRationaleMessage() {
        return "This feature requires us to read SMS sent by your credit card issuer. Please grant us SMS permissions for the same.";
    }

    protected boolean isAssetEnabled() {
        return false;
    }

}
