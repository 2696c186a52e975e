/*
 * Reads CSV rows, using column positions the user has mapped, into dated balance entries for one
 * cash account. parseTransactions loads the account first, because parseLine attaches that account
 * to every entry and parseCurrency compares each row against its currency. Any row that fails to
 * parse aborts the whole import with that row's status. Successful entries are returned sorted by
 * timestamp.
 */
package com.telvodor.geld.parsers.csv.custom;

import com.telvodor.geld.async_tasks.asset.BaseTransactionsCsvImportTask;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.cash_accounts.BaseBalanceHistory;
import com.telvodor.geld.db.entities.cash_accounts.CashAccountBalanceHistory;
import com.telvodor.geld.db.entities.cash_accounts.CashAccounts;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.DateFormats;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.parsers.csv.BaseCsvParser;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.StatusOr;
import com.telvodor.geld.utils.SubscriptionUtils;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class CashAccountParser extends BaseCsvParser<CashAccountBalanceHistory> {
    /**
     * Set at the start of parseTransactions and null until then, so parseLine and parseCurrency
     * depend on that call order.
     */
    private CashAccounts cashAccount;
    private long cashAccountId;
    /**
     * Maps the import task's column keys to cell indices within each row.
     */
    Map<String, Integer> columnNumbersMap;
    DateFormats dateFormat;
    /**
     * Cleared once the first row has been skipped, so a second parseTransactions call on the same
     * instance would keep the first row.
     */
    boolean skipFirstLine;

    @Override
    public StatusOr<List<CashAccountBalanceHistory>> parseTransactions() {
        cashAccount = database.getCashAccountsDao().get(portfolioId, cashAccountId);

        if (cashAccount == null) {
            // If no account exists for this portfolio and id, the import fails before any row is
            // read.
            return new StatusOr<>(Status.FAILURE);
        }

        List<CashAccountBalanceHistory> balanceHistoryList = new ArrayList<>();

        for (String[] line : lines) {
            if (skipFirstLine) {
                skipFirstLine = false;
                continue;
            }

            StatusOr<CashAccountBalanceHistory> transactionResult = parseLine(line);
            if (!transactionResult.isOk()) {
                return new StatusOr<>(transactionResult.getStatus());
            }

            balanceHistoryList.add(transactionResult.getValue());
        }

        // Rows may appear in any order in the file, but the result is ascending by timestamp.
        Collections.sort(balanceHistoryList, Comparator.comparing(BaseBalanceHistory::getTimestamp));
        return new StatusOr<>(balanceHistoryList);
    }

    public CashAccountParser(List<String[]> lines, Map<String, Integer> columnNumbersMap, DateFormats dateFormat,
                               boolean skipFirstLine, long portfolioId, long cashAccountId, GeldDatabase database, BaseActivity context) {
        super(lines, portfolioId, database, context);
        this.cashAccountId = cashAccountId;
        this.columnNumbersMap = columnNumbersMap;
        this.dateFormat = dateFormat;
        this.skipFirstLine = skipFirstLine;
    }

    private StatusOr<CashAccountBalanceHistory> parseLine(String[] line) {
        // parseDate comes from the base class, and any failure status it gives is returned
        // unchanged.
        StatusOr<Date> dateResult = parseDate(line[columnNumbersMap.get(BaseTransactionsCsvImportTask.TRANSACTION_DATE_COLUMN)], dateFormat);
        if (!dateResult.isOk()) {
            return new StatusOr<>(dateResult.getStatus());
        }

        StatusOr<CurrencyEnum> currencyResult = parseCurrency(line);
        if (!currencyResult.isOk()) {
            return new StatusOr<>(currencyResult.getStatus());
        }

        Double amount;
        try {
            // A blank, non-numeric or absent amount cell all become INVALID_AMOUNT.
            amount = Double.valueOf(line[columnNumbersMap.get(BaseTransactionsCsvImportTask.AMOUNT_COLUMN)]);
        } catch (Exception ignored) {
            return new StatusOr<>(Status.INVALID_AMOUNT);
        }

        // The timestamp is moved to the start of the day, so any time of day in the row is
        // dropped.
        return new StatusOr<>(new CashAccountBalanceHistory(cashAccount, DateTimeUtil.getStartOfDateTimestamp(dateResult.getValue()), new Money(currencyResult.getValue(), amount)));
    }

    private StatusOr<CurrencyEnum> parseCurrency(String[] line) {
        try {
            // Spaces and letter case in the cell are ignored before the text is matched to an enum
            // constant name; an unknown name throws and becomes INVALID_CURRENCY.
            CurrencyEnum currency = CurrencyEnum.valueOf(line[columnNumbersMap.get(BaseTransactionsCsvImportTask.CURRENCY_COLUMN)].trim().toUpperCase());

            // Without a subscription, only the account's own balance currency is accepted; this
            // check sits inside the try, so an exception from it is also reported as
            // INVALID_CURRENCY.
            if (!SubscriptionUtils.isSubscriptionEnabled(context) && this.cashAccount.getBalance().getCurrency() != currency) {
                return new StatusOr<>(Status.SUBSCRIPTION_REQUIRED);
            }

            return new StatusOr<>(currency);
        } catch (Exception e) {
            return new StatusOr<>(Status.INVALID_CURRENCY);
        }
    }
}
