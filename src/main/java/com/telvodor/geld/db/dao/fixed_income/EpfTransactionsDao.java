/*
 * Declares Room queries over the epf_transactions table and builds portfolio figures from its
 * rows: totals, an investment and interest split, absolute gains, XIRR, and two dated series. Each
 * aggregate reloads the portfolio's rows through list or listByDateAsc, so results reflect the
 * table at call time. Withdrawals are split across investment and interest in proportion to those
 * two sums. getInvestmentAndInterest does this in one step, while getDatesAndInvestments does it
 * step by step. The overrides supply the duplicate check, validation rows, net-worth end date and
 * history invalidation that BasePfTransactionsDao calls for.
 */
package com.telvodor.geld.db.dao.fixed_income;

import android.content.Context;
import android.os.Build;
import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.NetWorthHistory;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.fixed_income.EpfTransactionType;
import com.telvodor.geld.db.entities.fixed_income.EpfTransactions;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.utils.AnalyticsUtils;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.xirr.NewtonRaphsonParameter;
import com.telvodor.geld.xirr.XirrCalculator;
import com.telvodor.geld.xirr.XirrTransaction;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.decampo.xirr.Transaction;
import org.decampo.xirr.Xirr;

@Dao
public abstract class EpfTransactionsDao extends BasePfTransactionsDao<EpfTransactions> {

    @Insert
    public abstract long insertInternal(EpfTransactions transaction);

    @Delete
    protected abstract void deleteInternal(EpfTransactions transaction);

    @Update
    protected abstract void updateInternal(EpfTransactions transaction);

    /**
     * Looks up a row by portfolio, date and type; doesTransactionExist treats this triple as the
     * mark of a duplicate.
     */
    @Query("SELECT * FROM epf_transactions WHERE portfolio_id = :portfolioId  AND date = :date AND epf_transactions.type = :epfTransactionType")
    public abstract EpfTransactions get(long portfolioId, Date date, EpfTransactionType epfTransactionType);

    @Query("SELECT * FROM epf_transactions WHERE portfolio_id = :portfolioId  AND epf_transactions.transaction_id = :transactionId")
    public abstract EpfTransactions get(long portfolioId, long transactionId);

    /**
     * The running totals in getDatesAndNetWorth and getDatesAndInvestments depend on this
     * ascending date order.
     */
    @Query("SELECT * FROM epf_transactions WHERE portfolio_id = :portfolioId ORDER BY date ASC")
    public abstract List<EpfTransactions> listByDateAsc(long portfolioId);

    @Query("SELECT * FROM epf_transactions WHERE portfolio_id = :portfolioId")
    public abstract List<EpfTransactions> list(long portfolioId);

    /**
     * The LiveData form re-runs the query and notifies observers when the table changes.
     */
    @Query("SELECT * FROM epf_transactions WHERE portfolio_id = :portfolioId")
    public abstract LiveData<List<EpfTransactions>> listLive(long portfolioId);

    @Query("SELECT * FROM epf_transactions")
    public abstract List<EpfTransactions> list();

    @Query("SELECT MAX(transaction_id) FROM epf_transactions WHERE epf_transactions.portfolio_id = :portfolioId")
    protected abstract long getMaxId(long portfolioId);

    @Override
    protected void invalidateInvestmentHistory(Portfolio portfolio, GeldDatabase database) {
        // Only the fixed-income flag of the invalidation config is raised, and the portfolio is
        // written back so the flag is kept.
        portfolio.getInvalidateInvestmentHistoryConfig().setFixedIncomeEnabled(true);
        database.getPotfolioDao().update(portfolio);
    }

    @Override
    public boolean doesTransactionExist(EpfTransactions transaction) {
        // Two rows of the same type on the same date count as the same transaction, whatever their
        // amounts.
        return this.get(transaction.getPortfolioId(), transaction.getDate(), transaction.getType()) != null;
    }

    @Override
    public List<EpfTransactions> getExistingTransactionsForValidation(EpfTransactions transaction) {
        return list(transaction.getPortfolioId());
    }

    @Override
    public Date getEndDateForNetWorthUpdate(EpfTransactions transaction, GeldDatabase database) {
        return DateTimeUtil.getCurrentDate();
    }

    public void deleteAllTransactions(long portfolioId, GeldDatabase database) {
        List<EpfTransactions> epfTransactions = list(portfolioId);
        sortTransactionsAsc(epfTransactions);
        Collections.reverse(epfTransactions); // Reverse so that it is in descending order
        // Each row goes through the base class delete(transaction, database) one at a time, rather
        // than through a single bulk query.
        for (EpfTransactions epfTransaction : epfTransactions) {
            this.delete(epfTransaction, database);
        }
    }

    public Pair<Money, Money> getInvestmentAndInterest(Portfolio portfolio, GeldDatabase database) {
        List<EpfTransactions> epfTransactions = this.list(portfolio.getId());
        // Investment sums the contribution, others and transfer totals. Each total follows the
        // portfolio's pension-include flag, and the sum starts from zero in the portfolio
        // currency.
        Money investment = epfTransactions.stream()
                .filter(epfTransaction ->
                        epfTransaction.getType() == EpfTransactionType.CONTRIBUTION ||
                                epfTransaction.getType() == EpfTransactionType.OTHERS ||
                                epfTransaction.getType() == EpfTransactionType.TRANSFER)
                .map(epfTransaction -> epfTransaction.getTotal(portfolio.getPensionIncludeConfig().isFixedIncomeEnabled()))
                .reduce(new Money(portfolio.getPortfolioCurrency(), 0d), Money.getSumOperator(database));
        Money interest = epfTransactions.stream()
                .filter(epfTransaction -> epfTransaction.getType() == EpfTransactionType.INTEREST)
                .map(epfTransaction -> epfTransaction.getTotal(portfolio.getPensionIncludeConfig().isFixedIncomeEnabled()))
                .reduce(new Money(portfolio.getPortfolioCurrency(), 0d), Money.getSumOperator(database));
        Money withdrawal = epfTransactions.stream()
                .filter(epfTransaction -> epfTransaction.getType() == EpfTransactionType.WITHDRAWAL)
                .map(epfTransaction -> epfTransaction.getTotal(portfolio.getPensionIncludeConfig().isFixedIncomeEnabled()))
                .reduce(new Money(portfolio.getPortfolioCurrency(), 0d), Money.getSumOperator(database));

        // total is taken before either sum is adjusted, so both shares below use the same divisor
        // from before the withdrawal.
        Double total = investment.getValue() + interest.getValue();
        // A total below 0.01, including a negative one, skips the split and returns both sums with
        // no withdrawal applied.
        if (total < 0.01) return new Pair<>(investment, interest); // Handling divide by zero

        // Example: investment 800, interest 200 and withdrawals summing to -100 give a total of
        // 1000. Investment becomes 800 + (-100 times 800 / 1000) = 720 and interest becomes 200 -
        // 20 = 180, so the withdrawal is shared 80 to 20 like the balances.
        investment.setValue(investment.getValue() + withdrawal.getValue() * investment.getValue() / total);
        interest.setValue(interest.getValue() + withdrawal.getValue() * interest.getValue() / total);

        return new Pair<>(investment, interest);
    }

    // Sum of all transaction totals in the portfolio currency
    public Money getTotalValue(Portfolio portfolio, GeldDatabase database) {
        // Converts each total with getValueInCurrency, which takes no date, whereas
        // getDatesAndNetWorth converts on each transaction's own date.
        return new Money(portfolio.getPortfolioCurrency(),
                this.list(portfolio.getId()).stream()
                        .mapToDouble(epfTransactions -> epfTransactions.getTotal(portfolio.getPensionIncludeConfig().isFixedIncomeEnabled())
                                .getValueInCurrency(portfolio.getPortfolioCurrency(), database)).sum());
    }

    public Money getEmployeeShare(Portfolio portfolio, GeldDatabase database) {
        // The employee, employer and pension sums each start from a zero Money in the portfolio
        // currency, so an empty portfolio gives zero.
        return this.list(portfolio.getId()).stream()
                .map(EpfTransactions::getEmployeeShare)
                .reduce(new Money(portfolio.getPortfolioCurrency(), 0d), Money.getSumOperator(database));
    }

    public Money getEmployerShare(Portfolio portfolio, GeldDatabase database) {
        return this.list(portfolio.getId()).stream()
                .map(EpfTransactions::getEmployerShare)
                .reduce(new Money(portfolio.getPortfolioCurrency(), 0d), Money.getSumOperator(database));
    }

    public Money getPension(Portfolio portfolio, GeldDatabase database) {
        return this.list(portfolio.getId()).stream()
                .map(EpfTransactions::getPensionContribution)
                .reduce(new Money(portfolio.getPortfolioCurrency(), 0d), Money.getSumOperator(database));
    }

    public Double getAbsoluteGains(Portfolio portfolio, GeldDatabase database) {
        Pair<Money, Money> investmentAndInterest = this.getInvestmentAndInterest(portfolio, database);
        // Gives interest as a percentage of investment after the withdrawal split, for example 180
        // times 100 / 720 = 25. A zero investment yields Infinity or NaN under double division
        // rather than an exception.
        return investmentAndInterest.second.getValue() * 100 / investmentAndInterest.first.getValue();
    }

    public Double getLibraryXirr(Portfolio portfolio, GeldDatabase database) {
        List<Transaction> epfXirrTransactions = this.getLibraryXirrTransactions(this.list(portfolio.getId()));
        // Today's total value is added as the closing flow, positive here, whereas getNativeXirr
        // adds it negated.
        epfXirrTransactions.add(new Transaction(getTotalValue(portfolio, database).getValue(), DateTimeUtil.getCurrentDate()));
        return new Xirr(epfXirrTransactions).xirr() * 100;
    }

    public Double getNativeXirr(Portfolio portfolio, GeldDatabase database) {
        List<XirrTransaction> xirrTransactions = this.getNativeXirrTransactions(this.list(portfolio.getId()));
        xirrTransactions.add(new XirrTransaction(DateTimeUtil.getCurrentDate(), -getTotalValue(portfolio, database).getValue()));
        return new XirrCalculator().calculate(xirrTransactions, new NewtonRaphsonParameter());
    }

    public Double getXirr(Portfolio portfolio, GeldDatabase database) {
        try {
            // Devices at API level O and above use the library calculation, and older ones use the
            // in-app calculator.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                return getLibraryXirr(portfolio, database);
            } else {
                return getNativeXirr(portfolio, database);
            }
        } catch (Exception exception) {
            AnalyticsUtils.logException("EPF_DAO", exception);
            return getAbsoluteGains(portfolio, database);
        }
    }

    public Double getChange(Portfolio portfolio, GeldDatabase database, Context context) {
        // The stored default return type picks the measure; any value other than the XIRR constant
        // means absolute gains.
        if (SharedPreferencesUtils.getDefaultReturnType(context).equals(CommonConstants.RETURN_TYPE_XIRR)) {
            return this.getXirr(portfolio, database);
        } else {
            return this.getAbsoluteGains(portfolio, database);
        }
    }

    public List<Pair<Date, Double>> getDatesAndNetWorth(Portfolio portfolio, GeldDatabase database) {
        List<Pair<Date, Double>> netWorthHistory = new ArrayList<>();
        List<EpfTransactions> epfTransactions = this.listByDateAsc(portfolio.getId());
        Double netWorth = 0d;
        for (EpfTransactions epfTransaction : epfTransactions) {
            // The running sum converts each total on the transaction's own date, so earlier points
            // keep the rates of their day.
            netWorth += epfTransaction.getTotal(portfolio.getPensionIncludeConfig().isFixedIncomeEnabled())
                    .getValueInCurrencyOnDate(portfolio.getPortfolioCurrency(), epfTransaction.getDate(), database);
            // Rows that share a date merge into one point holding the sum after the last of them.
            // For example, 100 and 50 on day one, then 20 on day two, give (day one, 150) and (day
            // two, 170).
            if (CommonUtils.isEmpty(netWorthHistory) || !DateTimeUtil.isDateEqual(epfTransaction.getDate(), netWorthHistory.get(netWorthHistory.size() - 1).first)) {
                netWorthHistory.add(new Pair<>(epfTransaction.getDate(), netWorth));
            } else {
                netWorthHistory.set(netWorthHistory.size() - 1, new Pair<>(epfTransaction.getDate(), netWorth));
            }
        }
        return netWorthHistory;
    }

    public List<Pair<Date, Double>> getDatesAndInvestments(Portfolio portfolio, List<NetWorthHistory> netWorthHistoryDates, GeldDatabase database) {
        List<Pair<Date, Double>> netWorthHistory = new ArrayList<>();
        List<EpfTransactions> epfTransactions = this.listByDateAsc(portfolio.getId());
        Double investment = 0d, interest = 0d;

        // i walks the requested dates and j walks the transactions without moving back, so
        // netWorthHistoryDates must be in ascending order for each transaction to land at the
        // first date on or after it.
        for (int i = 0, j = 0; i < netWorthHistoryDates.size(); i++) {
            NetWorthHistory netWorthHistoryDate = netWorthHistoryDates.get(i);
            Date date = netWorthHistoryDate.getDate();
            boolean addNetWorth = false;
            while (j < epfTransactions.size() && DateTimeUtil.isDateBeforeOrEqual(epfTransactions.get(j).getDate(), date)) {
                EpfTransactions epfTransaction = epfTransactions.get(j);
                if (epfTransaction.getType() == EpfTransactionType.CONTRIBUTION ||
                        epfTransaction.getType() == EpfTransactionType.OTHERS ||
                        epfTransaction.getType() == EpfTransactionType.TRANSFER) {
                    // Uses getTotal() without the pension-include flag, unlike
                    // getInvestmentAndInterest.
                    investment += epfTransaction.getTotal()
                            .getValueInCurrencyOnDate(portfolio.getPortfolioCurrency(), epfTransaction.getDate(), database);
                } else if (epfTransaction.getType() == EpfTransactionType.INTEREST) {
                    interest += epfTransaction.getTotal()
                            .getValueInCurrencyOnDate(portfolio.getPortfolioCurrency(), epfTransaction.getDate(), database);
                } else if (epfTransaction.getType() == EpfTransactionType.WITHDRAWAL) {
                    // Uses the running sums at this point. With 100 invested, 10 interest and a
                    // -11 withdrawal, investment becomes 90 and interest 9. When the total is
                    // below 0.01, the withdrawal is dropped.
                    Double total = investment + interest;
                    Double withdrawal = epfTransaction.getTotal()
                            .getValueInCurrencyOnDate(portfolio.getPortfolioCurrency(), epfTransaction.getDate(), database);
                    if (total >= 0.01) {
                        investment += withdrawal * investment / total;
                        interest += withdrawal * interest / total;
                    }
                }
                // A point is added only for dates that took in at least one transaction, and its
                // value is the investment part alone.
                addNetWorth = true;
                j++;
            }
            if (addNetWorth) {
                netWorthHistory.add(new Pair<>(netWorthHistoryDate.getDate(), investment));
            }
        }
        return netWorthHistory;
    }

    @Override
    public AssetClassEnum getAssetClass() {
        return AssetClassEnum.EPF;
    }
}
