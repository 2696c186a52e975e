/*
 * Shows a searchable list of assets and flags searches that find nothing. onCreate builds the
 * adapter from the subclass's getDao. It wires the search box so each keystroke runs the adapter's
 * filter. It also starts a thread that every 100 ms checks, on the UI thread, whether the adapter
 * is empty. While it is empty, the "asset missing" panel is shown, and a non-empty search text
 * that differs from the last one reported is sent through SlackHooks on a background task.
 * onDestroy clears checkAdapterSize to end the loop.
 */
package com.telvodor.geld.ui.activities.asset;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.async_tasks.BackgroundTask;
import com.telvodor.geld.backends.slack.SlackHooks;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.databinding.ActivityAssetAutocompleteBinding;
import com.telvodor.geld.db.dao.asset.BaseAssetV3Dao;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.ui.activities.BaseHeaderActivityV2;
import com.telvodor.geld.ui.adapters.common.AssetAutoCompleteAdapter;
import com.telvodor.geld.utils.StringUtils;
import com.telvodor.geld.utils.UiUtils;

public abstract class AssetAutoComplete<T extends Asset, Dao extends BaseAssetV3Dao> extends BaseHeaderActivityV2 {

    ActivityAssetAutocompleteBinding binding;
    protected AssetAutoCompleteAdapter adapter;
    /**
     * Loop flag for the polling thread started in populateAssets. onCreate sets it true and
     * onDestroy sets it false, which ends the thread after its current sleep.
     */
    private boolean checkAdapterSize = true;
    /**
     * Last search text already reported as missing, so the same text is not posted again on every
     * poll.
     */
    private String lastSymbolMissing = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAssetAutocompleteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initializeUiElements();
        setUpUiDimensionsForScreen();
        populateHeader();
        // Set before populateAssets starts the polling thread, because the thread exits at once if
        // the flag is false.
        checkAdapterSize = true;
        // Must come before populateAssets, which hands this adapter to the RecyclerView and whose
        // polling reads its item count.
        initializeAdapter();
        populateAssets(adapter);
    }

    private void populateHeader() {
        String calling = getIntent().getStringExtra(BundleConstants.CALLING_ACTIVITY);
        // Drops one trailing "s" from the calling name, so "Stocks" becomes "Pick a Stock". The
        // CALLING_ACTIVITY extra must be present.
        String selectTitle = calling.endsWith("s") ? calling.substring(0, calling.length() - 1) : calling;
        selectTitle = "Pick a " + selectTitle;
        super.populateHeader(selectTitle);
        setUpAutoCompleteEditText();
    }

    protected void setUpAutoCompleteEditText() {
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (adapter != null) {
                    // Filtering changes the adapter's item count, which the polling thread reads
                    // to show or hide the missing panel.
                    adapter.getFilter().filter(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    protected void populateAssets(RecyclerView.Adapter adapter) {
        UiUtils.setUpRecyclerView(adapter, binding.autocompleteRv, AssetAutoComplete.this);
        new Thread(() -> {
            // Repeats every 100 ms until onDestroy. View work is posted to the UI thread because
            // views may only be touched there.
            while (checkAdapterSize) {
                runOnUiThread(() -> {
                    if (isAdapterEmpty()) {
                        binding.llAssetMissing.setVisibility(View.VISIBLE);
                        String searchText = binding.etSearch.getText().toString();
                        // Typing "abc" and then "abcd", with no results for either, posts twice.
                        // Leaving "abcd" in the box posts only once.
                        if (!StringUtils.isEmpty(searchText) && !searchText.equals(lastSymbolMissing)) {
                            lastSymbolMissing = searchText;
                            new BackgroundTask<>(AssetAutoComplete.this,
                                    null,
                                    input -> {
                                        SlackHooks hooks = new SlackHooks(AssetAutoComplete.this);
                                        hooks.postSymbolMissing(getAssetClass(), searchText,
                                                SlackHooks.CHANNEL_DATA_SYMBOL_MISSING_AUTOCOMPLETE_PATH_TWO,
                                                SlackHooks.CHANNEL_DATA_SYMBOL_MISSING_AUTOCOMPLETE_PATH_THREE
                                        );
                                        return null;
                                    },
                                    null)
                                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        }
                    } else {
                        binding.llAssetMissing.setVisibility(View.GONE);
                    }
                });
                try {
                    Thread.sleep(100);
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        }).start();
    }


    @Override
    protected void onDestroy() {
        checkAdapterSize = false;
        super.onDestroy();
    }

    protected void initializeAdapter() {
        adapter = new AssetAutoCompleteAdapter<>(getDao(), this);
    }

    protected abstract Dao getDao();

    protected boolean isAdapterEmpty() {
        // A null adapter counts as non-empty, so the missing panel stays hidden until an adapter
        // exists.
        if (adapter == null) {
            return false;
        }
        return adapter.getItemCount() == 0;
    }

    public void onHeaderBackButtonClick(View view) {
        this.finish();
    }

    protected abstract AssetClassEnum getAssetClass();
}
