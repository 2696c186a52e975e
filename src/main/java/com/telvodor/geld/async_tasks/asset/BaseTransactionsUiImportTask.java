/*
 * Drives the screen side of a transaction import: it swaps the normal content for a loading view
 * with a progress circle, passes progress percentages to that circle, and then shows the outcome.
 * The import itself and the missingSymbols collection come from the parent task. A result with no
 * missing symbols closes the hosting activity at once. Any other result shows a bottom sheet whose
 * action closes it.
 */
package com.telvodor.geld.async_tasks.asset;

import android.view.View;
import android.widget.Toast;

import com.telvodor.geld.R;
import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.db.entities.asset.AssetTransactionV3;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.bottom_sheets.ConfirmationBottomSheetV2;
import com.telvodor.geld.ui.bottom_sheets.ErrorBottomSheet;
import com.telvodor.geld.ui.compound_views.loading_view.AnimatedCircleLoadingView;
import com.telvodor.geld.utils.StringUtils;

public abstract class BaseTransactionsUiImportTask<
        A extends Asset, T extends AssetTransactionV3
        > extends BaseTransactionsImportTask<A, T> {

    protected View viewNonLoading;

    protected View viewLoading;

    protected AnimatedCircleLoadingView progressView;

    protected BaseActivity activity;

    public BaseTransactionsUiImportTask(View viewNonLoading, View viewLoading, BaseActivity activity) {
        super(activity);
        this.viewNonLoading = viewNonLoading;
        this.viewLoading = viewLoading;
        // The progress circle is looked up inside the loading view, so that layout must contain
        // circle_loading_view for the later progressView calls to work.
        this.progressView = viewLoading.findViewById(R.id.circle_loading_view);
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        this.viewNonLoading.setVisibility(View.GONE);
        this.viewLoading.setVisibility(View.VISIBLE);
        // The circle runs in determinate mode so it can show the percentages passed to
        // onProgressUpdate.
        progressView.startDeterminate();
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        // Only the first published value is read as the percentage; any extra values are ignored.
        progressView.setPercent(values[0]);
    }

    @Override
    protected void onPostExecute(com.telvodor.geld.enums.Status status) {
        super.onPostExecute(status);
        // The parent's handling runs first, whatever the screen state. If the activity is gone or
        // closing, nothing below touches the UI.
        if(activity == null || activity.isFinishing()) return;
        if(status.equals(com.telvodor.geld.enums.Status.OK)){
            progressView.stopOk();
            // With no unsupported symbols the import is complete, so a toast is shown and the
            // screen closes immediately.
            if(missingSymbols.isEmpty()) {
                Toast.makeText(activity,
                        "Import successful. It can take upto a couple of minutes for holdings to show.",
                        Toast.LENGTH_LONG).show();
                this.activity.finish();
                return;
            }

            // List at most 5 unsupported symbols, summarising the rest
            int count = 0;
            StringBuilder message = new StringBuilder("The following assets are not supported:\n");
            for(String symbol: missingSymbols){
                message.append(symbol).append("\n");
                // Because of the pre-increment, the break fires right after the fifth symbol is
                // appended. For example, 8 missing symbols list the first 5 and then add "(& 3
                // more)".
                if(++count >= 5) break;
            }
            if(missingSymbols.size() > 5){
                message.append("(& ").append(missingSymbols.size() - 5).append(" more)");
            }
            message.append("\n\nIf these are ETFs, please try importing them from the ETFs section.\n\n");

            message.append("Please reach out to us at support@app.example to add these to the " +
                    "app and resolve this issue.");

            // The activity stays open until the user acts on the sheet; the callback then closes
            // it and reports OK.
            new ConfirmationBottomSheetV2(message.toString(),
                    activity,
                    view -> {
                        activity.finish();
                        return com.telvodor.geld.enums.Status.OK;
                    }).show();
        } else {
            progressView.stopFailure();
            String message = status.getDisplayMessage();
            // When the failed status carries no display message, a generic retry text is used
            // instead.
            if(StringUtils.isEmpty(message)){
                message = "Failed to import transactions. Please try again.";
            }
            new ErrorBottomSheet(message, view -> {
                this.activity.finish();
                return null;
            }, activity).show();
        }
    }
}
