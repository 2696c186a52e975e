/*
 * Builds the ETF portfolio home screen on top of the generic asset home base class, which gets
 * from it the asset class, summary fragment, activity classes and ETF DAOs. The floating action
 * button opens an options sheet whose entries lead to manual entry, a nested statement-import
 * sheet or a nested account-linking sheet. Until the ETF reference data set-up via FirestoreEtfs
 * has completed, the button instead shows a loading sheet that runs that set-up. On creation it
 * also starts a background ETF price refresh. It limits which long-running sync operations this
 * screen handles and how their results are confirmed.
 */
package com.telvodor.geld.ui.activities.etfs;

import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Toast;

import com.telvodor.geld.R;
import com.telvodor.geld.async_tasks.BackgroundTask;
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
import com.telvodor.geld.ui.bottom_sheets.ConfirmationBottomSheet;
import com.telvodor.geld.ui.bottom_sheets.ConfirmationBottomSheetV2;
import com.telvodor.geld.ui.bottom_sheets.LoadingBottomSheet;
import com.telvodor.geld.ui.bottom_sheets.OptionsSheet;
import com.telvodor.geld.ui.bottom_sheets.OptionsSheetOption;
import com.telvodor.geld.ui.bottom_sheets.UpstoxLoginSheet;
import com.telvodor.geld.ui.bottom_sheets.ZerodhaAccountLoginSheet;
import com.telvodor.geld.ui.fragments.etfs.EtfsHomeFragmentSummary;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.NseHelper;
import com.telvodor.geld.utils.UiUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

/**
 * The generic arguments bind the base screen to the Stocks and StockTransactions entity types and
 * to the ETF summary fragment.
 */
public class EtfsHome extends BaseAssetHomeV4<Stocks, StockTransactions, EtfsHomeFragmentSummary> {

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

    /**
     * Restricts the long-running operations this screen handles to the two tradebook sync types.
     */
    @Override
    protected List<LongRunningOperationTypes> getAllowedLroTypes() {
        return Arrays.asList(LongRunningOperationTypes.ZERODHA_TRADEBOOK_SYNC, LongRunningOperationTypes.UPSTOX_TRADEBOOK_SYNC);
    }

    /**
     * The returned sheet runs okCallback only once the user confirms, so the import screen it
     * guards opens only after that confirmation.
     */
    private ConfirmationBottomSheet getConfirmationSheet(Function<Void, Void> okCallback) {
        return new ConfirmationBottomSheet(
                "Any new transaction conflicting with existing transactions will be ignored." + " " +
                        "Please confirm to proceed.",
                this, okCallback
        );
    }

    private OptionsSheet getStatementsOptionsSheet() {
        List<OptionsSheetOption> options = new ArrayList<>();

        options.add(new OptionsSheetOption(getResources().getDrawable(R.drawable.ic_csv_v2), "CSV", "(Custom)",
                view -> {
                    // A positive current asset value means holdings already exist, so the user is
                    // first warned that conflicting imported transactions are ignored; with a
                    // value of zero the import instructions open directly.
                    if (getAssetValue().getValue() > 0) {
                        getConfirmationSheet(unused -> {
                            UiUtils.startActivity(ImportEtfsCsvInstructions.class, this);
                            return null;
                        }).show();
                    } else {
                        UiUtils.startActivity(ImportEtfsCsvInstructions.class, this);
                    }
                    return true;
                }));

        // Same guard as the custom CSV option, but it leads to the statement import screen for the
        // broker shown on this option.
        options.add(new OptionsSheetOption(getResources().getDrawable(R.drawable.ic_kite), "CSV", "(Zerodha)",
                view -> {
                    if (getAssetValue().getValue() > 0) {
                        getConfirmationSheet(unused -> {
                            UiUtils.startActivity(ImportZerodhaEtfStatement.class, this);
                            return null;
                        }).show();
                    } else {
                        UiUtils.startActivity(ImportZerodhaEtfStatement.class, this);
                    }
                    return true;
                }));

        return new OptionsSheet(
                this,
                getResources().getDrawable(R.drawable.ic_statement),
                "Import Statement", options);
    }

    private OptionsSheet getAccountsOptionsSheet() {
        List<OptionsSheetOption> options = new ArrayList<>();

        options.add(new OptionsSheetOption(getResources().getDrawable(R.drawable.ic_kite), "Zerodha", "",
                view -> {
                    // Only one account of this type may be linked per portfolio: the login sheet
                    // opens only when the accounts DAO returns no such account for the current
                    // portfolio, otherwise a toast explains the limit.
                    if (CommonUtils.isEmpty(database.getAccountsDao().list(portfolio.getId(), DataEntitiesEnum.ZERODHA))) {
                        new ZerodhaAccountLoginSheet(this).show();
                    } else {
                        Toast.makeText(this, "Currently, we only allow one Zerodha account to be linked per portfolio.", Toast.LENGTH_LONG).show();
                    }
                    return true;
                }));
        options.add(new OptionsSheetOption(getResources().getDrawable(R.drawable.ic_upstox), "Upstox", "",
                view -> {
                    // This option first shows a beta notice; the one-account check and the login
                    // sheet run only inside its confirm callback, so dismissing the notice links
                    // nothing.
                    new ConfirmationBottomSheetV2("Upstox sync is currently in beta testing. If you face any issues, please reach out to us at support@app.example.", this, null,
                            unused -> {
                                if (CommonUtils.isEmpty(database.getAccountsDao().list(portfolio.getId(), DataEntitiesEnum.UPSTOX))) {
                                    new UpstoxLoginSheet(this).show();
                                } else {
                                    Toast.makeText(this, "Currently, we only allow one Upstox account to be linked per portfolio.", Toast.LENGTH_LONG).show();
                                }
                                return null;
                            }).show();
                    return true;
                }));

        return new OptionsSheet(
                this, getResources().getDrawable(R.drawable.ic_link_account), "Link Account", options);
    }

    @Override
    protected void setUpFab() {
        List<OptionsSheetOption> options = new ArrayList<>();

        options.add(new OptionsSheetOption(getResources().getDrawable(R.drawable.ic_plus), "Add", "Manually",
                view -> {
                    addManualTransaction();
                    return true;
                }));
        // Both nested sheets are built once here and reused on every tap, instead of being rebuilt
        // per click.
        OptionsSheet statementsSheet = getStatementsOptionsSheet();
        options.add(new OptionsSheetOption(getResources().getDrawable(R.drawable.ic_statement), "Import", "Statement",
                view -> {
                    statementsSheet.show();
                    return true;
                }));
        OptionsSheet accountsSheet = getAccountsOptionsSheet();
        options.add(new OptionsSheetOption(getResources().getDrawable(R.drawable.ic_link_account), "Link", "Account",
                view -> {
                    accountsSheet.show();
                    return true;
                }));

        OptionsSheet sheet = new OptionsSheet(this, null, "Add Transaction", options);
        binding.fab.setOnClickListener(view -> {
            // Set-up is checked on each tap; while it is incomplete the loading sheet gets the
            // set-up call as its first callback and manual entry as its second, skipping the
            // options sheet.
            if (!FirestoreEtfs.isSetUpComplete(AssetConfig.getDefaultEtfsConfig(), this)) {
                new LoadingBottomSheet(R.drawable.ic_download,
                        "Please Wait",
                        "We are fetching data for ETFs. This is a one time operation. Please wait for the download to finish before adding a transaction.",
                        s -> new FirestoreEtfs(this).setUp(AssetConfig.getDefaultEtfsConfig()),
                        s -> addManualTransaction(), this).show();
                // Returning here keeps the options sheet from opening on the same tap as the
                // loading sheet.
                return;
            }
            sheet.show();
        });
    }

    @Override
    protected Void showOtherAssetConfirmation(LongRunningOperations lro) {
        // If the sync found neither stocks nor mutual funds, the operation is acknowledged at
        // once; otherwise acknowledgement waits until the user confirms the notice about where
        // those transactions appear.
        if (!lro.getZerodhaSyncData().isHasStocks()
                && !lro.getZerodhaSyncData().isHasMutualFunds()) {
            ackLro(lro);
        } else {
            new ConfirmationBottomSheetV2("Your stocks & mutual fund transactions will show up in their respective sections.", this, null,
                    unused -> ackLro(lro)).show();
        }
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The price update runs inside the task's background callback, and executeOnExecutor with
        // THREAD_POOL_EXECUTOR lets it run in parallel with other AsyncTasks rather than queueing
        // on the default serial executor.
        BackgroundTask task = new BackgroundTask<>(this, null, unused -> {
            NseHelper helper = new NseHelper(this);
            helper.updateEtfPrices();
            return null;
        }, null);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    protected String getCallingActivityName() {
        return "ETFs";
    }

}
