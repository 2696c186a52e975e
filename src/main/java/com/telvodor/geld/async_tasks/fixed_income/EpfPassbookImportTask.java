/*
 * Imports EPF transactions from a PDF passbook chosen through an Intent, doing the work in the
 * background and reporting failures afterwards on the UI side. doInBackground reads the document's
 * text page by page, offers the resulting lines to EpfPassbookParser and, if that yields nothing,
 * to UmangEpfPassbookParser, then inserts each parsed transaction for the portfolio. Any exception
 * along the way is reported through SlackHooks and recorded in toastMessage, which onPostExecute
 * reads to decide whether to show an error sheet.
 */
package com.telvodor.geld.async_tasks.fixed_income;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import com.telvodor.geld.async_tasks.BaseUserVisibleIndeterminateLoadingTask;
import com.telvodor.geld.backends.slack.SlackHooks;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.fixed_income.EpfTransactions;
import com.telvodor.geld.parsers.EpfPassbookParser;
import com.telvodor.geld.parsers.UmangEpfPassbookParser;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.bottom_sheets.ErrorBottomSheet;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.StringUtils;

import java.io.InputStream;
import java.util.List;
import java.util.concurrent.Callable;

public class EpfPassbookImportTask extends BaseUserVisibleIndeterminateLoadingTask {
    private GeldDatabase database;
    private Intent intent;
    /**
     * Empty means success; doInBackground sets it only in the catch block, and onPostExecute shows
     * the error sheet only when it is non-empty.
     */
    String toastMessage = "";
    private long portfolioId;
    protected Context context;
    private FirebaseAnalytics firebaseAnalytics;

    public EpfPassbookImportTask(long portfolioId, Intent intent, BaseActivity context, View viewLoading, View viewNonLoading,
                                 Callable<Void> taskFinishedCallable) {
        super(viewLoading, viewNonLoading, taskFinishedCallable, context);
        this.portfolioId = portfolioId;
        this.intent = intent;
        this.context = context;
        this.database = GeldDatabase.getDatabase(context);
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }


    @Override
    protected Void doInBackground(Void... voids) {
        publishProgressMessage("Importing EPF transactions.");
        try {
            Uri uri = this.intent.getData();
            final InputStream input = context.getContentResolver().openInputStream(uri);
            PdfReader pdfReader = new PdfReader(input);
            String pdfString = "";

            // iText pages are numbered from 1, so the loop runs from 1 through getNumberOfPages
            // inclusive; each page is trimmed and ended with a newline so the later split yields
            // the pages' lines in order.
            for (int i = 1; i <= pdfReader.getNumberOfPages(); i++) {
                pdfString += PdfTextExtractor.getTextFromPage(pdfReader, i).trim() + '\n';
            }

            EpfPassbookParser epfPassbookParser = new EpfPassbookParser(portfolioId, pdfString.split("\n"), this.firebaseAnalytics);
            List<EpfTransactions> transactions = epfPassbookParser.getParsedTransactions();
            // The second parser is tried only when the first returns null or an empty list; both
            // receive the same line array.
            if(CommonUtils.isEmpty(transactions)) {
                UmangEpfPassbookParser umangEpfPassbookParser = new UmangEpfPassbookParser(portfolioId, pdfString.split("\n"));
                transactions = umangEpfPassbookParser.getParsedTransactions();
            }
            if (CommonUtils.isEmpty(transactions)) {
                // Throwing here routes an unparseable passbook through the same catch path as
                // stream or PDF errors.
                throw new Exception("Failed to parse transactions from statement.");
            }
            for (EpfTransactions transaction : transactions) {
                this.database.getEpfTransactionsDao().insert(transaction, this.database);
            }
        } catch (Exception e) {
            String message = e.getMessage();
            // Exceptions that carry no message get a fixed description for the failure report.
            if (StringUtils.isEmpty(e.getMessage())) {
                message = "Failed to import EPFO Passbook";
            }
            SlackHooks.postImportFailureStatic("EPFO Passbook", message,
                    SlackHooks.CHANNEL_IMPORT_FAILURE_EPF_PATH_TWO,
                    SlackHooks.CHANNEL_IMPORT_FAILURE_EPF_PATH_THREE, this.activity);
            this.toastMessage = "Could not import transactions. Please try again.";
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);

        if (!this.toastMessage.isEmpty()) {
            new ErrorBottomSheet(this.toastMessage
                    + " If the issue persists, please reach out to us at support@mail.example, and we can investigate the issue for you.", null, this.activity).show();

        }
    }
}
