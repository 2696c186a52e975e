/*
 * Defines a fixed set of expense, income and transfer categories. Each carries a display title,
 * the ExpenseType it belongs to, a drawable resource id for its icon and a list of lowercase
 * keywords. Constants built with the three-argument constructor get an empty, modifiable keyword
 * list. The static helpers choose from the set in three ways: a hand-picked fixed list, every
 * category of one type sorted by title, or the fallback category for a type.
 * DefaultCategoryConverter turns constants into their names and back, so renaming a constant means
 * strings written under the old name no longer resolve.
 */
package com.telvodor.geld.expense.db;

import com.telvodor.geld.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public enum DefaultCategory {
  APPAREL("Apparel", ExpenseType.EXPENSE, R.drawable.ic_expense_apparel, ExpenseTitles.EXPENSE_APPAREL_TITLES),
  BEAUTY(
      "Beauty",
      ExpenseType.EXPENSE,
      R.drawable.ic_expense_beauty,
      Arrays.asList("haircut", "hair cut", "salon")),
  EDUCATION(
      "Education",
      ExpenseType.EXPENSE,
      R.drawable.ic_expense_education,
      Arrays.asList("education loan", "fees", "hostel", "school fees")),
  /**
   * Titles repeat across types: "Gift", "Investment" and "Others" each name one expense constant
   * and one income constant. A title alone therefore does not identify a constant; the ExpenseType
   * is needed too.
   */
  EXPENSE_GIFT("Gift", ExpenseType.EXPENSE, R.drawable.ic_expense_gift),
  EXPENSE_OTHERS("Others", ExpenseType.EXPENSE, R.drawable.ic_expense_others),
  FOOD("Food", ExpenseType.EXPENSE, R.drawable.ic_expense_food, ExpenseTitles.EXPENSE_FOOD_TITLES),
  HEALTH("Health", ExpenseType.EXPENSE, R.drawable.ic_expense_health, ExpenseTitles.EXPENSE_HEALTH_TITLES),
  HOME("Home", ExpenseType.EXPENSE, R.drawable.ic_expense_home),
  HOUSEHOLD(
      "Household",
      ExpenseType.EXPENSE,
      R.drawable.ic_expense_household,
      ExpenseTitles.EXPENSE_HOUSEHOLD_TITLES),
  INVESTMENT(
      "Investment",
      ExpenseType.EXPENSE,
      R.drawable.ic_expense_investments,
      ExpenseTitles.EXPENSE_INVESTMENT_TITLES),
  SHOPPING(
      "Shopping", ExpenseType.EXPENSE, R.drawable.ic_expense_shopping, ExpenseTitles.EXPENSE_SHOPPING_TITLES),
  /**
   * Several constants share icons. SOCIAL uses the generic expense-others icon, and CASHBACK and
   * REFUND use the income-others icon.
   */
  SOCIAL("Social", ExpenseType.EXPENSE, R.drawable.ic_expense_others),
  TRANSPORTATION(
      "Transportation",
      ExpenseType.EXPENSE,
      R.drawable.ic_expense_transportation,
      ExpenseTitles.EXPENSE_TRANSPORTATION_TITLES),
  TRAVEL(
      "Travel", ExpenseType.EXPENSE, R.drawable.ic_expense_travel, Arrays.asList("travel", "trip")),
  CASHBACK(
      "Cashback",
      ExpenseType.INCOME,
      R.drawable.ic_income_others,
      Arrays.asList("cashback")),
  CC_PAYMENT(
      "Credit Card Payment",
      ExpenseType.INCOME,
      R.drawable.ic_credit_card_24px,
      Arrays.asList("credit card payment")),
  INCOME_GIFT("Gift", ExpenseType.INCOME, R.drawable.ic_income_gift),
  INCOME_INVESTMENT("Investment", ExpenseType.INCOME, R.drawable.ic_wallet),
  INCOME_OTHERS("Others", ExpenseType.INCOME, R.drawable.ic_income_others),
  INTEREST(
      "Interest",
      ExpenseType.INCOME,
      R.drawable.ic_income_interest,
      Arrays.asList("interest")),
  REFUND(
      "Refund",
      ExpenseType.INCOME,
      R.drawable.ic_income_others,
      Arrays.asList("refund")),
  SALARY(
      "Salary",
      ExpenseType.INCOME,
      R.drawable.ic_income_salary,
      Arrays.asList("bonus", "salary")),
  TRANSFER("Transfer", ExpenseType.TRANSFER, R.drawable.ic_income_transfer);

  // will be shown to user
  private String title;
  private ExpenseType expenseType;
  /**
   * Android drawable resource id, handed to the UI as is.
   */
  private int icon;
  // keywords associated with this category
  private List<String> titles;

  /**
   * Builds a new ArrayList on each call, so a caller may change it freely. It holds 15 constants
   * across all three types, in the order added and not sorted. EDUCATION, EXPENSE_GIFT, HOME,
   * SOCIAL, TRAVEL, CASHBACK, INCOME_GIFT and REFUND are left out.
   */
  public static List<DefaultCategory> getRestrictedCategories() {
    final List<DefaultCategory> categories = new ArrayList<>();
    categories.add(APPAREL);
    categories.add(BEAUTY);
    categories.add(FOOD);
    categories.add(HEALTH);
    categories.add(HOUSEHOLD);
    categories.add(INVESTMENT);
    categories.add(EXPENSE_OTHERS);
    categories.add(SHOPPING);
    categories.add(TRANSPORTATION);
    categories.add(CC_PAYMENT);
    categories.add(INTEREST);
    categories.add(INCOME_INVESTMENT);
    categories.add(INCOME_OTHERS);
    categories.add(SALARY);
    categories.add(TRANSFER);
    return categories;
  }

  /**
   * Filters values() by type and sorts the result by title using case-sensitive String order.
   * EXPENSE yields 14 categories, running Apparel, Beauty, Education, Food, Gift, Health, Home,
   * Household, Investment, Others, Shopping, Social, Transportation, Travel. TRANSFER yields only
   * TRANSFER.
   */
  public static List<DefaultCategory> getCategoriesForExpenseType(ExpenseType expenseType) {
    final List<DefaultCategory> categories =
        Arrays.asList(values())
            .stream()
            .filter(category -> category.getExpenseType() == expenseType)
            .collect(Collectors.toList());
    Collections.sort(categories, Comparator.comparing(DefaultCategory::getTitle));
    return categories;
  }

  /**
   * EXPENSE maps to EXPENSE_OTHERS and INCOME maps to INCOME_OTHERS. Every other value, including
   * TRANSFER and null, falls through to TRANSFER. The Expenses convenience constructors use this
   * to fill the legacy category column.
   */
  public static DefaultCategory getDefaultCategory(ExpenseType expenseType) {
    if (expenseType == ExpenseType.EXPENSE) {
      return DefaultCategory.EXPENSE_OTHERS;
    } else if (expenseType == ExpenseType.INCOME) {
      return DefaultCategory.INCOME_OTHERS;
    }
    return DefaultCategory.TRANSFER;
  }

  private DefaultCategory(
      String title, ExpenseType expenseType, int icon, List<String> titles) {
    this.title = title;
    this.expenseType = expenseType;
    this.icon = icon;
    this.titles = titles;
  }

  /**
   * Gives constants with no keywords a modifiable empty list rather than null, so getTitles can be
   * iterated without a null check.
   */
  private DefaultCategory(String title, ExpenseType expenseType, int icon) {
    this.title = title;
    this.expenseType = expenseType;
    this.icon = icon;
    this.titles = new ArrayList<>();
  }

  public String getTitle() {
    return title;
  }

  public ExpenseType getExpenseType() {
    return expenseType;
  }

  public int getIcon() {
    return icon;
  }

  public List<String> getTitles() {
    return titles;
  }
}
