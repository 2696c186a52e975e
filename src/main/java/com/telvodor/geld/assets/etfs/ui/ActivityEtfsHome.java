/*
 * Drives the ETF home screen on the shared asset-home base. The overrides give the base its ETF
 * DAOs, summary fragment and target activities. The floating button first checks that ETF data has
 * been downloaded, then opens the Add Transaction sheet. Its choices lead to manual entry, to the
 * Import Statement sheet with three CSV importers, or to the Link Account sheet for Zerodha or
 * Groww. When a portfolio is loaded, creating the screen also starts a background refresh of ETF
 * prices.
 */
package com.telvodor.geld.assets.etfs.ui;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Toast;

import com.telvodor.geld.R;
import com.telvodor.geld.async_tasks.BackgroundTask;
import com.telvodor.geld.common.ui.ActivityLinkAccount;
import com.telvodor.geld.common.ui.bottom_sheets.BottomSheetConfirmationNegative;
import com.telvodor.geld.common.ui.bottom_sheets.BottomSheetOptions;
import com.telvodor.geld.common.ui.bottom_sheets.Option;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.db.dao.etfs.EtfTransactionsDao;
import com.telvodor.geld.db.dao.etfs.EtfsDao;
import com.telvodor.geld.db.entities.lro.LongRunningOperations;
import com.telvodor.geld.db.entities.stocks.StockTransactions;
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.enums.LongRunningOperationTypes;
import com.telvodor.geld.firestore.FirestoreEtfs;
import com.telvodor.geld.remote_config.AssetConfig;
import com.telvodor.geld.ui.activities.EtfsAutoComplete;
import com.telvodor.geld.ui.activities.base.BaseAssetHomeV4;
import com.telvodor.geld.ui.activities.etfs.Etf;
import com.telvodor.geld.ui.activities.etfs.EtfTransaction;
import com.telvodor.geld.ui.activities.etfs.ImportEtfsCsvInstructions;
import com.telvodor.geld.ui.activities.etfs.ImportZerodhaEtfStatement;
import com.telvodor.geld.ui.adapters.AdapterBottomSheetOptions;
import com.telvodor.geld.ui.bottom_sheets.ConfirmationBottomSheet;
import com.telvodor.geld.ui.bottom_sheets.ConfirmationBottomSheetV2;
import com.telvodor.geld.ui.bottom_sheets.LoadingBottomSheet;
import com.telvodor.geld.ui.fragments.etfs.EtfsHomeFragmentSummary;
import com.telvodor.geld.utils.NseHelper;
import com.telvodor.geld.utils.UiUtils;

import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

public class ActivityEtfsHome extends BaseAssetHomeV4<Stocks, StockTransactions, EtfsHomeFragmentSummary> {

    @Override
    public AssetClassEnum getAssetClass() {
        return AssetClassEnum.ETFS;
    }

    @Override
    public EtfsHomeFragmentSummary getSummaryFragment() {
        return new EtfsHomeFragmentSummary();
    }

    @Override
    public Class getAutocompleteClass() {
        return EtfsAutoComplete.class;
    }

    @Override
    public Class getTransactionClass() {
        return EtfTransaction.class;
    }

    @Override
    public Class getAssetActivityClass() {
        return Etf.class;
    }

    @Override
    public EtfTransactionsDao getTransactionsDao() {
        return database.getEtfTransactionsDao();
    }

    @Override
    public EtfsDao getAssetDao() {
        return database.getEtfsDao();
    }

    @Override
    protected List<LongRunningOperationTypes> getAllowedLroTypes() {
        // Limits the long-running operations this screen deals with to the Zerodha and Upstox
        // tradebook syncs.
        return Arrays.asList(LongRunningOperationTypes.ZERODHA_TRADEBOOK_SYNC, LongRunningOperationTypes.UPSTOX_TRADEBOOK_SYNC);
    }

    /**
     * Option titles double as keys: the title is uppercased into the link-account extra, so
     * "Zerodha" is sent as "ZERODHA".
     */
    private List<Option> accountOptions = Arrays.asList(new Option("Zerodha", "", R.drawable.ic_kite, false),
            new Option("Groww", "", R.drawable.ic_logo_groww, false));

    /**
     * Shown only before an import into a portfolio that already holds ETFs; onProceed runs after
     * the user confirms.
     */
    private ConfirmationBottomSheet getConfirmationSheet(Function<Void, Void> onProceed) {
        return new ConfirmationBottomSheet("Any new transaction conflicting with existing transactions will be ignored. Please confirm to proceed.", this, onProceed);
    }

    private BottomSheetOptions getAccountsOptionsSheet() {
        return new BottomSheetOptions("Select a platform", getDrawable(R.drawable.ic_import),
                accountOptions, accountOptions.get(0), null, option -> {
            // A portfolio may hold one linked account per platform, so an existing account for the
            // chosen platform stops the flow here with an explanation.
            if (!database.getAccountsDao().list(portfolio.getId(), DataEntitiesEnum.fromOption(option)).isEmpty()) {
                new BottomSheetConfirmationNegative("One account per portfolio.", "We only allow one account for each platform to be synced in a single portfolio. Please crate a new portfolio from home page to link another account.", "Got it!", null, null, this).show();
                return null;
            }
            Intent intent = new Intent(this, ActivityLinkAccount.class);
            // The link screen gets the platform as an uppercased name, for example "Groww" becomes
            // "GROWW".
            intent.putExtra(BundleConstants.ENUM_NAME, option.getTitle().toUpperCase());
            startActivity(intent);
            return null;
        }, AdapterBottomSheetOptions.BottomSheetViewType.OPTION_SIMPLE_ICON, "Proceed", this);
    }

    @Override
    protected void setUpFab() {
        // The sheet is built once and reused on each tap; its callback routes by the title of the
        // picked option.
        BottomSheetOptions options = new BottomSheetOptions("Add Transaction", getDrawable(R.drawable.ic_location_dollar),
                transactionOptions, transactionOptions.get(0), null, onTransactionOptionSelected, AdapterBottomSheetOptions.BottomSheetViewType.OPTION_SIMPLE_ICON, "Proceed", this);
        binding.fab.setOnClickListener(v -> {
            // ETF data has to be downloaded once before transactions can be added
            if (!FirestoreEtfs.isSetUpComplete(AssetConfig.getDefaultEtfsConfig(), this)) {
                // The first callback starts the one-time ETF download; the second then opens
                // manual entry, so a first tap ends in manual entry rather than in the options
                // sheet.
                new LoadingBottomSheet(R.drawable.ic_download, "Please Wait", "We are fetching data for ETFs. This is a one time operation. Please wait for the download to finish before adding a transaction.",
                        v1 -> new FirestoreEtfs(this).setUp(AssetConfig.getDefaultEtfsConfig()),
                        v1 -> addManualTransaction(), this).show();
                return;
            }
            options.show();
        });
    }

    @Override
    protected Void showOtherAssetConfirmation(LongRunningOperations lro) {
        // A Zerodha sync that brought in neither stocks nor mutual funds is acknowledged at once.
        // Otherwise the user is told where those records went, and the acknowledgement waits for
        // their confirmation.
        if (!(lro.getZerodhaSyncData().isHasStocks() || lro.getZerodhaSyncData().isHasMutualFunds()))
            ackLro(lro);
        else
            new ConfirmationBottomSheetV2("Your stocks & mutual fund transactions will show up in their respective sections.", this, null, v -> ackLro(lro)).show();
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a portfolio the price refresh is skipped.
        if (portfolio == null) return;
        // The ETF price update runs on the thread-pool executor, so it runs off the main thread
        // and is not queued behind other AsyncTasks on the serial default executor.
        new BackgroundTask<>(this, null, t -> {
            new NseHelper(this).updateEtfPrices();
            return null;
        }, null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Order matters: getImportClassForStatement maps these entries by position to their import
     * screens.
     */
    private List<Option> importOptions = Arrays.asList(new Option("Custom CSV", "", R.drawable.ic_csv, false),
            new Option("Upstox CSV", "", R.drawable.ic_csv, false),
            new Option("Zerodha CSV", "", R.drawable.ic_csv, false));

    private Function<Option, Void> onImportSelected = option -> {
        // Only one CSV import is allowed at a time; a recent attempt blocks new ones and shows a
        // toast.
        if (isCsvImportOngoing()) {
            Toast.makeText(getApplicationContext(), "An import was attempted recently. Please try again in 10 minutes.", Toast.LENGTH_LONG).show();
            return null;
        }
        Class cls = getImportClassForStatement(option);
        // Existing holdings can clash with imported rows, so a positive asset value asks for
        // confirmation first. A value of 0 opens the importer directly.
        if (getAssetValue().getValue() > 0)
            getConfirmationSheet(v -> UiUtils.startActivity(cls, this)).show();
        else
            UiUtils.startActivity(cls, this);
        return null;
    };

    /**
     * Compares titles against the importOptions entries, so Custom CSV, Upstox CSV and Zerodha CSV
     * map to their screens. A title not in that list gives null.
     */
    private Class getImportClassForStatement(Option option) {
        if (option.getTitle().equals(importOptions.get(0).getTitle()))
            return ImportEtfsCsvInstructions.class;
        else if (option.getTitle().equals(importOptions.get(1).getTitle()))
            return ActivityImportUpstoxEtfStatement.class;
        else if (option.getTitle().equals(importOptions.get(2).getTitle()))
            return ImportZerodhaEtfStatement.class;
        else
            return null;
    }

    private BottomSheetOptions getStatementsOptionsSheet() {
        return new BottomSheetOptions("Import Statement", getDrawable(R.drawable.ic_import),
                importOptions, importOptions.get(0), null, onImportSelected, AdapterBottomSheetOptions.BottomSheetViewType.OPTION_SIMPLE_ICON, "Proceed to Import", this);
    }

    /**
     * Order matters: onTransactionOptionSelected checks the first two entries by title and treats
     * anything else as Link Account.
     */
    private List<Option> transactionOptions = Arrays.asList(new Option("Add Manually", "", R.drawable.ic_plus_v2, false),
            new Option("Import Statement", "", R.drawable.ic_import_statement, false),
            new Option("Link Account", "", R.drawable.ic_link_v3, false));

    /**
     * Any title other than the first two options falls through to the account-linking sheet.
     */
    private Function<Option, Void> onTransactionOptionSelected = option -> {
        if (option.getTitle().equals(transactionOptions.get(0).getTitle()))
            addManualTransaction();
        else if (option.getTitle().equals(transactionOptions.get(1).getTitle()))
            getStatementsOptionsSheet().show();
        else
            getAccountsOptionsSheet().show();
        return null;
    };

    @Override
    protected String getCallingActivityName() {
        return "ETFs";
    }


}
