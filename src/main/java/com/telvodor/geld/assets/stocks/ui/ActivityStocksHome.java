/*
 * Stocks home screen built on the generic asset home, adding the stocks-specific ways to record
 * transactions. The floating button opens an option sheet whose choice starts manual entry, opens
 * a second sheet of statement imports, or opens a sheet of brokers to link, and each choice is
 * matched by option title against the lists below. Imports are blocked while a recent CSV import
 * is still flagged as running, and the user is warned first when the portfolio already holds stock
 * value. Upstox sync operations that also carried mutual funds or ETFs are acknowledged only after
 * the user confirms.
 */
package com.telvodor.geld.assets.stocks.ui;

import android.content.Intent;
import android.widget.Toast;

import com.telvodor.geld.R;
import com.telvodor.geld.common.ui.ActivityLinkAccount;
import com.telvodor.geld.common.ui.bottom_sheets.BottomSheetConfirmationNegative;
import com.telvodor.geld.common.ui.bottom_sheets.BottomSheetOptions;
import com.telvodor.geld.common.ui.bottom_sheets.Option;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.db.dao.stocks.StockTransactionsDao;
import com.telvodor.geld.db.dao.stocks.StocksDao;
import com.telvodor.geld.db.entities.lro.LongRunningOperations;
import com.telvodor.geld.db.entities.stocks.StockTransactions;
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.enums.LongRunningOperationTypes;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.ui.activities.ImportStocksCsvInstructions;
import com.telvodor.geld.ui.activities.StocksAutoComplete;
import com.telvodor.geld.ui.activities.base.BaseAssetHomeV4;
import com.telvodor.geld.ui.activities.stocks.ImportZerodhaStockStatement;
import com.telvodor.geld.ui.activities.stocks.Stock;
import com.telvodor.geld.ui.activities.stocks.StockTransaction;
import com.telvodor.geld.ui.adapters.AdapterBottomSheetOptions;
import com.telvodor.geld.ui.bottom_sheets.ConfirmationBottomSheet;
import com.telvodor.geld.ui.bottom_sheets.ConfirmationBottomSheetV2;
import com.telvodor.geld.ui.fragments.stocks.StocksHomeFragmentSummary;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.UiUtils;

import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

public class ActivityStocksHome extends BaseAssetHomeV4<Stocks, StockTransactions, StocksHomeFragmentSummary> {
    /**
     * Broker accounts that can be linked; each title, uppercased, is passed to the link screen as
     * the enum name, and DataEntitiesEnum.fromOption maps it for the one-account check.
     */
    private List<Option> accountOptions = Arrays.asList(
            new Option("Zerodha", "", R.drawable.ic_kite, false),
            new Option("Groww", "", R.drawable.ic_logo_groww, false));

    /**
     * Order matters: getImportClassForStatement maps index 0, 1 and 2 to the custom CSV, Upstox
     * and Zerodha import screens by comparing titles.
     */
    private List<Option> importOptions = Arrays.asList(
            new Option("Custom CSV", "", R.drawable.ic_csv, false),
            new Option("Upstox CSV", "", R.drawable.ic_csv, false),
            new Option("Zerodha CSV", "", R.drawable.ic_csv, false));

    /**
     * Order matters: onTransactionOptionSelected treats index 0 as manual entry, index 1 as
     * statement import, and any other title as account linking.
     */
    private List<Option> transactionOptions = Arrays.asList(
            new Option("Add Manually", "", R.drawable.ic_plus_v2, false),
            new Option("Import Statement", "", R.drawable.ic_import_statement, false),
            new Option("Link Account", "", R.drawable.ic_link_v3, false));

    private Function<Option, Void> onImportSelected = view -> {
        // Checked before anything else, so no import screen or confirmation opens while the stock
        // import is still flagged as ongoing.
        if (isCsvImportOngoing()) {
            Toast.makeText(getApplicationContext(), "An import was attempted recently. Please try again in 10 minutes.", Toast.LENGTH_LONG).show();
            return null;
        }
        Class t = getImportClassForStatement(view);
        // A positive holding value means transactions already exist, so the user is warned that
        // conflicting imported ones will be skipped and the import screen starts only on Proceed;
        // with zero value it starts directly.
        if (getAssetValue().getValue() > 0) {
            getConfirmationSheet((v) -> {
                UiUtils.startActivity(t, this);
                return null;
            }).show();
        } else {
            UiUtils.startActivity(t, this);
        }
        return null;
    };

    private Function<Option, Void> onTransactionOptionSelected = view -> {
        if (view.getTitle().equals(transactionOptions.get(0).getTitle()))
            addManualTransaction();
        else if (view.getTitle().equals(transactionOptions.get(1).getTitle()))
            getStatementsOptionsSheet().show();
        else
            getAccountsOptionsSheet().show();
        return null;
    };

    @Override
    public AssetClassEnum getAssetClass() {
        return AssetClassEnum.STOCKS;
    }

    @Override
    public StocksHomeFragmentSummary getSummaryFragment() {
        return new StocksHomeFragmentSummary();
    }

    @Override
    public Class getAutocompleteClass() {
        return StocksAutoComplete.class;
    }

    @Override
    protected FragmentStocksHomeScreener getScreenerFragment() {
        return new FragmentStocksHomeScreener();
    }

    @Override
    public Class getTransactionClass() {
        return StockTransaction.class;
    }

    @Override
    public Class getAssetActivityClass() {
        return Stock.class;
    }

    @Override
    public StockTransactionsDao getTransactionsDao() {
        return database.getStockTransactionsV2Dao();
    }

    @Override
    public StocksDao getAssetDao() {
        return database.getStocksV3Dao();
    }

    @Override
    protected List<LongRunningOperationTypes> getAllowedLroTypes() {
        // Only Groww, Upstox and Zerodha tradebook sync operations are handled on this screen.
        return Arrays.asList(LongRunningOperationTypes.GROWW_TRADEBOOK_SYNC, LongRunningOperationTypes.UPSTOX_TRADEBOOK_SYNC, LongRunningOperationTypes.ZERODHA_TRADEBOOK_SYNC);
    }

    @Override
    protected Void showOtherAssetConfirmation(LongRunningOperations longRunningOperations) {
        // Upstox syncs can bring in mutual funds and ETFs along with stocks; in that case the
        // operation is acknowledged only after the user confirms the note that those land in other
        // sections, otherwise it is acknowledged at once.
        if (longRunningOperations.getUpstoxSyncLroData().isHasMutualFunds() || longRunningOperations.getUpstoxSyncLroData().isHasEtfs()) {
            new ConfirmationBottomSheetV2("Your mutual fund & ETF transactions will show up in their respective sections.",
                    this, null,
                    (v) -> {
                        ackLro(longRunningOperations);
                        return null;
                    }).show();
        } else
            ackLro(longRunningOperations);
        return null;
    }

    private ConfirmationBottomSheet getConfirmationSheet(Function<Void, Void> onProceed) {
        return new ConfirmationBottomSheet("Any new transaction conflicting with existing transactions will be ignored. Please confirm to proceed.", this, onProceed);
    }

    @Override
    protected boolean isCsvImportOngoing() {
        // Both conditions must hold, the ongoing flag in shared preferences and the check of the
        // stored CSV import timestamp, so the flag alone does not block new imports.
        return SharedPreferencesUtils.getBoolean(this, SharedPreferencesConstants.IS_STOCK_IMPORT_ONGOING) &&
                CommonUtils.isImportOngoing(SharedPreferencesConstants.STOCK_IMPORT_CSV_TIMESTAMP, this);
    }

    /**
     * Built anew each time the statement option is chosen, and every selection goes through
     * onImportSelected.
     */
    private BottomSheetOptions getStatementsOptionsSheet() {
        return new BottomSheetOptions("Import Statement", getDrawable(R.drawable.ic_import), importOptions, importOptions.get(0),
                null,
                onImportSelected,
                AdapterBottomSheetOptions.BottomSheetViewType.OPTION_SIMPLE_ICON, "Proceed to Import", this);
    }

    private BottomSheetOptions getAccountsOptionsSheet() {
        return new BottomSheetOptions("Select a platform", getDrawable(R.drawable.ic_import), accountOptions, accountOptions.get(0),
                null,
                (view) -> {
                    // Linking is refused when the current portfolio already has an account of that
                    // platform's entity type, which keeps one linked account per platform per
                    // portfolio.
                    if (!database.getAccountsDao().list(portfolio.getId(), DataEntitiesEnum.fromOption(view)).isEmpty()) {
                        new BottomSheetConfirmationNegative("One account per portfolio.", "We only allow one account for each platform to be synced in a single portfolio. Please crate a new portfolio from home page to link another account.", "Got it!", null, null, this).show();
                        return null;
                    }
                    Intent intent = new Intent(this, ActivityLinkAccount.class);
                    // The link screen receives the option title in upper case, e.g. "Zerodha"
                    // becomes "ZERODHA" and "Groww" becomes "GROWW".
                    intent.putExtra(BundleConstants.ENUM_NAME, view.getTitle().toUpperCase());
                    startActivity(intent);
                    return null;
                },
                AdapterBottomSheetOptions.BottomSheetViewType.OPTION_SIMPLE_ICON, "Proceed", this);
    }

    @Override
    protected void setUpFab() {
        // The add-transaction sheet is created once here and reused for every tap on the floating
        // button.
        BottomSheetOptions bottomSheetOptions = new BottomSheetOptions("Add Transaction", getDrawable(R.drawable.ic_location_dollar), transactionOptions, transactionOptions.get(0),
                null,
                onTransactionOptionSelected,
                AdapterBottomSheetOptions.BottomSheetViewType.OPTION_SIMPLE_ICON, "Proceed", this);
        binding.fab.setOnClickListener(v -> bottomSheetOptions.show());
    }

    /**
     * Resolves the import screen by comparing the option's title with each import option's title
     * in list order; a title matching none yields null.
     */
    private Class getImportClassForStatement(Option option) {
        if (option.getTitle().equals(importOptions.get(0).getTitle()))
            return ImportStocksCsvInstructions.class;
        if (option.getTitle().equals(importOptions.get(1).getTitle()))
            return ActivityImportUpstoxStockStatement.class;
        if (option.getTitle().equals(importOptions.get(2).getTitle()))
            return ImportZerodhaStockStatement.class;
        return null;
    }

    @Override
    protected String getCallingActivityName() {
        return "Stocks";
    }
}
