/*
 * Room entity for one row of the expenses table: an expense, income or transfer. A row has a
 * title, a date and timestamp, an ExpenseType, a legacy DefaultCategory and a string category_v2,
 * from and to accounts and a business embedded as prefixed columns, and two Money amounts. The two
 * @Ignore constructors serve app code: they take the portfolio from the from account, set the id
 * to -1, derive date from timestamp, leave convertedAmount null and pick the category from the
 * type. The full constructor carries every stored value. ExpenseDao uses
 * getDummyExpenseForTransfer to book the second side of a transfer.
 */
package com.telvodor.geld.expense.db;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.Ignore;

import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.PortfolioEntity;

import java.sql.Date;
import java.sql.Timestamp;

@Entity(tableName = "expenses")
public class Expenses extends PortfolioEntity {

  // will be shown to user - e.g: Expense at Shop
  private String title;

  /**
   * The convenience constructors build this from the same milliseconds as timestamp.
   */
  private Date date;

  @ColumnInfo(name = "timestamp")
  private Timestamp timestamp;

  @ColumnInfo(name = "expense_type")
  private ExpenseType expenseType;

  @ColumnInfo(name = "category")
  private DefaultCategory category;

  /**
   * Stored as columns prefixed from_, such as from_account_id and from_account_type, which the
   * account queries filter on.
   */
  @Embedded(prefix = "from_")
  private Account fromAccount;

  @Embedded(prefix = "to_")
  private Account toAccount;

  @ColumnInfo(name = "category_v2")
  private String categoryV2;

  @Embedded private Businesses business;

  @Embedded(prefix = "amount_")
  private Money amount;

  @Embedded(prefix = "converted_")
  private Money convertedAmount;

  @Ignore
  public Expenses(
      String title,
      Timestamp timestamp,
      ExpenseType expenseType,
      Account fromAccount,
      Account toAccount,
      Category categoryV2,
      Businesses business,
      Money amount) {
    // fromAccount must be non-null, since it supplies the portfolio id.
    super(fromAccount.getPortfolioId(), -1L);
    this.title = title;
    this.date = new Date(timestamp.getTime());
    this.timestamp = timestamp;
    this.expenseType = expenseType;
    this.fromAccount = fromAccount;
    this.toAccount = toAccount;
    // Only the Category's title is stored, so categoryV2 must be non-null.
    this.categoryV2 = categoryV2.getTitle();
    this.business = business;
    this.amount = amount;
    // Stays null until ExpenseDao.insert copies amount into it.
    this.convertedAmount = null;
    this.category = DefaultCategory.getDefaultCategory(expenseType);
  }

  @Ignore
  public Expenses(
      String title,
      Timestamp timestamp,
      ExpenseType expenseType,
      Account fromAccount,
      Account toAccount,
      String categoryV2,
      Businesses business,
      Money amount) {
    super(fromAccount.getPortfolioId(), -1L);
    this.title = title;
    this.date = new Date(timestamp.getTime());
    this.timestamp = timestamp;
    this.expenseType = expenseType;
    this.fromAccount = fromAccount;
    this.toAccount = toAccount;
    this.categoryV2 = categoryV2;
    this.business = business;
    this.amount = amount;
    this.convertedAmount = null;
    this.category = DefaultCategory.getDefaultCategory(expenseType);
  }

  public Expenses(
          Timestamp creationTimestamp,
          Timestamp lastUpdatedTimestamp,
          long portfolioId,
          long id,
          String title,
          Date date,
          Timestamp timestamp,
          ExpenseType expenseType,
          Account fromAccount,
          Account toAccount,
          String categoryV2,
          Businesses business,
          Money amount,
          Money convertedAmount,
          DefaultCategory category) {
    super(creationTimestamp, lastUpdatedTimestamp, portfolioId, id);
    this.title = title;
    this.date = date;
    this.timestamp = timestamp;
    this.expenseType = expenseType;
    this.fromAccount = fromAccount;
    this.toAccount = toAccount;
    this.categoryV2 = categoryV2;
    this.business = business;
    this.amount = amount;
    this.convertedAmount = convertedAmount;
    this.category = category;
  }

  public Expenses getDummyExpenseForTransfer() {
    if (expenseType != ExpenseType.TRANSFER) {
      return null;
    }

    return new Expenses(
        title,
        timestamp,
        expenseType,
        toAccount,
        null, categoryV2, business,
        new Money(amount.getCurrency(), Math.abs(amount.getValue())));
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public Date getDate() {
    return date;
  }

  public void setDate(Date date) {
    this.date = date;
  }

  public Timestamp getTimestamp() {
    return timestamp;
  }

  public void setTimestamp(Timestamp timestamp) {
    this.timestamp = timestamp;
  }

  public ExpenseType getExpenseType() {
    return expenseType;
  }

  public void setExpenseType(ExpenseType expenseType) {
    this.expenseType = expenseType;
  }

  public Account getFromAccount() {
    return fromAccount;
  }

  public void setFromAccount(Account fromAccount) {
    this.fromAccount = fromAccount;
  }

  public Account getToAccount() {
    return toAccount;
  }

  public void setToAccount(Account toAccount) {
    this.toAccount = toAccount;
  }

  public Money getAmount() {
    return amount;
  }

  public void setAmount(Money amount) {
    this.amount = amount;
  }

  public Money getConvertedAmount() {
    return convertedAmount;
  }

  public void setConvertedAmount(Money convertedAmount) {
    this.convertedAmount = convertedAmount;
  }

  public String getCategoryV2() {
    return categoryV2;
  }

  public void setCategoryV2(String categoryV2) {
    this.categoryV2 = categoryV2;
  }

  public Businesses getBusiness() {
    return business;
  }

  public void setBusiness(Businesses business) {
    this.business = business;
  }

  public DefaultCategory getCategory() {
    return category;
  }

  public void setCategory(DefaultCategory category) {
    this.category = category;
  }

  @NonNull
  @Override
  public String toString() {
    // Prints categoryV2 under the label "category". The legacy category field is not included.
    return "Expenses{"
        + "title='"
        + title
        + '\''
        + ", date="
        + date
        + ", timestamp="
        + timestamp
        + ", expenseType="
        + expenseType
        + ", fromAccount="
        + fromAccount
        + ", toAccount="
        + toAccount
        + ", category="
        + categoryV2
        + ", business="
        + business
        + ", amount="
        + amount
        + ", convertedAmount="
        + convertedAmount
        + '}';
  }
}
