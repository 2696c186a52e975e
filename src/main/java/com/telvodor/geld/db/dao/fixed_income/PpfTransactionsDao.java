/*
 * Stores PPF transactions and fills in the PPF-specific hooks of the shared PF transaction base
 * class. These hooks are the asset class, existence lookup by portfolio, PPF, date and type, the
 * set used for validation, and a net-worth end date capped at maturity. It computes per-PPF XIRR
 * with either a library or a native calculator, picked by Android SDK level. It also builds two
 * portfolio series over time, cumulative value and invested amount. In both, each matured PPF gets
 * an unsaved withdrawal of its balance on its maturity date.
 */
package com.telvodor.geld.db.dao.fixed_income;

import android.os.Build;
import android.util.Pair;

import androidx.lifecycle.LiveData;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.NetWorthHistory;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.fixed_income.EpfTransactionType;
import com.telvodor.geld.db.entities.fixed_income.Ppf;
import com.telvodor.geld.db.entities.fixed_income.PpfTransactions;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.xirr.NewtonRaphsonParameter;
import com.telvodor.geld.xirr.XirrCalculator;
import com.telvodor.geld.xirr.XirrTransaction;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.decampo.xirr.Transaction;
import org.decampo.xirr.Xirr;

public abstract class PpfTransactionsDao extends BasePfTransactionsDao<PpfTransactions> {

    @Override
    protected abstract void deleteInternal(PpfTransactions entity);

    @Override
    public abstract List<PpfTransactions> list(long portfolioId);

    public abstract PpfTransactions get(long portfolioId, long id);

    public abstract List<PpfTransactions> list(long portfolioId, long ppfId, Date date, EpfTransactionType epfTransactionType);

    public abstract PpfTransactions get(long portfolioId, long ppfId, Date date, EpfTransactionType epfTransactionType);

    public abstract List<PpfTransactions> listAsc(long portfolioId, long ppfId);

    /**
     * The list returned by list() is sorted in place and returned.
     */
    public List<PpfTransactions> listAsc(Ppf ppf) {
        List<PpfTransactions> transactions = list(ppf.getPortfolioId(), ppf.getId());
        sortTransactionsAsc(transactions);
        return transactions;
    }

    public abstract LiveData<List<PpfTransactions>> listLive(long portfolioId);

    public abstract LiveData<List<PpfTransactions>> listLive(long portfolioId, long ppfId);

    public abstract List<PpfTransactions> list(long portfolioId, long ppfId);

    @Override
    protected abstract long getMaxId(long portfolioId);

    @Override
    public abstract long insertInternal(PpfTransactions transaction);

    @Override
    protected abstract void updateInternal(PpfTransactions transaction);

    /**
     * Sorting ascending and then reversing deletes the newest transactions first; the caller's
     * list is reordered in place.
     */
    public void delete(List<PpfTransactions> transactions, GeldDatabase geldDatabase) {
        sortTransactionsAsc(transactions);
        Collections.reverse(transactions);
        for (PpfTransactions transaction : transactions) {
            delete(transaction, geldDatabase);
        }
    }

    public void deleteAllTransactions(Ppf ppf, GeldDatabase geldDatabase) {
        List<PpfTransactions> ppfTransactions = list(ppf.getPortfolioId(), ppf.getId());
        //delete all transactions
        delete(ppfTransactions, geldDatabase);
    }

    /**
     * The current balance is appended as a positive inflow on the given date, and the rate is
     * scaled by 100 to a percent.
     */
    public Double getLibraryXirr(long portfolioId, long epfId, Money currentBalance, Date date) {
        List<PpfTransactions> ppfTransactions = list(portfolioId, epfId);
        List<Transaction> transactions = getLibraryXirrTransactions(ppfTransactions);
        transactions.add(new Transaction(currentBalance.getValue(), date));
        return new Xirr(transactions).xirr() * 100;
    }

    /**
     * Here the balance is appended negated, the sign the native calculator takes; its result is
     * returned without scaling.
     */
    public Double getNativeXirr(long portfolioId, long epfId, Money currentBalance, Date date) {
        List<PpfTransactions> epfTransactions = list(portfolioId, epfId);
        List<XirrTransaction> xirrTransactions = getNativeXirrTransactions(epfTransactions);
        xirrTransactions.add(new XirrTransaction(date, -currentBalance.getValue()));
        XirrCalculator nativeXirrCalculator = new XirrCalculator();
        return nativeXirrCalculator.calculate(xirrTransactions, new NewtonRaphsonParameter());
    }

    public Double getXirr(long portfolioId, long epfId, Money currentBalance, Date date) {
        // Android O (API 26) and above use the library calculator, while older versions fall back
        // to the native one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            return getLibraryXirr(portfolioId, epfId, currentBalance, date);
        return getNativeXirr(portfolioId, epfId, currentBalance, date);
    }

    @Override
    public boolean doesTransactionExist(PpfTransactions transaction) {
        // The match key is portfolio, PPF, date and type; the amount is not part of it.
        return get(transaction.getPortfolioId(), transaction.getPpfId(), transaction.getDate(), transaction.getType()) != null;
    }

    @Override
    public AssetClassEnum getAssetClass() {
        return AssetClassEnum.PPF;
    }

    @Override
    public List<PpfTransactions> getExistingTransactionsForValidation(PpfTransactions transaction) {
        return list(transaction.getPortfolioId(), transaction.getPpfId());
    }

    @Override
    protected void invalidateInvestmentHistory(Portfolio portfolio, GeldDatabase geldDatabase) {
        // Flags the portfolio's fixed-income investment history as needing a rebuild and saves the
        // portfolio.
        portfolio.getInvalidateInvestmentHistoryConfig().setFixedIncomeEnabled(true);
        geldDatabase.getPotfolioDao().update(portfolio);
    }

    @Override
    public java.sql.Date getEndDateForNetWorthUpdate(PpfTransactions transaction, GeldDatabase geldDatabase) {
        Ppf ppf = geldDatabase.getPpfDao().get(transaction.getPortfolioId(), transaction.getPpfId());
        // A transaction's effect on net worth runs to today, or stops at the maturity date once
        // that date has passed.
        return DateTimeUtil.isDateBeforeOrEqual(DateTimeUtil.getCurrentDate(), ppf.getMaturityDate()) ? DateTimeUtil.getCurrentDate() : ppf.getMaturityDate();
    }

    /**
     * Builds a running total of all PPF transactions in the portfolio currency, each converted at
     * its own date, with one point per distinct date. Example: contributions of 1000 and 500 on
     * the same day, then interest 80 the next day, give [(day1, 1500), (day2, 1580)].
     */
    public List<Pair<Date, Double>> getDatesAndNetWorth(Portfolio portfolio, GeldDatabase geldDatabase) {
        List<Pair<Date, Double>> netWorthHistory = new ArrayList<>();
        //calculate net worth based on transactions
        List<PpfTransactions> ppfTransactionsList = list(portfolio.getId());
        List<Ppf> maturedPpfs = geldDatabase.getPpfDao().list(portfolio.getId()).stream().filter(Ppf::isMatured).collect(Collectors.toList());
        // Each matured PPF gets an in-memory WITHDRAWAL of minus its balance on the maturity date,
        // which takes that amount back out of the running total from maturity on.
        List<PpfTransactions> withdrawalTransactions = maturedPpfs.stream().map(t -> new PpfTransactions(portfolio.getId(), t.getId(), t.getMaturityDate(),
                EpfTransactionType.WITHDRAWAL, new Money(portfolio.getPortfolioCurrency(), -t.getBalance(geldDatabase).getValueInCurrencyOnDate(portfolio.getPortfolioCurrency(), t.getMaturityDate(), geldDatabase)))).collect(Collectors.toList());
        ppfTransactionsList.addAll(withdrawalTransactions);
        // Chronological order, with ties on the same date broken by creation timestamp, so
        // same-day entries add up in the order they were created.
        Collections.sort(ppfTransactionsList, (s1, s2) -> {
            if (DateTimeUtil.isDateEqual(s1.getDate(), s2.getDate())) {
                return s1.getCreationTimestamp().compareTo(s2.getCreationTimestamp());
            } else {
                return s1.getDate().compareTo(s2.getDate());
            }
        });

        double total = 0;
        for (PpfTransactions transaction : ppfTransactionsList) {
            total += transaction.getTotal().getValueInCurrencyOnDate(portfolio.getPortfolioCurrency(), transaction.getDate(), geldDatabase);
            // When the date repeats, the last point is replaced, so each date keeps the total
            // after its final transaction.
            if (!CommonUtils.isEmpty(netWorthHistory) && DateTimeUtil.isDateEqual(transaction.getDate(), netWorthHistory.get(netWorthHistory.size() - 1).first)) {
                //overwrite total for same day
                netWorthHistory.set(netWorthHistory.size() - 1, new Pair<>(transaction.getDate(), total));
            } else {
                netWorthHistory.add(new Pair<>(transaction.getDate(), total));
            }
        }
        return netWorthHistory;
    }

    /**
     * Merges two ascending sequences with one shared index. For each net-worth date it consumes
     * every not-yet-used transaction dated on or before it and keeps a (investment, interest) pair
     * per PPF. A point is emitted only for dates that consumed at least one transaction, and
     * transactions after the last net-worth date are never counted.
     */
    public List<Pair<Date, Double>> getDatesAndInvestments(Portfolio portfolio, List<NetWorthHistory> networthHistory, GeldDatabase geldDatabase) {
        List<Pair<Date, Double>> investmentHistory = new ArrayList<>();
        Map<Long, Pair<Double, Double>> investmentAndInterestPerDetail = new HashMap<>();

        //calculate investments based on transactions
        List<PpfTransactions> ppfTransactionsList = list(portfolio.getId());
        // Matured PPFs get an in-memory WITHDRAWAL on the maturity date valued at minus their balance on
        // that date. These withdrawals are never saved.
        List<PpfTransactions> withdrawalTransactions = geldDatabase.getPpfDao().list(portfolio.getId()).stream().filter(Ppf::isMatured).map(t -> new PpfTransactions(portfolio.getId(), t.getId(), t.getMaturityDate(),
                EpfTransactionType.WITHDRAWAL, new Money(portfolio.getPortfolioCurrency(), -t.getBalance(geldDatabase).getValueInCurrencyOnDate(portfolio.getPortfolioCurrency(), t.getMaturityDate(), geldDatabase)))).collect(Collectors.toList());
        ppfTransactionsList.addAll(withdrawalTransactions);
        Collections.sort(ppfTransactionsList, (s1, s2) -> {
            if (DateTimeUtil.isDateEqual(s1.getDate(), s2.getDate())) {
                return s1.getCreationTimestamp().compareTo(s2.getCreationTimestamp());
            } else {
                return s1.getDate().compareTo(s2.getDate());
            }
        });
        double totalInvestment = 0;
        int transactionIndex = 0;
        for (int i = 0; i < networthHistory.size(); i++) {
            NetWorthHistory networthEntry = networthHistory.get(i);
            Date date = networthEntry.getDate();
            boolean valueUpdated = false;

            while (transactionIndex < ppfTransactionsList.size() && DateTimeUtil.isDateBeforeOrEqual(ppfTransactionsList.get(transactionIndex).getDate(), date)) {
                PpfTransactions transaction = ppfTransactionsList.get(transactionIndex);
                valueUpdated = true;
                if (!investmentAndInterestPerDetail.containsKey(transaction.getPpfId())) {
                    investmentAndInterestPerDetail.put(transaction.getPpfId(), new Pair<>(0d, 0d));
                }
                Pair<Double, Double> investmentAndInterest = investmentAndInterestPerDetail.get(transaction.getPpfId());
                double transactionValue = transaction.getTotal().getValueInCurrencyOnDate(portfolio.getPortfolioCurrency(), transaction.getDate(), geldDatabase);
                // CONTRIBUTION, OTHERS and TRANSFER raise invested capital, while INTEREST only
                // grows the PPF's interest share.
                if (transaction.getType() == EpfTransactionType.CONTRIBUTION || transaction.getType() == EpfTransactionType.OTHERS || transaction.getType() == EpfTransactionType.TRANSFER) {
                    investmentAndInterestPerDetail.put(transaction.getPpfId(), new Pair<>(investmentAndInterest.first + transactionValue, investmentAndInterest.second));
                    totalInvestment += transactionValue;
                } else if (transaction.getType() == EpfTransactionType.INTEREST) {
                    investmentAndInterestPerDetail.put(transaction.getPpfId(), new Pair<>(investmentAndInterest.first, investmentAndInterest.second + transactionValue));
                } else if (transaction.getType() == EpfTransactionType.WITHDRAWAL) {
                    // A withdrawal is split in proportion to the PPF's investment and interest.
                    // Example: investment 9000, interest 1000 and a withdrawal of -2000 take -1800
                    // from investment and -200 from interest, and the total investment drops by
                    // 1800.
                    double totalContribution = investmentAndInterest.first + investmentAndInterest.second;
                    double withdrawalIINV = (transactionValue * investmentAndInterest.first / totalContribution);
                    double withdrawalINT = (transactionValue * investmentAndInterest.second / totalContribution);
                    totalInvestment += withdrawalIINV;
                    investmentAndInterestPerDetail.put(transaction.getPpfId(), new Pair<>(investmentAndInterest.first + withdrawalIINV, investmentAndInterest.second + withdrawalINT));
                }
                ++transactionIndex;
            }
            if (valueUpdated) {
                // The point takes the running total after all transactions up to this net-worth
                // date.
                investmentHistory.add(new Pair<>(networthHistory.get(i).getDate(), totalInvestment));
            }
        }
        return investmentHistory;
    }
}
