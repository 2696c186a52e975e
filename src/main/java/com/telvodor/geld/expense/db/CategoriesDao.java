/*
 * Reads and writes expense categories through Room and chooses a category for a transaction title.
 * setUpCategories must run before the default lookups, because getDefaultCategory and its callers
 * only read rows and get null when the fallback row is missing. getCategoryFromTitle draws on user
 * choices, the Businesses matcher and each category's matching titles, and delete moves a
 * category's expenses onto the type's default inside one transaction before removing the row.
 */
package com.telvodor.geld.expense.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.StatusOr;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

@Dao
public abstract class CategoriesDao {
    @Query("SELECT * FROM expense_categories")
    public abstract List<Category> list();

    @Query("SELECT * FROM expense_categories WHERE expense_type = :expenseType")
    public abstract LiveData<List<Category>> listLive(ExpenseType expenseType);

    @Query("SELECT * FROM expense_categories WHERE expense_type = :expenseType")
    public abstract List<Category> list(ExpenseType expenseType);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract long insert(Category category);

    @Query("SELECT * FROM expense_categories WHERE title = :title AND expense_type = :expenseType")
    public abstract Category get(String title, ExpenseType expenseType);

    @Delete
    public abstract void delete(Category category);

    /**
     * Inserts each restricted default category that has no row for its title and type yet, so
     * repeated calls leave existing rows untouched; always reports OK.
     */
    public Status setUpCategories() {

        for (DefaultCategory defaultCategory : DefaultCategory.getRestrictedCategories()) {
            Category category = this.get(defaultCategory.getTitle(), defaultCategory.getExpenseType());
            if (category != null) continue;
            this.insert(new Category(defaultCategory.getTitle(), defaultCategory.getExpenseType(),
                    defaultCategory.getTitles()));
        }
        return Status.OK;
    }

    /**
     * Any type other than EXPENSE and INCOME, including null, resolves to the TRANSFER default.
     */
    public Category getDefaultCategory(ExpenseType expenseType) {
        if (expenseType == ExpenseType.EXPENSE) {
            return this.get(DefaultCategory.EXPENSE_OTHERS.getTitle(), ExpenseType.EXPENSE);
        } else if (expenseType == ExpenseType.INCOME) {
            return this.get(DefaultCategory.INCOME_OTHERS.getTitle(), ExpenseType.INCOME);
        } else {
            return this.get(DefaultCategory.TRANSFER.getTitle(), ExpenseType.TRANSFER);
        }
    }

    public Category getOrDefault(String title, ExpenseType expenseType) {
        Category category = this.get(title, expenseType);
        return category == null ? this.getDefaultCategory(expenseType) : category;
    }

    public List<Category> getCategoriesForExpenseType(ExpenseType expenseType) {
        List<Category> categories = list(expenseType).stream()
                .filter(category -> category.getExpenseType() == expenseType)
                .collect(Collectors.toList());
        // Sorted by title so the matcher below tries categories in a fixed alphabetical order, and
        // the first match found wins.
        Collections.sort(categories, Comparator.comparing(Category::getTitle));
        return categories;
    }

    /**
     * Precedence: a category the user picked for this exact lower-cased title, then the business's
     * primary category when its type matches, then word matching, then the type's default.
     */
    public Category getCategoryFromTitle(String title, Businesses business, ExpenseType expenseType, GeldDatabase database) {
        UserSelectedCategories userSelectedCategory = database.getUserSelectedCategoriesDao().get(title.toLowerCase(), expenseType);
        if (userSelectedCategory != null) {
            // A stored choice naming a category that no longer exists is ignored and the search
            // continues.
            Category category = this.get(userSelectedCategory.getCategory(), expenseType);
            if (category != null) {
                return category;
            }
        }

        if (business != null && business.getPrimaryCategory(database).getExpenseType() == expenseType) {
            return business.getPrimaryCategory(database);
        }

        List<String> toMatch = Arrays.asList(title.toLowerCase().split(" "));

        // A category matches when every word of one of its matching titles occurs in some word of the title
        for (Category category : this.getCategoriesForExpenseType(expenseType)) {
            for (String suggested : category.getMatchingTitles()) {
                boolean allFound = true;
                for (String key : suggested.split(" ")) {
                    // Each key is lower-cased at comparison time, so matching titles may be stored
                    // in any case.
                    if (toMatch.stream().anyMatch(k -> k.contains(key.toLowerCase()))) {
                        continue;
                    }

                    allFound = false;
                    break;
                }
                if (allFound) {
                    return category;
                }
            }
        }

        return this.getDefaultCategory(expenseType);
    }

    public StatusOr<Long> delete(Category category, GeldDatabase database) {
        // Expenses are reassigned first so none keep pointing at the removed category; the
        // transaction keeps the updates and the delete together.
        return CommonUtils.runInTransaction(database, () -> {
            List<Expenses> expensesList = database.getExpenseDao().list(category.getTitle(), category.getExpenseType());
            for (Expenses expenses : expensesList) {
                // Both category fields are reset: one to the DefaultCategory, the other to the
                // stored default category's title, each for the expense's own type.
                expenses.setCategory(DefaultCategory.getDefaultCategory(expenses.getExpenseType()));
                expenses.setCategoryV2(getDefaultCategory(expenses.getExpenseType()).getTitle());
                database.getExpenseDao().update(expenses);
            }
            this.delete(category);
            return new StatusOr<>(Status.OK);
        });
    }
}
