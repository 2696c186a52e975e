/*
 * Runs the essential data migration in the background, then either opens the Home screen or shows
 * a failure message in place of the progress view. doInBackground first requires an internet
 * connection, then calls DataMigration.performEssentialMigration with the inherited database and
 * analytics handles. Any exception is reported with its full stack trace and turned into a false
 * result. onPostExecute shows errorMessage, which the background step may overwrite, so the text
 * matches the cause of failure.
 */
package com.telvodor.geld.async_tasks;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.telvodor.geld.R;
import com.telvodor.geld.async_tasks.common.BaseAsyncTask;
import com.telvodor.geld.backends.discord.Discord;
import com.telvodor.geld.db.migrations.DataMigration;
import com.telvodor.geld.ui.activities.Home;
import com.telvodor.geld.utils.AnalyticsUtils;
import com.telvodor.geld.utils.CommonUtils;

import java.io.PrintWriter;
import java.io.StringWriter;

public class AppUpdateTask extends BaseAsyncTask<Void, Integer, Boolean> {

    private Activity activity;
    View progressView;
    TextView textViewMessage;

    /**
     * Default text for a migration failure; doInBackground replaces it only when there is no
     * connection.
     */
    String errorMessage = "Failed to update application. Please restart the app and try again."
            + " If the issue persists, please reach out to us at support@mail.example";

    public AppUpdateTask(Activity activity, View view) {
        super(activity);
        this.activity = activity;
        progressView = view.findViewById(R.id.progress_view);
        textViewMessage = view.findViewById(R.id.tv_message);
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        if (!CommonUtils.isInternetConnected(activity)) {
            errorMessage = "Internet not connected. Please restart the app and try again.";
            return false;
        }
        try {
            return DataMigration.performEssentialMigration(database, firebaseAnalytics, activity);
        } catch (Exception e) {
            // The reported reason is the exception message, or "N/A" when it is null, followed by
            // the printed stack trace.
            String failureReason = "Migration failed: " + (e.getMessage() == null ? "N/A" : e.getMessage());
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            e.printStackTrace(pw);
            failureReason = failureReason + sw.toString();
            Discord.postMigrationFailureMessage("NA",
                    failureReason, database, context);
            AnalyticsUtils.logException("APP_UPDATE_TASK", e);
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean migrationSucessfull) {
        if (!migrationSucessfull) {
            progressView.setVisibility(View.GONE);
            textViewMessage.setText(errorMessage);
            return;
        }

        // On success the Home screen is started and this activity finished, so back navigation
        // does not return here.
        Intent _intent = new Intent(activity, Home.class);
        activity.startActivity(_intent);
        activity.finish();
    }
}
