/*
 * Shows the result table for one screen of asset type A and lets the user edit, sort and save it.
 * onCreate reads the screen from the intent's JSON extra and closes with a toast if none is there.
 * Otherwise it wires the buttons, shows the name, runs the subclass populateContent hook and then
 * populateResult. populateResult runs the subclass getResultsFromBackend on the thread pool via
 * BackgroundUiTask, then stores, sorts and renders the rows. The rows, sortOrder and sortType are
 * shared by the sort sheets and the table. Every row must list its filter cells in the same order,
 * because the column headers and the sort column are taken from the first row.
 */
package com.telvodor.geld.screener.ui;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.telvodor.geld.R;
import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.common.tasks.BackgroundUiTask;
import com.telvodor.geld.common.ui.bottom_sheets.BottomSheetConfirmationPositive;
import com.telvodor.geld.common.ui.bottom_sheets.BottomSheetEditText;
import com.telvodor.geld.common.ui.bottom_sheets.BottomSheetOptions;
import com.telvodor.geld.common.ui.bottom_sheets.Option;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.databinding.ActivityScreenerResultBinding;
import com.telvodor.geld.db.entities.Screeners;
import com.telvodor.geld.monitoring.AmplitudeConstants;
import com.telvodor.geld.monitoring.AmplitudeHelper;
import com.telvodor.geld.screener.Filter;
import com.telvodor.geld.screener.FilterType;
import com.telvodor.geld.screener.SortOrder;
import com.telvodor.geld.ui.activities.BaseHeaderActivityV2;
import com.telvodor.geld.ui.adapters.AdapterBottomSheetOptions;
import com.telvodor.geld.ui.bottom_sheets.ErrorBottomSheet;
import com.telvodor.geld.ui.bottom_sheets.PremiumBottomSheet;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.StatusOr;
import com.telvodor.geld.utils.StringUtils;
import com.telvodor.geld.utils.SubscriptionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public abstract class ActivityScreenerResult<A extends Asset> extends BaseHeaderActivityV2 {
    protected ActivityScreenerResultBinding binding;
    protected AdapterBottomSheetOptions adapter;
    protected Screeners screener;
    /**
     * Default sort is by market cap, largest first; if no row column has that type, sortResults
     * falls back to the first column.
     */
    SortOrder sortOrder = SortOrder.DESCENDING;
    FilterType sortType = FilterType.MARKET_CAP;

    /**
     * Null until the first non-empty load; the sort callbacks check for null before touching it.
     */
    List<Pair<A, List<Pair<Filter, String>>>> results;

    /**
     * Hands the selected option's title back to the calling activity with RESULT_OK and closes.
     */
    public void chooseOption(View view) {
        Option selectedOption = adapter.getSelectedOption();
        Intent intent = new Intent();
        intent.putExtra(BundleConstants.SELECTED_OPTION, selectedOption.getTitle());
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Opens only an informational sheet with no callback; the real naming and saving flow is wired
     * to buttonSave in initializeUiElements.
     */
    public void saveScreen(View view) {
        new BottomSheetConfirmationPositive(
                "Save As",
                "Please provide a name to save the current screen.",
                null,
                this
        ).show();
    }

    /**
     * Default row style for option sheets; subclasses may override it.
     */
    protected AdapterBottomSheetOptions.BottomSheetViewType getViewType() {
        return AdapterBottomSheetOptions.BottomSheetViewType.OPTION_SIMPLE_ICON;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityScreenerResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Runs after setContentView so the toast-and-finish path below still has a content view in
        // place.
        initializeScreener();

        if (screener == null){
            Toast.makeText(this, "Could not load screener. Please try again.", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        initializeUiElements();
        // Names longer than 20 characters are cut to 19 plus "...", so a 25-character name shows
        // as 22 characters.
        populateHeader(screener.getName().length() > 20 ? screener.getName().substring(0, 19) + "..." : screener.getName());
        // populateContent comes before populateResult so subclasses can load the configuration
        // their backend query depends on.
        populateContent();
        populateResult();
    }

    @Override
    protected void initializeUiElements() {
        super.initializeUiElements();

        // The table is initialised before populateResult can call updateData on it.
        binding.tableResults.initialize(this);
        setUpSorting();
        // The edit callback replaces the screen's filters in memory and reruns the whole query;
        // nothing reaches the database unless the screen is later saved.
        binding.buttonEdit.setOnClickListener(view ->
                new BottomSheetChooseFilters(
                        "Edit Filters",
                        getApplicableFilters(),
                        screener.getFilters(),
                        x -> {
                            screener.setFilters(x);
                            populateResult();
                            return null;
                        }, this)
                        .show());
        // Save asks for a name; non-subscribers get the premium sheet and nothing is stored;
        // otherwise the in-memory screen is renamed, inserted through the screener DAO, and the
        // success sheet's callback closes the activity.
        binding.buttonSave.setOnClickListener(view -> new BottomSheetEditText(
                x -> {
                    AmplitudeHelper.trackFeatureUsage(getAmplitude(), AmplitudeConstants.FEATURE_SAVE_SCREENER);
                    if (!SubscriptionUtils.isSubscriptionEnabled(this)) {
                        new PremiumBottomSheet("ScreenerResult", "Save Screener", this)
                                .show();
                        return null;
                    }
                    screener.setName(x);
                    database.getScreenerDao().insert(screener);
                    new BottomSheetConfirmationPositive(
                            "Screen added successfully!",
                            "Need to make changes?\u00A0No problem! You can easily edit this screen later.",
                            can -> {
                                finish();
                                return null;
                            },
                            this)
                            .show();
                    return null;
                }, this)
                .show());
    }

    protected abstract List<Filter> getApplicableFilters();

    /**
     * A missing or empty extra leaves screener null, which onCreate handles; screener usage is
     * tracked only when a screen is actually parsed.
     */
    private void initializeScreener() {
        String jsonString = getIntent().getStringExtra(BundleConstants.JSON_STRING);
        if (StringUtils.isEmpty(jsonString))
            return;
        screener = new Gson().fromJson(jsonString, Screeners.class);
        AmplitudeHelper.trackFeatureUsage(getAmplitude(), AmplitudeConstants.FEATURE_SCREENER);
    }

    /**
     * Shows the loading view, runs getResultsFromBackend through BackgroundUiTask, and handles the
     * outcome in the second lambda. A null or failed status and an empty list each show an error
     * sheet and leave the previous results untouched. Otherwise the results are replaced, sorted
     * and rendered.
     */
    private void populateResult() {
        binding.llNonEmpty.setVisibility(View.GONE);
        binding.llLoadingView.setVisibility(View.VISIBLE);
        new BackgroundUiTask<ActivityScreenerResultBinding, Void, StatusOr<List<Pair<A, List<Pair<Filter, String>>>>>>(
                binding,
                this,
                null,
                x -> getResultsFromBackend(),
                or -> {
                    binding.llLoadingView.setVisibility(View.GONE);
                    binding.llNonEmpty.setVisibility(View.VISIBLE);
                    if (or == null || !or.isOk()) {
                        new ErrorBottomSheet("Failed to screen stocks. Please try again.", null, this)
                                .show();
                        return null;
                    }
                    if (CommonUtils.isEmpty(or.getValue())) {
                        new ErrorBottomSheet("We could not find any results. Please try again or modify the filters.", null, this)
                                .show();
                        return null;
                    }
                    results = or.getValue();
                    sortResults();
                    updateResults();

                    return null;
                }
        ).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    protected abstract StatusOr<List<Pair<A, List<Pair<Filter, String>>>>> getResultsFromBackend();

    /**
     * Sorting is a two-step flow: the icon opens a "Sort by" sheet, and picking a column stores
     * sortType and opens the prepared sort-order sheet. Its first callback stores the order and
     * re-sorts, and its second redraws the table, both only once results exist.
     */
    private void setUpSorting() {
        binding.header.ivDividor.setVisibility(View.VISIBLE);
        binding.header.ivSort.setVisibility(View.VISIBLE);
        BottomSheetOptions bsoSortOrder = new BottomSheetOptions(
                "Sort Order",
                getDrawable(R.drawable.ic_sort),
                SortOrder.getBottomSheetOptions(),
                sortOrder.getOption(),
                x -> {
                    sortOrder = SortOrder.fromOption(x);
                    if (results != null)
                        sortResults();
                    return true;
                },
                x -> {
                    if (results != null)
                        updateResults();
                    return null;
                },
                AdapterBottomSheetOptions.BottomSheetViewType.OPTION_SIMPLE,
                "Sort Results",
                this);
        // The column choices are read from the screen's filters each time the icon is tapped, so
        // filters changed through the edit sheet are offered right away.
        getImageViewSort().setOnClickListener(view -> new BottomSheetOptions(
                "Sort by",
                getDrawable(R.drawable.ic_sort),
                screener.getFilters().stream()
                        .map(x -> x.first.getType())
                        .map(FilterType::getOption)
                        .collect(Collectors.toList()),
                sortType.getOption(),
                null,
                x -> {
                    sortType = FilterType.fromOption(x);
                    bsoSortOrder.show();
                    return null;
                },
                AdapterBottomSheetOptions.BottomSheetViewType.OPTION_SIMPLE,
                "Select Sort Order",
                this
        ).show());
    }

    /**
     * Sorts results in place by the sortType column and then applies sortOrder. It requires a
     * non-empty list whose rows share one column order; populateResult only assigns non-empty
     * lists.
     */
    private void sortResults() {
        int sortIndex = 0;
        // The search starts at 1 with a default of 0, so column 0 is used both when it matches and
        // when no column has the chosen type.
        for (int i = 1; i < results.get(0).second.size(); i++)
            if (results.get(0).second.get(i).first.getType() == sortType) {
                sortIndex = i;
                break;
            }

        int finalSortIndex = sortIndex;
        // Compare numerically where possible, falling back to plain string comparison
        results = results.stream()
                .sorted((x, y) -> {
                    String xParam = x.second.get(finalSortIndex).second;
                    String yParam = y.second.get(finalSortIndex).second;

                    try {
                        Double xVal = StringUtils.getDoubleValueFromAccountingNumberString(xParam);
                        Double yVal = StringUtils.getDoubleValueFromAccountingNumberString(yParam);
                        return yVal.compareTo(xVal);
                    } catch (Exception e) {
                        return yParam.compareTo(xParam);
                    }
                })
                .collect(Collectors.toList());

        // Ascending order is produced by reversing the descending list, so rows that compare equal
        // also swap places.
        if (sortOrder == SortOrder.ASCENDING)
            Collections.reverse(results);
    }

    /**
     * Rebuilds the whole table: one row header per asset name and one cell per filter value. The
     * column headers are filled from the first row only, because the size check stops adding once
     * they match that row's cell count.
     */
    protected void updateResults() {
        List<String> headers = new ArrayList<>();
        List<String> columnHeaders = new ArrayList<>();
        List<List<String>> rows = new ArrayList<>();

        for (Pair<A, List<Pair<Filter, String>>> result : results) {
            List<String> row = new ArrayList<>();
            headers.add(result.first.getName());
            for (Pair<Filter, String> filterPair : result.second) {
                if (columnHeaders.size() < result.second.size())
                    columnHeaders.add(filterPair.first.getDisplayTitle("IN"));
                row.add(filterPair.second);
            }
            rows.add(row);
        }
        binding.tableResults.updateData(headers, columnHeaders, rows, this);
    }

    /**
     * Empty hook that subclasses override to load their filter configuration; it runs once in
     * onCreate before the first query.
     */
    protected void populateContent() {
    }
}
