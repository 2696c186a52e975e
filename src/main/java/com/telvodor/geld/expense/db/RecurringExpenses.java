/*
 * Models a repeating expense rule and turns it into the concrete Expenses that have fallen due.
 * computePendingExpenses asks computePendingExpenseDates for the due dates. That method skips
 * every occurrence up to lastTransactionDate, then collects occurrences up to the current date;
 * getDateForInterval produces each one as a whole number of periods from startDate. Nothing here
 * advances lastTransactionDate, so a caller that records the returned expenses must call
 * setLastTransactionDate afterwards, or the same dates come back on the next call. An inactive
 * rule yields no dates.
 */
package com.telvodor.geld.expense.db;

import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.PortfolioEntity;
import com.telvodor.geld.db.entities.common.RecurringPeriods;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public class RecurringExpenses extends PortfolioEntity {

    private String title;

    private Date startDate;

    /**
     * Date of the latest occurrence already turned into an expense; null means none has been, so
     * startDate itself counts as pending.
     */
    Date lastTransactionDate;

    private RecurringPeriods frequency;

    private ExpenseType expenseType;

    private Account fromAccount;

    private Account toAccount;

    private String category;

    private Money amount;

    private boolean isActive;

    /**
     * Builds one Expenses per pending date, copying this rule's title, type, accounts, category
     * and amount, with the date moved to the start of that day through DateTimeUtil. The business
     * is looked up by title on each pass, and the list is empty when nothing is due.
     */
    public List<Expenses> computePendingExpenses() {
        List<Expenses> list = new ArrayList<>();
        List<Date> pendingDates = computePendingExpenseDates();
        for (Date date : pendingDates) {
            Businesses business = Businesses.getBusiness(this.title);
            list.add(new Expenses(this.title,
                    DateTimeUtil.getStartOfDateTimestamp(date),
                    this.expenseType, this.fromAccount, this.toAccount,
                    this.category, business, this.amount));
        }
        return list;
    }

    public RecurringExpenses(String title, Date startDate, RecurringPeriods frequency,
                             ExpenseType expenseType, Account fromAccount, Account toAccount,
                             String category, Money amount) {
        // fromAccount and its portfolio id must be non-null, or this line throws; the entity takes
        // its portfolio from that account and gets -1L as its id.
        super(fromAccount.getPortfolioId().longValue(), -1L);
        this.title = title;
        this.startDate = startDate;
        // A new rule has produced no expenses yet and starts active.
        this.lastTransactionDate = null;
        this.frequency = frequency;
        this.expenseType = expenseType;
        this.fromAccount = fromAccount;
        this.toAccount = toAccount;
        this.category = category;
        this.amount = amount;
        this.isActive = true;
    }

    public RecurringExpenses(Timestamp creationTimestamp, Timestamp lastUpdatedTimestamp,
                             long portfolioId, long recurringExpensesId, String title,
                             Date startDate, Date lastTransactionDate, RecurringPeriods frequency,
                             ExpenseType expenseType, Account fromAccount, Account toAccount,
                             String category, Money amount, boolean isActive) {
        // Restores a stored rule with every field as read back, including both timestamps and the
        // active flag.
        super(creationTimestamp, lastUpdatedTimestamp, portfolioId, recurringExpensesId);
        this.title = title;
        this.startDate = startDate;
        this.lastTransactionDate = lastTransactionDate;
        this.frequency = frequency;
        this.expenseType = expenseType;
        this.fromAccount = fromAccount;
        this.toAccount = toAccount;
        this.category = category;
        this.amount = amount;
        this.isActive = isActive;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getLastTransactionDate() {
        return lastTransactionDate;
    }

    public void setLastTransactionDate(Date lastTransactionDate) {
        this.lastTransactionDate = lastTransactionDate;
    }

    public RecurringPeriods getFrequency() {
        return frequency;
    }

    public void setFrequency(RecurringPeriods frequency) {
        this.frequency = frequency;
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

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public Money getAmount() {
        return amount;
    }

    public void setAmount(Money amount) {
        this.amount = amount;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    @Override
    public String toString() {
        return "RecurringExpenses{" +
                "title='" + title + '\'' +
                ", startDate=" + startDate +
                ", lastTransactionDate=" + lastTransactionDate +
                ", frequency=" + frequency +
                ", expenseType=" + expenseType +
                ", fromAccount=" + fromAccount +
                ", toAccount=" + toAccount +
                ", category='" + category + '\'' +
                ", amount=" + amount +
                ", isActive=" + isActive +
                '}';
    }

    private List<Date> computePendingExpenseDates() {
        List<Date> list = new ArrayList<>();

        if (!isActive) {
            return list;
        }

        // i counts periods after startDate: occurrence i is startDate plus i periods, so the first
        // candidate is startDate itself.
        Date currDate = this.startDate;
        int i = 1;

        // Skips occurrences not after lastTransactionDate. Weekly example with start S and last
        // transaction S+7: S is not after it, so move to S+7 and i becomes 2; S+7 is not after it,
        // so move to S+14 and i becomes 3; S+14 is after, so the loop stops there.
        while (lastTransactionDate != null && !DateTimeUtil.isDateAfter(currDate, lastTransactionDate)) {
            currDate = getDateForInterval(i);
            i++;
        }

        // Collects each remaining occurrence not after today; if the first candidate is already
        // later than today, the list stays empty.
        while (!DateTimeUtil.isDateAfter(currDate, DateTimeUtil.getCurrentDate())) {
            list.add(currDate);
            currDate = getDateForInterval(i);
            i++;
        }

        return list;
    }

    /**
     * Measures each occurrence from startDate instead of stepping from the previous one. WEEKLY
     * adds 7 days per period and MONTHLY adds one month. Every other frequency, null included,
     * adds 12 months, so position 3 in that branch is startDate plus 36 months.
     */
    private Date getDateForInterval(int intervalPosition) {
        if (this.frequency == RecurringPeriods.WEEKLY) {
            return DateTimeUtil.getDateAfterDays(this.startDate, intervalPosition * 7);
        } else if (this.frequency == RecurringPeriods.MONTHLY) {
            return DateTimeUtil.getDateAfterMonths(this.startDate, intervalPosition);
        } else {
            return DateTimeUtil.getDateAfterMonths(this.startDate, intervalPosition * 12);
        }
    }
}
