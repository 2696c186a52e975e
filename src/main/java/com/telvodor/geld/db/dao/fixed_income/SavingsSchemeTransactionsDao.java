/*
 * Keeps a savings scheme's transaction history consistent and carries changes made through insert,
 * delete and edit into the portfolio's net worth history. Each of these first rebuilds the
 * scheme's history with the change applied, sorts it by date and same-day rank, and rejects it if
 * the running balance ever drops below zero. Only then does it write the row, shift net worth from
 * the transaction date through the update end date, recompute portfolio weights and set the
 * fixed-income invalidation flag. Subclasses supply the storage queries, the row factory and the
 * scheme DAO whose interest computation edit relies on. Read helpers turn the rows into XIRR cash
 * flows and into date-keyed net worth and investment series.
 */
package com.telvodor.geld.db.dao.fixed_income;

import android.util.Pair;

import androidx.lifecycle.LiveData;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.DaoUtil;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.NetWorthHistory;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.fixed_income.SavingsScheme;
import com.telvodor.geld.db.entities.fixed_income.SavingsSchemeTransactionType;
import com.telvodor.geld.db.entities.fixed_income.SavingsSchemeTransactions;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.xirr.XirrTransaction;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.decampo.xirr.Transaction;

/**
 * S is the scheme entity and T its transaction entity; a transaction is identified by portfolio,
 * scheme, date and type, the key that get and doesTransactionExist use.
 */
public abstract class SavingsSchemeTransactionsDao<S extends SavingsScheme,T extends SavingsSchemeTransactions> {
    public abstract LiveData<List<T>> listLive(long portfolioId);

    public abstract LiveData<List<T>> listLive(long portfolioId, long schemeId);

    public abstract T get(long portfolioId, long fixedDepositId, Date date, SavingsSchemeTransactionType type);

    /**
     * Two rows with the same portfolio, scheme, date and type count as the same transaction,
     * whatever their amounts.
     */
    public boolean doesTransactionExist(T entity) {
        return get(entity.getPortfolioId(), entity.getSchemeId(), entity.getDate(), entity.getType()) != null;
    }

    /**
     * Sort by <br/>
     * 1. date
     * 2. If the transactions are on the same date, interest transactions come first,
     * followed by investments and then the remaining transactions
     */
    public void sort(List<T> transactions) {
        // List.sort is stable, so rows with equal date and rank, such as two withdrawals on one
        // day, keep their incoming order.
        transactions.sort((o1, o2) -> {
            if (!DateTimeUtil.isDateEqual(o1.getDate(), o2.getDate())) {
                return o1.getDate().compareTo(o2.getDate());
            }
            return Integer.compare(sameDayRank(o1.getType()), sameDayRank(o2.getType()));
        });

    }

    /**
     * Because withdrawals rank after investments and interest, a withdrawal on the same day as a
     * deposit is checked against a balance that already includes the deposit.
     */
    private static int sameDayRank(SavingsSchemeTransactionType type) {
        if (type == SavingsSchemeTransactionType.INTEREST || type == SavingsSchemeTransactionType.INTEREST_ACCUMULATE) return 0;
        return type == SavingsSchemeTransactionType.INVESTMENT ? 1 : 2;
    }

    /**
     * Sorts the given list in place, then keeps a running sum of each amount times 100 cast to
     * long, which truncates toward zero; the history fails as soon as any prefix sums below zero.
     * For example 1000.00 then -1500.00 gives 100000 then -50000 and is rejected, while 2000.00
     * then -1500.00 leaves 50000 and passes. Amounts are summed as raw values without currency
     * conversion.
     */
    protected Status validateTransactions(List<T> transactions) {
        sort(transactions);
        //NOTE that this doesn't check if the transaction is beyond maturity date
        long sum = 0;
        for (T annualSavingsSchemeTransaction : transactions) {
            Double amount = Double.valueOf(annualSavingsSchemeTransaction.getAmount().getValue() * 100);
            sum+=amount.longValue();
            if (sum < 0) return Status.TRANSACTION_HISTORY_INCONSISTENT;
        }
        return Status.OK;
    }

    /**
     * Sets the fixed-income flag in the portfolio's invalidation config and persists the whole
     * portfolio row.
     */
    protected void invalidateInvestmentHistory(Portfolio portfolio,GeldDatabase geldDatabase) {
        portfolio.getInvalidateInvestmentHistoryConfig().setFixedIncomeEnabled(true);
        geldDatabase.getPotfolioDao().update(portfolio);
    }

    /**
     * Stamps the current time before handing the row to the subclass; this path skips validation
     * and net worth updates, which the three-argument insert adds around it.
     */
    public void insert(T t) {
        t.setLastUpdatedTimestamp(DateTimeUtil.getCurrentTimestamp());
        insertTransaction(t);
    }

    /**
     * Net worth is adjusted up to yesterday, or up to maturity if the scheme matures earlier; with
     * maturity five days ago the end is the maturity date, with maturity next year it is
     * yesterday.
     */
    private Date getEndDateForNetWorthUpdate(S scheme) {
        return DateTimeUtil.isDateBefore(DateTimeUtil.getDateBeforeDays(1), scheme.getMaturityDate()) ? DateTimeUtil.getDateBeforeDays(1) : scheme.getMaturityDate();
    }

    //Validates the transaction history with the new transaction before inserting it and updating net worth
    public Status insert(S scheme,T entity, GeldDatabase geldDatabase) {
        // A second row with the same key is refused before any work is done.
        if (doesTransactionExist(entity)) return Status.TRANSACTION_EXISTS;
        List<T> updatedTxnHistory = list(entity.getPortfolioId(), entity.getSchemeId());
        // Every prefix of the merged history is checked, so a new withdrawal can be refused even
        // when it is backed at its own date, if a later withdrawal would then overdraw.
        updatedTxnHistory.add(entity);
        Status transactionValidation = validateTransactions(updatedTxnHistory);
        if (!transactionValidation.isOk()) return transactionValidation;
        insert(entity);
        // Net worth for the SSY asset class moves by the full amount from the transaction date
        // through the computed end date.
        geldDatabase.getNetWorthHistoryDao().
                updateNetWorthHistoryWithAmount(scheme.getPortfolioId(),
                        AssetClassEnum.SSY,
                        entity.getDate(),
                        getEndDateForNetWorthUpdate(scheme),
                        entity.getAmount(),
                        geldDatabase);
        // Weights and the invalidation flag are refreshed only after the row and net worth history
        // are written.
        DaoUtil.updatePortfolioWeights(entity.getPortfolioId(), geldDatabase);
        invalidateInvestmentHistory(geldDatabase.getPotfolioDao().get(entity.getPortfolioId()), geldDatabase);
        return Status.OK;
    }

    public abstract T getTransaction(S scheme, Date date, SavingsSchemeTransactionType type, Money amount);

    /**
     * Builds an INVESTMENT row through the subclass factory and passes it to the validating
     * insert; the returned status is not passed on.
     */
    public void addInvestmentTransaction(S scheme,Date date, Money amount, GeldDatabase geldDatabase) {
        insert(scheme,getTransaction(scheme, date, SavingsSchemeTransactionType.INVESTMENT, amount), geldDatabase);
    }

    public void addMaturityTransaction(S scheme,CurrencyEnum currencyEnum, GeldDatabase geldDatabase) {
        // Maturity is recorded as a zero amount on the maturity date, so it leaves the running
        // balance and net worth untouched here; getDatesAndNetWorth is where the balance is taken
        // off at maturity.
        insert(scheme,getTransaction(scheme, scheme.getMaturityDate(), SavingsSchemeTransactionType.MATURITY, new Money(currencyEnum, 0.0D)), geldDatabase);
    }

    protected abstract void insertTransaction(T t);

    /**
     * Stamps the time and writes the row without validation or net worth changes; edit calls it
     * only after doing both itself.
     */
    public void update(T t) {
        t.setLastUpdatedTimestamp(DateTimeUtil.getCurrentTimestamp());
        updateTransaction(t);
    }

    protected abstract void updateTransaction(T t);

    /**
     * Validates the history as it would be without the row, then reverses the row's effect on net
     * worth, deletes it and refreshes weights and the flag. Removing an investment that a later
     * withdrawal depends on returns the validation status and changes nothing.
     */
    public Status delete(S scheme,T entity, GeldDatabase geldDatabase) {
        List<T> transactions = list(entity.getPortfolioId(), entity.getSchemeId());
        //Filter out the transaction to be deleted and validate
        List<T> transactionsPostDelete = transactions.stream().filter((it) -> (it.getType() != entity.getType() || !DateTimeUtil.isDateEqual(it.getDate(), entity.getDate()))).collect(Collectors.toList());
        Status transactionValidation = validateTransactions(transactionsPostDelete);
        if (!transactionValidation.isOk()) return transactionValidation;
        Money amount = entity.getAmount();
        // Negating the amount lets the same net worth update subtract what insert added, for
        // example 1500 becomes -1500 from the transaction date to the current end date.
        amount.setValue(-amount.getValue());
        geldDatabase.getNetWorthHistoryDao().
                updateNetWorthHistoryWithAmount(entity.getPortfolioId(),
                        AssetClassEnum.SSY,
                        entity.getDate(),
                        getEndDateForNetWorthUpdate(scheme),
                        amount,
                        geldDatabase);
        deleteTransaction(entity);
        DaoUtil.updatePortfolioWeights(entity.getPortfolioId(), geldDatabase);
        invalidateInvestmentHistory(geldDatabase.getPotfolioDao().get(entity.getPortfolioId()), geldDatabase);
        return Status.OK;
    }

    public abstract void deleteTransaction(T transaction);

    /**
     * Runs as one database transaction through CommonUtils.runInTransaction and returns the status
     * the lambda returns.
     */
    public Status edit(S scheme,T oldEntity,T newEntity, GeldDatabase database) {
        return CommonUtils.runInTransaction(() -> {
            // Interest, accumulated interest and maturity rows are dropped along with the old
            // row's key, so the check below uses freshly computed interest, not values that
            // depended on the old amounts.
            List<T> finalTransactions = list(oldEntity.getPortfolioId(), oldEntity.getSchemeId()).stream().
                    filter(it -> (it.getType() != SavingsSchemeTransactionType.INTEREST && it.getType() != SavingsSchemeTransactionType.INTEREST_ACCUMULATE && it.getType() != SavingsSchemeTransactionType.MATURITY)).
                    filter(it -> (it.getType() != oldEntity.getType() || !DateTimeUtil.isDateEqual(it.getDate(), oldEntity.getDate()))).
                    collect(Collectors.toList());
            // The new row is added and the list sorted because the interest computation takes the
            // rows in order.
            finalTransactions.add(newEntity);
            sort(finalTransactions);
            try {
                // The computed interest rows are used only for the validation below and are not
                // stored here; any exception from the computation, such as an empty interest rate
                // list in SsyDao, ends the edit with FAILURE.
                finalTransactions.addAll(getSavingsSchemeDao(database).computeInterestTransactions(scheme, finalTransactions, database));
            } catch (Exception e) {
                return Status.FAILURE;
            }
            Status transactionValidation = validateTransactions(finalTransactions);
            if (!transactionValidation.isOk()) return transactionValidation;
            // If the key is unchanged, only the difference goes to net worth. For example, an edit
            // from 1000 to 1500 adds 500 from the old date through the net worth end date.
            if (oldEntity.getType() == newEntity.getType() && DateTimeUtil.isDateEqual(oldEntity.getDate(), newEntity.getDate())) {
                Money amount = new Money(newEntity.getAmount().getCurrency(),
                        newEntity.getAmount().getValue() - oldEntity.getAmount().getValue());
                database.getNetWorthHistoryDao().
                        updateNetWorthHistoryWithAmount(oldEntity.getPortfolioId(),
                                AssetClassEnum.SSY,
                                oldEntity.getDate(),
                                getEndDateForNetWorthUpdate(scheme),
                                amount,
                                database);
                // update writes without further checks, since validation of the edited history has
                // already run above.
                update(newEntity);
                DaoUtil.updatePortfolioWeights(oldEntity.getPortfolioId(), database);
                invalidateInvestmentHistory(database.getPotfolioDao().get(oldEntity.getPortfolioId()), database);
                return Status.OK;
            } else if (oldEntity.getType() == SavingsSchemeTransactionType.WITHDRAWAL) {
                //Delete before insert so that transient states don't fail validation because of a negative balance
                Status status = delete(scheme,oldEntity, database);
                if (!status.isOk()) return status;
                status = insert(scheme,newEntity, database);
                if (!status.isOk()) return status;
            } else {
                // For other types the new row goes in first so the old one still counts when
                // insert validates. For example, moving a 1000 investment from May to June with a
                // 600 withdrawal in July fails if May is deleted first, but passes when June is
                // inserted first.
                Status status = insert(scheme,newEntity, database);
                if (!status.isOk()) return status;
                status = delete(scheme,oldEntity, database);
                if (!status.isOk()) return status;
            }
            return Status.OK;
        }, database);
    }

    /**
     * Returns the scheme DAO paired with these transactions; edit uses its interest computation
     * and the net worth and investment series use its get.
     */
    public abstract  <SchemeDao extends SavingsSchemeDao<S, T>> SchemeDao getSavingsSchemeDao(GeldDatabase geldDatabase);

    protected abstract List<T> listInternal(long portfolioId, long fixedDepositId);

    //expect transactions to be sorted by date in ascending order i.e recent transactions towards the end
    public List<T> list(long portfolioId, long fixedDespositId) {
        // Re-sorts after the subclass query so rows on one date follow the interest, investment,
        // other order that validation and interest computation expect.
        List<T> entities = listInternal(portfolioId, fixedDespositId);
        if (entities.size() == 0) {
            return entities;
        }
        sort(entities);
        return entities;
    }

    public List<T> listTillDate(long portfolioId, long fixedDespositId) {
        // Keeps rows dated on or before today, dropping scheduled ones such as a maturity row
        // whose date is still ahead.
        return list(portfolioId, fixedDespositId).stream().filter((entity) -> DateTimeUtil.isDateBeforeOrEqual(entity.getDate(),
                DateTimeUtil.getCurrentDate())).collect(Collectors.toList());
    }

    protected abstract List<T> listBeforeDate(long portfolioId, long fixedDepositId, Date date);

    public abstract void deleteAll();

    public abstract void delete(long portfolioId, long fixedDepositId);

    public abstract List<T> list(long portfolioId);

    /**
     * Builds cash flows for the decampo XIRR library from INVESTMENT and INTEREST rows only, each
     * converted to the portfolio currency at its own date; investments are negated as money paid
     * in and interest stays positive. INTEREST_ACCUMULATE, WITHDRAWAL and MATURITY rows are left
     * out.
     */
    public List<Transaction> getLibraryXirrTransactions(SavingsScheme savingsScheme, GeldDatabase geldDatabase) {
        Portfolio portfolio = geldDatabase.getPotfolioDao().get(savingsScheme.getPortfolioId());
        CurrencyEnum portfolioCurrency = portfolio.getPortfolioCurrency();
        List<Transaction> result = new ArrayList<>();
        result.addAll(
                list(savingsScheme.getPortfolioId(), savingsScheme.getId()).stream().filter((it) ->
                        it.getType() == SavingsSchemeTransactionType.INVESTMENT || it.getType() == SavingsSchemeTransactionType.INTEREST)
                        .map((it) -> {
                            Double amount = it.getAmount().getValueInCurrencyOnDate(portfolioCurrency, it.getDate(), geldDatabase);
                            amount = (it.getType() == SavingsSchemeTransactionType.INVESTMENT) ? -amount : amount;
                            return new Transaction(amount, it.getDate());
                        }).collect(Collectors.toList()));
        return result;
    }

    /**
     * Uses the same rows and conversion as the library version but with opposite signs:
     * investments stay positive and INTEREST is negated.
     */
    public List<XirrTransaction> getNativeXirrTransactions(SavingsScheme savingsScheme, GeldDatabase geldDatabase) {
        Portfolio portfolio = geldDatabase.getPotfolioDao().get(savingsScheme.getPortfolioId());
        CurrencyEnum portfolioCurrency = portfolio.getPortfolioCurrency();
        List<XirrTransaction> result = new ArrayList<>();
        result.addAll(
                list(savingsScheme.getPortfolioId(), savingsScheme.getId()).stream().filter((it) ->
                        it.getType() == SavingsSchemeTransactionType.INVESTMENT || it.getType() == SavingsSchemeTransactionType.INTEREST)
                        .map((it) -> {
                            Double amount = it.getAmount().getValueInCurrencyOnDate(portfolioCurrency, it.getDate(), geldDatabase);
                            amount = (it.getType() == SavingsSchemeTransactionType.INTEREST) ? -amount : amount;
                            return new XirrTransaction(it.getDate(), amount);
                        }).collect(Collectors.toList()));
        return result;
    }

    /**
     * Return List of pair of date and net worth. Considers maturity ie) reduces net worth by the scheme balance on maturity date.
     * ASSUMES that only a single maturity transaction exists per scheme
     */
    public List<Pair<Date, Double>> getDatesAndNetWorth(Portfolio portfolio, GeldDatabase geldDatabase) {
        List<Pair<Date, Double>> result = new ArrayList<>();
        // Reads all of the portfolio's rows across its schemes in the subclass query's date order,
        // without the same-day re-sort that the two-argument list applies.
        List<T> transactions = list(portfolio.getId());
        Double sum = 0D;
        for (T transaction : transactions) {
            // Investments, accumulated interest and withdrawals change the running total by their
            // converted amounts; INTEREST rows do not change it.
            if (transaction.getType() == SavingsSchemeTransactionType.INVESTMENT || transaction.getType() == SavingsSchemeTransactionType.INTEREST_ACCUMULATE || transaction.getType() == SavingsSchemeTransactionType.WITHDRAWAL)
                sum += transaction.getAmount().getValueInCurrencyOnDate(
                        portfolio.getPortfolioCurrency(),
                        transaction.getDate(),
                        geldDatabase
                );
            else if (transaction.getType() == SavingsSchemeTransactionType.MATURITY) {
                // At maturity the scheme's current balance, converted at the maturity date, is
                // taken off the total.
                S scheme = this.getSavingsSchemeDao(geldDatabase).get(portfolio.getId(), transaction.getSchemeId());
                sum -= scheme
                        .getBalance(geldDatabase)
                        .getValueInCurrencyOnDate(portfolio.getPortfolioCurrency(),
                                transaction.getDate(), geldDatabase);
            }
            // Rows on one day collapse into a single pair holding the total after the last of
            // them; a 1000 investment and 50 accumulated interest on one day give one pair with
            // 1050.
            if (!CommonUtils.isEmpty(result) && DateTimeUtil.isDateEqual(transaction.getDate(), result.get(result.size() - 1).first)) {
                result.set(result.size() - 1, new Pair<>(transaction.getDate(), sum));
            } else {
                result.add(new Pair<>(transaction.getDate(), sum));
            }
        }
        return result;
    }

    /**
     * Walks the net worth history and the portfolio's transactions together, both taken as
     * ascending by date; before each history entry every not yet consumed transaction dated on or
     * before it is applied. Transactions after the last history date are never counted.
     */
    public List<Pair<Date, Double>> getDatesAndInvestments(Portfolio portfolio, List<NetWorthHistory> netWorthHistories, GeldDatabase geldDatabase) {
        List<Pair<Date, Double>> result = new ArrayList<>();
        List<T> transactions = list(portfolio.getId());
        Double investment = 0D;
        int i = 0;
        int j = 0;
        while (i < netWorthHistories.size()) {
            NetWorthHistory netWorthHistory = netWorthHistories.get(i);
            Date currDate = netWorthHistory.getDate();
            boolean transactionsConsumed = false;
            while (j < transactions.size() && DateTimeUtil.isDateBeforeOrEqual(transactions.get(j).getDate(), currDate)) {
                SavingsSchemeTransactions transaction = transactions.get(j);
                // Only investments raise the total and only maturity lowers it, by the scheme's
                // getTotalInvestment(false, ...) converted at the maturity date; withdrawals and
                // interest leave it unchanged.
                if (transaction.getType() == SavingsSchemeTransactionType.INVESTMENT)
                    investment += transaction.getAmount().getValueInCurrencyOnDate(
                            portfolio.getPortfolioCurrency(),
                            transaction.getDate(),
                            geldDatabase
                    );
                else if (transaction.getType() == SavingsSchemeTransactionType.MATURITY) {
                    S scheme = this.getSavingsSchemeDao(geldDatabase).get(portfolio.getId(), transaction.getSchemeId());
                    investment -= scheme
                            .getTotalInvestment(false, geldDatabase)
                            .getValueInCurrencyOnDate(portfolio.getPortfolioCurrency(),
                                    transaction.getDate(), geldDatabase);
                }
                j++;
                transactionsConsumed = true;
            }
            //TODO: Check if taking into account all net worth history entry for the particular date is needed
            if (transactionsConsumed) {
                result.add(new Pair<>(netWorthHistory.getDate(), investment));
            }
            i++;
        }
        return result;
    }
}
