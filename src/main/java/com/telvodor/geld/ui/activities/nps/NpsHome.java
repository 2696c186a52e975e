/*
 * Serves as the NPS home screen: it hands the shared asset-home base class its NPS entity, DAO and
 * activity types, and builds the floating-button menus for adding transactions. Tapping the button
 * first makes sure NPS reference data is in the local database, downloading it from Firestore
 * behind a loading sheet if needed, and then opens a menu of manual entry or statement import.
 * Each import route runs through one or more confirmation sheets and, for PDFs, a password sheet,
 * then opens the system file picker with a route-specific request code. onActivityResult forwards
 * the picked file, that request code and the stored password to ImportNpsStatement.
 */
package com.telvodor.geld.ui.activities.nps;

import android.app.Activity;
import android.content.Intent;

import com.telvodor.geld.R;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.db.dao.nps.NpsDao;
import com.telvodor.geld.db.dao.nps.NpsTransactionsDao;
import com.telvodor.geld.db.entities.nps.NpsTransactions;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.firestore.FirestoreNps;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.ui.activities.base.BaseAssetHomeV4;
import com.telvodor.geld.ui.bottom_sheets.ConfirmationBottomSheet;
import com.telvodor.geld.ui.bottom_sheets.LoadingBottomSheet;
import com.telvodor.geld.ui.bottom_sheets.OptionsSheet;
import com.telvodor.geld.ui.bottom_sheets.OptionsSheetOption;
import com.telvodor.geld.ui.bottom_sheets.PasswordBottomSheet;
import com.telvodor.geld.ui.fragments.nps.NpsHomeFragmentSummary;
import com.telvodor.geld.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class NpsHome extends BaseAssetHomeV4<com.telvodor.geld.db.entities.nps.Nps, NpsTransactions, NpsHomeFragmentSummary> {

    /**
     * Written by the password sheet callback just before the PDF picker opens, and read back in
     * onActivityResult; the CSV route never assigns it, so that import receives whatever was last
     * stored, or null if no PDF route has run.
     */
    String pdfPassword;

    /**
     * These overrides give BaseAssetHomeV4 the NPS-specific asset class, summary fragment,
     * activity classes and DAOs.
     */
    @Override
    public AssetClassEnum getAssetClass() {
        return AssetClassEnum.NPS;
    }

    @Override
    public NpsHomeFragmentSummary getSummaryFragment() {
        return new NpsHomeFragmentSummary();
    }

    @Override
    public Class getAutocompleteClass() {
        return NpsAutoComplete.class;
    }

    @Override
    public Class getTransactionClass() {
        return NpsTransaction.class;
    }

    @Override
    public Class getAssetActivityClass() {
        return Nps.class;
    }

    @Override
    public NpsTransactionsDao getTransactionsDao() {
        return database.getNpsTransactionsDao();
    }

    @Override
    public NpsDao getAssetDao() {
        return database.getNpsDao();
    }

    private ConfirmationBottomSheet getConfirmationSheet(Function<Void, Void> onClick) {
        return new ConfirmationBottomSheet("Any new transaction conflicting with existing transactions will be ignored. Please confirm to proceed.", this, onClick);
    }

    /**
     * Returns true only when both the shared-preference flag is set and CommonUtils judges the
     * timestamp still within an ongoing import; it reads the same stock-import keys that
     * StocksHome uses.
     */
    @Override
    protected boolean isCsvImportOngoing() {
        return SharedPreferencesUtils.getBoolean(this, SharedPreferencesConstants.IS_STOCK_IMPORT_ONGOING) && CommonUtils.isImportOngoing(SharedPreferencesConstants.STOCK_IMPORT_CSV_TIMESTAMP, this);
    }

    /**
     * The request code is captured by the lambda and passed through to startActivityForResult, so
     * onActivityResult can tell NSDL PDF from KFintech PDF even though both use the same sheet.
     */
    private PasswordBottomSheet getPasswordBottomSheet(int requestCode) {
        return new PasswordBottomSheet(this, pdfPassword -> {
            // The password is saved on the activity because the picker result arrives later in a
            // separate callback.
            this.pdfPassword = pdfPassword;
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.setType("application/pdf");
            intent.addCategory(Intent.CATEGORY_OPENABLE);

            startActivityForResult(Intent.createChooser(intent, "Select PDF file (.pdf)"), requestCode);
            return null;
        });
    }

    /**
     * Shows the statement-ordering notice; confirming it opens the password sheet for the given
     * request code.
     */
    private ConfirmationBottomSheet getConfirmationBottomSheet(int requestCode) {
        return new ConfirmationBottomSheet("Please import statements in the order of date, ie. earliest statements first. Please reach out to us at support@mail.example if the import fails.", this, view -> {
            getPasswordBottomSheet(requestCode).show();
            return null;
        });
    }

    /**
     * Chained ahead of the ordering notice, so the KFintech route shows three sheets in sequence
     * before the picker: this notice, the ordering notice, then the password sheet.
     */
    private ConfirmationBottomSheet getKfintechConfirmationBottomSheet(int requestCode) {
        return new ConfirmationBottomSheet("Currently, we do not support importing scheme change, or rebalancing transactions. If your statement has transactions for rebalancing, please add them manually after the import.", this, view -> {
            getConfirmationBottomSheet(requestCode).show();
            return null;
        });
    }

    private OptionsSheet getImportStatementOptions() {
        ConfirmationBottomSheet csvOption = new ConfirmationBottomSheet("Please import statements in the order of date, ie. earliest statements first. Please reach out to us at support@mail.example if the import fails.", this, view -> {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            // Any MIME type is accepted, so the picker does not filter to CSV files; this route
            // also skips the password sheet.
            intent.setType("*/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);

            startActivityForResult(Intent.createChooser(intent, "Select CSV file (.csv)"), CommonConstants.IMPORT_NPS_NSDL_STATEMENT_CSV_REQUEST_CODE);
            return null;
        });
        List<OptionsSheetOption> options = new ArrayList<>();
        options.add(new OptionsSheetOption(getResources().getDrawable(R.drawable.ic_csv_v2), "NSDL CSV", "Statement", s -> {
            csvOption.show();
            return true;
        }));
        options.add(new OptionsSheetOption(getResources().getDrawable(R.drawable.ic_pdf_v2), "NSDL PDF", "Statement", s -> {
            getConfirmationBottomSheet(CommonConstants.IMPORT_NPS_NSDL_STATEMENT_PDF_REQUEST_CODE).show();
            return true;
        }));
        options.add(new OptionsSheetOption(getResources().getDrawable(R.drawable.ic_pdf_v2), "KFintech PDF", "Statement", s -> {
            getKfintechConfirmationBottomSheet(CommonConstants.IMPORT_NPS_KFINTECH_STATEMENT_PDF_REQUEST_CODE).show();
            return true;
        }));
        return new OptionsSheet(this, null, "Import Statement", options);
    }

    @Override
    protected void setUpFab() {
        List<OptionsSheetOption> options = new ArrayList<>();
        options.add(new OptionsSheetOption(getResources().getDrawable(R.drawable.ic_plus), "Add", "Manually", s -> {
            addManualTransaction();
            return true;
        }));
        // The import sub-sheet is built once when the button is set up and reused on every tap.
        OptionsSheet statementsOptions = getImportStatementOptions();
        options.add(new OptionsSheetOption(getResources().getDrawable(R.drawable.ic_statement), "Import", "Statement", s -> {
            statementsOptions.show();
            return true;
        }));
        OptionsSheet optionsSheet = new OptionsSheet(this, null, "Add Transaction", options);
        binding.fab.setOnClickListener(s -> {
            // The menu opens directly only when the NPS table already holds at least 80 rows; an
            // empty or shorter list triggers the one-time download first.
            if (CommonUtils.isEmpty(database.getNpsDao().list()) || database.getNpsDao().list().size() < 80) {
                // Use this condition to check if NPS data already exists
                new LoadingBottomSheet(R.drawable.ic_download,
                        "Please Wait",
                        "We are fetching data for NPS. This is a one time operation. Please wait for the download to finish before adding a transaction.",
                        v -> {
                            try {
                                // Any exception from the Firestore download is turned into
                                // Status.FAILURE rather than being rethrown to the sheet.
                                new FirestoreNps(this).updateInDb();
                            } catch (Exception e) {
                                return Status.FAILURE;
                            }
                            return Status.OK;
                        },
                        v -> {
                            optionsSheet.show();
                            return null;
                        }, this).show();
                // Returning here keeps the menu from opening immediately alongside the loading
                // sheet.
                return;
            }
            optionsSheet.show();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, so no import activity starts without a chosen
        // file.
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == CommonConstants.IMPORT_NPS_NSDL_STATEMENT_PDF_REQUEST_CODE || requestCode == CommonConstants.IMPORT_NPS_NSDL_STATEMENT_CSV_REQUEST_CODE || requestCode == CommonConstants.IMPORT_NPS_KFINTECH_STATEMENT_PDF_REQUEST_CODE) {
            Intent npsImportActivityIntent = new Intent(this, ImportNpsStatement.class);
            npsImportActivityIntent.setData(data.getData());
            // Stored as a long extra, so the receiving activity has to read it with the long
            // getter to get the code back.
            npsImportActivityIntent.putExtra(BundleConstants.REQUEST_CODE, (long) requestCode);
            npsImportActivityIntent.putExtra(BundleConstants.PASSWORD, pdfPassword);
            startActivity(npsImportActivityIntent);
        }
    }

    @Override
    protected String getCallingActivityName() {
        return "NPS";
    }
}
