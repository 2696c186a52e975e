/*
 * Drives the mutual fund home screen on top of BaseAssetHomeV4, supplying the fund-specific
 * fragments, activities and DAOs the base screen asks for. On creation it refreshes prices for the
 * funds currently held in the portfolio on a background thread. The floating button opens an
 * add-transaction sheet, first running a one-time fund data download if needed. Statement imports
 * go through an options screen, whose result onActivityResult routes to importStatement. The NSDL
 * path keeps a typed password in pdfPassword between the password sheet and the file picker
 * result, then forwards both to ActivityImportNsdlStatement.
 */
package com.telvodor.geld.assets.mutual_funds.ui;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.telvodor.geld.R;
import com.telvodor.geld.assets.mutual_funds.MutualFundImportOptions;
import com.telvodor.geld.async_tasks.BackgroundTask;
import com.telvodor.geld.background.WorkBase;
import com.telvodor.geld.background.WorkMutualFundUpdate;
import com.telvodor.geld.constants.AnalyticsConstants;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.db.dao.mutual_funds.MutualFundTransactionsDao;
import com.telvodor.geld.db.dao.mutual_funds.MutualFundsDao;
import com.telvodor.geld.db.entities.asset.AssetHoldings;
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
import com.telvodor.geld.ui.activities.mutual_funds.ImportCamsStatement;
import com.telvodor.geld.ui.activities.mutual_funds.ImportKuveraStatement;
import com.telvodor.geld.ui.activities.mutual_funds.ImportZerodhaCoinStatement;
import com.telvodor.geld.ui.activities.mutual_funds.MutualFund;
import com.telvodor.geld.ui.activities.mutual_funds.MutualFundTransaction;
import com.telvodor.geld.ui.activities.mutual_funds.MutualFundsAutoComplete;
import com.telvodor.geld.ui.bottom_sheets.ConfirmationBottomSheet;
import com.telvodor.geld.ui.bottom_sheets.ConfirmationBottomSheetV2;
import com.telvodor.geld.ui.bottom_sheets.LoadingBottomSheet;
import com.telvodor.geld.ui.bottom_sheets.OptionsSheet;
import com.telvodor.geld.ui.bottom_sheets.OptionsSheetOption;
import com.telvodor.geld.ui.bottom_sheets.PasswordBottomSheet;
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

public class ActivityHome extends BaseAssetHomeV4<MutualFunds, MutualFundTransactions, MutualFundsHomeFragmentSummary> {


    /**
     * Set by the password sheet just before the file picker opens and read when the NSDL picker
     * result arrives; null until a password is entered.
     */
    String pdfPassword;

    @Override
    public AssetClassEnum getAssetClass() {
        return AssetClassEnum.MUTUAL_FUNDS;
    }

    @Override
    protected FragmentMutualFundsHomeScreener getScreenerFragment() {
        return new FragmentMutualFundsHomeScreener();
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
        // Limits the long-running operation types to a single one, the Zerodha tradebook sync.
        return Arrays.asList(LongRunningOperationTypes.ZERODHA_TRADEBOOK_SYNC);
    }

    /**
     * Builds the warning sheet shown before an import when the portfolio already holds value; the
     * function passed in carries the import to run.
     */
    private ConfirmationBottomSheet getConfirmationSheet(Function<Void, Void> function) {
        return new ConfirmationBottomSheet("Any new transaction conflicting with existing transactions will be ignored. Please confirm to proceed.",
                this, function);
    }

    @Override
    protected boolean isCsvImportOngoing() {
        // An import counts as ongoing only when the shared preference flag is set and
        // CommonUtils.isImportOngoing also accepts the stored CSV import timestamp; neither check
        // alone is enough.
        return SharedPreferencesUtils.getBoolean(this, SharedPreferencesConstants.IS_MUTUAL_FUND_IMPORT_ONGOING) &&
                CommonUtils.isImportOngoing(SharedPreferencesConstants.MUTUAL_FUND_IMPORT_CSV_TIMESTAMP, this);
    }

    /**
     * Second-level sheet behind the "Add Manually" option, offering a single transaction or a
     * periodic SIP; each handler returns true after starting its flow.
     */
    private OptionsSheet getManualTransactionOptions() {
        List<OptionsSheetOption> options = new ArrayList<>();
        options.add(new OptionsSheetOption(getResources().getDrawable(R.drawable.ic_plus), "Single", "Transaction", view -> {
            addManualTransaction();
            return true;
        }));
        options.add(new OptionsSheetOption(getResources().getDrawable(R.drawable.ic_calendar_v2), "SIP", "(Periodic)", view -> {
            addSipTransaction();
            return true;
        }));
        OptionsSheet sheet = new OptionsSheet(this, getResources().getDrawable(R.drawable.ic_plus), "Add Manually", options);
        return sheet;
    }

    @Override
    protected void setUpFab() {
        List<OptionsSheetOption> options = new ArrayList<>();

        // Built once here and captured by the lambda below, so the same sheet instance is shown
        // each time "Add Manually" is picked.
        OptionsSheet manualTxOptions = getManualTransactionOptions();
        options.add(new OptionsSheetOption(getResources().getDrawable(R.drawable.ic_plus), "Add", "Manually", view -> {
            manualTxOptions.show();
            return true;
        }));
        options.add(new OptionsSheetOption(getResources().getDrawable(R.drawable.ic_statement), "Import", "Statement", view -> {

            // The options screen returns the chosen import type under
            // IMPORT_MF_STATEMENT_REQUEST_CODE, which onActivityResult handles.
            Intent intent = new Intent(this, ActivityMutualFundImportOptions.class);
            intent.putExtra(BundleConstants.CALLING_ACTIVITY, getCallingActivityName());
            intent.putExtra(BundleConstants.CURRENT_ACTIVITY, "Import Statement");
            startActivityForResult(intent, CommonConstants.IMPORT_MF_STATEMENT_REQUEST_CODE);

            return true;
        }));
        options.add(new OptionsSheetOption(getResources().getDrawable(R.drawable.ic_link_account), "Link", "Account", view -> {

            // Opens the Zerodha login sheet only when the portfolio has no Zerodha account yet;
            // otherwise a toast explains the one-account limit.
            if (CommonUtils.isEmpty(database.getAccountsDao().list(portfolio.getId(), DataEntitiesEnum.ZERODHA))) {
                ZerodhaAccountLoginSheet zerodhaAccountLoginSheet = new ZerodhaAccountLoginSheet(this);
                zerodhaAccountLoginSheet.show();
            } else {
                Toast.makeText(this, "Currently, we only allow one Zerodha account to be linked per portfolio.", Toast.LENGTH_LONG).show();
            }

            return true;
        }));
        // Top-level sheet holding the three options above, built with no icon.
        OptionsSheet optionsSheet = new OptionsSheet(this, null, "Add Transaction", options);

        binding.fab.setOnClickListener(v -> {

            // Until the default mutual fund data set is set up, the button shows a loading sheet
            // instead of the options and then returns.
            if (! FirestoreMutualFunds.isSetUpComplete(AssetConfig.getDefaultMutualFundsConfig(this), this)) {
                LoadingBottomSheet loadingBottomSheet = new LoadingBottomSheet(R.drawable.ic_download, "Please Wait", "We are fetching data for Mutual Funds. This is a one time operation. Please wait for the download to finish before adding a transaction.",
                        view -> {

                            // Tries the setup at most three times and returns the first OK status;
                            // after three failures it returns Status.FAILURE.
                            for(int i =0; i < 3; i++) {
                                Status ret = new FirestoreMutualFunds(this).setUp(AssetConfig.getDefaultMutualFundsConfig(this));
                                if (ret.isOk()) {
                                    return ret;
                                }
                            }

                            return Status.FAILURE;
                        }, (Function<Void, Void>) v1 -> {
                    optionsSheet.show();
                    WorkBase.scheduleOneTimeWork(WorkMutualFundUpdate.class, this);
                    return null;
                }, this);
                loadingBottomSheet.show();

                // Records that the setup screen was shown, under the "mutual_fund_setup" label.
                AnalyticsUtils.updateFeatureUsage(AnalyticsConstants.FEATURE_ASSET_SET_UP_SCREEN_SHOWN, "mutual_fund_setup", firebaseAnalytics);
                return;
            }

            optionsSheet.show();
        });
    }

    @Override
    protected Void showOtherAssetConfirmation(LongRunningOperations lro) {
        // If the Zerodha sync also brought stocks or ETFs, the operation is acknowledged only from
        // the confirmation sheet's callback, after telling the user where those went; otherwise it
        // is acknowledged at once.
        if(lro.getZerodhaSyncData().isHasStocks() || lro.getZerodhaSyncData().isHasEtfs()) {
            new ConfirmationBottomSheetV2("Your stocks & ETF transactions will show up in their respective sections.", this,
                    null, view -> {
                        ackLro(lro);
                        return null;
                    }).show();
        } else {
            ackLro(lro);
        }

        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Stops here when the base class left no portfolio, since the price refresh below needs
        // its id.
        if(portfolio == null) {
            return;
        }

        // The price refresh runs on the thread pool executor, so the database reads and
        // updatePrice calls stay off the main thread.
        new BackgroundTask(this, null, view -> {

            // Currently held mutual fund holdings are mapped to their ISIN and looked up in the
            // fund table, and ISINs with no fund row are dropped. For example, three holdings with
            // one unknown ISIN give two funds to refresh.
            List<MutualFunds> mutualFunds = database.getAssetHoldingsDao().listCurrentlyHeld(portfolio.getId(), AssetClassEnum.MUTUAL_FUNDS).stream()
                    .map(AssetHoldings::getIsin)
                    .map(isin -> database.getMutualFundsV3Dao().get(isin))
                    .filter(mf -> mf != null)
                    .collect(Collectors.toList());

            for(MutualFunds mf: mutualFunds) {
                mf.updatePrice(database, this);
            }

            return null;
        }, null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results stop here, before any branch reads data.
        if(resultCode != RESULT_OK) {
            return;
        }

        // NSDL result: forwards the picked file's URI and the password stored by
        // getPasswordBottomSheet to ActivityImportNsdlStatement.
        if(requestCode == CommonConstants.IMPORT_NSDL_CAS_STATEMENT_CODE) {
            Intent intent = new Intent(this, ActivityImportNsdlStatement.class);
            intent.setData(data.getData());
            intent.putExtra(BundleConstants.PASSWORD, pdfPassword);
            startActivity(intent);
        }

        // Autocomplete result: the selected ISIN is looked up and, if a fund exists, set on the
        // overlap fragment; unknown ISINs are ignored.
        if(requestCode == CommonConstants.FRAGMENT_ASSET_AUTOCOMPLETE_CODE) {
            MutualFunds mf = database.getMutualFundsV3Dao().get(data.getStringExtra(BundleConstants.ASSET_ISIN));
            if(mf != null) {
                overlapFragment.setFund(mf);
            }
        }

        if(requestCode == CommonConstants.IMPORT_MF_STATEMENT_REQUEST_CODE) {
            try {
                // valueOf throws for a missing or unknown name; the catch below turns that, and
                // any failure while starting the import, into a toast.
                MutualFundImportOptions optionSelected = MutualFundImportOptions.valueOf(data.getStringExtra(BundleConstants.ENUM_NAME));
                // When the portfolio already holds value, the import waits for the conflict
                // warning sheet; when the value is zero it starts straight away.
                if (getAssetValue().getValue() > 0) {
                    getConfirmationSheet(s -> importStatement(optionSelected)).show();
                } else {
                    importStatement(optionSelected);
                }
            } catch (Exception e) {
                Toast.makeText(this, "Failed to import statement. Please try again.", Toast.LENGTH_LONG).show();
            }
        }

    }

    /**
     * Returns Void so it fits the Function<Void, Void> lambda given to the confirmation sheet.
     * Each option is checked in turn, and an enum value matches at most one branch.
     */
    private Void importStatement(MutualFundImportOptions o) {
        if(o == MutualFundImportOptions.CAMS_PDF) {
            UiUtils.startActivity(ImportCamsStatement.class, this);
        }

        // CDSL and MF Central share ActivityImportCdslStatement; the CURRENT_ACTIVITY label tells
        // them apart, since that screen looks for "mfcentral" in it.
        if(o == MutualFundImportOptions.CDSL_MONTHLY_PDF) {
            Intent intent = new Intent(this, ActivityImportCdslStatement.class);
            intent.putExtra(BundleConstants.CURRENT_ACTIVITY, "CDSL Import");
            startActivity(intent);
        }

        if(o == MutualFundImportOptions.CUSTOM_CSV) {
            UiUtils.startActivity(ImportMutualFundsCsvInstructions.class, this);
        }

        if(o == MutualFundImportOptions.KUVERA_CSV) {
            UiUtils.startActivity(ImportKuveraStatement.class, this);
        }

        if(o == MutualFundImportOptions.MFCENTRAL_PDF) {
            Intent intent = new Intent(this, ActivityImportCdslStatement.class);
            intent.putExtra(BundleConstants.CURRENT_ACTIVITY, "MFCentral Import");
            startActivity(intent);
        }

        // NSDL asks for the password first; the file picker follows from the sheet, and its result
        // arrives under IMPORT_NSDL_CAS_STATEMENT_CODE.
        if(o == MutualFundImportOptions.NSDL_CAS_PDF) {
            getPasswordBottomSheet(CommonConstants.IMPORT_NSDL_CAS_STATEMENT_CODE).show();
        }

        if(o == MutualFundImportOptions.ZERODHA_CSV) {
            UiUtils.startActivity(ImportZerodhaCoinStatement.class, this);
        }

        return null;
    }


    /**
     * The password is stored before the picker opens because the file comes back later in
     * onActivityResult, which reads pdfPassword. The picker is restricted to openable PDF
     * documents.
     */
    private PasswordBottomSheet getPasswordBottomSheet(int requestCode) {
        return new PasswordBottomSheet(this, (password) -> {

            pdfPassword = password;

            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.setType("application/pdf");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(
                    Intent.createChooser(intent, "Select PDF file (.pdf)"),
                    requestCode
            );

            return null;
        });
    }

    @Override
    protected String getCallingActivityName() {
        return "Mutual Funds";
    }
}
