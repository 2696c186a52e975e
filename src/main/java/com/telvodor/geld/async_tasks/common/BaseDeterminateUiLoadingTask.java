/*
 * Base for tasks that show a percentage loader. onPreExecute hides the normal view and starts the
 * circle in determinate mode, and each publishProgress value sets its percent. onPostExecute then
 * stops it in an ok or failure state. Subclasses define success by overriding isSuccessFull. The
 * optional callable runs only on success, and its exceptions are logged rather than thrown.
 */
package com.telvodor.geld.async_tasks.common;

import android.view.View;

import com.amplitude.android.Amplitude;
import com.telvodor.geld.R;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.compound_views.loading_view.AnimatedCircleLoadingView;
import com.telvodor.geld.utils.AnalyticsUtils;

import java.util.concurrent.Callable;

public abstract class BaseDeterminateUiLoadingTask<T1, T3> extends BaseAsyncTask<T1, Integer, T3> {
    protected View nonLoadingView;
    protected View loadingView;
    protected AnimatedCircleLoadingView progressView;
    protected Callable<Void> onSuccessCallable;
    protected BaseActivity activity;
    protected Amplitude amplitude;

    public BaseDeterminateUiLoadingTask(BaseActivity context, View nonLoadingView, View loadingView, Callable<Void> onSuccessCallable) {
        super(context);
        this.activity = context;
        this.nonLoadingView = nonLoadingView;
        this.loadingView = loadingView;
        // The loading view must contain a view with this id, since the other callbacks use
        // progressView without a null check.
        this.progressView = loadingView.findViewById(R.id.circle_loading_view);
        this.onSuccessCallable = onSuccessCallable;
        this.amplitude = context.getAmplitude();
    }


    public BaseDeterminateUiLoadingTask(BaseActivity context, View nonLoadingView, View loadingView) {
        this(context, nonLoadingView, loadingView, null);
    }

    @Override
    protected void onPreExecute() {
        nonLoadingView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
        progressView.startDeterminate();
    }

    @Override
    protected void onProgressUpdate(Integer... progress) {
        // Only the first value of each publish is used, read as an integer percent.
        progressView.setPercent(progress[0]);
    }

    @Override
    protected void onPostExecute(T3 status) {
        super.onPostExecute(status);
        if (isSuccessFull(status)) {
            progressView.stopOk();
        } else {
            progressView.stopFailure();
        }
        if (onSuccessCallable != null && isSuccessFull(status)) {
            try {
                onSuccessCallable.call();
            } catch (Exception e) {
                AnalyticsUtils.logException("BASE_DETERMINATE_LOADING_TASK", e);
            }
        }
    }

    /**
     * The default reports failure, so a subclass that does not override it always ends with the
     * failure animation and never runs the callable.
     */
    protected boolean isSuccessFull(T3 returnValue) {
        return false;
    }
}
