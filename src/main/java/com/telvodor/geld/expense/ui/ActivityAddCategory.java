/*
 * Lets the user create a category. The expense type arrives as an intent extra and preselects the
 * type selector. validateInputs reads the title, type and matching titles into fields. addCategory
 * then checks the title and type against stored categories before it inserts the category and
 * closes the screen.
 */
package com.telvodor.geld.expense.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.databinding.ActivityAddCategoryBinding;
import com.telvodor.geld.expense.db.Category;
import com.telvodor.geld.expense.db.ExpenseType;
import com.telvodor.geld.ui.activities.BaseHeaderActivity;
import com.telvodor.geld.ui.bottom_sheets.ErrorBottomSheet;
import com.telvodor.geld.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class ActivityAddCategory extends BaseHeaderActivity {
    ActivityAddCategoryBinding binding;

    ExpenseType expenseType;
    String title;
    List<String> matchingTitles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddCategoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The extra holds an enum constant's name, as ActivityAddExpense passes it with name(). It
        // must be read before initializeUiElements, which uses it as the preselected option.
        expenseType = ExpenseType.valueOf(getIntent().getStringExtra(BundleConstants.ENUM_NAME));
        if (expenseType == null) {
            Toast.makeText(this, "Failed to add category. Please try again.", Toast.LENGTH_LONG).show();
            return;
        }

        initializeUiElements();
        populateHeader("Choose Category", "Add Category", true);
    }

    @Override
    protected void initializeUiElements() {
        super.initializeUiElements();
        // Only EXPENSE and INCOME are offered, so this screen never creates transfer categories.
        binding.setExpenseType.initialize("Expense Type", "", Arrays.asList(ExpenseType.EXPENSE, ExpenseType.INCOME), expenseType, this);
    }

    private boolean validateInputs() {
        title = binding.etTitle.getText().toString();
        if (StringUtils.isEmpty(title)) {
            binding.tfbTitle.setError("Please enter a title.", true);
            return false;
        }

        // A null option ends validation without a message of its own.
        expenseType = (ExpenseType) binding.setExpenseType.getOption();
        if (expenseType == null)
            return false;

        matchingTitles = new ArrayList<>();
        // This local string shadows the list field, which is why the assignment below goes through
        // this.matchingTitles.
        String matchingTitles = binding.etMatchingTitles.getText().toString();
        // Splits on commas, drops blank pieces and trims the rest: " cafe, ,bakery" becomes [cafe,
        // bakery]. With empty input the list stays empty rather than null.
        if (!StringUtils.isEmpty(matchingTitles))
            this.matchingTitles = Arrays.stream(matchingTitles.split(","))
                    .filter(title -> !StringUtils.isEmpty(title))
                    .filter(title -> !StringUtils.isEmpty(title.trim()))
                    .map(String::trim)
                    .collect(Collectors.toList());

        return true;
    }

    public void addCategory(View view) {
        if (!validateInputs())
            return;

        // The lookup uses both title and type, so the same title can exist once as an expense and
        // once as an income category. A match shows an error sheet and keeps the screen open.
        if (database.getCategoriesDao().get(title, expenseType) != null) {
            new ErrorBottomSheet("Category " + title + " already exists.", null, this).show();
            return;
        }

        database.getCategoriesDao().insert(new Category(title, expenseType, matchingTitles));
        finish();
    }
}
