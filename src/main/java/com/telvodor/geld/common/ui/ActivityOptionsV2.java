/*
 * Shows a list of options supplied by a subclass and returns the one the user picks to the screen
 * that opened it. onCreate inflates the layout, sets the header and calls populateContent, which
 * builds the adapter from getOptions with one option preselected. chooseOption later reads the
 * adapter's selection and finishes with that option's title under SELECTED_OPTION. The preselected
 * option is read from the same SELECTED_OPTION extra in the launching intent, so a caller can pass
 * back the previous result to have it shown as chosen.
 */
package com.telvodor.geld.common.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.telvodor.geld.common.ui.bottom_sheets.Option;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.databinding.ActivityChooseCurrencyV2Binding;
import com.telvodor.geld.ui.activities.BaseHeaderActivityV2;
import com.telvodor.geld.ui.adapters.AdapterBottomSheetOptions;
import com.telvodor.geld.utils.StringUtils;
import com.telvodor.geld.utils.UiUtils;

import java.util.List;

public abstract class ActivityOptionsV2 extends BaseHeaderActivityV2 {
    protected ActivityChooseCurrencyV2Binding binding;
    protected AdapterBottomSheetOptions adapter;

    protected abstract List<Option> getOptions();

    /**
     * Public and taking a View so it can serve as a click handler from the layout. It needs
     * populateContent to have run so that adapter is set. Only the title is returned, so callers
     * must match the result by title.
     */
    public void chooseOption(View view) {
        Option option = adapter.getSelectedOption();
        Intent intent = new Intent();
        intent.putExtra(BundleConstants.SELECTED_OPTION, option.getTitle());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    protected AdapterBottomSheetOptions.BottomSheetViewType getViewType() {
        return AdapterBottomSheetOptions.BottomSheetViewType.OPTION_SIMPLE_ICON;
    }

    /**
     * Falls back to the first option when the intent names none or names a title that matches
     * nothing. In that case getOptions must return at least one option.
     */
    protected Option getDefaultOption() {
        Option option = getDefaultOptionFromIntent();
        if (option != null) {
            return option;
        }
        return getOptions().get(0);
    }

    protected Option getDefaultOptionFromIntent() {
        String selectedOption = getIntent().getStringExtra(BundleConstants.SELECTED_OPTION);
        if (StringUtils.isEmpty(selectedOption)) {
            return null;
        }
        // Matching is exact and case-sensitive on the title. If titles repeat, the first one in
        // list order wins.
        return getOptions().stream().filter(l -> l.getTitle().equals(selectedOption)).findFirst().orElse(null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChooseCurrencyV2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initializeUiElements();
        populateHeader("Pick your currency");
        populateContent();
    }

    protected void populateContent() {
        // Runs after onCreate has inflated the binding, because setUpRecyclerView attaches the
        // adapter to binding.rv.
        adapter =  new AdapterBottomSheetOptions(getOptions(), getDefaultOption(), null, getViewType(), this);
        UiUtils.setUpRecyclerView(adapter, binding.rv, this);
    }
}
