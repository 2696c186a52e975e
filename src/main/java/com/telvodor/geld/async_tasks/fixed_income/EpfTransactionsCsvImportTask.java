/*
 * Imports EPF contributions from CSV rows, extending the shared provident-fund parse with three
 * money columns. parseTransactionLine first lets the base class read the date and type, then reads
 * the employee share, employer share and pension amounts as INR into fields that
 * getTransactionForLine combines with the base fields into one EpfTransactions per row. Failures
 * are reported with an EPF label and channels, and inserts go through the EPF transactions DAO.
 */
package com.telvodor.geld.async_tasks.fixed_income;

import android.view.View;

import com.telvodor.geld.backends.slack.SlackHooks;
import com.telvodor.geld.db.dao.fixed_income.EpfTransactionsDao;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.fixed_income.EpfTransactions;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.DateFormats;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.utils.StringUtils;

import java.util.List;
import java.util.Map;

public class EpfTransactionsCsvImportTask extends BasePfTransactionsCsvImportTask<EpfTransactions, EpfTransactionsDao> {
    /**
     * Keys the caller's column map must contain, alongside the base date and type keys, for
     * parseTransactionLine to find each amount.
     */
    public static String EMPLOYEE_SHARE_COLUMN = "employee_share";
    public static String EMPLOYER_SHARE_COLUMN = "employer_share";
    public static String PENSION_COLUMN = "pension";

    /**
     * Per-row values; each successful parse overwrites all three before getTransactionForLine
     * reads them.
     */
    protected Money employeeShare;
    protected Money employerShare;
    protected Money pension;

    @Override
    protected EpfTransactionsDao getTransactionsDao() {
        return database.getEpfTransactionsDao();
    }

    @Override
    protected void postImportFailureSlackMessage(com.telvodor.geld.enums.Status status) {
        SlackHooks.postImportFailureStatic("Custom CSV",
                StringUtils.isEmpty(status.getDisplayMessage()) ? "Failed to import EPF"
                        : status.getDisplayMessage(), SlackHooks.CHANNEL_IMPORT_FAILURE_EPF_PATH_TWO,
                SlackHooks.CHANNEL_IMPORT_FAILURE_EPF_PATH_THREE, activity);
    }

    public EpfTransactionsCsvImportTask(View viewNonLoading, View viewLoading, BaseActivity activity,
                                        long portfolioId, DateFormats dateFormat,
                                        Map<String, Integer> columnNumbersMap, boolean skipFirstLine,
                                        List<String[]> lines) {
        super(portfolioId, dateFormat,
                columnNumbersMap, skipFirstLine, lines,
                viewNonLoading, viewLoading, activity);

    }

    @Override
    protected com.telvodor.geld.enums.Status parseTransactionLine(String[] line) {
        com.telvodor.geld.enums.Status status = super.parseTransactionLine(line);

        // Returning the base status unchanged keeps its specific code, such as
        // INVALID_DATE_FORMAT, instead of masking it.
        if (!status.isOk()) {
            return status;
        }

        // Amounts go through the accounting-number parser; any exception from any of the three
        // columns, including a key missing from the column map, is reported as INVALID_UNITS.
        try {
            this.employeeShare = new Money(CurrencyEnum.INR,
                    StringUtils.getDoubleValueFromAccountingNumberString(
                    line[this.columnNumbersMap.get(EMPLOYEE_SHARE_COLUMN)]));
            this.employerShare = new Money(CurrencyEnum.INR,
                    StringUtils.getDoubleValueFromAccountingNumberString(
                            line[this.columnNumbersMap.get(EMPLOYER_SHARE_COLUMN)]));
            this.pension = new Money(CurrencyEnum.INR,
                    StringUtils.getDoubleValueFromAccountingNumberString(
                    line[this.columnNumbersMap.get(PENSION_COLUMN)]));
        } catch (Exception e) {
            return com.telvodor.geld.enums.Status.INVALID_UNITS;
        }

        return com.telvodor.geld.enums.Status.OK;
    }

    @Override
    protected EpfTransactions getTransactionForLine() {
        return new EpfTransactions(portfolioId, this.transactionDate, this.transactionType,
                this.employeeShare, this.employerShare, this.pension);
    }

}
