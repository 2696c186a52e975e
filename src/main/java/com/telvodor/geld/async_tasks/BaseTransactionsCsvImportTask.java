/*
 * Abstract background task that imports transaction rows already split into string arrays from a
 * CSV. Subclasses must supply doInBackground, calling validateTransactionLine and then
 * parseTransactionLine for each row; on OK, parsing leaves the row's date, type, units and price
 * in shared fields. columnIndices maps fixed slot positions to the actual CSV columns. Asset codes
 * that cannot be imported are recorded once each and reported to analytics. onPostExecute stops
 * the progress animation, shows a toast on failure, and then either lists the missing assets in a
 * bottom sheet or finishes the activity.
 */
package com.telvodor.geld.async_tasks;

import static com.telvodor.geld.enums.Status.INVALID_COLUMN_INDEX;
import static com.telvodor.geld.enums.Status.INVALID_DATE_FORMAT;
import static com.telvodor.geld.enums.Status.INVALID_PRICE;
import static com.telvodor.geld.enums.Status.INVALID_TRANSACTION_TYPE;
import static com.telvodor.geld.enums.Status.INVALID_UNITS;
import static com.telvodor.geld.enums.Status.OK;

import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.telvodor.geld.R;
import com.telvodor.geld.constants.AnalyticsConstants;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.asset.AssetTransactionTypes;
import com.telvodor.geld.enums.DateFormats;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.compound_views.loading_view.AnimatedCircleLoadingView;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.YahooFinanceHelper;

import java.sql.Date;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class BaseTransactionsCsvImportTask extends AsyncTask<Void,Integer, com.telvodor.geld.enums.Status> {

    /**
     * The activity that is finished when the import ends; it also inflates and hosts the
     * confirmation sheet.
     */
    protected BaseActivity context;

    protected GeldDatabase database;

    protected DateFormats dateFormat;

    /**
     * Indexed by the slot constants below; each value is a column position in a CSV row.
     */
    protected List<Integer> columnIndices;

    protected boolean skipFirstline;

    protected List<String[]> transactionLines;

    protected FirebaseAnalytics firebaseAnalytics;

    protected View viewProgressView;

    protected AnimatedCircleLoadingView progressView;

    /**
     * These are positions within columnIndices, not CSV columns: with columnIndices [5, 0, 3, 1,
     * 2] the date slot (2) reads CSV column 3 and the type slot (1) reads column 0.
     */
    protected static int TRANSACTION_DATE_COLUMN_INDEX = 2;

    protected static int TRANSACTION_TYPE_COLUMN_INDEX = 1;

    protected static int PRICE_COLUMN_INDEX = 3;

    protected static int UNITS_COLUMN_INDEX = 4;

    /**
     * Never assigned here, so it is 0 unless code elsewhere sets it; being static and non-final,
     * any assignment applies to every instance.
     */
    protected static int CODE_COLUMN_INDEX;

    protected Set<String> codes;

    /**
     * Text for the failure toast; a non-empty display message on the returned status replaces it.
     */
    protected String errorMessage = "";

    protected YahooFinanceHelper yahooFinanceHelper;

    /**
     * transactionDate, transactionType, units and price are set by parseTransactionLine in that
     * order. All four belong to the current row only when it returns OK; after an earlier failure,
     * the later fields still hold the previous row's values.
     */
    protected Date transactionDate;

    protected AssetTransactionTypes transactionType;

    /**
     * Distinct unsupported codes in first-seen order; up to ten are shown by name in the final
     * message.
     */
    protected List<String> missingAssets;

    protected boolean isAssetMissing;

    protected View viewMissingAssetConfirmation;

    protected Double units;

    protected Double price;

    protected TextView textViewMissingAssets;

    protected BottomSheetDialog bottomSheetMissingAssetConfirmation;

    /**
     * The sheet is built up front so onPostExecute only has to set its text and show it.
     * viewProgressView must contain a view with the id circle_loading_view.
     */
    public BaseTransactionsCsvImportTask(BaseActivity context, DateFormats dateFormat, List<Integer>columnIndices,
                                         boolean skipFirstline, List<String[]> transactionLines, FirebaseAnalytics firebaseAnalytics,
                                         View viewProgressView) {
        super();
        this.context = context;
        this.database = GeldDatabase.getDatabase(context);
        this.dateFormat = dateFormat;
        this.columnIndices = columnIndices;
        this.skipFirstline = skipFirstline;
        this.transactionLines = transactionLines;
        this.firebaseAnalytics = firebaseAnalytics;
        this.viewProgressView = viewProgressView;
        progressView = viewProgressView.findViewById(R.id.circle_loading_view);
        codes = new HashSet<>();
        errorMessage = "";
        yahooFinanceHelper = new YahooFinanceHelper(context);

        missingAssets = new ArrayList<>();
        viewMissingAssetConfirmation = context.getLayoutInflater()
                .inflate(R.layout.bottom_sheet_confirmation, null);
        textViewMissingAssets = viewMissingAssetConfirmation.findViewById(R.id.tv_message);
        final View btnOk = viewMissingAssetConfirmation.findViewById(R.id.button);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing fires the dismiss listener below, which finishes the activity.
                bottomSheetMissingAssetConfirmation.dismiss();
            }
        });

        bottomSheetMissingAssetConfirmation = new BottomSheetDialog(context);
        bottomSheetMissingAssetConfirmation.setContentView(viewMissingAssetConfirmation);
        bottomSheetMissingAssetConfirmation.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Every way of closing the sheet, not just the button, ends the activity.
                context.finish();
            }
        });
    }

    /**
     * Checks every configured column position against this row's length and returns
     * INVALID_COLUMN_INDEX on the first one out of range. For example, a 4-field row with any
     * index of 4 fails. Call this before parseTransactionLine, which indexes the row directly.
     */
    protected com.telvodor.geld.enums.Status validateTransactionLine(String[] transactionLine) {
        for(Integer columnIndex : columnIndices) {
            if(columnIndex >= transactionLine.length || columnIndex < 0) {
                return INVALID_COLUMN_INDEX;
            }
        }

        return OK;
    }

    protected com.telvodor.geld.enums.Status parseTransactionLine(String[] transactionLine) {
        transactionDate = DateTimeUtil.getDateFromUserFormat(transactionLine[columnIndices.get(TRANSACTION_DATE_COLUMN_INDEX)], dateFormat);
        // A null result from the date helper is treated as a date that does not match the chosen
        // format.
        if(transactionDate == null) {
            return INVALID_DATE_FORMAT;
        }

        String transactionTypeString = transactionLine[columnIndices.get(TRANSACTION_TYPE_COLUMN_INDEX)];
        // "purchase" in any letter case is mapped to "buy", so "Purchase" ends up as
        // valueOf("BUY"); any other word must match an enum constant name once upper-cased.
        if(transactionTypeString.toLowerCase().equals("purchase")) {
            transactionTypeString = "buy";
        }

        try {
            // valueOf throws for names that are not constants of the enum; the broad catch turns
            // that into INVALID_TRANSACTION_TYPE.
            transactionType = AssetTransactionTypes.valueOf(transactionTypeString.toUpperCase());
        } catch (Exception e) {
            return INVALID_TRANSACTION_TYPE;
        }

        // Units are parsed before price, so a row with both fields bad reports INVALID_UNITS.
        // Commas are not stripped here, so "1,000" fails.
        try {
            units = Double.valueOf(transactionLine[columnIndices.get(UNITS_COLUMN_INDEX)]);
        } catch (Exception e) {
            return INVALID_UNITS;
        }

        try {
            // Commas are removed first: "1,234.50" parses as 1234.5, while a decimal comma such as
            // "12,5" becomes 125.
            price = Double.valueOf(transactionLine[columnIndices.get(PRICE_COLUMN_INDEX)]
                    .replaceAll(",", ""));
        } catch (Exception e) {
            return INVALID_PRICE;
        }

        return OK;
    }

    /**
     * Sets the flag on every call, but only the first occurrence of a code adds it to the list,
     * logs the analytics event and writes the log line. Repeated rows for the same code only set
     * the flag.
     */
    protected void exportAssetMissingMetric(String[] transactionLine) {
        isAssetMissing = true;
        if(!missingAssets.contains(transactionLine[columnIndices.get(CODE_COLUMN_INDEX)])) {
            missingAssets.add(transactionLine[columnIndices.get(CODE_COLUMN_INDEX)]);

            Bundle bundle = new Bundle();
            bundle.putString(AnalyticsConstants.ASSET_TYPE, AnalyticsConstants.ASSET_TYPE_STOCK_TRANSACTIONS_IMPORT_CSV);
            bundle.putString(AnalyticsConstants.ASSET_CODE, transactionLine[columnIndices.get(CODE_COLUMN_INDEX)]);
            firebaseAnalytics.logEvent(AnalyticsConstants.ASSET_NOT_FOUND, bundle);
            Log.e("BASE_TRANSACTIONS_CSV_IMPORT", "Dropping transaction: " + transactionLine[columnIndices.get(TRANSACTION_DATE_COLUMN_INDEX)] + " " + transactionLine[columnIndices.get(CODE_COLUMN_INDEX)] + " " + transactionLine[columnIndices.get(TRANSACTION_TYPE_COLUMN_INDEX)]);
        }
    }

    /**
     * Same as the row-based overload, but it takes the code directly and logs only the code.
     */
    protected void exportAssetMissingMetric(String assetCode) {
        isAssetMissing = true;
        if(!missingAssets.contains(assetCode)) {
            missingAssets.add(assetCode);

            Bundle bundle = new Bundle();
            bundle.putString(AnalyticsConstants.ASSET_TYPE, AnalyticsConstants.ASSET_TYPE_STOCK_TRANSACTIONS_IMPORT_CSV);
            bundle.putString(AnalyticsConstants.ASSET_CODE, assetCode);
            firebaseAnalytics.logEvent(AnalyticsConstants.ASSET_NOT_FOUND, bundle);
            Log.e("BASE_TRANSACTIONS_CSV_IMPORT", "Dropping transaction for: " + assetCode);
        }

    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        // The first value is used as the percentage to display.
        progressView.setPercent(values[0]);
    }

    @Override
    protected void onPostExecute(com.telvodor.geld.enums.Status status) {
        // If the activity is gone or closing, there is no UI to update.
        if(context == null || context.isFinishing()) {
            return;
        }

        if(status.equals(OK)) {
            progressView.stopOk();
        } else {
            // An empty display message keeps whatever errorMessage the subclass set, which starts
            // as "".
            if (!status.getDisplayMessage().isEmpty()) {
                errorMessage = status.getDisplayMessage();
            }
            progressView.stopFailure();
            Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show();
        }

        // The missing-asset sheet is shown only after a successful import; failures take the else
        // branch and finish at once.
        if(status.equals(OK) && isAssetMissing) {
            String finalMessage = "The following assets are not supported:\n";
            // The first nine codes go on separate lines, and the tenth is appended without a
            // newline so the "more" count can follow it. With 13 codes the message lists nine
            // lines, then the tenth code followed by " (& 3 more)".
            for(int i = 0; i < missingAssets.size() && i < 9; i++) {
                finalMessage = finalMessage + missingAssets.get(i) + "\n";
            }
            if(missingAssets.size() > 9) {
                finalMessage = finalMessage + missingAssets.get(9);
            }

            if(missingAssets.size() > 10) {
                finalMessage = finalMessage
                        + " (& " + String.valueOf(missingAssets.size() - 10) + " more)";
            }
            finalMessage = finalMessage + "\n";

            finalMessage = finalMessage + "Please reach out to us at support@app.example to add these to the app " +
                    "and resolve this issue.";
            textViewMissingAssets.setText(finalMessage);

            if(context == null || context.isFinishing()) {
                return;
            }

            bottomSheetMissingAssetConfirmation.show();
        } else {
            // Also reached after a failure toast, so the activity closes in every path except the
            // missing-asset sheet.
            context.finish();
        }
    }
}
