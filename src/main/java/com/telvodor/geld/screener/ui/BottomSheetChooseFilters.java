/*
 * Bottom sheet where the user picks screener filters and types a from/to range for the one being
 * edited, then returns the applied filters to the onApply callback. The adapter owns the filter
 * list, the selected state and the stored ranges, and it calls onFilterSelect when the user taps
 * another filter. Before the switch, the open filter's typed range is validated and saved. Text
 * changes in either field mark the current filter as selected or not and refresh the count shown.
 * Apply validates the open filter first, so the last range typed is included before the list is
 * read.
 */
package com.telvodor.geld.screener.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Pair;
import android.widget.EditText;
import android.widget.Toast;

import com.telvodor.geld.databinding.BottomSheetScreenerFiltersBinding;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.screener.Filter;
import com.telvodor.geld.screener.FilterValue;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.screener.ChooseFiltersAdapter;
import com.telvodor.geld.ui.bottom_sheets.BaseBottomSheet;
import com.telvodor.geld.utils.StringUtils;
import com.telvodor.geld.utils.UiUtils;

import java.util.List;
import java.util.Optional;
import java.util.function.Function;

public class BottomSheetChooseFilters extends BaseBottomSheet<BottomSheetScreenerFiltersBinding> {

    ChooseFiltersAdapter filtersAdapter;

    /**
     * Returning FAILURE when the filter being left fails validation keeps the editor on that
     * filter. The old range is saved only by validateCurrentFilter, so skipping it would lose what
     * was typed.
     */
    Function<Pair<Filter, Filter>, Status> onFilterSelect = pair -> {
        Filter oldFilter = pair.first;
        Filter newFilter = pair.second;

        if (oldFilter != null && !validateCurrentFilter(oldFilter).isOk()) {
            return Status.FAILURE;
        }

        binding.textFrom.setError("");
        binding.textTo.setError("");

        binding.setCurrentFilter(newFilter);
        filtersAdapter.updateCurrentFilter(newFilter);
        FilterValue filterValue = filtersAdapter.getFilterValue(newFilter);
        // Missing values show as empty fields. For example, a stored range of 100 to null fills
        // From with 100.0 and leaves To blank.
        binding.etFrom.setText(filterValue == null || filterValue.getRangeLow() == null ? "" : filterValue.getRangeLow().toString());
        binding.etTo.setText(filterValue == null || filterValue.getRangeHigh() == null ? "" : filterValue.getRangeHigh().toString());
        binding.etFrom.requestFocus();

        return Status.OK;
    };

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Runs on every keystroke, and also when onFilterSelect calls setText, so the selected
            // flag follows the fields.
            updateSelectedFilter();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    public BottomSheetChooseFilters(String title, List<Filter> allFilters, List<Pair<Filter, FilterValue>> appliedFilters,
                                    Function<List<Pair<Filter, FilterValue>>, Void> onApply, BaseActivity activity) {
        super(activity);
        binding.setTitle(title);
        binding.setNumFilters(appliedFilters.size());

        // May be null when neither title exists. onFilterSelect then binds a null filter, and
        // validateCurrentFilter treats null as OK.
        Filter defaultFilter = getDefaultFilter(allFilters);

        filtersAdapter = new ChooseFiltersAdapter(defaultFilter, appliedFilters, allFilters, onFilterSelect, activity);
        UiUtils.setUpRecyclerView(filtersAdapter, binding.rv, activity);
        // The old filter is null here, so the first call skips validation.
        onFilterSelect.apply(new Pair<>(null, defaultFilter));

        // The watchers are attached after the initial onFilterSelect call, so its setText calls do
        // not reach updateSelectedFilter during construction.
        binding.etFrom.addTextChangedListener(textWatcher);
        binding.etTo.addTextChangedListener(textWatcher);

        binding.cvApply.setOnClickListener(view -> {
            // Validating first writes the open filter's range into the adapter before
            // getAppliedFilters is read.
            if (!validateCurrentFilter(binding.getCurrentFilter()).isOk()) {
                return;
            }

            if (filtersAdapter.getAppliedFilters().isEmpty()) {
                Toast.makeText(activity, "Please select at least one filter.", Toast.LENGTH_LONG).show();
                return;
            }

            // The sheet is dismissed before the callback receives the applied list.
            dismiss();
            onApply.apply(filtersAdapter.getAppliedFilters());
        });
    }

    @Override
    protected BottomSheetScreenerFiltersBinding inflateBinding() {
        return BottomSheetScreenerFiltersBinding.inflate(activity.getLayoutInflater());
    }

    /**
     * Picks the first filter titled "Market Cap", otherwise the first titled "AUM", otherwise
     * null.
     */
    private Filter getDefaultFilter(List<Filter> allFilters) {
        Optional<Filter> marketCapFilter = allFilters.stream().filter(filter ->
                filter.getTitle().equals("Market Cap")).findFirst();

        if (marketCapFilter.isPresent()) {
            return marketCapFilter.get();
        }

        Optional<Filter> aumFilter = allFilters.stream().filter(filter ->
                filter.getTitle().equals("AUM")).findFirst();

        if (aumFilter.isPresent()) {
            return aumFilter.get();
        }

        return null;
    }

    /**
     * An empty or non-numeric field gives null, so "" means no bound while "12.5" gives 12.5.
     */
    private Double getDouble(EditText editText) {
        try {
            return Double.valueOf(editText.getText().toString());
        } catch (Exception e) {
            return null;
        }
    }

    private void updateSelectedFilter() {
        String fromText = binding.etFrom.getText().toString();
        String toText = binding.etTo.getText().toString();

        // The filter counts as selected when either bound has text.
        filtersAdapter.setFilterSelected(!StringUtils.isEmpty(fromText) || !StringUtils.isEmpty(toText));
        binding.setNumFilters(filtersAdapter.getSelectedFilters().size());
    }

    /**
     * The range is stored in the adapter only after Filter.validate accepts it, and any errors go
     * to the two text layouts passed in.
     */
    private Status validateCurrentFilter(Filter currentFilter) {
        if (currentFilter == null) {
            return Status.OK;
        }

        updateSelectedFilter();

        Double lowRange = getDouble(binding.etFrom);
        Double highRange = getDouble(binding.etTo);

        if (!currentFilter.validate(lowRange, highRange, "IN", binding.textFrom, binding.textTo)) {
            return Status.FAILURE;
        }

        filtersAdapter.updateFilterValue(lowRange, highRange);
        return Status.OK;
    }
}
