/*
 * Stores loans and keeps their effect on net worth history and portfolio weights consistent.
 * Insert writes the row and puts the negated loan amount into the history from start to maturity.
 * It then lets the loan generate its due installments. Delete runs the reverse: it removes every
 * installment through LoanInstallmentsDao and then adds the amount back. Edit is a delete followed
 * by a fresh insert that stores the saved pre-payments again. Two read methods give today's
 * outstanding total and a dated series of combined balances.
 */
package com.telvodor.geld.db.dao.liabilities;

import android.util.Pair;

import androidx.lifecycle.LiveData;

import com.telvodor.geld.assets.loans.db.InstallmentType;
import com.telvodor.geld.assets.loans.db.LoanScheduleEntry;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.DaoUtil;
import com.telvodor.geld.db.dao.PortfolioEntityDao;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.liabilities.LoanInstallments;
import com.telvodor.geld.db.entities.liabilities.Loans;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * A loan counts against net worth with its outstanding balance, as a negative amount in net worth
 * history: the loan amount from its start date, raised by each installment's principal.
 */
public abstract class LoansDao extends PortfolioEntityDao<Loans> {

    protected abstract void insertLoan(Loans loan);

    protected abstract void deleteLoan(Loans loan);

    protected abstract void updateLoan(Loans loan);

    @Override
    protected abstract long getMaxId(long portfolioId);

    @Override
    public abstract Loans get(long portfolioId, long id);

    public abstract List<Loans> list();

    @Override
    public abstract List<Loans> list(long portfolioId);

    public abstract LiveData<Loans> getLive(long portfolioId, long id);

    public abstract LiveData<List<Loans>> listLive(long portfolioId);

    /**
     * Stores the loan, takes its amount off net worth from the start date and stores the
     * installments already due.
     */
    public void insert(Loans loan, Portfolio portfolio, GeldDatabase database) {
        // Must run before updateLoanTransactions, because storing an installment looks this loan
        // up by portfolio and id to get its maturity date.
        insertWithoutInstallments(loan, database);
        loan.updateLoanTransactions(portfolio, database);
        DaoUtil.updatePortfolioWeights(loan.getPortfolioId(), database);
    }

    /**
     * Shared by insert and edit. It leaves installments and weights to the caller, so edit can
     * store the pre-payments again before the due installments are generated.
     */
    private void insertWithoutInstallments(Loans loan, GeldDatabase database) {
        loan.setLastUpdatedTimestamp(DateTimeUtil.getCurrentTimestamp());
        insertLoan(loan);
        database.getNetWorthHistoryDao().updateNetWorthHistoryWithAmount(loan.getPortfolioId(),
                AssetClassEnum.LOANS,
                loan.getStartDate(),
                loan.getMaturityDate(),
                new Money(loan.getAmount().getCurrency(), -loan.getAmount().getValue()),
                database);
    }

    public void update(Loans loan) {
        loan.setLastUpdatedTimestamp(DateTimeUtil.getCurrentTimestamp());
        updateLoan(loan);
    }

    /**
     * Removes the installments, newest first, then the loan, undoing their net worth amounts.
     */
    public Status delete(Loans loan, GeldDatabase database) {
        List<LoanInstallments> installments = database.getLoanInstallmentsDao().list(loan.getPortfolioId(), loan.getId());
        installments.sort(Comparator.comparing((LoanInstallments installment) -> installment.getInstallment().getDate()).reversed());
        // Each installment delete looks the loan up, so the installments are removed while the
        // loan row still exists.
        for (LoanInstallments installment : installments) {
            database.getLoanInstallmentsDao().delete(installment, database);
        }
        // The positive amount cancels the negative one added at insert, over the same
        // start-to-maturity range.
        database.getNetWorthHistoryDao().updateNetWorthHistoryWithAmount(loan.getPortfolioId(),
                AssetClassEnum.LOANS,
                loan.getStartDate(),
                loan.getMaturityDate(),
                loan.getAmount(),
                database);
        deleteLoan(loan);
        DaoUtil.updatePortfolioWeights(loan.getPortfolioId(), database);
        // No path here returns anything but OK.
        return Status.OK;
    }

    /**
     * Replaces the stored loan with the edited one. Pre-payments are kept; the installments due
     * are stored again from the new schedule.
     */
    public void edit(Loans loan, Portfolio portfolio, GeldDatabase database) {
        // Collected first, because the delete below removes every installment row of the loan.
        List<LoanInstallments> prePayments = database.getLoanInstallmentsDao().list(loan.getPortfolioId(), loan.getId())
                .stream()
                .filter(installment -> installment.getInstallment().getInstallmentType() == InstallmentType.PRE_PAYMENT)
                .collect(Collectors.toList());
        // Deletes the stored copy, not the edited argument, so the amounts taken out of history
        // match the ones the stored loan put in.
        delete(get(loan.getPortfolioId(), loan.getId()), database);
        insertWithoutInstallments(loan, database);
        for (LoanInstallments prePayment : prePayments) {
            prePayment.setId(0);
            // Each pre-payment is stored again with its whole amount as the balance paid, just as
            // a new pre-payment would be.
            database.getLoanInstallmentsDao().insert(prePayment, prePayment.getInstallment().getAmount(), database);
        }
        // Runs after the pre-payments are stored again, so the due installments are generated with
        // them in place.
        loan.updateLoanTransactions(portfolio, database);
        DaoUtil.updatePortfolioWeights(loan.getPortfolioId(), database);
    }

    /**
     * The balance still due on today's date over all loans of the portfolio, in the portfolio
     * currency.
     */
    public Money getTotalAmountDue(long portfolioId, GeldDatabase database) {
        // Each loan's due amount is converted with getValueInCurrency, which takes no date,
        // whereas getDatesAndNetWorth converts each amount on its own date.
        CurrencyEnum currency = database.getPotfolioDao().get(portfolioId).getPortfolioCurrency();
        return new Money(currency, list(portfolioId).stream()
                .mapToDouble(loan -> loan.getAmountDue(database).getValueInCurrency(currency, database))
                .sum());
    }

    /**
     * Net worth of all loans on each date their balance changes, in ascending date order: minus the
     * sum of the balances due on that date, in the portfolio currency. Only dates up to today
     * count.
     */
    public List<Pair<Date, Double>> getDatesAndNetWorth(Portfolio portfolio, GeldDatabase database) {
        CurrencyEnum currency = portfolio.getPortfolioCurrency();
        List<List<Pair<Date, Double>>> balancesByLoan = new ArrayList<>();
        List<Date> dates = new ArrayList<>();
        for (Loans loan : list(portfolio.getId())) {
            // Balance steps for one loan: the loan amount on its start date, then the balance
            // after each schedule entry. Every amount is converted at the rate of its own date.
            List<Pair<Date, Double>> balances = new ArrayList<>();
            balances.add(new Pair<>(loan.getStartDate(),
                    loan.getAmount().getValueInCurrencyOnDate(currency, loan.getStartDate(), database)));
            for (LoanScheduleEntry entry : loan.getSchedule(portfolio, database)) {
                // Stops at the first entry dated after today, so no later entry is read.
                if (DateTimeUtil.isDateAfter(entry.getDate(), DateTimeUtil.getCurrentDate())) break;
                balances.add(new Pair<>(entry.getDate(),
                        entry.getBalance().getValueInCurrencyOnDate(currency, entry.getDate(), database)));
            }
            balancesByLoan.add(balances);
            // Every step date of every loan is collected, duplicates included; the loop below
            // skips the repeats.
            balances.forEach(balance -> dates.add(balance.first));
        }
        dates.sort(Comparator.naturalOrder());

        List<Pair<Date, Double>> netWorth = new ArrayList<>();
        for (Date date : dates) {
            // The dates are sorted, so repeats sit next to each other and make a single point. Two
            // loans starting on the same day give one point holding both amounts.
            if (!netWorth.isEmpty() && DateTimeUtil.isDateEqual(netWorth.get(netWorth.size() - 1).first, date)) continue;
            double due = 0d;
            for (List<Pair<Date, Double>> balances : balancesByLoan) {
                Double balanceOnDate = null;
                for (Pair<Date, Double> balance : balances) {
                    // Takes the last step on or before the date. Stopping at the first later step
                    // relies on each loan's steps being in ascending date order. A loan that has
                    // not started yet adds nothing.
                    if (!DateTimeUtil.isDateBeforeOrEqual(balance.first, date)) break;
                    balanceOnDate = balance.second;
                }
                if (balanceOnDate != null) due += balanceOnDate;
            }
            // Example: loan A of 100 from day 1, with balance 90 after an entry on day 30, and
            // loan B of 50 from day 15 give the points (1, -100), (15, -150) and (30, -140).
            netWorth.add(new Pair<>(date, -due));
        }
        return netWorth;
    }
}
