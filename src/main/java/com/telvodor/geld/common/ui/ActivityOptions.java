/*
 * Shows a list of options supplied by a subclass and, in multi-select mode, returns the chosen
 * enum names to the caller. Subclasses must implement getOptions and may override isMultiOption.
 * getOptions is called once to build the adapter and again in onCreate to close the activity on an
 * empty list, so it should return the same items both times.
 */
package com.telvodor.geld.common.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvodor.geld.common.EnumOption;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.databinding.ActivityChooseCurrencyBinding;
import com.telvodor.geld.ui.activities.BaseHeaderActivity;
import com.telvodor.geld.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public abstract class ActivityOptions extends BaseHeaderActivity {
    ActivityChooseCurrencyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChooseCurrencyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The adapter is built before the empty check, so getOptions runs even when the activity
        // is about to finish.
        initializeUiElements();
        populateHeader(getIntent().getStringExtra(BundleConstants.CALLING_ACTIVITY), getIntent().getStringExtra(BundleConstants.CURRENT_ACTIVITY));
        if (CommonUtils.isEmpty(getOptions())) {
            Toast.makeText(this, "Failed to perform operation. Please try again.", Toast.LENGTH_LONG).show();
            finish();
        }
    }

    @Override
    protected void initializeUiElements() {
        super.initializeUiElements();
        AdapterOptions adapterOptions = new AdapterOptions(getOptions(), isMultiOption(), this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rv.setLayoutManager(layoutManager);
        binding.rv.setHasFixedSize(true);
        binding.rv.setAdapter(adapterOptions);
        // In single-select mode no Confirm button is shown.
        if (isMultiOption()) {
            binding.button.setText("Confirm");
            binding.button.setVisibility(View.VISIBLE);
            initializeClearAllButton(adapterOptions);
            binding.button.setOnClickListener(view1 -> {
                // Keeps only the selected items and maps each one to its enum name, wrapping the
                // result in an ArrayList so it can go into the intent extra.
                ArrayList<String> selectedOptionValues = new ArrayList<>(adapterOptions.getAdapterItems().stream().filter(option -> option.isSelected()).map(option -> option.getOption().getEnumName()).collect(Collectors.toList()));
                // An empty selection keeps the screen open with a toast instead of returning an
                // empty result.
                if (CommonUtils.isEmpty(selectedOptionValues)) {
                    Toast.makeText(ActivityOptions.this, "Please select at least one option.", Toast.LENGTH_LONG).show();
                } else {
                    Intent intentReturn = new Intent();
                    intentReturn.putExtra(BundleConstants.STRING_LIST, selectedOptionValues);
                    setResult(RESULT_OK, intentReturn);
                    finish();
                }
            });
        }
    }

    private void initializeClearAllButton(AdapterOptions adapterOptions) {
        binding.header.tvMonth.setText("Clear All");
        binding.header.llMonthPrevious.setVisibility(View.GONE);
        binding.header.llMonthNext.setVisibility(View.GONE);
        // Clear All reuses the header's month picker; it replaces every item with an unselected
        // copy of the same option.
        binding.header.llMonthPicker.setOnClickListener(view1 -> adapterOptions.setAdapterItems(adapterOptions.getAdapterItems().stream().map(item -> new EnumOption(item.getOption(), false)).collect(Collectors.toList())));
        binding.header.llMonthPicker.setVisibility(View.VISIBLE);
    }

    protected abstract List<EnumOption> getOptions();

    protected boolean isMultiOption() {
        return false;
    }
}
