/*
 * Runs the mutual fund home screen on top of BaseAssetHomeV4, supplying its summary fragment, DAOs
 * and the activities it opens for autocomplete, single, SIP and per-fund views. The floating
 * action button opens a nested menu: manual entry, a statement import from a custom CSV, CAMS,
 * Kuvera or Zerodha, or linking a Zerodha account. Before that menu appears, fund data must have
 * been set up from Firestore; if it has not, a loading sheet runs the setup instead. Opening the
 * screen also starts a background price refresh for funds currently held. Zerodha tradebook sync
 * operations are acknowledged here, after a notice when they also brought stocks or ETFs.
 */
package com.telvodor.geld.ui.activities.mutual_funds;

import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Toast;

import com.telvodor.geld.R;
import com.telvodor.geld.async_tasks.BackgroundTask;
import com.telvodor.geld.constants.AnalyticsConstants;
import com.telvodor.geld.db.dao.mutual_funds.MutualFundTransactionsDao;
import com.telvodor.geld.db.dao.mutual_funds.MutualFundsDao;
import com.telvodor.geld.db.entities.lro.LongRunningOperations;
import com.telvodor.geld.db.entities.mutual_funds.MutualFundTransactions;
import com.telvodor.geld.db.entities.mutual_funds.MutualFunds;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.enums.LongRunningOperationTypes;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.firestore.FirestoreMutualFunds;
import com.telvodor.geld.remote_config.AssetConfig;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.ui.activities.ImportMutualFundsCsvInstructions;
import com.telvodor.geld.ui.activities.MutualFundSipTransaction;
import com.telvodor.geld.ui.activities.base.BaseAssetHomeV4;
import com.telvodor.geld.ui.bottom_sheets.ConfirmationBottomSheet;
import com.telvodor.geld.ui.bottom_sheets.ConfirmationBottomSheetV2;
import com.telvodor.geld.ui.bottom_sheets.LoadingBottomSheet;
import com.telvodor.geld.ui.bottom_sheets.OptionsSheet;
import com.telvodor.geld.ui.bottom_sheets.OptionsSheetOption;
import com.telvodor.geld.ui.bottom_sheets.ZerodhaAccountLoginSheet;
import com.telvodor.geld.ui.fragments.mutual_funds.MutualFundsHomeFragmentSummary;
import com.telvodor.geld.utils.AnalyticsUtils;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.UiUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

public class MutualFundsHome
        extends BaseAssetHomeV4<
        MutualFunds,
        MutualFundTransactions,
        MutualFundsHomeFragmentSummary> {

    @Override
    public AssetClassEnum getAssetClass() {
        return AssetClassEnum.MUTUAL_FUNDS;
    }

    @Override
    public MutualFundsHomeFragmentSummary getSummaryFragment() {
        return new MutualFundsHomeFragmentSummary();
    }

    @Override
    public Class getAutocompleteClass() {
        return MutualFundsAutoComplete.class;
    }

    @Override
    public Class getTransactionClass() {
        return MutualFundTransaction.class;
    }

    @Override
    protected Class getSipTransactionClass() {
        return MutualFundSipTransaction.class;
    }

    @Override
    public Class getAssetActivityClass() {
        return MutualFund.class;
    }

    @Override
    public MutualFundTransactionsDao getTransactionsDao() {
        return database.getMutualFundTransactionsV2Dao();
    }

    @Override
    public MutualFundsDao getAssetDao() {
        return database.getMutualFundsV3Dao();
    }

    @Override
    protected List<LongRunningOperationTypes> getAllowedLroTypes() {
        // Arrays.asList gives a fixed-size list holding only the Zerodha tradebook sync type.
        return Arrays.asList(LongRunningOperationTypes.ZERODHA_TRADEBOOK_SYNC);
    }

    /**
     * Builds the warning about ignored conflicting transactions; onYes is handed to the sheet as
     * its confirm action, and each caller passes the launch of its import screen.
     */
    private ConfirmationBottomSheet getConfirmationSheet(Function<Void, Void> onYes) {
        return new ConfirmationBottomSheet(
                "Any new transaction conflicting with existing transactions will be ignored. " +
                        "Please confirm to proceed.",
                this,
                onYes
        );
    }

    @Override
    protected boolean isCsvImportOngoing() {
        // The stored flag alone is not enough. An import counts as ongoing only when the flag is
        // set and CommonUtils also judges the recorded import timestamp to be recent. A flag left
        // set with an old timestamp therefore no longer blocks new imports.
        boolean importOngoing = SharedPreferencesUtils.getBoolean(
                this,
                SharedPreferencesConstants.IS_MUTUAL_FUND_IMPORT_ONGOING
        );
        return importOngoing && CommonUtils.isImportOngoing(
                SharedPreferencesConstants.MUTUAL_FUND_IMPORT_CSV_TIMESTAMP,
                this
        );
    }

    /**
     * Submenu with two options, a single transaction or a periodic SIP, which hand off to
     * addManualTransaction and addSipTransaction respectively.
     */
    private OptionsSheet getManualTransactionOptions() {
        List<OptionsSheetOption> optionsSheetOptions = new ArrayList<>();
        optionsSheetOptions.add(
                new OptionsSheetOption(
                        getResources().getDrawable(R.drawable.ic_plus),
                        "Single", "Transaction", view -> {
                    addManualTransaction();
                    return true;
                })
        );
        optionsSheetOptions.add(
                new OptionsSheetOption(
                        getResources().getDrawable(R.drawable.ic_calendar_v2),
                        "SIP", "(Periodic)", view -> {
                    addSipTransaction();
                    return true;
                })
        );
        return new OptionsSheet(this, getResources().getDrawable(R.drawable.ic_plus), "Add Manually", optionsSheetOptions);
    }

    /**
     * Import submenu with four sources, all following one pattern. When the portfolio already
     * holds mutual fund value above zero, a confirmation sheet warns that conflicting transactions
     * are ignored before the import screen opens. When the value is zero or less, the import
     * screen opens directly.
     */
    private OptionsSheet getStatementsOptionsSheet() {
        List<OptionsSheetOption> optionsSheetOptions = new ArrayList<>();
        optionsSheetOptions.add(
                new OptionsSheetOption(
                        getResources().getDrawable(R.drawable.ic_csv), "Custom", "CSV", view -> {
                    // The custom CSV, Kuvera and Zerodha options first refuse to start while an
                    // import is still counted as ongoing; they show a toast and return without
                    // opening anything.
                    if (isCsvImportOngoing()) {
                        Toast.makeText(
                                getApplicationContext(),
                                "An import was attempted recently. Please try again in 10 minutes.",
                                Toast.LENGTH_LONG
                        ).show();
                        return true;
                    }
                    // Example: a portfolio whose current mutual fund value is 0 goes straight to
                    // the CSV instructions, while one worth 5000 sees the conflict warning first.
                    if (getAssetValue().getValue() > 0) {
                        getConfirmationSheet(
                                v -> UiUtils.startActivity(ImportMutualFundsCsvInstructions.class, this)
                        ).show();
                    } else {
                        UiUtils.startActivity(ImportMutualFundsCsvInstructions.class, this);
                    }
                    return true;
                })
        );
        optionsSheetOptions.add(
                new OptionsSheetOption(
                        getResources().getDrawable(R.drawable.ic_pdf), "CAMS",
                        "Statement", view -> {
                    // The CAMS option has no ongoing-import check and goes directly to the value
                    // check.
                    if (getAssetValue().getValue() > 0) {
                        getConfirmationSheet(
                                v -> UiUtils.startActivity(ImportCamsStatement.class, this)
                        ).show();
                    } else {
                        UiUtils.startActivity(ImportCamsStatement.class, this);
                    }
                    return true;
                })
        );
        optionsSheetOptions.add(
                new OptionsSheetOption(
                        getResources().getDrawable(R.drawable.ic_kuvera_logo),
                        "Kuvera", "(CSV)", view -> {
                    if (isCsvImportOngoing()) {
                        Toast.makeText(
                                getApplicationContext(),
                                "An import was attempted recently. Please try again in 10 minutes.",
                                Toast.LENGTH_LONG
                        ).show();
                        return true;
                    }
                    if (getAssetValue().getValue() > 0) {
                        getConfirmationSheet(
                                v -> UiUtils.startActivity(ImportKuveraStatement.class, this)
                        ).show();
                    } else {
                        UiUtils.startActivity(ImportKuveraStatement.class, this);
                    }
                    return true;
                })
        );
        optionsSheetOptions.add(
                new OptionsSheetOption(
                        getResources().getDrawable(R.drawable.ic_kite),
                        "Zerodha", "(CSV)", view -> {
                    if (isCsvImportOngoing()) {
                        Toast.makeText(
                                getApplicationContext(),
                                "An import was attempted recently. Please try again in 10 minutes.",
                                Toast.LENGTH_LONG
                        ).show();
                        return true;
                    }
                    if (getAssetValue().getValue() > 0) {
                        getConfirmationSheet(
                                v -> UiUtils.startActivity(ImportZerodhaCoinStatement.class, this)
                        ).show();
                    } else {
                        UiUtils.startActivity(ImportZerodhaCoinStatement.class, this);
                    }
                    return true;
                })
        );
        return new OptionsSheet(this, getResources().getDrawable(R.drawable.ic_statement),
                "Import Statement", optionsSheetOptions);
    }

    /**
     * Wires the floating button to a top-level "Add Transaction" sheet with three entries. The two
     * submenus are built once here and reused on every tap rather than rebuilt per click.
     */
    @Override
    protected void setUpFab() {
        List<OptionsSheetOption> optionsSheetOptions = new ArrayList<>();
        OptionsSheet manualTransactionSheet = getManualTransactionOptions();
        optionsSheetOptions.add(
                new OptionsSheetOption(
                        getResources().getDrawable(R.drawable.ic_plus), "Add", "Manually", v -> {
                    manualTransactionSheet.show();
                    return true;
                })
        );
        OptionsSheet importStatementOptions = getStatementsOptionsSheet();
        optionsSheetOptions.add(
                new OptionsSheetOption(
                        getResources().getDrawable(R.drawable.ic_statement), "Import",
                        "Statement", view -> {
                    importStatementOptions.show();
                    return true;
                })
        );
        optionsSheetOptions.add(
                new OptionsSheetOption(
                        getResources().getDrawable(R.drawable.ic_link_account),
                        "Link", "Account", view -> {
                            // The Zerodha login sheet opens only when the portfolio has no Zerodha
                            // account yet; with one or more already linked, a toast explains the
                            // one-account limit.
                            if (CommonUtils.isEmpty(database.getAccountsDao().list(
                                    portfolio.getId(),
                                    DataEntitiesEnum.ZERODHA
                            ))) {
                                new ZerodhaAccountLoginSheet(this).show();
                            } else {
                                Toast.makeText(
                                        this,
                                        "Currently, we only allow one Zerodha account to be linked per portfolio.",
                                        Toast.LENGTH_LONG
                                ).show();
                            }
                            return true;
                }
                )
        );
        // The top-level sheet has a title but no icon, since a null drawable is passed.
        OptionsSheet addTransactionOptions =
                new OptionsSheet(
                        this, null, "Add Transaction", optionsSheetOptions
                );
        binding.fab.setOnClickListener(
                view -> {
                    // Setup completeness is checked on every tap, against the default mutual funds
                    // config; until setup is complete, the add menu is not shown directly.
                    if (!FirestoreMutualFunds.isSetUpComplete(
                            AssetConfig.getDefaultMutualFundsConfig(this), this)
                    ) {
                        new LoadingBottomSheet(
                                R.drawable.ic_download,
                                "Please Wait",
                                "We are fetching data for Mutual Funds. This is a one time operation." +
                                        " Please wait for the download to finish before adding a transaction.",
                                v -> {
                                    // The setup task calls FirestoreMutualFunds.setUp up to three
                                    // times and returns the first OK status; if all three attempts
                                    // fail, it returns Status.FAILURE. The second lambda, which
                                    // opens the add menu, is passed to the loading sheet alongside
                                    // this task.
                                    int maxRetries = 3;
                                    for (int i = 0; i < maxRetries; i++) {
                                        Status status = new FirestoreMutualFunds(this).setUp(
                                                AssetConfig.getDefaultMutualFundsConfig(this)
                                        );
                                        if (status.isOk()) {
                                            return status;
                                        }
                                    }
                                    return Status.FAILURE;
                                },
                                v -> {
                                    addTransactionOptions.show();
                                    return null;
                                },
                                this
                        ).show();
                        // Logs in analytics that the setup screen was shown, tagged
                        // mutual_fund_setup. The return that follows keeps the menu from opening
                        // directly.
                        AnalyticsUtils.updateFeatureUsage(
                                AnalyticsConstants.FEATURE_ASSET_SET_UP_SCREEN_SHOWN,
                                "mutual_fund_setup",
                                firebaseAnalytics
                        );
                        return;
                    }
                    // Setup is already complete, so the menu is shown straight away.
                    addTransactionOptions.show();
                }
        );
    }

    @Override
    protected Void showOtherAssetConfirmation(LongRunningOperations operations) {
        // If the Zerodha sync also brought stocks or ETFs, the user is told where those appear,
        // and the operation is acknowledged from the sheet's callback. Otherwise it is
        // acknowledged at once. Both paths return null as the Void result.
        if (
                operations.getZerodhaSyncData().isHasStocks() ||
                        operations.getZerodhaSyncData().isHasEtfs()
        ) {
            new ConfirmationBottomSheetV2(
                    "Your stocks & ETF transactions will show up in their respective " +
                            "sections.",
                    this,
                    null,
                    v -> {
                        ackLro(operations);
                        return null;
                    }
            ).show();
        } else {
            ackLro(operations);
        }
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Refresh prices of the currently held funds in the background.
        new BackgroundTask<>(
                this,
                null,
                v -> {
                    // Lists the portfolio's currently held mutual fund holdings and maps each
                    // holding's ISIN to its fund record from the V3 DAO. Each fund then updates
                    // its price. This runs off the main thread on the shared thread-pool executor,
                    // so it can run in parallel with other such tasks.
                    database.getAssetHoldingsDao()
                            .listCurrentlyHeld(
                                    portfolio.getId(),
                                    AssetClassEnum.MUTUAL_FUNDS
                            )
                            .stream()
                            .map(h -> database.getMutualFundsV3Dao().get(h.getIsin()))
                            .collect(Collectors.toList())
                            .forEach(mf -> mf.updatePrice(database, this));
                    return null;
                },
                null
        ).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * The label handed to the base class as the calling activity name.
     */
    @Override
    protected String getCallingActivityName() {
        return "Mutual Funds";
    }
}
