/*
 * Shows one cash account as tabs: a Summary tab always, plus Expenses and Stats tabs when the
 * account is an expense account. The header is wired for delete, edit, goal tagging and month
 * navigation. A view-model observer keeps the account, the binding, the header and the summary
 * fragment current, and it adds the expense tabs if the account becomes an expense account. The
 * month picker stores expenseDate, loads that month's expenses and pushes them into the fragments
 * at fixed positions. A balance update either adds an expense or offers manual, CSV/statement and
 * SMS paths. The SMS path requires SMS permissions and then reads the inbox, sends an SMS-banking
 * request, or lets the user choose.
 */
package com.telvodor.geld.assets.cash.ui;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.telvodor.geld.R;
import com.telvodor.geld.constants.AnalyticsConstants;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.databinding.ActivityCashAccountBinding;
import com.telvodor.geld.db.entities.TaggedGoals;
import com.telvodor.geld.db.entities.cash_accounts.CashAccountTypes;
import com.telvodor.geld.db.entities.cash_accounts.CashAccounts;
import com.telvodor.geld.db.view_models.cash_accounts.CashAccountsViewModel;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.SipFrequencyV2;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.expense.db.Account;
import com.telvodor.geld.expense.db.AccountType;
import com.telvodor.geld.expense.db.Expenses;
import com.telvodor.geld.expense.ui.ActivityAddExpense;
import com.telvodor.geld.expense.ui.FragmentStats;
import com.telvodor.geld.expense.ui.FragmentTransactions;
import com.telvodor.geld.remote_config.RemoteConfigConstants;
import com.telvodor.geld.remote_config.SmsBankingConfig;
import com.telvodor.geld.remote_config.SupportedBanksConfig;
import com.telvodor.geld.ui.activities.base.BasePermissionRequestActivity;
import com.telvodor.geld.ui.activities.cash_accounts.AddCashAccount;
import com.telvodor.geld.ui.activities.cash_accounts.CashAccountBalanceUpdate;
import com.telvodor.geld.ui.activities.goals.GoalsChooser;
import com.telvodor.geld.ui.bottom_sheets.ConfirmationBottomSheetV2;
import com.telvodor.geld.ui.bottom_sheets.ErrorBottomSheet;
import com.telvodor.geld.ui.bottom_sheets.LoadingBottomSheet;
import com.telvodor.geld.ui.bottom_sheets.OptionsSheet;
import com.telvodor.geld.ui.bottom_sheets.OptionsSheetOption;
import com.telvodor.geld.utils.AnalyticsUtils;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.StringUtils;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

public class ActivityCashAccount extends BasePermissionRequestActivity {
    /**
     * The account is loaded in onCreate and replaced each time the observer delivers a newer copy.
     */
    CashAccounts account;
    /**
     * This is the first day of the month shown in the header. It is null until the first
     * populateHeader call and is afterwards changed only by populateMonth.
     */
    Date expenseDate;
    ActivityCashAccountBinding binding;

    /**
     * Goal tagging from the header is allowed only when cash is enabled in the portfolio's goals
     * config.
     */
    protected boolean isAssetEnabled() {
        return portfolio.getGoalsIncludeConfig().isCashEnabled();
    }

    @Override
    protected String[] getPermissionsToRequest() {
        // Both SMS permissions are requested together. When they are granted, onPermissionGranted
        // re-enters the SMS flow.
        return new String[] {Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS};
    }

    @Override
    protected Status onPermissionGranted() {
        // The flow starts over from updateBalanceViaSms, which checks shouldRequestPermissions
        // again before choosing a path.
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

        // Tab 0 is always Summary, so the month picker is hidden there and shown only for the
        // Expenses and Stats tabs.
        binding.header.llMonthPicker.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityCashAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        long cashAccountId = getIntent().getLongExtra(BundleConstants.ID, -1);
        // A value of -1 means the ID extra is missing. The screen finishes before anything touches
        // account or binds data.
        if (cashAccountId == -1) {
            Toast.makeText(this, "Failed to fetch account.", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        // The account is read synchronously by portfolio and id. The code below dereferences it
        // directly.
        account = database.getCashAccountsDao().get(portfolio.getId(), cashAccountId);
        binding.setPortfolio(getPortfolio());
        binding.setAccount(account);
        binding.setDatabase(database);

        // Fragments must exist before populateHeader runs, because populateHeader calls
        // populateMonth, which pushes expenses into fragments by index.
        initializeUiElements();
        setUpUiDimensionsForScreen();
        populateHeader();

        CashAccountsViewModel cashAccountsViewModel = ViewModelProviders.of(this).get(CashAccountsViewModel.class);
        cashAccountsViewModel.get(account.getPortfolioId(), account.getId())
                .observe(this, cashAccounts -> {
                    if (cashAccounts == null) {
                        return;
                    }

                    // The observer can fire repeatedly. Each delivery replaces the field, so later
                    // clicks and expense queries use the latest account.
                    this.account = cashAccounts;
                    binding.setAccount(cashAccounts);
                    populateHeader();

                    // Index 0 is the Summary fragment added in initializeUiElements.
                    if (fragments.get(0) != null) {
                        ((FragmentCashAccountSummary)fragments.get(0)).setAccount(this.account);
                    }

                    // The size check keeps the expense tabs from being added twice. For example,
                    // an account that starts with only Summary (size 1) gains Expenses and Stats
                    // (size 3) on the first emission where it is an expense account. Every later
                    // emission then skips this block.
                    if (cashAccounts.isExpenseAccount() && fragments.size() < 2) {
                        addExpenseFragments();
                        // addFragments runs again after the new tabs are appended, just as
                        // initializeUiElements calls it after building its list.
                        addFragments();
                    }
                });
    }

    private String getDeleteConfirmationMessage() {
        // Linked accounts get a warning that deleting also stops automatic syncs.
        if (account.isLinked()) {
            return "This account is linked with another third party account and deleting this " +
                    "account will stop automatic syncs. Do you want to proceed?";
        }

        return "This will delete the account and all balance history. Please confirm to proceed.";
    }

    @Override
    protected void initializeUiElements() {
        super.initializeUiElements();
        // The sort slot becomes a delete button. Its confirmation's first callback deletes the
        // account through the DAO, and the second finishes this screen.
        binding.header.ivSort.setBackground(getDrawable(R.drawable.ic_delete_24px));
        imageViewSort.setVisibility(View.VISIBLE);
        imageViewSort.setOnClickListener(view -> {
            ConfirmationBottomSheetV2 bottomSheet = new ConfirmationBottomSheetV2(
                    getDeleteConfirmationMessage(), this,
                    unused -> database.getCashAccountsDao().delete(account, database),
                    unused -> {
                finish();
                return null;
            });

            bottomSheet.show();
        });

        binding.header.ivAdd.setBackground(getDrawable(R.drawable.ic_create_24px));
        binding.header.ivAdd.setVisibility(View.VISIBLE);
        binding.header.ivAdd.setOnClickListener(view -> {
            // Linked accounts cannot be edited here. Other accounts open AddCashAccount in edit
            // mode with this account's id.
            if (account.isLinked()) {
                new ErrorBottomSheet("You can't edit a linked account. Please delete the account, " +
                        "or unlink it from the settings page.", null, this).show();
                return;
            }

            Intent intent = new Intent(this, AddCashAccount.class);
            intent.putExtra(BundleConstants.TRANSACTION_MODE, BundleConstants.TRANSACTION_MODE_EDIT);
            intent.putExtra(BundleConstants.ID, account.getId());
            startActivity(intent);
        });

        binding.header.ivGoals.setVisibility(View.VISIBLE);
        binding.header.ivGoals.setOnClickListener(v -> {
            // With no goals in the portfolio, a toast is shown and the goal chooser is never
            // opened.
            if (CommonUtils.isEmpty(database.getGoalsV2Dao().list(portfolio.getId()))) {
                Toast.makeText(this, "You don't have any goals set up right now.", Toast.LENGTH_LONG).show();
                return;
            }

            if (isAssetEnabled()) {
                Bundle bundle = new Bundle();
                bundle.putString(BundleConstants.ASSET_CLASS, AssetClassEnum.CASH.name());
                bundle.putString(BundleConstants.ASSET_ISIN, account.getIsin());
                bundle.putLong(BundleConstants.ID, account.getId());
                bundle.putString(BundleConstants.ASSET_NAME, account.getName());

                Intent intent = new Intent(getApplicationContext(), GoalsChooser.class);
                intent.putExtras(bundle);
                // The chooser's result comes back to onActivityResult under GOALS_CHOOSER_CODE.
                startActivityForResult(intent, CommonConstants.GOALS_CHOOSER_CODE);
            } else {
                Toast.makeText(getApplicationContext(), "Asset is disabled for " +
                        "goals. Please enable it from the Settings page.", Toast.LENGTH_LONG).show();
            }
        });


        // Fixed positions: Summary at 0 and, for expense accounts only, Expenses at 1 and Stats at
        // 2. onTabSelected, the observer and populateMonth all rely on these indexes.
        fragmentTitles.add("Summary");
        fragments.add(new FragmentCashAccountSummary(portfolio, account));
        if (account.isExpenseAccount()) {
            addExpenseFragments();
        }

        addFragments();
    }

    private void addExpenseFragments() {
        // This local Account (the expense model) shadows the field. It is built from the cash
        // account's portfolio, id and mapped expense account type.
        Account account = new Account(this.account.getPortfolioId(), this.account.getId(),
                AccountType.getExpenseAccountTypeFromCashAccountType(this.account.getType()));
        fragmentTitles.add("Expenses");
        fragments.add(new FragmentTransactions(account));

        fragmentTitles.add("Stats");
        fragments.add(new FragmentStats(account));

        // For expense accounts, updateBalance opens the add-expense screen, so the button label
        // changes to match.
        binding.button.setText("Add Expense");
    }

    private void populateHeader() {
        super.populateHeader("Cash & Accounts", account.getName());

        // expenseDate is null only on the first call. That makes the month starting at the current
        // date the default, and the arrow listeners are attached only once. Later calls re-render
        // whichever month is already selected.
        if (expenseDate == null) {
            expenseDate = DateTimeUtil.getFirstDateOfTheMonth(DateTimeUtil.getCurrentDate(),
                    0, false);
            binding.header.llMonthPrevious.setOnClickListener(view -> {
                // Both arrows read expenseDate at click time. If March is shown, they move to
                // February or April.
                populateMonth(DateTimeUtil.getDateBeforeMonths(expenseDate, 1));
            });

            binding.header.llMonthNext.setOnClickListener(view -> {
                populateMonth(DateTimeUtil.getDateAfterMonths(expenseDate, 1));
            });
        }

        populateMonth(expenseDate);
    }

    private void updateBalanceFromInbox() {
        // The message shows the last balance date in dd.MM.yy form. The sheet's action runs the
        // account's own inbox-based update.
        LoadingBottomSheet bottomSheet =
                new LoadingBottomSheet(R.drawable.ic_sms, "Balance Update",
                        "Updating balance from inbox since " +
                                DateTimeUtil.getFormattedDate(account.getBalanceDate(), "dd.MM.yy") +
                                ". Please Wait.",
                        view -> account.updateBalanceViaSms(database, this), null, this);
        bottomSheet.show();
    }

    private void sendNetBankingSms() {
        Gson gson = new GsonBuilder().create();
        // The supported-banks list comes as JSON from remote config. A bank matches when its
        // organization code equals the name of the account's organization enum. The first match
        // with a non-null balance-update config wins, and a match without one lets the search
        // continue.
        List<SupportedBanksConfig> bankConfig = gson.fromJson(FirebaseRemoteConfig.getInstance().
                        getString(RemoteConfigConstants.SUPPORTED_BANKS_CONFIG),
                new TypeToken<List<SupportedBanksConfig>>(){}.getType());

        SmsBankingConfig smsBankingConfig = null;
        for (SupportedBanksConfig bankConfigToBeConsidered : bankConfig) {
            if (bankConfigToBeConsidered.getOrganizationCode().equals(account.getOrganization().name())) {
                smsBankingConfig = bankConfigToBeConsidered.getUpdateBalanceConfig();
                if (smsBankingConfig != null) {
                    break;
                }
            }
        }

        if (smsBankingConfig != null) {
            // This opens the SMS composer addressed to the bank's number, with the configured code
            // prefilled as the message body.
            Intent intent = new Intent(Intent.ACTION_SENDTO,
                    Uri.parse("sms:" + smsBankingConfig.getSmsBankingNumber()));
            intent.putExtra("sms_body", smsBankingConfig.getCode());
            startActivity(intent);

            new ConfirmationBottomSheetV2("It can take up to a couple of minutes for the " +
                    "balance to be updated. If you don't receive an SMS from your bank, please try again after some time.",
                    this, null).show();
            // Usage is logged under a key prefixed with the lowercased organization name.
            AnalyticsUtils.updateFeatureUsage(AnalyticsConstants.FEATURE_SMS_BALANCE_UPDATE,
                    account.getOrganization().name().toLowerCase() + "_" + AnalyticsConstants.FEATURE_SMS_BALANCE_UPDATE,
                    firebaseAnalytics);
        } else {
            new ErrorBottomSheet("Failed to update balance via SMS banking. Please reach " +
                    "out to us at support@mail.example if the issue persists.", null, this).show();
        }
    }

    private Void updateBalanceViaSms() {
        // When permissions are missing, the method only requests them and stops.
        // onPermissionGranted calls it again after a grant.
        if (shouldRequestPermissions()) {
            requestSmsPermissions();
            return null;
        }

        // If exactly one path is supported, it runs directly. If both or neither are supported,
        // the method falls through to the two-option sheet.
        if (account.canUpdateBalanceFromInbox() && !account.canUpdateBalanceViaSmsBanking()) {
            updateBalanceFromInbox();
            return null;
        }

        if (account.canUpdateBalanceViaSmsBanking() && !account.canUpdateBalanceFromInbox()) {
            sendNetBankingSms();
            return null;
        }

        List<OptionsSheetOption> options = new ArrayList<>();
        options.add(new OptionsSheetOption(getResources().getDrawable(R.drawable.ic_calendar_v2),
                "Balance History", "(From existing SMS)", unused -> {
                    updateBalanceFromInbox();
                    return true;
        }));
        options.add(new OptionsSheetOption(getResources().getDrawable(R.drawable.ic_sms),
                "Latest Balance", "(Via SMS Banking)", unused -> {
                    sendNetBankingSms();
                    return true;
        }));

        OptionsSheet sheet = new OptionsSheet(this,
                getResources().getDrawable(R.drawable.ic_sms),
                "SMS Update",
                options);
        sheet.show();
        return null;
    }

    private Void startStatementImportActivity() {
        // The import screen's class is chosen by the account itself, and the account id is passed
        // along.
        Intent intent = new Intent(this, account.getStatementImportClass());
        intent.putExtra(BundleConstants.ID, account.getId());
        startActivity(intent);
        return null;
    }

    public void updateBalance(View view) {
        // Expense accounts skip the options sheet and open the add-expense screen in add mode. The
        // intent carries the mapped expense account type by name.
        if (account.isExpenseAccount()) {
            Intent intent = new Intent(this, ActivityAddExpense.class);
            intent.putExtra(BundleConstants.CALLING_ACTIVITY, account.getName());
            intent.putExtra(BundleConstants.TRANSACTION_MODE, BundleConstants.TRANSACTION_MODE_ADD);
            intent.putExtra(BundleConstants.ID, account.getId());
            intent.putExtra(BundleConstants.ENUM_NAME, AccountType.getExpenseAccountTypeFromCashAccountType(
                    account.getType()).name());
            startActivity(intent);
            return;
        }

        List<OptionsSheetOption> options = new ArrayList<>();
        options.add(new OptionsSheetOption(getResources().getDrawable(R.drawable.ic_plus),
                "Update", "Manually", unused -> {
            Intent intent = new Intent(this, CashAccountBalanceUpdate.class);
            intent.putExtra(BundleConstants.ID, account.getId());
            startActivity(intent);
            return true;
        }));
        options.add(new OptionsSheetOption(getResources().getDrawable(R.drawable.ic_csv_v2),
                "CSV", "Statement", unused -> {
                    // CASH and WALLET accounts always go to the CSV instructions screen. Other
                    // types need statement import to be available for their bank.
                    if (account.getType() == CashAccountTypes.CASH ||
                            account.getType() == CashAccountTypes.WALLET) {
                        Intent intent = new Intent(this, ImportCashCsvInstructions.class);
                        intent.putExtra(BundleConstants.ID, account.getId());
                        startActivity(intent);
                        return true;
                    }

                    if (!account.isStatementImportAvailable()) {
                        new ErrorBottomSheet("Statement import is not available for this bank. Please " +
                                "reach out to us at support@mail.example with a statement and we will " +
                                "look into adding this feature for you.", null, this).show();
                        return true;
                    }

                    startStatementImportActivity();
                    return true;
        }));
        options.add(new OptionsSheetOption(getResources().getDrawable(R.drawable.ic_sms),
                "SMS", "Update", unused1 -> {
            // The checks run in order: bank type, supported organization, then a non-empty account
            // number. The first one that fails shows its error and stops.
            if (account.getType() != CashAccountTypes.BANK) {
                new ErrorBottomSheet("SMS updates are only available for bank accounts. Please " +
                        "edit the account or create a new one.",
                        null, this).show();
                return true;
            }

            if (!CashAccounts.isSmsUpdateAvailable(account.getOrganization())) {
                new ErrorBottomSheet("SMS update is not available for this bank account. Please " +
                        "reach out to us at support@mail.example with some of your sample SMS " +
                        "and we can enable this feature.", null, this).show();
                return true;
            }

            if (StringUtils.isEmpty(account.getAccountNumber())) {
                new ErrorBottomSheet("No account number is specified for this account. Please edit " +
                        "the account and provide an account number to update balance via SMS.",
                        null, this).show();
                return true;
            }

            updateBalanceViaSms();
            return true;
        }));

        // For a linked account, the options sheet opens only from the confirmation's callback.
        // Other accounts get the sheet straight away.
        if (account.isLinked()) {
            new ConfirmationBottomSheetV2("This account is linked to a third party account and " +
                    "is updated automatically. Do you still want to update balance manually?",
                    this, null,
                    unused2 -> {
                OptionsSheet optionsSheet = new OptionsSheet(this, null, "Balance Update", options);
                optionsSheet.show();
                return null;
            }).show();
        } else {
            OptionsSheet optionsSheet = new OptionsSheet(this, null, "Balance Update", options);
            optionsSheet.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than OK are ignored, so data is read only when the chooser returned
        // successfully.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == CommonConstants.GOALS_CHOOSER_CODE) {
            String json = data.getStringExtra(BundleConstants.JSON_STRING);
            Gson gson = new Gson();
            // The JSON holds (Long, Double) pairs, which are passed unchanged into a new
            // TaggedGoals row for this account's ISIN.
            List<Pair<Long, Double>> goalIds = gson.fromJson(json, new TypeToken<List<Pair<Long, Double>>>(){
            }.getType());
            database.getTaggedGoalsDao().insert(new TaggedGoals(portfolio.getId(),
                    account.getIsin(), AssetClassEnum.CASH, portfolio.getId(), goalIds));
        }
    }

    private void populateMonth(Date date) {
        // expenseDate is assigned before getExpenses runs, because getExpenses uses it for the end
        // of the range.
        expenseDate = date;
        binding.header.tvMonth.setText(DateTimeUtil.getShortMonthName(expenseDate.getMonth()) + " "
                + DateTimeUtil.getYear(expenseDate));

        List<Expenses> expenses = getExpenses(date);

        // The size and null checks cover non-expense accounts, which have only the Summary
        // fragment.
        if (fragments.size() > 1 && fragments.get(1) != null) {
            ((FragmentTransactions) fragments.get(1)).updateExpense(expenses, SipFrequencyV2.MONTHLY);
        }

        if (fragments.size() > 2 && fragments.get(2) != null) {
            ((FragmentStats) fragments.get(2)).updateExpense(expenses);
        }
    }

    List<Expenses> getExpenses(Date date) {
        // The range runs from the start of date to the start of the day one month after
        // expenseDate. For example, 1 March to 1 April when both refer to March.
        return database.getExpenseDao().listBetweenTimestamps(
                getPortfolio().getId(),
                account.getId(),
                AccountType.getExpenseAccountTypeFromCashAccountType(account.getType()),
                DateTimeUtil.getStartOfDateTimestamp(date),
                DateTimeUtil.getStartOfDateTimestamp(DateTimeUtil.getDateAfterMonths(expenseDate, 1))
        );
    }

    @Override
    protected String getPermissionDeniedErrorMessage() {
        // The base permission flow shows this message after a denial and shows the rationale below
        // before asking again.
        return "SMS Permission not grated. Balance can't be updated via SMS without this " +
                "permission. Please grant the permission from your phone's settings to access this feature.";
    }

    @Override
    protected String getRequestRationaleMessage() {
        return "This feature requires us to read SMS sent by your bank. Please grant us " +
                "SMS permissions for the same.";
    }
}
