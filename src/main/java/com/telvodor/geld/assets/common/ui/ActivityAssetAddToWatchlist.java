/*
 * Abstract search-and-toggle screen for choosing which assets of one class are on the watchlist.
 * The adapter, built over the subclass DAO, filters its list as the search text changes and
 * records which ISINs were added or removed. The save action writes those flags in one transaction
 * and then closes the screen. While the screen lives, a background thread polls every 100 ms, and
 * when the filtered list is empty for a new non-empty search it reports the search text as a
 * missing symbol through SlackHooks.
 */
package com.telvodor.geld.assets.common.ui;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.async_tasks.BackgroundTask;
import com.telvodor.geld.async_tasks.asset.AssetUpdateTask;
import com.telvodor.geld.backends.slack.SlackHooks;
import com.telvodor.geld.databinding.ActivityAssetAddToWatchlistBinding;
import com.telvodor.geld.db.dao.asset.BaseAssetV3Dao;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.StringUtils;
import com.telvodor.geld.utils.UiUtils;

public abstract class ActivityAssetAddToWatchlist<T extends Asset, Dao extends BaseAssetV3Dao> extends BaseActivity {

    ActivityAssetAddToWatchlistBinding binding;
    protected AdapterAssetAddToWatchlist<T, Dao> adapter;

    /**
     * Loop flag for the polling thread started in populateAssets; it is cleared in onDestroy so
     * the loop ends.
     */
    private boolean checkAdapterSize = true;
    /**
     * Last search text reported as missing, so the same text is not reported twice in a row.
     */
    private String lastSymbolMissing = "";

    public abstract Class getAssetActivityClass();

    protected abstract AssetClassEnum getAssetClass();

    /**
     * Does nothing until the adapter exists. Added ISINs are flagged and each one gets a
     * background price update, while removed ISINs are unflagged. Both loops run inside one
     * database transaction, and only after it finishes is the button animation reverted and the
     * screen closed.
     */
    public void addToWatchlist(View view) {
        if (adapter == null) {
            return;
        }
        binding.button.startAnimation();
        new BackgroundTask<>(this, null,
                o -> CommonUtils.runInTransaction(() -> {
                    for (String isin : adapter.getAdded()) {
                        Asset asset = getDao().get(isin);
                        asset.setWatchListed(true);
                        getDao().update(asset);
                        new AssetUpdateTask<>(asset, this)
                                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    }
                    for (String isin : adapter.getRemoved()) {
                        Asset asset = getDao().get(isin);
                        asset.setWatchListed(false);
                        getDao().update(asset);
                    }
                    return Status.OK;
                }, database), o -> {
            binding.button.revertAnimation();
            finish();
            return null;
        }).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    protected void initializeAdapter() {
        adapter = new AdapterAssetAddToWatchlist(getDao(), this);
    }

    protected abstract Dao getDao();

    /**
     * Returns false while no adapter exists, so the poller reports nothing before the list is set
     * up.
     */
    protected boolean isAdapterEmpty() {
        if (adapter == null) {
            return false;
        }
        return adapter.getItemCount() == 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityAssetAddToWatchlistBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initializeUiElements();
        setUpUiDimensionsForScreen();
        // Re-armed before populateAssets starts the polling thread.
        checkAdapterSize = true;
        initializeAdapter();
        populateAssets(adapter);
    }

    private void initializeUiElements() {
        binding.cvBack.setOnClickListener(v -> finish());
        setUpAutoCompleteEditText();
    }

    protected void setUpAutoCompleteEditText() {
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change refilters the list, and the poller's empty check then sees the
                // filtered count.
                if (adapter != null) {
                    adapter.getFilter().filter(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    protected void populateAssets(RecyclerView.Adapter adapter) {
        UiUtils.setUpRecyclerView(adapter, binding.autocompleteRv, this);
        new Thread(() -> {
            // The loop runs off the main thread but does its check on the UI thread, since that
            // check reads the adapter and the search field. For example, typing a term with no
            // matches leaves the list empty, so the term is reported once; leaving the same text
            // in place does not report it again.
            while (checkAdapterSize) {
                runOnUiThread(() -> {
                    if (isAdapterEmpty()) {
                        String searchString = binding.etSearch.getText().toString();
                        if (!StringUtils.isEmpty(searchString) && !searchString.equals(lastSymbolMissing)) {
                            lastSymbolMissing = searchString;
                            // The report is sent from a background task, so the UI-thread check
                            // does not wait on it.
                            new BackgroundTask<>(this, null, url -> {
                                new SlackHooks(this).postSymbolMissing(
                                        getAssetClass(), searchString,
                                        SlackHooks.CHANNEL_DATA_SYMBOL_MISSING_AUTOCOMPLETE_PATH_TWO,
                                        SlackHooks.CHANNEL_DATA_SYMBOL_MISSING_AUTOCOMPLETE_PATH_THREE
                                );
                                return null;
                            }, null)
                                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        }
                    }
                });
                try {
                    // An interrupt or other failure here is recorded with Crashlytics, and the
                    // loop continues.
                    Thread.sleep(100);
                } catch (Exception ex) {
                    FirebaseCrashlytics.getInstance().recordException(ex);
                }
            }
        }).start();
    }

    @Override
    protected void onDestroy() {
        checkAdapterSize = false;
        super.onDestroy();
    }

    public void onHeaderBackButtonClick(View v) {
        finish();
    }
}
