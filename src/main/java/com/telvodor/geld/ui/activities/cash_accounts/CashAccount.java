/*
 * Shows one cash account: it loads the account by the id in the launching intent, binds it to the
 * layout, fills a paged balance-history list and re-binds the header whenever the stored account
 * row changes. Header icons delete the account, open it for editing, or tag it to goals, and the
 * goal choice comes back through onActivityResult to be saved as tagged goals. The balance-update
 * sheet offers manual entry, CSV statement import or SMS. The SMS path first asks for SMS
 * permissions through the base activity, and onPermissionGranted re-enters the same path once they
 * are granted. Every click handler reads the shared account field, which the observer replaces, so
 * actions use the latest loaded row.
 */
package com.telvodor.geld.ui.activities.cash_accounts;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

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
import com.telvodor.geld.db.view_models.cash_accounts.CashAccountBalanceHistoryViewModel;
import com.telvodor.geld.db.view_models.cash_accounts.CashAccountBalanceHistoryViewModelFactory;
import com.telvodor.geld.db.view_models.cash_accounts.CashAccountsViewModel;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.remote_config.RemoteConfigConstants;
import com.telvodor.geld.remote_config.SmsBankingConfig;
import com.telvodor.geld.remote_config.SupportedBanksConfig;
import com.telvodor.geld.ui.activities.base.BasePermissionRequestActivity;
import com.telvodor.geld.ui.activities.goals.GoalsChooser;
import com.telvodor.geld.ui.adapters.cash_accounts.CashAccountBalanceHistoryAdapter;
import com.telvodor.geld.ui.bottom_sheets.ConfirmationBottomSheetV2;
import com.telvodor.geld.ui.bottom_sheets.ErrorBottomSheet;
import com.telvodor.geld.ui.bottom_sheets.LoadingBottomSheet;
import com.telvodor.geld.ui.bottom_sheets.OptionsSheet;
import com.telvodor.geld.ui.bottom_sheets.OptionsSheetOption;
import com.telvodor.geld.utils.AnalyticsUtils;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.StringUtils;
import com.telvodor.geld.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class CashAccount extends BasePermissionRequestActivity {

    /**
     * Generated view binding; onCreate also hands it the portfolio, account and database for the
     * layout's own expressions.
     */
    ActivityCashAccountBinding binding;

    /**
     * Created in onCreate before initializeUiElements, which attaches it to the balance-history
     * RecyclerView.
     */
    CashAccountBalanceHistoryAdapter adapter;

    /**
     * Loaded once from the DAO in onCreate, then replaced by each non-null emission of the account
     * observer.
     */
    CashAccounts account;

    /**
     * Gates the goals button: when the portfolio's goal settings exclude cash, the chooser is not
     * opened and a toast is shown instead.
     */
    protected boolean isAssetEnabled() {
        return portfolio.getGoalsIncludeConfig().isCashEnabled();
    }

    @Override
    protected String[] getPermissionsToRequest() {
        // Both permissions are requested together, because the SMS flow reads existing bank
        // messages from the inbox.
        return new String[]{Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS};
    }

    @Override
    protected Status onPermissionGranted() {
        // Continues the SMS flow the user started, so granting permission leads straight into the
        // inbox scan or SMS-banking choice.
        updateBalanceViaSms();
        return Status.OK;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Inflating the view
        binding = ActivityCashAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        //Initializing Account object
        long accountId = getIntent().getLongExtra(BundleConstants.ID, -1L);
        // -1 is the default when the id extra is absent; finishing and returning here keeps the
        // rest of onCreate from using an unloaded account.
        if (accountId == -1) {
            Toast.makeText(this, "Failed to fetch account.", Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        // Synchronous read, scoped to the current portfolio id as well as the account id.
        account = database.getCashAccountsDao().get(portfolio.getId(), accountId);
        binding.setPortfolio(getPortfolio());
        binding.setAccount(account);
        binding.setDatabase(database);

        //RecyclerView
        adapter = new CashAccountBalanceHistoryAdapter(this);

        // Must run after the account is loaded and the adapter is created, since it reads the
        // account's icon and attaches the adapter.
        initializeUiElements();
        setUpUiDimensionsForScreen();
        populateHeader();
        // The factory gets the account as loaded above; later replacements of the account field by
        // the observer below do not rebuild this list.
        new ViewModelProvider(this,
                new CashAccountBalanceHistoryViewModelFactory(this.getApplication(), account)).get(CashAccountBalanceHistoryViewModel.class)
                .getPagedList().observe(this, list -> {
                    adapter.submitList(list);
                });

        //Account change listener
        CashAccountsViewModel viewModel = ViewModelProviders.of(this).get(CashAccountsViewModel.class);
        viewModel.get(account.getPortfolioId(), account.getId()).observe(this, account -> {
            // A null emission (for example once the row is deleted) is ignored, so the field keeps
            // the last loaded account until the activity finishes.
            if (account == null) {
                return;
            }
            this.account = account;
            binding.setAccount(account);
            // Re-run so a renamed account shows its new name in the header.
            this.populateHeader();
        });
    }

    private String getDeleteConfirmationMessage() {
        // Linked accounts get a warning that deletion stops automatic syncs; others are told that
        // balance history is deleted too.
        if (account.isLinked()) {
            return "This account is linked with another third party account and deleting this account will stop automatic syncs. Do you want to proceed?";
        } else {
            return "This will delete the account and all balance history. Please confirm to proceed.";
        }
    }

    @Override
    protected void initializeUiElements() {
        super.initializeUiElements();

        //Delete
        binding.header.ivSort.setBackground(getDrawable(R.drawable.ic_delete_24px));
        // The header's sort slot is reused as the delete button, with the delete icon set through
        // the binding just above.
        imageViewSort.setVisibility(View.VISIBLE);
        imageViewSort.setOnClickListener(view -> {
            // The first callback deletes the current account through the DAO; the second finishes
            // this screen, since it has nothing left to show.
            new ConfirmationBottomSheetV2(getDeleteConfirmationMessage(), this,
                    v -> database.getCashAccountsDao().delete(account, database),
                    v -> {
                        finish();
                        return null;
                    }
            ).show();
        });

        //Add
        binding.header.ivAdd.setBackground(getDrawable(R.drawable.ic_create_24px));
        binding.header.ivAdd.setVisibility(View.VISIBLE);
        binding.header.ivAdd.setOnClickListener(view -> {
            Intent intent = new Intent(this, AddCashAccount.class);
            // Opens the add screen in edit mode for this id; saved edits reach this screen through
            // the account observer, not through a result.
            intent.putExtra(BundleConstants.TRANSACTION_MODE, BundleConstants.TRANSACTION_MODE_EDIT);
            intent.putExtra(BundleConstants.ID, account.getId());
            startActivity(intent);
        });

        //Goal
        binding.header.ivGoals.setVisibility(View.VISIBLE);
        binding.header.ivGoals.setOnClickListener(view -> {
            // Checked before the cash setting, so a portfolio with no goals gets this toast
            // whatever that setting is.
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
                Intent i = new Intent(getApplicationContext(), GoalsChooser.class);
                i.putExtras(bundle);
                // The bundle identifies the asset by class, ISIN, id and name; the chosen goals
                // return under GOALS_CHOOSER_CODE.
                startActivityForResult(i, CommonConstants.GOALS_CHOOSER_CODE);
            } else {
                Toast.makeText(getApplicationContext(), "Asset is disabled for goals. Please enable it from the Settings page.", Toast.LENGTH_LONG).show();
            }
        });

        //Icon
        binding.ivIcon.setBackground(getResources().getDrawable(account.getIconDrawable()));

        //Table
        UiUtils.setUpRecyclerView(adapter, binding.cvBalanceHistory.rv, false, this);
    }

    private void populateHeader() {
        // The title is fixed; the subtitle is the account's current name.
        super.populateHeader("Cash & Accounts", account.getName());
    }

    private void updateBalanceFromInbox() {
        // The message states the start date of the inbox scan, the account's balance date,
        // formatted as two-digit day, month and year.
        new LoadingBottomSheet(
                R.drawable.ic_sms,
                "Balance Update",
                "Updating balance from inbox since " + DateTimeUtil.getFormattedDate(account.getBalanceDate(), "dd.MM.yy") + ". Please Wait.",
                view -> account.updateBalanceViaSms(database, this),
                null,
                this
        ).show();
    }

    private void sendNetBankingSms() {
        // The supported-bank list comes as JSON from Firebase Remote Config and is parsed into
        // config objects with Gson on each call.
        List<SupportedBanksConfig> supportedBanksConfigList = new GsonBuilder()
                .create()
                .fromJson(
                        FirebaseRemoteConfig.getInstance().getString(RemoteConfigConstants.SUPPORTED_BANKS_CONFIG),
                        new TypeToken<List<SupportedBanksConfig>>() {
                        }.getType()
                );
        for (SupportedBanksConfig config : supportedBanksConfigList) {
            // Matches on the name of the account's organization enum constant.
            if (config.getOrganizationCode().equals(account.getOrganization().name())) {
                SmsBankingConfig smsBankingConfig = config.getUpdateBalanceConfig();
                // A bank without update-balance settings is passed over, and if no later entry
                // matches the loop ends in the error sheet below.
                if (smsBankingConfig != null) {
                    // ACTION_SENDTO with an sms: URI opens a messaging app addressed to the bank's
                    // number, with the balance code prefilled as the body; the user still has to
                    // send it.
                    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("sms:" + smsBankingConfig.getSmsBankingNumber()));
                    intent.putExtra("sms_body", smsBankingConfig.getCode());
                    startActivity(intent);
                    new ConfirmationBottomSheetV2(
                            "It can take up to a couple of minutes for the balance to be updated. If you don't receive an SMS from your bank, please try again after some time.",
                            this,
                            null
                    ).show();
                    // The usage label is the lowercased organization name, an underscore and the
                    // feature constant.
                    AnalyticsUtils.updateFeatureUsage(
                            AnalyticsConstants.FEATURE_SMS_BALANCE_UPDATE,
                            account.getOrganization().name().toLowerCase() + "_" + AnalyticsConstants.FEATURE_SMS_BALANCE_UPDATE,
                            firebaseAnalytics
                    );
                    // Returns on the first usable match so the error sheet below is not shown.
                    return;
                }
            }
        }
        new ErrorBottomSheet(
                "Failed to update balance via SMS banking. Please reach out to us at support@app.example if the issue persists.",
                null,
                this).show();
    }

    private Void updateBalanceViaSms() {
        // Checked first so no SMS work begins without permission.
        if (shouldRequestPermissions()) {
            requestSmsPermissions();
        } else if (account.canUpdateBalanceFromInbox() && !account.canUpdateBalanceViaSmsBanking()) {
            updateBalanceFromInbox();
        } else if (account.canUpdateBalanceViaSmsBanking() && !account.canUpdateBalanceFromInbox()) {
            sendNetBankingSms();
        } else {
            List<OptionsSheetOption> optionsSheetOptions = new ArrayList<>();
            optionsSheetOptions.add(new OptionsSheetOption(getResources().getDrawable(R.drawable.ic_calendar_v2), "Balance History", "(From existing SMS)", view -> {
                updateBalanceFromInbox();
                return true;
            }));
            optionsSheetOptions.add(new OptionsSheetOption(getResources().getDrawable(R.drawable.ic_sms), "Latest Balance", "(Via SMS Banking)", view -> {
                sendNetBankingSms();
                return true;
            }));
            new OptionsSheet(this, getResources().getDrawable(R.drawable.ic_sms), "SMS Update", optionsSheetOptions).show();
        }
        return null;
    }

    /**
     * The import screen class comes from the account itself, and the account id is passed so that
     * screen can load the same row.
     */
    private Void startStatementImportActivity() {
        Intent intent = new Intent(this, account.getStatementImportClass());
        intent.putExtra(BundleConstants.ID, account.getId());
        startActivity(intent);
        return null;
    }

    /**
     * Public with a View parameter, the shape of a layout onClick handler; it builds three update
     * options and shows them in a sheet.
     */
    public void updateBalance(View view) {
        List<OptionsSheetOption> optionsSheetOptionList = new ArrayList<>();
        optionsSheetOptionList.add(new OptionsSheetOption(getResources().getDrawable(R.drawable.ic_plus), "Update", "Manually", clickedView -> {
            Intent intent = new Intent(this, CashAccountBalanceUpdate.class);
            intent.putExtra(BundleConstants.ID, account.getId());
            startActivity(intent);
            return true;
        }));
        optionsSheetOptionList.add(new OptionsSheetOption(getResources().getDrawable(R.drawable.ic_csv_v2), "CSV", "Statement", clickedView -> {
            // CSV import is checked in order: the account must be a bank account, then the bank
            // must support statement import.
            if (account.getType() != CashAccountTypes.BANK) {
                new ErrorBottomSheet(
                        "Statement imports are only available for bank accounts.",
                        null, this
                ).show();
                return true;
            }
            if (!account.isStatementImportAvailable()) {
                new ErrorBottomSheet(
                        "Statement import is not available for this bank. " +
                                "Please reach out to us at support@app.example with a statement and we will look into adding this feature for you.",
                        null, this
                ).show();
                return true;
            }
            startStatementImportActivity();
            return true;
        }));
        optionsSheetOptionList.add(new OptionsSheetOption(getResources().getDrawable(R.drawable.ic_sms), "SMS", "Update", clickedView -> {
            // SMS update checks run in order: bank account type, SMS support for the organization,
            // then a non-empty account number, which the SMS flow needs to match the account.
            if (account.getType() != CashAccountTypes.BANK) {
                new ErrorBottomSheet(
                        "SMS updates are only available for bank accounts. Please edit the account or create a new one.",
                        null, this
                ).show();
                return true;
            }
            if (!CashAccounts.isSmsUpdateAvailable(account.getOrganization())) {
                new ErrorBottomSheet(
                        "SMS update is not available for this bank account. " +
                                "Please reach out to us at support@app.example with some of your sample SMS and we can enable this feature.",
                        null, this
                ).show();
                return true;
            }
            if (StringUtils.isEmpty(account.getAccountNumber())) {
                new ErrorBottomSheet(
                        "No account number is specified for this account. Please edit the account and provide an account number to update balance via SMS.",
                        null, this
                ).show();
                return true;
            }
            updateBalanceViaSms();
            return true;
        }));
        // Linked accounts are synced automatically, so the user confirms first and the option
        // sheet appears only from the confirm callback.
        if (account.isLinked()) {
            new ConfirmationBottomSheetV2(
                    "This account is linked to a third party account and is updated automatically. Do you still want to update balance manually?",
                    this,
                    null,
                    v -> {
                        new OptionsSheet(this, null, "Balance Update", optionsSheetOptionList).show();
                        return null;
                    }
            ).show();
        } else {
            new OptionsSheet(this, null, "Balance Update", optionsSheetOptionList).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so a null data intent is never read.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == CommonConstants.GOALS_CHOOSER_CODE) {
            String goalJsonString = data.getStringExtra(BundleConstants.JSON_STRING);
            // The chooser returns a JSON list of pairs, each a goal id (Long) with a Double value,
            // deserialized with Gson.
            List<Pair<Long, Double>> goals = new Gson().fromJson(goalJsonString, new TypeToken<List<Pair<Long, Double>>>() {
            }.getType());
            // One TaggedGoals row links this account's ISIN, as a cash asset, to the chosen goals
            // in the current portfolio.
            database.getTaggedGoalsDao().insert(new TaggedGoals(portfolio.getId(), account.getIsin(),
                    AssetClassEnum.CASH, portfolio.getId(), goals));
        }
    }

    @Override
    protected String getPermissionDeniedErrorMessage() {
        // Shown when SMS permission has been denied.
        return "SMS Permission not grated. Balance can't be updated via SMS without this permission. " +
                "Please grant the permission from your phone's settings to access this feature.";
    }

    @Override
    protected String getRequestRationaleMessage() {
        // Explains why the SMS permissions are needed when the request is made.
        return "This feature requires us to read SMS sent by your bank. Please grant us SMS permissions for the same.";
    }

    @Override
    protected ViewPager getViewPager() {
        // Supplies the layout's pager to the base activity.
        return binding.viewPager;
    }

    @Override
    protected TabLayout getTabLayout() {
        // Supplies the layout's tab strip to the base activity.
        return binding.tabLayout;
    }
}
