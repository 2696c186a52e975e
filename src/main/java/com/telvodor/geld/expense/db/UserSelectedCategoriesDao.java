/*
 * Stores and fetches the category picked for a title and expense type, stamping timestamps before
 * each replacing insert.
 */
package com.telvodor.geld.expense.db;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.telvodor.geld.utils.DateTimeUtil;

@Dao
public abstract class UserSelectedCategoriesDao {

    /**
     * Keeps an existing creation timestamp so a replaced row preserves it, but refreshes the
     * last-updated one on every call. Use this instead of insertInternal, which stores the
     * timestamps unchanged.
     */
    public void insert(UserSelectedCategories userSelectedCategory) {
        if (userSelectedCategory.getCreationTimestamp() == null) {
            userSelectedCategory.setCreationTimestamp(DateTimeUtil.getCurrentTimestamp());
        }
        userSelectedCategory.setLastUpdatedTimestamp(DateTimeUtil.getCurrentTimestamp());
        insertInternal(userSelectedCategory);
    }

    @Query("SELECT * FROM user_selected_categories WHERE title = :title AND expense_type = :expenseType")
    public abstract UserSelectedCategories get(String title, ExpenseType expenseType);

    @Insert(onConflict = REPLACE)
    public abstract void insertInternal(UserSelectedCategories userSelectedCategory);
}
