/*
 * Room entity for one row of expense_categories, keyed on title together with expense type so the
 * same title can exist once per type. Matching titles are persisted through ConverterStringList
 * and read by CategoriesDao when matching transaction titles; getIcon reuses the DefaultCategory
 * icons.
 */
package com.telvodor.geld.expense.db;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.TypeConverters;

import com.telvodor.geld.common.db.ConverterStringList;

import java.util.List;

@Entity(tableName = "expense_categories", primaryKeys = {"title", "expense_type"})
public class Category {
    @ColumnInfo(name = "title")
    @NonNull
    private String title;
    @ColumnInfo(name = "expense_type")
    @NonNull
    private ExpenseType expenseType;
    @ColumnInfo(name = "matching_titles")
    @TypeConverters({ConverterStringList.class})
    private List<String> matchingTitles;

    // Returns the icon of the DefaultCategory with exactly this title among those of this type; a
    // user-made title finds none and gets the icon of the type's default category.
    public int getIcon() {
        for (DefaultCategory category : DefaultCategory.getCategoriesForExpenseType(this.getExpenseType())) {
            if (category.getTitle().equals(this.getTitle())) {
                return category.getIcon();
            }
        }
        return DefaultCategory.getDefaultCategory(this.getExpenseType()).getIcon();
    }

    // matchingTitles may be null; title and type form the primary key and are marked non-null.
    public Category(@NonNull String title, @NonNull ExpenseType expenseType, List<String> matchingTitles) {
        this.title = title;
        this.expenseType = expenseType;
        this.matchingTitles = matchingTitles;
    }

    @NonNull
    public String getTitle() {
        return title;
    }

    public void setTitle(@NonNull String title) {
        this.title = title;
    }

    @NonNull
    public ExpenseType getExpenseType() {
        return expenseType;
    }

    public void setExpenseType(@NonNull ExpenseType expenseType) {
        this.expenseType = expenseType;
    }

    public List<String> getMatchingTitles() {
        return matchingTitles;
    }

    public void setMatchingTitles(List<String> matchingTitles) {
        this.matchingTitles = matchingTitles;
    }

    @Override
    public String toString() {
        return "Category{" +
                "title='" + title + '\'' +
                ", expenseType=" + expenseType +
                ", matchingTitles=" + matchingTitles +
                '}';
    }
}
