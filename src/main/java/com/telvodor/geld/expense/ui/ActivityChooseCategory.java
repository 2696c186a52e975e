/*
 * Shows the categories of one expense type, named in the intent, and lets the user pick one; the
 * pick is returned by AdapterCategory's row click. The list is built once at start and rebuilt
 * each time the categories live data emits a non-empty list, so categories added in
 * ActivityAddCategory or deleted from a row appear without a manual reload. Adding a category is
 * gated by a subscription check that shows a premium sheet instead.
 */
package com.telvodor.geld.expense.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.databinding.ActivityChooseCurrencyBinding;
import com.telvodor.geld.expense.db.ExpenseType;
import com.telvodor.geld.expense.db.ViewModelCategories;
import com.telvodor.geld.ui.activities.BaseHeaderActivity;
import com.telvodor.geld.ui.bottom_sheets.PremiumBottomSheet;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.SubscriptionUtils;
import com.telvodor.geld.utils.UiUtils;

public class ActivityChooseCategory extends BaseHeaderActivity {

    ActivityChooseCurrencyBinding binding;
    ExpenseType expenseType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ActivityChooseCurrencyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The intent must carry an ENUM_NAME extra that exactly matches an ExpenseType constant
        // name, since valueOf matches names exactly and case-sensitively.
        this.expenseType = ExpenseType.valueOf(getIntent().getStringExtra(BundleConstants.ENUM_NAME));
        if (expenseType == null) {
            Toast.makeText(this, "Failed to fetch categories. Please try again.", Toast.LENGTH_LONG).show();
            return;
        }

        initializeUiElements();
        populateHeader("Add Expense", "Choose Category");
        // Fills the list immediately, so rows show before the first live data emission arrives.
        UiUtils.setUpRecyclerView(new AdapterCategory(expenseType, this), binding.rv, this);

        ViewModelCategories viewModelCategories = ViewModelProviders.of(this).get(ViewModelCategories.class);
        // Each non-empty emission installs a fresh AdapterCategory, which re-queries and re-sorts
        // from the DAO rather than using the emitted list. Empty emissions keep the current
        // adapter.
        viewModelCategories.list(expenseType).observe(this, categories -> {
            if (!CommonUtils.isEmpty(categories)) {
                UiUtils.setUpRecyclerView(new AdapterCategory(expenseType, this), binding.rv, this);
            }
        });
    }

    @Override
    protected void initializeUiElements() {
        super.initializeUiElements();
        binding.button.setText("Add New Category");
        binding.button.setVisibility(View.VISIBLE);
        // Without a subscription only the premium sheet is shown. Otherwise the add screen
        // receives this screen's type name, so the new category belongs to the same type. It is
        // started without a result, and the live data observer picks up the new category.
        binding.button.setOnClickListener(v -> {
            if (!SubscriptionUtils.isSubscriptionEnabled(this)) {
                new PremiumBottomSheet("Choose Expense Category", "Add Category", this).show();
                return;
            }
            Intent intent = new Intent(this, ActivityAddCategory.class);
            intent.putExtra(BundleConstants.ENUM_NAME, expenseType.name());
            startActivity(intent);
        });
    }
}
