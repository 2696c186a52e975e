/*
 * Room DAO for SSY schemes that also rebuilds their yearly interest rows from the deposit and
 * withdrawal history. Interest accrues month by month on the lowest balance after the 5th and is
 * posted once per financial year as INTEREST_ACCUMULATE, which then joins the balance for later
 * years. The transaction DAO's edit calls the list-taking computation to validate a changed
 * history.
 */
package com.telvodor.geld.db.dao.fixed_income;

import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.fixed_income.SavingsSchemeTransactionType;
import com.telvodor.geld.db.entities.fixed_income.Ssy;
import com.telvodor.geld.db.entities.fixed_income.SsyTransactions;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

@Dao
public abstract class SsyDao extends SavingsSchemeDao<Ssy, SsyTransactions> {
    @Override
    public SsyTransactionsDao getTransactionDao(GeldDatabase geldDatabase) {
        return geldDatabase.getSsyTransactionsDao();
    }

    @Override
    @Query("SELECT max(attachedIdInPortfolio) from SSY where portfolioId = :portfolioId")
    protected abstract long getMaxId(long portfolioId);


    /**
     * Monthly Logic:
     * 1. Interest for each month is computed on the minimum balance between the 5th and the end of the month
     * 2. Interest is credited to the account at the end of each financial year (financial year is Apr-Mar),
     * or on the maturity date in the final financial year
     */
    @Override
    protected List<SsyTransactions> computeInterestTransactions(Ssy ssy, GeldDatabase geldDatabase) throws Exception {
        // Recomputes from the stored history, which the transactions DAO's list returns sorted.
        SsyTransactionsDao transactionsDao = geldDatabase.getSsyTransactionsDao();
        return computeInterestTransactions(ssy,transactionsDao.list(ssy.getPortfolioId(),ssy.getId()),geldDatabase);
    }

    //Assuming that the transactions passed are in the correct order
    @Override
    protected List<SsyTransactions> computeInterestTransactions(Ssy entity, List<SsyTransactions> transactions, GeldDatabase geldDatabase) throws Exception {
        List<SsyTransactions> result = new ArrayList<>();
        // Interest rows in the input are dropped so only principal rows such as deposits and
        // withdrawals feed the balance; interest is rebuilt from scratch.
        List<SsyTransactions> txns = transactions.stream().filter(it -> (
                                it.getType() != SavingsSchemeTransactionType.INTEREST &&
                                        it.getType() != SavingsSchemeTransactionType.INTEREST_ACCUMULATE)).
                collect(Collectors.toList());
        Date startDate = entity.getStartDate();
        Date maturityDate = entity.getMaturityDate();

        // Iteration runs by financial year, from the one containing the start date to the one
        // containing maturity, each a pair of first and last day.
        Pair<Date, Date> startFinancialYear = DateTimeUtil.getFinancialYear(startDate);
        Pair<Date, Date> maturityFinancialYear = DateTimeUtil.getFinancialYear(maturityDate);

        Double balance = 0D;
        int interestRateIndex = 0;
        int transactionIndex = 0;
        while (DateTimeUtil.isDateBeforeOrEqual(startFinancialYear.second, maturityFinancialYear.second)) {
            // Each year's monthly walk begins at the first day of the financial year, so months
            // before the first deposit accrue on a zero balance.
            Date currentDate = new Date(startFinancialYear.first.getTime());
            double interest = 0D;
            while (DateTimeUtil.isDateBeforeOrEqual(currentDate,startFinancialYear.second)) {
                // Rates are pairs of effective date and annual percent; the index only moves
                // forward across months and years, taking the last rate dated on or before the
                // current month date. An empty rate list throws here.
                Double interestRate = entity.getInterestRates().get(interestRateIndex).second;
                while (interestRateIndex + 1 < entity.getInterestRates().size() && DateTimeUtil.isDateBeforeOrEqual(entity.getInterestRates().get(interestRateIndex + 1).first, currentDate)) {
                    interestRateIndex++;
                    interestRate = entity.getInterestRates().get(interestRateIndex).second;
                }
                //Deposits made up to the 5th of the month count towards that month's balance
                Date checkDate = new Date(currentDate.getYear(), currentDate.getMonth(), 5);
                while (transactionIndex < txns.size() && DateTimeUtil.isDateBeforeOrEqual(txns.get(transactionIndex).getDate(), checkDate)) {
                    balance += txns.get(transactionIndex).getAmount().getValue();
                    transactionIndex++;
                }
                // currentDate moves on one month, and checkDate becomes the day before it, the
                // last day of the month being processed.
                currentDate = DateTimeUtil.getDateAfterMonths(currentDate, 1);
                checkDate = DateTimeUtil.getDateBeforeDays(currentDate, 1);
                // The minimum starts from the balance after the 5th and later rows can only lower
                // it, so a deposit after the 5th first earns in the next month. With 10000 after
                // the 5th, a 2000 deposit on the 10th keeps the minimum at 10000, while a 3000
                // withdrawal on the 20th would make it 7000.
                Double minimumBalanceInCurrentMonth = balance;
                while (transactionIndex < txns.size() && (DateTimeUtil.isDateBeforeOrEqual(txns.get(transactionIndex).getDate(), checkDate))) {
                    balance += txns.get(transactionIndex).getAmount().getValue();
                    minimumBalanceInCurrentMonth = Math.min(minimumBalanceInCurrentMonth,balance);
                    transactionIndex++;
                }
                // Monthly interest is the minimum balance times the annual percent over 1200;
                // 10000 at 8.0 gives about 66.67.
                interest += minimumBalanceInCurrentMonth * interestRate / (100 * 12);
                // Once the month's last day reaches maturity, no further months of that year
                // accrue.
                if(DateTimeUtil.isDateEqualOrAfter(checkDate,entity.getMaturityDate())) {
                    break;
                }
            }
            // In the maturity financial year the total is dated on the maturity date, otherwise on
            // the year's last day; both branches post in INR.
            if (DateTimeUtil.isDateEqual(startFinancialYear.second, maturityFinancialYear.second)) {
                result.add(new SsyTransactions(
                        entity.getPortfolioId(),
                        entity.getId(),
                        entity.getMaturityDate(),
                        SavingsSchemeTransactionType.INTEREST_ACCUMULATE,
                        new Money(CurrencyEnum.INR, interest)
                ));
            } else {
                result.add(new SsyTransactions(
                        entity.getPortfolioId(),
                        entity.getId(),
                        startFinancialYear.second,
                        SavingsSchemeTransactionType.INTEREST_ACCUMULATE,
                        new Money(CurrencyEnum.INR, interest)
                ));
            }
            // Steps to the financial year containing the day after this year's end.
            startFinancialYear = DateTimeUtil.getFinancialYear(DateTimeUtil.getNextDate(startFinancialYear.second));
            // Adding the posted interest only after the year is what makes interest compound
            // yearly, not monthly.
            balance += interest;
        }
        return result;
    }

    /**
     * Lookups filter by portfolio as well as id, so a scheme id from another portfolio yields no
     * row.
     */
    @Override
    @Query("SELECT * from SSY where portfolioId=:portfolioId and id=:schemeId")
    public abstract Ssy get(long portfolioId, long schemeId);

    @Override
    @Query("SELECT * from SSY where portfolioId=:portfolioId and id=:schemeId")
    public abstract LiveData<Ssy> getLive(long portfolioId, long schemeId);

    /**
     * Lists every SSY scheme across all portfolios.
     */
    @Override
    @Query("SELECT * from SSY")
    public abstract List<Ssy> list();

    @Override
    @Query("SELECT * from SSY where portfolioId = :portfolioId")
    public abstract List<Ssy> list(long portfolioId);

    @Override
    @Query("SELECT * from SSY where portfolioId = :portfolioId")
    public abstract LiveData<List<Ssy>> listLive(long portfolioId);
}
