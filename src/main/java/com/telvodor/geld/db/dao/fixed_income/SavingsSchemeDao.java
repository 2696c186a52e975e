/*
 * Base data-access class for one kind of savings scheme and its transactions. Subclasses supply
 * storage and the interest schedule, and this class orchestrates the rest. Creating a scheme
 * inserts it, records the opening investment, syncs interest transactions, adds a maturity entry,
 * then refreshes portfolio weights and flags the portfolio's fixed-income investment history.
 * Deletion mirrors this inside one database transaction. Portfolio totals and returns are summed
 * over active (unmatured) schemes only, converted to the portfolio currency.
 */
package com.telvodor.geld.db.dao.fixed_income;

import android.content.Context;
import android.os.Build;
import android.util.Pair;

import androidx.lifecycle.LiveData;

import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.DaoUtil;
import com.telvodor.geld.db.dao.PortfolioEntityDao;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.fixed_income.SavingsScheme;
import com.telvodor.geld.db.entities.fixed_income.SavingsSchemeTransactionType;
import com.telvodor.geld.db.entities.fixed_income.SavingsSchemeTransactions;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.utils.AnalyticsUtils;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;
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
 * S is the scheme entity and T its transaction entity; the paired transaction DAO is obtained
 * through getTransactionDao for every transaction read or write.
 */
public abstract class SavingsSchemeDao<S extends SavingsScheme, T extends SavingsSchemeTransactions>
        extends PortfolioEntityDao<S> {

    @Override
    public abstract S get(long portfolioId, long id);

    public abstract LiveData<S> getLive(long portfolioId, long id);

    public abstract List<S> list();

    public abstract LiveData<List<S>> listLive(long portfolioId);

    /**
     * Filtering happens in memory after loading every scheme, so the cost grows with the full
     * table rather than with the number of active rows.
     */
    public List<S> listActive() {
        return list().stream().filter(s -> !s.isMatured())
                .collect(Collectors.toList());
    }

    public List<S> listActive(long portfolioId) {
        return list(portfolioId).stream().filter(s -> !s.isMatured())
                .collect(Collectors.toList());
    }

    /**
     * Each scheme's isMatured flag splits schemes between this and listActive, so every scheme
     * lands in exactly one of the two.
     */
    public List<S> listMatured() {
        return list().stream().filter(SavingsScheme::isMatured)
                .collect(Collectors.toList());
    }

    /**
     * Per-portfolio counterpart of listMatured, built on list(portfolioId).
     */
    public List<S> lisMatured(long portfolioId) {
        return list(portfolioId).stream().filter(SavingsScheme::isMatured)
                .collect(Collectors.toList());
    }

    @Override
    protected abstract long getMaxId(long portfolioId);

    protected abstract long insert(S schemeEntity);

    /**
     * Stamps the current time before writing, so callers should use this rather than
     * updateInternal if the last-updated timestamp must stay current.
     */
    public void update(S schemeEntity) {
        schemeEntity.setLastUpdatedTimestamp(DateTimeUtil.getCurrentTimestamp());
        this.updateInternal(schemeEntity);
    }

    protected abstract void updateInternal(S schemeEntity);

    protected abstract void deleteInternal(S schemeEntity);

    public abstract <TransactionDao extends SavingsSchemeTransactionsDao<S, T>> TransactionDao
    getTransactionDao(GeldDatabase geldDatabase);

    /**
     * Returns the full interest schedule for a scheme; recomputeInterests expects it in ascending
     * date order. The overload taking existing transactions is not used in this class.
     */
    protected abstract List<T> computeInterestTransactions(S scheme, GeldDatabase geldDatabase) throws Exception;

    protected abstract List<T> computeInterestTransactions(S scheme, List<T> existing,
                                                           GeldDatabase geldDatabase) throws Exception;

    /**
     * The investment is always stored, but the scheme row is only rewritten when this date is
     * later than the stored last investment date. For example, with a stored date of 1 March, an
     * investment dated 15 January leaves the scheme unchanged.
     */
    public void addInvestmentTransaction(S scheme, Date date, Money amount,
                                         GeldDatabase geldDatabase) {
        getTransactionDao(geldDatabase).addInvestmentTransaction(scheme, date, amount, geldDatabase);
        if (scheme.getLastInvestmentUpdateDate() == null ||
                DateTimeUtil.isDateBefore(scheme.getLastInvestmentUpdateDate(), date)) {
            scheme.setLastInvestmentUpdateDate(date);
            this.update(scheme);
        }
    }

    /**
     * Merges stored and freshly computed interest transactions like two sorted lists. Matching
     * dates are kept, or replaced if the amount differs. Stored-only dates are deleted and
     * computed-only dates inserted. For example, stored [Jan, Feb, Apr] and computed [Feb, Mar,
     * Apr] delete Jan, compare Feb, insert Mar and compare Apr. Any exception is logged and turned
     * into FAILURE.
     */
    public Status recomputeInterests(S scheme, GeldDatabase geldDatabase) {
        try {
            // Only the two interest types are loaded, so investment and maturity transactions are
            // never touched by the sync. The list is read before the database transaction starts.
            List<T> oldTransactions = getTransactionDao(geldDatabase)
                    .list(scheme.getPortfolioId(), scheme.getId())
                    .stream()
                    .filter(t -> t.getType() == SavingsSchemeTransactionType.INTEREST ||
                            t.getType() == SavingsSchemeTransactionType.INTEREST_ACCUMULATE)
                    .collect(Collectors.toList());
            // Sync the stored interest transactions with the recomputed ones by date
            return CommonUtils.runInTransaction(() -> {
                List<T> computedList = this.computeInterestTransactions(scheme, geldDatabase);
                int old = 0, computed = 0;
                while (old < oldTransactions.size() && computed < computedList.size()) {
                    T oldTransaction = oldTransactions.get(old);
                    T computedTransaction = computedList.get(computed);
                    if (DateTimeUtil.isDateEqual(oldTransaction.getDate(), computedTransaction.getDate())) {
                        // A currency mismatch or a numerically different value triggers a
                        // delete-then-insert; compareTo ignores representation differences such as
                        // scale.
                        if (oldTransaction.getAmount().getCurrency() != computedTransaction.getAmount().getCurrency() ||
                                oldTransaction.getAmount().getValue().compareTo(computedTransaction.getAmount().getValue()) != 0) {
                            getTransactionDao(geldDatabase).delete(scheme, oldTransaction, geldDatabase);
                            getTransactionDao(geldDatabase).insert(scheme, computedTransaction, geldDatabase);
                        }
                        old++;
                        computed++;
                    } else if (DateTimeUtil.isDateBefore(oldTransaction.getDate(),
                            computedTransaction.getDate())) {
                        getTransactionDao(geldDatabase).delete(scheme, oldTransaction, geldDatabase);
                        old++;

                    } else {
                        getTransactionDao(geldDatabase).insert(scheme, computedTransaction, geldDatabase);
                        computed++;
                    }
                }
                // Stored interest entries dated after the last computed one are obsolete.
                while (old < oldTransactions.size()) {
                    getTransactionDao(geldDatabase).delete(scheme, oldTransactions.get(old), geldDatabase);
                    old++;
                }
                // Computed entries dated after the last stored one are new.
                while (computed < computedList.size()) {
                    getTransactionDao(geldDatabase).insert(scheme, computedList.get(computed), geldDatabase);
                    computed++;
                }
                return Status.OK;
            }, geldDatabase);
        } catch (Exception e) {
            AnalyticsUtils.logException("DEPOSITS_DAO", e);
            return Status.FAILURE;
        }
    }

    /**
     * Sets the fixed-income flag in the portfolio's invalidation config and persists the
     * portfolio. It runs after every scheme add or delete.
     */
    private void invalidateInvestmentHistory(Portfolio portfolio, GeldDatabase geldDatabase) {
        portfolio.getInvalidateInvestmentHistoryConfig().setFixedIncomeEnabled(true);
        geldDatabase.getPotfolioDao().update(portfolio);
    }

    /**
     * The order matters: the row is inserted first so the id exists, the opening investment is
     * dated at the start date before interest is computed from it, and the maturity transaction
     * comes last. A failed recompute returns its status and skips the remaining steps.
     */
    private StatusOr<Long> addSchemeInternal(S schemeEntity, Money initialInvestment,
                                             GeldDatabase geldDatabase) {
        this.insert(schemeEntity);
        addInvestmentTransaction(schemeEntity, schemeEntity.getStartDate(),
                initialInvestment, geldDatabase);
        Status status = recomputeInterests(schemeEntity, geldDatabase);
        if (!status.isOk()) {
            return new StatusOr<>(status);
        }
        getTransactionDao(geldDatabase).addMaturityTransaction(schemeEntity,
                initialInvestment.getCurrency(), geldDatabase);
        DaoUtil.updatePortfolioWeights(schemeEntity.getPortfolioId(), geldDatabase);
        invalidateInvestmentHistory(geldDatabase.getPotfolioDao().get(schemeEntity.getPortfolioId()),
                geldDatabase);
        return new StatusOr<>(schemeEntity.getId());
    }

    public StatusOr<Long> addScheme(S schemeEntity, Money initialInvestment,
                                    GeldDatabase geldDatabase) {
        // Ids are allocated per portfolio, so the id is assigned before the insert.
        schemeEntity.setId(this.getNextIdForPortfolio(schemeEntity.getPortfolioId()));
        return this.addSchemeInternal(schemeEntity, initialInvestment, geldDatabase);
    }

    /**
     * Transactions are deleted before the scheme row, and weights and the history flag are
     * refreshed in the same database transaction.
     */
    public Status deleteScheme(S schemeEntity, GeldDatabase geldDatabase) {
        return CommonUtils.runInTransaction(() -> {
            getTransactionDao(geldDatabase).list(schemeEntity.getPortfolioId(), schemeEntity.getId())
                    .forEach(t -> getTransactionDao(geldDatabase).delete(schemeEntity, t, geldDatabase));
            this.deleteInternal(schemeEntity);
            DaoUtil.updatePortfolioWeights(schemeEntity.getPortfolioId(), geldDatabase);
            this.invalidateInvestmentHistory(geldDatabase.getPotfolioDao().get(schemeEntity.getPortfolioId()),
                    geldDatabase);
            return Status.OK;
        }, geldDatabase);
    }

    /**
     * Sums each active scheme's balance in the portfolio currency; with no active schemes the
     * result is zero.
     */
    public Money getTotalValue(Portfolio portfolio, GeldDatabase geldDatabase) {
        return new Money(portfolio.getPortfolioCurrency(), this.listActive(portfolio.getId())
                .stream().mapToDouble(
                        o -> o.getBalance(geldDatabase).getValueInCurrency(portfolio.getPortfolioCurrency(),
                                geldDatabase)
                ).sum());
    }

    public Money getTotalInvestment(Portfolio portfolio,
                                    boolean includeFuture, GeldDatabase geldDatabase) {
        return new Money(portfolio.getPortfolioCurrency(), this.listActive(portfolio.getId())
                .stream().mapToDouble(
                        o -> o.getTotalInvestment(includeFuture, geldDatabase)
                                .getValueInCurrency(portfolio.getPortfolioCurrency(), geldDatabase)
                ).sum());
    }

    /**
     * First element is investment, second is interest, both excluding future-dated transactions.
     */
    public Pair<Money, Money> getInvestmentAndInterest(Portfolio portfolio,
                                                       GeldDatabase geldDatabase) {
        return new Pair<>(
                this.getTotalInvestment(portfolio, false, geldDatabase),
                this.getTotalInterest(portfolio, false, geldDatabase)
        );
    }


    public Money getTotalInterest(Portfolio portfolio,
                                  boolean includeFuture, GeldDatabase geldDatabase) {
        return new Money(portfolio.getPortfolioCurrency(), this.listActive(portfolio.getId())
                .stream().mapToDouble(
                        o -> o.getInterestEarned(includeFuture, geldDatabase).
                                getValueInCurrency(portfolio.getPortfolioCurrency(), geldDatabase)
                ).sum());
    }

    /**
     * Returns a percentage: interest 50 on investment 1000 gives 5.0. Zero investment yields NaN
     * or infinity under double division.
     */
    public Double getAbsoluteGains(Portfolio portfolio, GeldDatabase geldDatabase) {
        Money investment = this.getTotalInvestment(portfolio, false, geldDatabase);
        Money interest = this.getTotalInterest(portfolio, false, geldDatabase);
        return interest.getValue() * 100.0 / investment.getValue();
    }

    /**
     * Gathers each active scheme's transactions, then adds one closing cash flow dated today. That
     * closing flow is the scheme's balance valued in the portfolio currency on its maturity date.
     * The rate from the library is a fraction, so it is scaled to a percentage: 0.072 becomes 7.2.
     */
    public Double getLibraryXirr(Portfolio portfolio, GeldDatabase geldDatabase) {
        List<Transaction> transactions = new ArrayList<>();
        for (S scheme : listActive(portfolio.getId())) {
            transactions.addAll(this.getTransactionDao(geldDatabase)
                    .getLibraryXirrTransactions(scheme, geldDatabase));
            transactions.add(new Transaction(
                    scheme.getBalance(geldDatabase).
                            getValueInCurrencyOnDate(portfolio.getPortfolioCurrency(),
                                    scheme.getMaturityDate(), geldDatabase),
                    DateTimeUtil.getCurrentDate()));
        }
        return new Xirr(transactions).xirr() * 100;
    }

    /**
     * Same cash flows as getLibraryXirr, but the closing balance is negated to fit the sign
     * convention of the native transaction list. The calculator runs with default Newton-Raphson
     * parameters.
     */
    public Double getNativeXirr(Portfolio portfolio, GeldDatabase geldDatabase) {
        List<XirrTransaction> transactions = new ArrayList<>();
        for (S scheme : listActive(portfolio.getId())) {
            transactions.addAll(this.getTransactionDao(geldDatabase)
                    .getNativeXirrTransactions(scheme, geldDatabase));
            transactions.add(new XirrTransaction(
                    DateTimeUtil.getCurrentDate(),
                    -1.0 * scheme.getBalance(geldDatabase).getValueInCurrencyOnDate(
                            portfolio.getPortfolioCurrency(), scheme.getMaturityDate(), geldDatabase)
            ));
        }
        return new XirrCalculator().calculate(transactions, new NewtonRaphsonParameter());
    }

    /**
     * API level 26 and above uses the library path and older devices the native one. If either
     * throws, for example when no rate can be solved, the error is logged and absolute gains are
     * returned instead, so callers always get a number.
     */
    public Double getXirr(Portfolio portfolio, GeldDatabase geldDatabase) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                return this.getLibraryXirr(portfolio, geldDatabase);
            }
            return this.getNativeXirr(portfolio, geldDatabase);
        } catch (Exception e) {
            AnalyticsUtils.logException("DEPOSITS_DAO", e);
            return this.getAbsoluteGains(portfolio, geldDatabase);
        }
    }

    /**
     * Any stored return type other than RETURN_TYPE_XIRR falls through to absolute gains.
     */
    public Double getChange(Portfolio portfolio, GeldDatabase geldDatabase, Context context) {
        String returnType = SharedPreferencesUtils.getDefaultReturnType(context);
        if (returnType.equals(CommonConstants.RETURN_TYPE_XIRR)) {
            return this.getXirr(portfolio, geldDatabase);
        } else {
            return this.getAbsoluteGains(portfolio, geldDatabase);
        }
    }
}
