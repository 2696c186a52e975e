/*
 * Serves as the stocks home screen: it hands the shared asset-home base class its stock entity,
 * DAO and activity types, and builds a three-way floating-button menu for manual entry, statement
 * import and broker account linking. Statement imports are blocked while a recent CSV import is
 * still marked ongoing, and show a conflict warning first whenever the portfolio already has stock
 * value. Account linking allows one Zerodha and one Upstox account per portfolio, checked against
 * the accounts DAO at tap time. Completed Upstox or Zerodha tradebook syncs are the long-running
 * operations this screen handles, and each is acknowledged after an optional notice about mutual
 * fund and ETF transactions.
 */
package com.telvodor.geld.ui.activities.stocks;

import android.widget.Toast;

import com.telvodor.geld.R;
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
import com.telvodor.geld.ui.bottom_sheets.ConfirmationBottomSheet;
import com.telvodor.geld.ui.bottom_sheets.ConfirmationBottomSheetV2;
import com.telvodor.geld.ui.bottom_sheets.OptionsSheet;
import com.telvodor.geld.ui.bottom_sheets.OptionsSheetOption;
import com.telvodor.geld.ui.bottom_sheets.UpstoxLoginSheet;
import com.telvodor.geld.ui.bottom_sheets.ZerodhaAccountLoginSheet;
import com.telvodor.geld.ui.fragments.stocks.StocksHomeFragmentSummary;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.UiUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

public class StocksHome extends BaseAssetHomeV4<Stocks, StockTransactions, StocksHomeFragmentSummary> {
    /**
     * These overrides give BaseAssetHomeV4 the stock-specific asset class, summary fragment,
     * activity classes and DAOs.
     */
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

    /**
     * Restricts the long-running operations this screen reacts to to the two broker tradebook
     * syncs.
     */
    @Override
    protected List<LongRunningOperationTypes> getAllowedLroTypes() {
        return Arrays.asList(LongRunningOperationTypes.UPSTOX_TRADEBOOK_SYNC, LongRunningOperationTypes.ZERODHA_TRADEBOOK_SYNC);
    }

    @Override
    protected Void showOtherAssetConfirmation(LongRunningOperations lro) {
        // When the sync data reports mutual funds or ETFs, the operation is acknowledged only from
        // the notice's confirm callback; otherwise it is acknowledged at once with no sheet shown.
        if (lro.getUpstoxSyncLroData().isHasMutualFunds() || lro.getUpstoxSyncLroData().isHasEtfs()) {
            new ConfirmationBottomSheetV2("Your mutual fund & ETF transactions will show up in their respective sections.", this, null, s -> ackLro(lro)).show();
            return null;
        }
        ackLro(lro);
        return null;
    }

    /**
     * Used before starting an import when holdings already exist, so the user confirms that
     * conflicting new rows will be skipped.
     */
    private ConfirmationBottomSheet getConfirmationSheet(Function<Void, Void> onClick) {
        return new ConfirmationBottomSheet("Any new transaction conflicting with existing transactions will be ignored. Please confirm to proceed.", this, onClick);
    }

    @Override
    protected boolean isCsvImportOngoing() {
        // True only when the shared-preference flag is set and CommonUtils still treats the stored
        // import timestamp as recent.
        return SharedPreferencesUtils.getBoolean(this, SharedPreferencesConstants.IS_STOCK_IMPORT_ONGOING) && CommonUtils.isImportOngoing(SharedPreferencesConstants.STOCK_IMPORT_CSV_TIMESTAMP, this);
    }

    private OptionsSheet getStatementsOptionsSheet() {
        List<OptionsSheetOption> options = new ArrayList<>();
        options.add(new OptionsSheetOption(getResources().getDrawable(R.drawable.ic_csv), "Custom", "CSV", s -> {
            // While an import is marked ongoing, the option shows a toast and starts nothing.
            if (isCsvImportOngoing()) {
                Toast.makeText(getApplicationContext(), "An import was attempted recently. Please try again in 10 minutes.", Toast.LENGTH_LONG).show();
                return true;
            }
            // A positive asset value means existing holdings, so the conflict warning comes first;
            // at zero the instructions screen opens directly.
            if (getAssetValue().getValue() > 0) {
                getConfirmationSheet(s2 -> {
                    UiUtils.startActivity(ImportStocksCsvInstructions.class, StocksHome.this);
                    return null;
                }).show();
            } else
                UiUtils.startActivity(ImportStocksCsvInstructions.class, StocksHome.this);
            return true;
        }));
        options.add(new OptionsSheetOption(getResources().getDrawable(R.drawable.ic_kite), "Zerodha Console", "Statement (CSV)", s -> {
            // Same guard and value check as the custom CSV option, but it leads to the Zerodha
            // statement importer.
            if (isCsvImportOngoing()) {
                Toast.makeText(getApplicationContext(), "An import was attempted recently. Please try again in 10 minutes.", Toast.LENGTH_LONG).show();
                return true;
            }
            if (getAssetValue().getValue() > 0) {
                getConfirmationSheet(s2 -> {
                    UiUtils.startActivity(ImportZerodhaStockStatement.class, StocksHome.this);
                    return null;
                }).show();
            } else
                UiUtils.startActivity(ImportZerodhaStockStatement.class, StocksHome.this);
            return true;
        }));
        return new OptionsSheet(this, getResources().getDrawable(R.drawable.ic_statement), "Import Statement", options);
    }

    private OptionsSheet getAccountsOptionsSheet() {
        List<OptionsSheetOption> options = new ArrayList<>();
        options.add(new OptionsSheetOption(getResources().getDrawable(R.drawable.ic_kite), "Zerodha", "", s -> {
            // The accounts lookup runs on each tap, scoped to the current portfolio's id, so a
            // newly linked account blocks a second login right away.
            if (CommonUtils.isEmpty(database.getAccountsDao().list(portfolio.getId(), DataEntitiesEnum.ZERODHA))) {
                new ZerodhaAccountLoginSheet(this).show();
            } else {
                Toast.makeText(this, "Currently, we only allow one Zerodha account to be linked per portfolio.", Toast.LENGTH_LONG).show();
            }
            return true;
        }));
        options.add(new OptionsSheetOption(getResources().getDrawable(R.drawable.ic_upstox), "Upstox", "", s -> {
            // The beta notice comes first; the one-account check and the login sheet run only
            // inside its confirm callback.
            new ConfirmationBottomSheetV2("Upstox sync is currently in beta testing. If you face any issues, please reach out to us at support@mail.example.", this, null, x -> {
                if (CommonUtils.isEmpty(database.getAccountsDao().list(portfolio.getId(), DataEntitiesEnum.UPSTOX))) {
                    new UpstoxLoginSheet(this).show();
                } else {
                    Toast.makeText(this, "Currently, we only allow one Upstox account to be linked per portfolio.", Toast.LENGTH_LONG).show();
                }
                return null;
            }).show();
            return true;
        }));
        return new OptionsSheet(this, getResources().getDrawable(R.drawable.ic_link_account), "Link Account", options);
    }

    @Override
    protected void setUpFab() {
        List<OptionsSheetOption> options = new ArrayList<>();
        options.add(new OptionsSheetOption(getResources().getDrawable(R.drawable.ic_plus), "Add", "Manually", s -> {
            addManualTransaction();
            return true;
        }));
        // Both sub-sheets are built once during setup and reused on every tap of their menu
        // entries.
        OptionsSheet statementsOptions = getStatementsOptionsSheet();
        options.add(new OptionsSheetOption(getResources().getDrawable(R.drawable.ic_statement), "Import", "Statement", s -> {
            statementsOptions.show();
            return true;
        }));
        OptionsSheet accountsOptions = getAccountsOptionsSheet();
        options.add(new OptionsSheetOption(getResources().getDrawable(R.drawable.ic_link_account), "Link", "Account", s -> {
            accountsOptions.show();
            return true;
        }));
        OptionsSheet optionsSheet = new OptionsSheet(this, null, "Add Transaction", options);
        // Unlike the NPS screen, the button opens the menu directly without a data-download step.
        binding.fab.setOnClickListener(s -> optionsSheet.show());
    }

    @Override
    protected String getCallingActivityName() {
        return "Stocks";
    }
}
