/*
 * Base for tasks that show an indeterminate loading view while working. When a loading view is
 * supplied, onPreExecute shows it and hides the non-loading view, and onPostExecute reverses that
 * and then runs an optional finish callback. Subclasses report text through
 * publishProgressMessage, which stores the message and posts it to the progress TextView on the
 * activity's UI thread. All view handling is skipped when viewLoading is null, so a task built
 * without views runs with no visible loading state.
 */
package com.telvodor.geld.async_tasks;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telvodor.geld.R;
import com.telvodor.geld.ui.activities.BaseActivity;

import java.util.concurrent.Callable;

public abstract class BaseUserVisibleIndeterminateLoadingTask extends AsyncTask<Void, Void, Void> {
    private View viewLoading, viewNonLoading;
    private Callable<Void> taskFinishedCallable;
    protected BaseActivity activity;
    private TextView textViewMessage;
    String progressMessage;

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if(viewLoading != null)
        {
            viewLoading.setVisibility(View.VISIBLE);
            viewNonLoading.setVisibility(View.GONE);
        }
    }

    /**
     * Called from doInBackground; it calls onProgressUpdate directly rather than publishProgress,
     * which is why that method posts the text with runOnUiThread.
     */
    protected void publishProgressMessage(String message) {
        progressMessage = message;
        onProgressUpdate();
    }
    public BaseUserVisibleIndeterminateLoadingTask(View viewLoading, View viewNonLoading, BaseActivity activity) {
        this(viewLoading, viewNonLoading, null, activity);
    }

    public BaseUserVisibleIndeterminateLoadingTask(View viewLoading, View viewNonLoading,
                                                   Callable<Void> taskFinishedCallable, BaseActivity activity)
    {
        this.viewLoading = viewLoading;
        this.viewNonLoading = viewNonLoading;
        this.taskFinishedCallable = taskFinishedCallable;
        this.activity = activity;

        if(viewLoading != null){
            textViewMessage = viewLoading.findViewById(R.id.tv_progress_message);
            progressMessage = "";
        }
    }

    @Override
    protected void onProgressUpdate(Void... values) {
        super.onProgressUpdate(values);
        // Skips the update once the activity is finishing, or when no message view was found in
        // the loading view.
        if (activity != null && !activity.isFinishing() && textViewMessage != null) {
            activity.runOnUiThread(() -> {
                textViewMessage.setText(progressMessage);
            });
        }
    }

    @Override
    protected void onPostExecute(Void unused) {
        super.onPostExecute(unused);

        if(viewLoading != null) {
            viewLoading.setVisibility(View.GONE);
            viewNonLoading.setVisibility(View.VISIBLE);
        }

        if(taskFinishedCallable != null)
        {
            try
            {
                // A failing callback is logged and recorded in Crashlytics rather than thrown; the
                // views have already been restored by this point.
                taskFinishedCallable.call();
            }
            catch(Exception e)
            {
                Log.e("BASE_ASYNC_TASK", "Failed to call task finished callable: " + e.getMessage());
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }
}
