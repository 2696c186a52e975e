/*
 * Base for tasks that swap a normal view for a loading view while they run and swap back when
 * done, with no progress display. Both swaps depend on nonLoadingView alone: when it is null,
 * neither view is touched and the success callable is never run.
 */
package com.telvodor.geld.async_tasks.common;

import android.content.Context;
import android.view.View;

import com.telvodor.geld.utils.AnalyticsUtils;

import java.util.concurrent.Callable;

public abstract class BaseUiLoadingTask<T1, T2, T3> extends BaseAsyncTask<T1, T2, T3> {
    protected View nonLoadingView;
    protected View loadingView;
    protected Callable<Void> onSuccessCallable;

    public BaseUiLoadingTask(Context context, View nonLoadingView, View loadingView, Callable<Void> onSuccessCallable) {
        super(context);
        this.nonLoadingView = nonLoadingView;
        this.loadingView = loadingView;
        this.onSuccessCallable = onSuccessCallable;
    }

    public BaseUiLoadingTask(Context context, View nonLoadingView, View loadingView) {
        this(context, nonLoadingView, loadingView, null);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // loadingView is not checked here, so it must be non-null whenever nonLoadingView is.
        if (nonLoadingView != null) {
            nonLoadingView.setVisibility(View.GONE);
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onPostExecute(T3 status) {
        super.onPostExecute(status);
        if (nonLoadingView != null) {
            loadingView.setVisibility(View.GONE);
            nonLoadingView.setVisibility(View.VISIBLE);
            // The callable runs only when isSuccessFull says so, which is false by default; its
            // exceptions are logged.
            if (onSuccessCallable != null && isSuccessFull(status)) {
                try {
                    onSuccessCallable.call();
                } catch (Exception e) {
                    AnalyticsUtils.logException("BASE_UI_LOADING_TASK", e);
                }
            }
        }
    }

    protected boolean isSuccessFull(T3 returnValue) {
        return false;
    }
}
