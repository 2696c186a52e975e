/*
 * Refreshes one asset's data in the background in this order: corporate info, then price history,
 * then current price. Each step runs only when the previous one returned OK. Loading and
 * non-loading views and an optional success callable go to the loading base class, which judges
 * success through isSuccessFull. When an activity is supplied and the result is SYMBOL_DELISTED,
 * an error sheet is shown whose action closes that activity.
 */
package com.telvodor.geld.async_tasks.asset;

import android.content.Context;
import android.view.View;

import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.async_tasks.common.BaseUiLoadingTask;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.bottom_sheets.ErrorBottomSheet;

import java.util.concurrent.Callable;

public class AssetPriceHistoryUpdateTask<T extends Asset> extends BaseUiLoadingTask<Void, Void, Status> {
    T asset;
    BaseActivity activity;

    public AssetPriceHistoryUpdateTask(T asset, View loadingView, View nonLoadingView, BaseActivity activity, Context context) {
        this(asset, loadingView, nonLoadingView, null, activity, context);
    }

    /**
     * Passes a null activity, so with this constructor a delisted symbol shows no error sheet.
     */
    public AssetPriceHistoryUpdateTask(T asset, Context context) {
        this(asset, null, null, null, context);
    }

    public AssetPriceHistoryUpdateTask(T asset, View loadingView, View nonLoadingView, Callable<Void> successCallable, BaseActivity activity, Context context) {
        super(context, nonLoadingView, loadingView, successCallable);
        this.asset = asset;
        this.activity = activity;
    }

    @Override
    protected boolean isSuccessFull(com.telvodor.geld.enums.Status returnValue) {
        return returnValue.equals(com.telvodor.geld.enums.Status.OK);
    }

    @Override
    protected com.telvodor.geld.enums.Status doInBackground(Void... voids) {
        // A null asset yields FAILURE without touching the network or database.
        if (asset == null) return com.telvodor.geld.enums.Status.FAILURE;

        com.telvodor.geld.enums.Status status = asset.updateCorporateInfo(context, database);
        if (status.equals(com.telvodor.geld.enums.Status.OK)) status = asset.updatePriceHistory(context);
        // The price update's own outcome is not checked; the returned status is the price history
        // result.
        if (status.equals(com.telvodor.geld.enums.Status.OK)) asset.updatePrice(database, context);

        return status;
    }

    @Override
    protected void onPostExecute(com.telvodor.geld.enums.Status status) {
        super.onPostExecute(status);
        if (activity != null && (status.equals(com.telvodor.geld.enums.Status.SYMBOL_DELISTED))) {
            new ErrorBottomSheet(
                    "This asset is either delisted, or the symbol for the asset has changed. Please reach out to us at support@mail.example and we will resolve this issue.",
                    v -> {
                        activity.finish();
                        return null;
                    },
                    activity
            ).show();
        }
    }
}
