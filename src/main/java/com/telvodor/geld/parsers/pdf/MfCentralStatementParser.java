/*
 * Extracts mutual fund transactions from the text lines of a consolidated statement, one folio at
 * a time. Each "Folio No" line is expected to have an ISIN on a following line, and a folio is
 * skipped entirely when that ISIN is missing or not in the fund table. Transaction rows run from
 * two lines below the folio up to the next "Closing Unit Balance" line. Each row is read on its
 * own, and rows that cannot be parsed are dropped without an error.
 */
package com.telvodor.geld.parsers.pdf;

import android.content.Intent;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.asset.AssetTransactionTypes;
import com.telvodor.geld.db.entities.mutual_funds.MutualFundTransactions;
import com.telvodor.geld.db.entities.mutual_funds.MutualFunds;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.StatusOr;
import com.telvodor.geld.utils.StringUtils;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

public class MfCentralStatementParser extends BasePdfParser<MutualFundTransactions> {
    public static String FOLIO_NUMBER_PREFIX = "Folio No";

    public MfCentralStatementParser(long portfolioId, Intent dataIntent, String password, GeldDatabase database, BaseActivity context) {
        super(portfolioId, dataIntent, password, database, context);
    }

    @Override
    protected StatusOr<List<MutualFundTransactions>> parseTransactionsInternal() {
        List<MutualFundTransactions> transactions = new ArrayList<>();

        int folioIndex = getLineIndexStartingWith(FOLIO_NUMBER_PREFIX, 1);
        while (folioIndex != -1 && folioIndex < lines.length) {
            transactions.addAll(parseTransactionsForFolio(folioIndex));
            folioIndex = getLineIndexStartingWith(FOLIO_NUMBER_PREFIX, folioIndex + 1);
        }

        return new StatusOr<>(transactions);
    }

    private List<MutualFundTransactions> parseTransactionsForFolio(int folioRowIndex) {
        // parse isin from next row
        String isin = getIsin(folioRowIndex + 1);
        // An empty result covers both a missing ISIN line and an ISIN line without an "ISIN:"
        // marker.
        if (StringUtils.isEmpty(isin)) {
            return new ArrayList<>();
        }

        MutualFunds fund = database.getMutualFundsV3Dao().get(isin);
        if (fund == null) {
            return new ArrayList<>();
        }

        // start parsing transactions from the row below isin of folio
        return parseTransactions(folioRowIndex + 2, fund);
    }

    private List<MutualFundTransactions> parseTransactions(int startIndex, MutualFunds fund) {
        List<MutualFundTransactions> mutualFundTransactions = new ArrayList<>();

        // Rows end at the first line containing "Closing Unit Balance" found from startIndex; if
        // there is none, the folio yields nothing.
        int closingBalanceIndex = getLineWithText("Closing Unit Balance", startIndex);
        if (closingBalanceIndex == -1) {
            return mutualFundTransactions;
        }

        int i = startIndex;
        while (i < closingBalanceIndex) {
            // shouldIgnoreLine comes from the base class and filters out lines before any parsing
            // is tried.
            if (shouldIgnoreLine(lines[i])) {
                ++i;
                continue;
            }

            // A range of 1 makes parseFromLine read line i itself, since 1/2 is 0.
            MutualFundTransactions transaction = parseFromLine(i, 1, fund);
            if (transaction != null) {
                mutualFundTransactions.add(transaction);
            }

            ++i;
        }

        return mutualFundTransactions;
    }

    private MutualFundTransactions parseFromLine(int rowIndex, int range, MutualFunds fund) {
        String[] parts = lines[rowIndex + (range / 2)].trim().split(" ");
        if (parts.length < 6) {
            return null;
        }

        Date date = parseDate(parts[0]);
        if (date == null) {
            return null;
        }

        // Counting from the end with seven tokens t0..t6, the Money value is t5 and the final
        // constructor argument is t4, both read as accounting numbers.
        Double amount = StringUtils.getDoubleValueFromAccountingNumberString(parts[parts.length - 2]);
        Double price = StringUtils.getDoubleValueFromAccountingNumberString(parts[parts.length - 3]);
        if (amount == null || price == null) {
            // incorrect amount or price
            return null;
        }

        // An unrecognised type token falls back to the price's sign: negative gives SELL,
        // otherwise BUY.
        AssetTransactionTypes transactionType = parseAssetTransactionType(parts[1]);
        if (transactionType == null) {
            if (price < 0) {
                transactionType = AssetTransactionTypes.SELL;
            } else {
                transactionType = AssetTransactionTypes.BUY;
            }
        }

        return new MutualFundTransactions(
                portfolioId,
                fund.getIsin(),
                transactionType,
                DateTimeUtil.getStartOfDateTimestamp(date),
                new Money(amount),
                price
        );
    }

    private String getIsin(int startIndex) {
        int isinLineIndex = getLineWithText("ISIN", startIndex);
        if (isinLineIndex == -1) {
            return "";
        }

        // Splits on "ISIN:" and keeps the first space-separated token after it, so "ISIN: X Y"
        // gives "X".
        String[] isinParts = lines[isinLineIndex].split("ISIN:");
        if (isinParts.length < 2) {
            return "";
        }

        String pan = isinParts[1].trim();
        return pan.split(" ")[0];
    }
}
