/*
 * Manages PPF accounts on top of storage methods left abstract, keeping their transactions,
 * net-worth history and portfolio weights in step with each change. Adding a PPF inserts it, then
 * records its opening balance as a CONTRIBUTION on the start date. Editing first validates the
 * transactions that would fall in the new start-to-maturity window and writes nothing if that
 * fails. It then rewrites the opening contribution, removes transactions now outside the window,
 * shifts net worth when the maturity moves, and saves. Portfolio totals, gains and XIRR count only
 * PPFs that have not matured.
 */
package com.telvodor.geld.db.dao.fixed_income;

import android.util.Pair;

import com.telvodor.geld.assets.pf.db.PpfSips;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.DaoUtil;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.PortfolioEntityWithReturnsDao;
import com.telvodor.geld.db.entities.fixed_income.EpfTransactionType;
import com.telvodor.geld.db.entities.fixed_income.Ppf;
import com.telvodor.geld.db.entities.fixed_income.PpfTransactions;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.StatusOr;
import com.telvodor.geld.xirr.NewtonRaphsonParameter;
import com.telvodor.geld.xirr.XirrCalculator;
import com.telvodor.geld.xirr.XirrTransaction;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.decampo.xirr.Transaction;
import org.decampo.xirr.Xirr;

public abstract class PpfDao extends PortfolioEntityWithReturnsDao<Ppf> {

    protected abstract void deleteInternal(Ppf entity);

    public abstract Ppf get(long portfolioId, long id);

    @Override
    public abstract List<Ppf> list(long portfolioId);

    public abstract List<Ppf> list();

    /**
     * Loads every PPF and filters in memory, keeping those whose isMatured is false; the overloads
     * below do the same per portfolio or keep the opposite set.
     */
    public List<Ppf> listActive() {
        return list().stream().filter(ppf -> !ppf.isMatured()).collect(Collectors.toList());
    }

    public List<Ppf> listActive(long portfolioId) {
        return list(portfolioId).stream().filter(ppf -> !ppf.isMatured()).collect(Collectors.toList());
    }

    public List<Ppf> listMatured() {
        return list().stream().filter(Ppf::isMatured).collect(Collectors.toList());
    }

    public List<Ppf> listMatured(long portfolioId) {
        return list(portfolioId).stream().filter(Ppf::isMatured).collect(Collectors.toList());
    }

    @Override
    public abstract long insertInternal(Ppf ppf);

    @Override
    protected abstract void updateInternal(Ppf ppf);

    @Override
    protected abstract long getMaxId(long portfolioId);

    /**
     * The contribution is built from ppf.getId() and getPortfolioId(), so the PPF must already
     * carry its stored id. The last investment update date is then set to the start date and saved
     * with update().
     */
    public void addInvestmentTransactions(Ppf ppf, GeldDatabase geldDatabase) {
        PpfTransactions ppfTransaction = new PpfTransactions(ppf.getPortfolioId(), ppf.getId(), ppf.getStartDate(), EpfTransactionType.CONTRIBUTION, ppf.getOpeningBalance());
        //add transaction
        geldDatabase.getPpfTransactionsDao().insert(ppfTransaction, geldDatabase);
        ppf.setLastInvestmentUpdateDate(ppf.getStartDate());
        update(ppf);
    }

    /**
     * Insert has to run before addInvestmentTransactions, since the contribution and the returned
     * value both read ppf.getId() after insert.
     */
    public StatusOr<Long> addPpf(Ppf ppf, GeldDatabase geldDatabase) {
        insert(ppf);
        //add transaction
        addInvestmentTransactions(ppf, geldDatabase);
        return new StatusOr<>(ppf.getId());
    }

    public Status editPpf(Ppf oldPpf, Ppf ppf, GeldDatabase geldDatabase) {
        List<PpfTransactions> ppfTransactionsList = geldDatabase.getPpfTransactionsDao().list(oldPpf.getPortfolioId(), oldPpf.getId());
        // Transactions strictly after the new start date and strictly before the new maturity are
        // kept. A transaction dated on the start date is left out here because newTransaction
        // takes its place below.
        List<PpfTransactions> allTransactions = ppfTransactionsList.stream().filter(t -> DateTimeUtil.isDateAfter(t.getDate(), ppf.getStartDate()) &&
                DateTimeUtil.isDateBefore(t.getDate(), ppf.getMaturityDate())).collect(Collectors.toList());

        // This is the complement of the list above, so the existing start-date contribution also
        // lands here; it is taken back out at the update branch if it is reused.
        List<PpfTransactions> existingTransactionsToBeDeleted = ppfTransactionsList.stream().filter(t -> DateTimeUtil.isDateBeforeOrEqual(t.getDate(), ppf.getStartDate()) ||
                DateTimeUtil.isDateEqualOrAfter(t.getDate(), ppf.getMaturityDate())).collect(Collectors.toList());

        // This copy exists only for validation, so the list checked looks like the PPF's
        // transactions after the edit.
        PpfTransactions newTransaction = new PpfTransactions(oldPpf.getPortfolioId(), oldPpf.getId(), ppf.getStartDate(), EpfTransactionType.CONTRIBUTION, ppf.getOpeningBalance());
        allTransactions.add(newTransaction);
        //validate transactions
        Status status = geldDatabase.getPpfTransactionsDao().validateTransactions(allTransactions);
        if (!status.isOk()) {
            return status;
        }

        //ppf
        ppf.setId(oldPpf.getId());
        // The edited object takes over the old row's id and last investment update date, so the
        // later update(ppf) overwrites the same record.
        ppf.setLastInvestmentUpdateDate(oldPpf.getLastInvestmentUpdateDate());

        //contribution transaction
        newTransaction = new PpfTransactions(ppf.getPortfolioId(), ppf.getId(), ppf.getStartDate(), EpfTransactionType.CONTRIBUTION, ppf.getOpeningBalance());
        // If a CONTRIBUTION already exists on the new start date, it is updated in place. Its old
        // amount is reversed over start date to the earlier of today and the old maturity, and the
        // new amount is added over start date to the earlier of today and the new maturity.
        // Example: old 1000, new 1500, both maturities in the future: each day from the start date
        // to today gets -1000 then +1500, a net +500.
        if (geldDatabase.getPpfTransactionsDao().doesTransactionExist(newTransaction)) {
            PpfTransactions oldTransaction = geldDatabase.getPpfTransactionsDao().get(ppf.getPortfolioId(), ppf.getId(), ppf.getStartDate(), EpfTransactionType.CONTRIBUTION);
            //update net worth
            geldDatabase.getNetWorthHistoryDao().updateNetWorthHistoryWithAmount(ppf.getPortfolioId(), AssetClassEnum.PPF, ppf.getStartDate(),
                    DateTimeUtil.isDateBeforeOrEqual(DateTimeUtil.getCurrentDate(), oldPpf.getMaturityDate()) ? DateTimeUtil.getCurrentDate() : oldPpf.getMaturityDate(),
                    new Money(oldTransaction.getTotal().getCurrency(), -oldTransaction.getTotal().getValue()), geldDatabase);

            geldDatabase.getNetWorthHistoryDao().updateNetWorthHistoryWithAmount(ppf.getPortfolioId(), AssetClassEnum.PPF, newTransaction.getDate(),
                    DateTimeUtil.isDateBeforeOrEqual(DateTimeUtil.getCurrentDate(), ppf.getMaturityDate()) ? DateTimeUtil.getCurrentDate() : ppf.getMaturityDate(),
                    newTransaction.getTotal(), geldDatabase);

            // The reused row keeps its id. It is dropped from the deletion list, where its start
            // date had placed it, so the cleanup loops below leave it alone.
            oldTransaction.setTotal(newTransaction.getTotal());
            geldDatabase.getPpfTransactionsDao().update(oldTransaction);
            existingTransactionsToBeDeleted = existingTransactionsToBeDeleted.stream().filter(t -> t.getId() != oldTransaction.getId()).collect(Collectors.toList());
        } else {
            // Otherwise a new contribution is inserted. The last investment update date only moves
            // forward, or is set when it was null.
            geldDatabase.getPpfTransactionsDao().insert(newTransaction, geldDatabase);
            if (ppf.getLastInvestmentUpdateDate() == null || DateTimeUtil.isDateBefore(ppf.getLastInvestmentUpdateDate(), newTransaction.getDate())) {
                ppf.setLastInvestmentUpdateDate(newTransaction.getDate());
            }
        }

        //delete withdrawal transactions which are now outside the range
        for (PpfTransactions transaction : existingTransactionsToBeDeleted) {
            // Withdrawals are removed in a pass of their own before any other type.
            if (transaction.getType() == EpfTransactionType.WITHDRAWAL) {
                geldDatabase.getPpfTransactionsDao().delete(transaction, geldDatabase);
            }
        }

        //delete other transactions which are now outside the range
        for (PpfTransactions transaction : existingTransactionsToBeDeleted) {
            if (transaction.getType() != EpfTransactionType.WITHDRAWAL) {
                geldDatabase.getPpfTransactionsDao().delete(transaction, geldDatabase);
            }
        }

        // Runs only when the maturity changed and at least one of the old or new maturities is
        // already past. If both are still ahead, the end date for both is today, so no net-worth
        // range changes.
        if (!DateTimeUtil.isDateEqual(ppf.getMaturityDate(), oldPpf.getMaturityDate()) && (DateTimeUtil.isDateBefore(ppf.getMaturityDate(), DateTimeUtil.getCurrentDate())
                || DateTimeUtil.isDateBefore(oldPpf.getMaturityDate(), DateTimeUtil.getCurrentDate()))) {
            // need networth update wrt maturity date

            //update networth for transactions after the start date
            for (PpfTransactions transaction : allTransactions) {
                // Only newTransaction can sit on the start date here, and its net worth was
                // already handled above.
                if (!DateTimeUtil.isDateAfter(transaction.getDate(), ppf.getStartDate())) {
                    continue;
                }
                // If maturity moved earlier, the amount is removed from the day after the new
                // maturity up to the earlier of today and the old maturity.
                if (DateTimeUtil.isDateBefore(ppf.getMaturityDate(), oldPpf.getMaturityDate())) {
                    geldDatabase.getNetWorthHistoryDao().updateNetWorthHistoryWithAmount(ppf.getPortfolioId(), AssetClassEnum.PPF, DateTimeUtil.getNextDate(ppf.getMaturityDate()),
                            DateTimeUtil.isDateBeforeOrEqual(DateTimeUtil.getCurrentDate(), oldPpf.getMaturityDate()) ? DateTimeUtil.getCurrentDate() : oldPpf.getMaturityDate(),
                            new Money(transaction.getTotal().getCurrency(), -transaction.getTotal().getValue()), geldDatabase);
                } else {
                    // If maturity moved later, the amount is added from the day after the old
                    // maturity up to the earlier of today and the new maturity.
                    geldDatabase.getNetWorthHistoryDao().updateNetWorthHistoryWithAmount(oldPpf.getPortfolioId(), AssetClassEnum.PPF, DateTimeUtil.getNextDate(oldPpf.getMaturityDate()),
                            DateTimeUtil.isDateBeforeOrEqual(DateTimeUtil.getCurrentDate(), ppf.getMaturityDate()) ? DateTimeUtil.getCurrentDate() : ppf.getMaturityDate(),
                            transaction.getTotal(), geldDatabase);
                }
            }

        }

        //update ppf
        update(ppf);

        //update portfolio weights
        DaoUtil.updatePortfolioWeights(ppf.getPortfolioId(), geldDatabase);
        return Status.OK;
    }

    /**
     * Order: SIPs first, then all transactions (newest first via deleteAllTransactions), then the
     * PPF row, and finally portfolio weights recomputed without it.
     */
    public Status delete(Ppf ppf, GeldDatabase geldDatabase) {
        // delete ppf sips
        List<PpfSips> ppfSips = geldDatabase.getPpfSipDao().list(ppf.getPortfolioId(), ppf.getId());
        for (PpfSips sip : ppfSips) {
            geldDatabase.getPpfSipDao().delete(sip, true, geldDatabase);
        }
        // delete ppf transactions
        geldDatabase.getPpfTransactionsDao().deleteAllTransactions(ppf, geldDatabase);
        // delete ppf
        deleteInternal(ppf);
        //update portfolio weights
        DaoUtil.updatePortfolioWeights(ppf.getPortfolioId(), geldDatabase);
        return Status.OK;
    }

    /**
     * Adds each active PPF's balance after conversion to the portfolio currency; with no active
     * PPFs the result is zero in that currency.
     */
    public Money getTotalValue(Portfolio portfolio, GeldDatabase geldDatabase) {
        List<Ppf> ppfs = listActive(portfolio.getId());
        return new Money(portfolio.getPortfolioCurrency(), ppfs.stream().mapToDouble(t -> t.getBalance(geldDatabase)
                .getValueInCurrency(portfolio.getPortfolioCurrency(), geldDatabase)).sum());
    }

    public Pair<Money, Money> getInvestmentAndInterest(Portfolio portfolio, GeldDatabase geldDatabase) {
        List<Ppf> ppfs = listActive(portfolio.getId());
        // Each PPF's (investment, interest) pair is converted to the portfolio currency and then
        // summed pairwise, starting from (0, 0). Matured PPFs are left out.
        return ppfs.stream()
                .map(ppf -> ppf.getInvestmentAndInterest(geldDatabase))
                .map(pair -> new Pair<>(pair.first.getConvertedMoney(portfolio.getPortfolioCurrency(), geldDatabase), pair.second.getConvertedMoney(portfolio.getPortfolioCurrency(), geldDatabase)))
                .reduce(new Pair<>(new Money(portfolio.getPortfolioCurrency(), 0d), new Money(portfolio.getPortfolioCurrency(), 0d)),
                        (a, b) -> new Pair<>(new Money(a.first.getCurrency(), a.first.getValue() + b.first.getValue()), new Money(a.second.getCurrency(), a.second.getValue() + b.second.getValue())));
    }

    @Override
    public Double getAbsoluteGains(Portfolio portfolio, GeldDatabase geldDatabase) {
        Pair<Money, Money> investmentAndInterest = getInvestmentAndInterest(portfolio, geldDatabase);
        // Interest as a percentage of investment, e.g. investment 10000 and interest 750 give 7.5.
        return 100 * investmentAndInterest.second.getValue() / investmentAndInterest.first.getValue();
    }

    @Override
    public Double getLibraryXirr(long portfolioId, GeldDatabase geldDatabase) {
        // All active PPFs' cash flows go into one series, so the result is a single rate for the
        // portfolio's PPF holdings, multiplied by 100 to give a percent.
        List<Transaction> transactions = new ArrayList<>();
        List<Ppf> ppfs = listActive(portfolioId);
        for (Ppf ppf : ppfs) {
            List<PpfTransactions> epfTransactions = geldDatabase.getPpfTransactionsDao().list(portfolioId, ppf.getId());
            List<Transaction> ppfTransactionList = geldDatabase.getPpfTransactionsDao().getLibraryXirrTransactions(epfTransactions);
            transactions.addAll(ppfTransactionList);
            // Each PPF's current balance is added as a positive amount dated today; the native
            // variant below adds it negated instead.
            transactions.add(new Transaction(ppf.getBalance(geldDatabase).getValue(), DateTimeUtil.getCurrentDate()));
        }
        return new Xirr(transactions).xirr() * 100;
    }

    @Override
    public Double getNativeXirr(long portfolioId, GeldDatabase geldDatabase) {
        // Same grouping as the library version, but the closing balance enters with a negative
        // sign and the result is taken from XirrCalculator as returned, without scaling by 100.
        List<XirrTransaction> transactions = new ArrayList<>();
        List<Ppf> ppfs = listActive(portfolioId);
        for (Ppf ppf : ppfs) {
            List<PpfTransactions> epfTransactions = geldDatabase.getPpfTransactionsDao().list(portfolioId, ppf.getId());
            List<XirrTransaction> ppfTransactionList = geldDatabase.getPpfTransactionsDao().getNativeXirrTransactions(epfTransactions);
            transactions.addAll(ppfTransactionList);
            transactions.add(new XirrTransaction(DateTimeUtil.getCurrentDate(), -ppf.getBalance(geldDatabase).getValue()));
        }
        XirrCalculator nativeXirrCalculator = new XirrCalculator();
        return nativeXirrCalculator.calculate(transactions, new NewtonRaphsonParameter());
    }
}
