/*
 * Imports PPF deposits and withdrawals from CSV rows into one given PPF account, reading a single
 * INR amount column on top of the shared date and type. Each row becomes a PpfTransactions tied to
 * the account's portfolio and id, and rows dated outside the account's open period are dropped
 * rather than failing the import.
 */
package com.telvodor.geld.async_tasks.fixed_income;

import android.view.View;

import com.telvodor.geld.backends.slack.SlackHooks;
import com.telvodor.geld.db.dao.fixed_income.PpfTransactionsDao;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.fixed_income.Ppf;
import com.telvodor.geld.db.entities.fixed_income.PpfTransactions;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.DateFormats;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.StringUtils;

import java.util.List;
import java.util.Map;

public class PpfTransactionsCsvImportTask extends BasePfTransactionsCsvImportTask<PpfTransactions, PpfTransactionsDao> {
    public static String AMOUNT_COLUMN = "amount";

    protected Money amount;
    /**
     * Supplies the portfolio id passed to the base constructor, the account id stored on each
     * transaction and the date bounds used by skipTransaction; it must be non-null at
     * construction.
     */
    protected Ppf ppf;

    @Override
    protected PpfTransactionsDao getTransactionsDao() {
        return database.getPpfTransactionsDao();
    }

    @Override
    protected void postImportFailureSlackMessage(com.telvodor.geld.enums.Status status) {
        SlackHooks.postImportFailureStatic("Custom CSV",
                StringUtils.isEmpty(status.getDisplayMessage()) ? "Failed to import PPF" : status.getDisplayMessage(), SlackHooks.CHANNEL_IMPORT_FAILURE_PPF_PATH_TWO,
                SlackHooks.CHANNEL_IMPORT_FAILURE_PPF_PATH_THREE, activity);
    }

    public PpfTransactionsCsvImportTask(Ppf ppf, DateFormats dateFormat,
                                        Map<String, Integer> columnNumbersMap, boolean skipFirstLine,
                                        List<String[]> lines,
                                        View viewNonLoading, View viewLoading, BaseActivity activity) {
        super(ppf.getPortfolioId(), dateFormat, columnNumbersMap, skipFirstLine, lines, viewNonLoading,
                viewLoading, activity);
        this.ppf = ppf;
    }

    @Override
    protected com.telvodor.geld.enums.Status parseTransactionLine(String[] line) {
        com.telvodor.geld.enums.Status status = super.parseTransactionLine(line);

        if (!status.isOk()) {
            return status;
        }

        // Any parse exception, including a missing amount key in the column map, becomes
        // INVALID_UNITS.
        try {
            this.amount = new Money(CurrencyEnum.INR,
                    StringUtils.getDoubleValueFromAccountingNumberString(
                    line[this.columnNumbersMap.get(AMOUNT_COLUMN)]));
        } catch (Exception e) {
            return com.telvodor.geld.enums.Status.INVALID_UNITS;
        }

        return com.telvodor.geld.enums.Status.OK;
    }

    @Override
    protected PpfTransactions getTransactionForLine() {
        return new PpfTransactions(portfolioId, ppf.getId(), this.transactionDate, this.transactionType,
                this.amount);
    }

    @Override
    protected boolean skipTransaction(PpfTransactions transaction) {
        // Keeps only rows strictly between the start and maturity dates: a row dated on the start
        // date, or on or after maturity, is skipped without an error, so the import can succeed
        // with fewer transactions than rows.
        return DateTimeUtil.isDateBeforeOrEqual(transaction.getDate(), ppf.getStartDate()) ||
                DateTimeUtil.isDateEqualOrAfter(transaction.getDate(), ppf.getMaturityDate());
    }
}
