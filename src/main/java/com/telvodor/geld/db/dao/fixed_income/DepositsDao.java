/*
 * Stores fixed-income deposits and generates the transaction ledger behind each deposit. Adding a
 * deposit follows a fixed sequence: assign an id, insert the row, write investment transactions,
 * write interest transactions for each interval up to maturity, and write a zero-valued maturity
 * transaction. It then refreshes portfolio weights and flags fixed-income investment history for
 * invalidation. Net-worth history is adjusted for each investment or accumulating-interest amount
 * that is written. Editing a deposit deletes the old one with all its transactions and re-adds the
 * new one under the same id. The portfolio figures (value, investment, interest, absolute gain,
 * XIRR) sum over deposits that have not matured, converted to the portfolio currency.
 */
package com.telvodor.geld.db.dao.fixed_income;

import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Pair;

import androidx.core.app.NotificationCompat;
import androidx.lifecycle.LiveData;

import com.telvodor.geld.R;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.DaoUtil;
import com.telvodor.geld.db.dao.PortfolioEntityDao;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.deposits.DepositTransactionType;
import com.telvodor.geld.db.entities.deposits.DepositTransactions;
import com.telvodor.geld.db.entities.deposits.DepositType;
import com.telvodor.geld.db.entities.deposits.Deposits;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.NotificationChannelsEnum;
import com.telvodor.geld.enums.NotificationsEnum;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.ui.activities.fixed_income.AddDeposit;
import com.telvodor.geld.ui.activities.fixed_income.Deposit;
import com.telvodor.geld.utils.AnalyticsUtils;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.NotificationUtils;
import com.telvodor.geld.utils.StatusOr;
import com.telvodor.geld.xirr.NewtonRaphsonParameter;
import com.telvodor.geld.xirr.XirrCalculator;
import com.telvodor.geld.xirr.XirrTransaction;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.decampo.xirr.Transaction;
import org.decampo.xirr.Xirr;

/**
 * The abstract members are the storage queries. The concrete methods build ledger, net-worth and
 * return logic on top of them, taking the database handle as a parameter.
 */
public abstract class DepositsDao extends PortfolioEntityDao<Deposits> {
    abstract public List<Deposits> list();

    @Override
    abstract public List<Deposits> list(long portfolioId);

    /**
     * The active/matured split is done in memory by filtering the full query result on isMatured,
     * not in the query itself.
     */
    public List<Deposits> listActive() {
        return list().stream().filter(deposit -> !deposit.isMatured()).collect(Collectors.toList());
    }

    public List<Deposits> listActive(long portfolioId) {
        return list(portfolioId).stream().filter(deposit -> !deposit.isMatured()).collect(Collectors.toList());
    }

    public List<Deposits> listMatured() {
        return list().stream().filter(Deposits::isMatured).collect(Collectors.toList());
    }

    /**
     * This is the per-portfolio counterpart of listMatured, using the same in-memory filter on
     * isMatured.
     */
    public List<Deposits> lisMatured(long portfolioId) {
        return list(portfolioId).stream().filter(Deposits::isMatured).collect(Collectors.toList());
    }

    abstract protected long insert(Deposits deposits);

    abstract public LiveData<Deposits> getLive(long portfolioId, long id);

    @Override
    abstract public Deposits get(long portfolioId, long id);

    abstract public Deposits getByPreviousId(long portfolioId, long previousId);

    protected abstract void updateDeposit(Deposits deposits);

    /**
     * Callers use this rather than updateDeposit so that every save refreshes the last-updated
     * timestamp first.
     */
    public void update(Deposits deposits) {
        deposits.setLastUpdatedTimestamp(DateTimeUtil.getCurrentTimestamp());
        updateDeposit(deposits);
    }

    abstract public LiveData<List<Deposits>> listLive(long portfolioId);

    @Override
    protected abstract long getMaxId(long portfolioId);

    abstract public void deleteAll();

    protected abstract void deleteDeposit(Deposits deposits);

    /**
     * Records one INVESTMENT transaction and adds its amount to the deposits net-worth history
     * from the transaction date up to the earlier of yesterday and the maturity date. For example,
     * a deposit maturing next year ends the range at yesterday, while one that matured last month
     * ends it at its maturity date.
     */
    public void addInvestmentTransaction(Deposits deposits, Date date, Money money, GeldDatabase db) {
        DepositTransactions toInvest = new DepositTransactions(deposits.getPortfolioId(), deposits.getId(), date, DepositTransactionType.INVESTMENT, money);
        db.getDepositTransactionsDao().insert(toInvest);
        db.getNetWorthHistoryDao().updateNetWorthHistoryWithAmount(deposits.getPortfolioId(), AssetClassEnum.DEPOSITS, date,
                DateTimeUtil.isDateBefore(DateTimeUtil.getDateBeforeDays(1L), deposits.getMaturityDate()) ?
                        DateTimeUtil.getDateBeforeDays(1L) : deposits.getMaturityDate(), money, db);
    }

    /**
     * Writes the initial investment on the start date. For RECURRING deposits it also writes one
     * installment of the same amount every reinvestment period, each computed as start plus period
     * times i, keeping only dates strictly before maturity. For example, start Jan 1, a 3-month
     * period and maturity Oct 1 give Apr 1 and Jul 1; Oct 1 equals maturity, so the loop stops.
     */
    public void addInvestmentTransactions(Deposits deposits, GeldDatabase db) {
        addInvestmentTransaction(deposits, deposits.getStartDate(), deposits.getInitialInvestment(), db);
        deposits.setLastInvestmentUpdateDate(deposits.getStartDate());

        if (deposits.getDepositType() == DepositType.RECURRING) {
            int monthsDiff = deposits.getReinvestmentPeriod().getRecurringMonths();
            int i = 1;
            while (true) {
                Date nextDate = DateTimeUtil.getDateAfterMonths(deposits.getStartDate(), monthsDiff * i);
                if (DateTimeUtil.isDateEqualOrAfter(nextDate, deposits.getMaturityDate())) {
                    break;
                }

                addInvestmentTransaction(deposits, nextDate, deposits.getInitialInvestment(), db);
                // Future installments are still written, but the last-investment marker only
                // advances to installments dated today or earlier.
                if (DateTimeUtil.isDateBeforeOrEqual(nextDate, DateTimeUtil.getCurrentDate())) {
                    deposits.setLastInvestmentUpdateDate(nextDate);
                }
                i++;
            }
        }
        // Persists the updated last-investment date through update, which also stamps the
        // timestamp.
        update(deposits);
    }

    /**
     * Transactions dated on or before lastDate earn the full period. Later ones earn whole months
     * counted from their own date, as (days + 10) / 30 with integer division. For example, 80 days
     * gives 90 / 30 = 3 months and 49 days gives 59 / 30 = 1 month.
     */
    private long getNumberOfMonthsForInterest(DepositTransactions depositTransactions, Date date, Date lastDate, int duration) {
        if (!DateTimeUtil.isDateAfter(depositTransactions.getDate(), lastDate)) {
            return duration;
        }
        long numberOfDays = DateTimeUtil.getNumberOfDaysBetweenDates(depositTransactions.getDate(), date) + 10;
        return numberOfDays / 30;
    }

    /**
     * Monthly simple interest: amount times annual rate percent times months, divided by 1200 (12
     * months times 100 percent). For example, 10000 at 6% for 3 months gives 10000 * 6 * 3 / 1200
     * = 150.
     */
    private Double getInterestForTransaction(Deposits deposits, DepositTransactions depositTransactions, Date date, Date lastDate, int duration) {
        return depositTransactions.getAmount().getValue() * deposits.getRateOfInterestPerAnnum() * getNumberOfMonthsForInterest(
                depositTransactions, date, lastDate, duration
        ) / 1200.0;
    }

    /**
     * Daily simple interest on a 365-day year: for example, 10000 at 7% for 73 days gives 10000 *
     * 7 * 73 / 36500 = 140.
     */
    private Double getInterestForTransaction(Deposits deposits, DepositTransactions depositTransactions, long numberOfDays) {
        return depositTransactions.getAmount().getValue() * deposits.getRateOfInterestPerAnnum() * numberOfDays / 36500.0;
    }

    /**
     * Computes the interest for the interval ending at date and starting at lastDate, summed over
     * the transactions listed before date. INTEREST entries are skipped, but INTEREST_ACCUMULATE
     * entries are not. Interest accumulated in earlier intervals therefore joins the base and
     * earns interest itself, which is how compounding arises.
     */
    protected void computeInterest(Deposits deposits, Date date, Date lastDate, GeldDatabase db) {
        List<DepositTransactions> transactions = db.getDepositTransactionsDao().listBeforeDate(deposits.getPortfolioId(),
                deposits.getId(), date);
        Double interestTillDate = transactions.stream().filter(depositTransactions -> !depositTransactions.getType().equals(DepositTransactionType.INTEREST)).mapToDouble(depositTransactions -> {
            // The month-based formula is used only when the interval is exactly one compounding
            // period long. Any other interval length, such as a final stub up to maturity, is
            // charged by the day.
            if (DateTimeUtil.isDateEqual(date, DateTimeUtil.getDateAfterMonths(lastDate, deposits.getCompoundingPeriod().getRecurringMonths()))) {
                return getInterestForTransaction(deposits, depositTransactions, date, lastDate, deposits.getCompoundingPeriod().getRecurringMonths());
            } else {
                return getInterestForTransaction(deposits, depositTransactions, DateTimeUtil.getNumberOfDaysBetweenDates(lastDate, date));
            }
        }).sum();
        // Only a positive total is recorded. A total of zero, for example when no transactions
        // precede the date, writes nothing.
        if (interestTillDate > 0) {
            Money interest = new Money(deposits.getInitialInvestment().getCurrency(), interestTillDate);
            DepositTransactions toInvest = new DepositTransactions(deposits.getPortfolioId(), deposits.getId(), date,
                    deposits.getInterestTransactionType(), interest);
            // Looks up a transaction with the same portfolio, deposit, date and type, so
            // re-running the computation does not duplicate entries. If none exists, the new
            // transaction is inserted. If one exists with a different amount, it is updated. An
            // equal amount leaves everything unchanged.
            DepositTransactions existingTransaction = db.getDepositTransactionsDao().get(toInvest.getPortfolioId(),
                    toInvest.getDepositId(), toInvest.getDate(), toInvest.getType());
            if (existingTransaction == null) {
                db.getDepositTransactionsDao().insert(toInvest);
                // Only INVESTMENT or INTEREST_ACCUMULATE amounts raise the deposit's net-worth
                // history; other interest types are recorded as transactions only.
                if (toInvest.getType() == DepositTransactionType.INVESTMENT ||
                        toInvest.getType() == DepositTransactionType.INTEREST_ACCUMULATE) {
                    db.getNetWorthHistoryDao().updateNetWorthHistoryWithAmount(
                            deposits.getPortfolioId(),
                            AssetClassEnum.DEPOSITS,
                            toInvest.getDate(),
                            DateTimeUtil.isDateBefore(DateTimeUtil.getDateBeforeDays(1L), deposits.getMaturityDate()) ? DateTimeUtil.getDateBeforeDays(1L) : deposits.getMaturityDate(),
                            toInvest.getAmount(), db
                    );
                }
            } else if (existingTransaction.getAmount().getValue().compareTo(toInvest.getAmount().getValue()) != 0) {
                // Only the change is pushed to net-worth history: an existing 120 replaced by 150
                // adds 30, and a replacement of 100 subtracts 20.
                Money difference = new Money(existingTransaction.getAmount().getCurrency(),
                        toInvest.getAmount().getValue() - existingTransaction.getAmount().getValue());
                db.getDepositTransactionsDao().update(toInvest);
                if (toInvest.getType() == DepositTransactionType.INVESTMENT ||
                        toInvest.getType() == DepositTransactionType.INTEREST_ACCUMULATE) {
                    db.getNetWorthHistoryDao().updateNetWorthHistoryWithAmount(
                            deposits.getPortfolioId(),
                            AssetClassEnum.DEPOSITS,
                            toInvest.getDate(),
                            DateTimeUtil.isDateBefore(DateTimeUtil.getDateBeforeDays(1L), deposits.getMaturityDate()) ? DateTimeUtil.getDateBeforeDays(1L) : deposits.getMaturityDate(),
                            difference,
                            db
                    );
                }
            }
        }
    }

    /**
     * Walks forward from the start date in steps of the interest-update duration while the next
     * date is not after maturity, then adds a stub interval ending at maturity if one remains. For
     * example, start Jan 1, a 3-month step and maturity Aug 15 give Apr 1 and Jul 1, then a
     * day-based stub from Jul 1 to Aug 15. Intervals run in date order, so interest accumulated
     * earlier is already stored when later intervals read the ledger.
     */
    public void computeInterests(Deposits deposits, GeldDatabase db) {
        Date lastDate = deposits.getStartDate();
        Date nextDate = DateTimeUtil.getDateAfterMonths(lastDate, deposits.getInterestUpdateDurationMonths());
        while (DateTimeUtil.isDateAfter(nextDate, deposits.getMaturityDate()) == false) {
            computeInterest(deposits, nextDate, lastDate, db);
            lastDate = nextDate;
            nextDate = DateTimeUtil.getDateAfterMonths(lastDate, deposits.getInterestUpdateDurationMonths());
        }
        if (DateTimeUtil.isDateBefore(lastDate, deposits.getMaturityDate())) {
            computeInterest(deposits, deposits.getMaturityDate(), lastDate, db);
        }
    }

    /**
     * Sets the fixed-income invalidation flag on the portfolio and saves the portfolio.
     */
    private void invalidateInvestmentHistory(Portfolio portfolio, GeldDatabase db) {
        portfolio.getInvalidateInvestmentHistoryConfig().setFixedIncomeEnabled(true);
        db.getPotfolioDao().update(portfolio);
    }

    /**
     * Returns FAILURE before writing anything if the portfolio does not exist. Investments must be
     * written before interest, because computeInterests reads them back from the transaction
     * table. The zero-amount MATURITY entry marks the maturity date in the ledger.
     */
    private StatusOr<Long> addDepositInternal(Deposits deposits, GeldDatabase db) {
        Portfolio portfolio = db.getPotfolioDao().get(deposits.getPortfolioId());
        if (portfolio == null) {
            return new StatusOr<>(Status.FAILURE);
        }
        insert(deposits);

        addInvestmentTransactions(deposits, db);
        computeInterests(deposits, db);
        DepositTransactions maturityTransaction = new DepositTransactions(deposits.getPortfolioId(), deposits.getId(),
                deposits.getMaturityDate(), DepositTransactionType.MATURITY,
                new Money(deposits.getInitialInvestment().getCurrency(), 0.0));
        db.getDepositTransactionsDao().insert(maturityTransaction);
        DaoUtil.updatePortfolioWeights(deposits.getPortfolioId(), db);
        invalidateInvestmentHistory(portfolio, db);

        return new StatusOr<>(deposits.getId());
    }

    /**
     * Ids are assigned per portfolio, so a deposit is identified by the pair of portfolio id and
     * deposit id.
     */
    public StatusOr<Long> addDeposit(Deposits deposits, GeldDatabase db) {
        deposits.setId(getNextIdForPortfolio(deposits.getPortfolioId()));
        return addDepositInternal(deposits, db);
    }

    /**
     * The whole ledger is rebuilt from the new deposit's fields, and reusing the old id keeps
     * references to the deposit pointing at the same record. The returned status is the one from
     * the re-add, since delete reports OK.
     */
    public Status editDeposit(Deposits existingDeposit, Deposits newDeposit, GeldDatabase db) {
        delete(existingDeposit, db);
        newDeposit.setId(existingDeposit.getId());
        return addDepositInternal(newDeposit, db).getStatus();
    }

    /**
     * The renewal principal is total investment plus interest after TDS: investment + interest *
     * (1 - tds / 100). For example, 10000 invested with 800 interest at 10% TDS gives 10000 + 720
     * = 10720. The new deposit starts the day after maturity with the same terms and records the
     * old id as its previous deposit id.
     */
    public void autoRenew(Deposits deposits, GeldDatabase db, Context context) {
        Money newInvestment = new Money(deposits.getInitialInvestment().getCurrency(),
                deposits.getTotalInvestment(true, db).getValue() + deposits.getInterestEarned(true, db).getValue() * (1.0 - deposits.getMaturity().getTds() / 100.0));

        String newDepositName = deposits.getName();
        // The suffix is added only once, so repeated renewals keep a single "(Renewed)" marker.
        if (!newDepositName.contains("(Renewed)")) {
            newDepositName += " (Renewed)";
        }

        Deposits newDeposit = new Deposits(deposits.getPortfolioId(), newDepositName, deposits.getDepositType(), DateTimeUtil.getNextDate(deposits.getMaturityDate()),
                newInvestment, deposits.getDurationMonths(), deposits.getDurationDays(), deposits.getRateOfInterestPerAnnum(),
                deposits.getInterestType(), deposits.getReinvestmentPeriod(), deposits.getCompoundingPeriod(), deposits.getReminder(),
                deposits.getMaturity());
        newDeposit.setPreviousDepositId(deposits.getId());
        addDeposit(newDeposit, db);
        // addDeposit's id is read back by looking up the deposit whose previous id is the old
        // deposit. That id is then stored on the old deposit's maturity settings as the renewed
        // deposit.
        Deposits newlyAdded = getByPreviousId(deposits.getPortfolioId(), deposits.getId());
        if (newlyAdded != null) {
            deposits.getMaturity().setRenewedDepositId(newlyAdded.getId());
            update(deposits);
        }
        // Tapping the notification opens the new deposit's detail screen with its parent stack.
        Intent notificationIntent = new Intent(context, Deposit.class);
        notificationIntent.putExtra(BundleConstants.ID, newlyAdded.getId());
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntentWithParentStack(notificationIntent);
        // The notification id is also the request code of its PendingIntents, so another
        // notification's intent does not replace this one's.
        int notificationId = NotificationUtils.getNotificationId(NotificationChannelsEnum.DEPOSIT_CHANNEL,
                (deposits.getPortfolioId() + 1) * 10 + 3, deposits.getId());
        PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(notificationId, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder = NotificationUtils.getNotificationBuilder(NotificationsEnum.DEPOSIT_RENEWAL, "Your deposit " +
                deposits.getName() + " has been auto-renewed. Please use the edit button below to update any fields for the new deposit.", resultPendingIntent, null, context);

        // The Edit action opens the add screen in edit mode for the renewed deposit and passes the
        // notification id along with it.
        Intent editIntent = new Intent(context, AddDeposit.class);
        editIntent.putExtra(BundleConstants.ID, newlyAdded.getId());
        editIntent.putExtra(BundleConstants.TRANSACTION_MODE, BundleConstants.TRANSACTION_MODE_EDIT);
        editIntent.putExtra(BundleConstants.NOTIFICATION_ID, notificationId);

        TaskStackBuilder stackEditBuilder = TaskStackBuilder.create(context);
        stackEditBuilder.addNextIntentWithParentStack(editIntent);
        // This reuses the same request code, but it wraps an intent for a different activity, so
        // it stays a separate pending intent from the tap action.
        PendingIntent resultEditPendingIntent = stackEditBuilder.getPendingIntent(notificationId, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        builder.addAction(R.drawable.ic_create_24px, "Edit", resultEditPendingIntent);

        // Auto-cancel removes the notification once the user taps it.
        builder.setAutoCancel(true);
        NotificationUtils.showNotification(notificationId, builder, context);
    }

    /**
     * Removes each of the deposit's transactions through the transaction DAO, passing the maturity
     * date, before removing the deposit row itself. Portfolio weights and the invalidation flag
     * are refreshed afterwards. The method returns OK without checking the individual steps.
     */
    public Status delete(Deposits existingDeposit, GeldDatabase db) {
        db.getDepositTransactionsDao().list(existingDeposit.getPortfolioId(), existingDeposit.getId()).forEach(depositTransaction -> {
            db.getDepositTransactionsDao().delete(depositTransaction, existingDeposit.getMaturityDate(), db);
        });
        deleteDeposit(existingDeposit);
        DaoUtil.updatePortfolioWeights(existingDeposit.getPortfolioId(), db);
        invalidateInvestmentHistory(db.getPotfolioDao().get(existingDeposit.getPortfolioId()), db);
        return Status.OK;
    }

    /**
     * Current value is the sum of each active deposit's balance, converted to the portfolio
     * currency with getValueInCurrency. Matured deposits are excluded.
     */
    public Money getTotalValue(Portfolio portfolio, GeldDatabase db) {
        return new Money(portfolio.getPortfolioCurrency(), listActive(portfolio.getId()).stream().mapToDouble(deposits -> deposits.getBalance(db).getValueInCurrency(portfolio.getPortfolioCurrency(), db)).sum());
    }

    /**
     * The includeFutureEntries flag is passed to each deposit, controlling whether transactions
     * dated after today are counted.
     */
    public Money getTotalInvestment(Portfolio portfolio, boolean includeFutureEntries, GeldDatabase db) {
        return new Money(portfolio.getPortfolioCurrency(), listActive(portfolio.getId()).stream().mapToDouble(deposits -> deposits.getTotalInvestment(includeFutureEntries, db).
                getValueInCurrency(portfolio.getPortfolioCurrency(), db)).sum());
    }

    /**
     * Both figures exclude future-dated entries, so they reflect the position as of today.
     */
    public Pair<Money, Money> getInvestmentAndInterest(Portfolio portfolio, GeldDatabase db) {
        return new Pair<>(getTotalInvestment(portfolio, false, db),
                getTotalInterest(portfolio, false, db));
    }

    public Money getTotalInterest(Portfolio portfolio, boolean includeFutureEntries, GeldDatabase db) {
        return new Money(portfolio.getPortfolioCurrency(), listActive(portfolio.getId()).stream().mapToDouble(deposits -> deposits.getInterestEarned(includeFutureEntries, db).
                getValueInCurrency(portfolio.getPortfolioCurrency(), db)).sum());
    }

    /**
     * Interest as a percentage of investment, both in portfolio currency: 500 interest on 10000
     * invested gives 5.0.
     */
    public Double getAbsoluteGains(Portfolio portfolio, GeldDatabase db) {
        Money investment = getTotalInvestment(portfolio, false, db);
        Money interest = getTotalInterest(portfolio, false, db);
        return interest.getValue() * 100.0 / investment.getValue();
    }

    /**
     * Builds cash flows for the library solver. INVESTMENT entries become outflows (negative) and
     * INTEREST payouts become inflows (positive). Each is converted at the rate on its own date.
     * Accumulated interest and maturity entries are left out.
     */
    public List<Transaction> getLibraryXirrTransactions(Deposits deposits, GeldDatabase db) {
        List<Transaction> result = new ArrayList<>();
        CurrencyEnum portfolioCurrency = db.getPotfolioDao().get(deposits.getPortfolioId()).getPortfolioCurrency();
        result.addAll(db.getDepositTransactionsDao().list(deposits.getPortfolioId(), deposits.getId())
                .stream().filter(depositTransactions -> depositTransactions.getType() == DepositTransactionType.INVESTMENT ||
                        depositTransactions.getType() == DepositTransactionType.INTEREST).map(depositTransactions -> {
                    Double multiplier = 1.0;
                    Double diff = depositTransactions.getAmount().getValueInCurrencyOnDate(portfolioCurrency, depositTransactions.getDate(), db);
                    if (depositTransactions.getType() == DepositTransactionType.INVESTMENT) {
                        multiplier = -1.0;
                    }
                    return new Transaction(multiplier * diff, depositTransactions.getDate());
                }).collect(Collectors.toList())
        );

        return result;
    }

    /**
     * For each active deposit, the balance is added as a positive flow dated today, converted at
     * the maturity-date rate. The library result is a fraction, so it is multiplied by 100 to give
     * a percentage.
     */
    public Double getLibraryXirr(Portfolio portfolio, GeldDatabase db) {
        List<Transaction> transactions = new ArrayList<>();
        for (Deposits deposit : listActive(portfolio.getId())) {
            transactions.addAll(getLibraryXirrTransactions(deposit, db));
            Double balance = deposit.getBalance(db).getValueInCurrencyOnDate(portfolio.getPortfolioCurrency(), deposit.getMaturityDate(), db);
            transactions.add(new Transaction(balance, DateTimeUtil.getCurrentDate()));
        }
        Xirr xirr = new Xirr(transactions);
        return xirr.xirr() * 100.0;
    }

    /**
     * Uses the opposite sign convention from the library flows: investments are positive and
     * interest payouts negative.
     */
    public List<XirrTransaction> getNativeXirrTransactions(Deposits deposits, GeldDatabase db) {
        List<XirrTransaction> result = new ArrayList<>();
        CurrencyEnum portfolioCurrency = db.getPotfolioDao().get(deposits.getPortfolioId()).getPortfolioCurrency();
        result.addAll(db.getDepositTransactionsDao().list(deposits.getPortfolioId(), deposits.getId())
                .stream().filter(depositTransactions -> depositTransactions.getType() == DepositTransactionType.INVESTMENT ||
                        depositTransactions.getType() == DepositTransactionType.INTEREST).
                map(depositTransactions -> {
                    Double multiplier = 1.0;
                    Double diff = depositTransactions.getAmount().getValueInCurrencyOnDate(portfolioCurrency, depositTransactions.getDate(), db);
                    if (depositTransactions.getType() == DepositTransactionType.INTEREST) {
                        multiplier = -1.0;
                    }
                    return new XirrTransaction(depositTransactions.getDate(), multiplier * diff);
                }).collect(Collectors.toList())
        );

        return result;
    }

    public Double getNativeXirr(Portfolio portfolio, GeldDatabase db) {
        List<XirrTransaction> transactions = new ArrayList<>();
        for (Deposits deposit : listActive(portfolio.getId())) {
            transactions.addAll(getNativeXirrTransactions(deposit, db));
            // Matching the reversed signs, the terminal balance enters as a negative flow dated
            // today.
            transactions.add(new XirrTransaction(DateTimeUtil.getCurrentDate(),
                    -deposit.getBalance(db).getValueInCurrencyOnDate(portfolio.getPortfolioCurrency(), deposit.getMaturityDate(), db)));
        }
        return new XirrCalculator().calculate(transactions, new NewtonRaphsonParameter());
    }

    /**
     * Devices on Android O or newer use the library solver and older devices use the native one.
     * Any exception from either is logged, and the method falls back to absolute gains.
     */
    public Double getXirr(Portfolio portfolio, GeldDatabase db) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                return getLibraryXirr(portfolio, db);
            }
            return getNativeXirr(portfolio, db);
        } catch (Exception e) {
            AnalyticsUtils.logException("DEPOSITS_DAO", e);
        }
        return getAbsoluteGains(portfolio, db);
    }

    /**
     * The user's default return-type preference decides between XIRR and absolute gains.
     */
    public Double getChange(Portfolio portfolio, GeldDatabase db, Context context) {
        if (SharedPreferencesUtils.getDefaultReturnType(context).equals(CommonConstants.RETURN_TYPE_XIRR)) {
            return getXirr(portfolio, db);
        }
        return getAbsoluteGains(portfolio, db);
    }
}
