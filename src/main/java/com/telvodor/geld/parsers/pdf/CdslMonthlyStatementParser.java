/*
 * Extracts mutual fund transactions from the text lines of a depository statement. Parsing starts
 * only after the "Mutual Fund Units Held With MF/RTA" section and its "Statement of transactions
 * for the period" line, then handles each later "Folio No" line in turn. A folio's rows between
 * its Opening and Closing Balance lines are parsed with an empty ISIN. That ISIN is filled in
 * afterwards from the folio's ISIN line or, failing that, from a unique name match against the
 * fund list loaded once in parseTransactionsInternal. Folios whose fund cannot be identified
 * contribute nothing.
 */
package com.telvodor.geld.parsers.pdf;

import android.content.Intent;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.asset.AssetTransactionTypes;
import com.telvodor.geld.db.entities.mutual_funds.MutualFundTransactions;
import com.telvodor.geld.db.entities.mutual_funds.MutualFunds;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.StatusOr;
import com.telvodor.geld.utils.StringUtils;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class CdslMonthlyStatementParser extends BasePdfParser<MutualFundTransactions> {
    public static String FOLIO_NUMBER_PREFIX = "Folio No";

    public CdslMonthlyStatementParser(long portfolioId, Intent dataIntent, String password, GeldDatabase database, BaseActivity context) {
        super(portfolioId, dataIntent, password, database, context);
    }

    @Override
    protected StatusOr<List<MutualFundTransactions>> parseTransactionsInternal() {
        // Loaded once here and reused for every folio's name lookup.
        List<MutualFunds> mutualFunds = database.getMutualFundsV3Dao().list();
        return new StatusOr<>(parseMutualFundTransactionsForUnitsWithMf(mutualFunds));
    }

    private List<MutualFundTransactions> parseMutualFundTransactionsForUnitsWithMf(List<MutualFunds> mutualFunds) {
        int headerRowIndex = getLineIndexStartingWith("Mutual Fund Units Held With MF/RTA", 0);
        if (headerRowIndex == -1) {
            return new ArrayList<>();
        }

        int transactionStartIndex = getLineIndexStartingWith("Statement of transactions for the period", headerRowIndex + 1);
        if (transactionStartIndex == -1) {
            return new ArrayList<>();
        }

        List<MutualFundTransactions> transactions = new ArrayList<>();

        // Each pass moves to the next folio line, so the loop ends once no further folio is found.
        while (transactionStartIndex != -1 && transactionStartIndex < lines.length) {
            int indexForFolio = getLineIndexStartingWith(FOLIO_NUMBER_PREFIX, transactionStartIndex + 1);
            if (indexForFolio != -1) {
                transactions.addAll(parseTransactionsForFolio(indexForFolio, mutualFunds));
            }

            transactionStartIndex = indexForFolio;
        }

        return transactions;
    }

    private List<MutualFundTransactions> parseTransactionsForFolio(int folioRowIndex, List<MutualFunds> mutualFunds) {
        // validate that there is transactions for this folio
        int folioStartIndex = getLineIndexStartingWith(FOLIO_NUMBER_PREFIX, folioRowIndex + 1);
        // The folio counts as empty when its "No transaction during the period" line comes before
        // the next folio, or when that line appears anywhere later and there is no next folio.
        int noTransactionIndex = getLineIndexStartingWith("No transaction during the period", folioRowIndex + 1);

        if (noTransactionIndex != -1 && (folioStartIndex == -1 || noTransactionIndex < folioStartIndex)) {
            return new ArrayList<>();
        }

        // Rows are parsed before the fund is resolved, because a name match needs the first row's
        // date and price.
        List<MutualFundTransactions> transactions = parseTransactionsWithoutIsin(folioRowIndex);
        if (CommonUtils.isEmpty(transactions)) {
            return transactions;
        }

        // getIsin searches forward from the line after the folio; if the ISIN is empty or unknown,
        // the code falls back to matching by the fund name on the line above the folio.
        MutualFunds mutualFunds1 = database.getMutualFundsV3Dao().get(getIsin(folioRowIndex + 1));
        if (mutualFunds1 == null) {
            mutualFunds1 = getFundFromName(folioRowIndex - 1, transactions.get(0), mutualFunds);
        }
        if (mutualFunds1 == null) {
            return new ArrayList<>();
        }

        MutualFunds finalMutualFunds = mutualFunds1;
        // The same transaction objects are updated in place and returned.
        return transactions.stream()
                .map(transaction -> {
                    transaction.setIsin(finalMutualFunds.getIsin());
                    return transaction;
                })
                .collect(Collectors.toList());
    }

    private List<MutualFundTransactions> parseTransactionsWithoutIsin(int folioRowIndex) {
        List<MutualFundTransactions> transactions = new ArrayList<>();
        // Only rows strictly between the first Opening Balance line after the folio and the next
        // Closing Balance line are considered.
        int openingBalanceIndex = getLineIndexStartingWith("Opening Balance", folioRowIndex + 1);
        if (openingBalanceIndex == -1) {
            return transactions;
        }

        int closingBalanceIndex = getLineIndexStartingWith("Closing Balance", openingBalanceIndex + 1);
        if (closingBalanceIndex == -1) {
            return transactions;
        }

        int i = openingBalanceIndex + 1;

        while (i < closingBalanceIndex) {
            MutualFundTransactions transaction = null;

            // a transaction may span 1, 3 or 5 lines with the data on the middle one
            for (int j = 1; j < 6; j += 2) {
                transaction = parseFromLine(i, j);
                if (transaction != null) {
                    i += j;
                    break;
                }
            }

            if (transaction != null) {
                transactions.add(transaction);
            } else {
                // No window matched, so the loop moves on one line and tries again.
                ++i;
            }
        }

        return transactions;
    }

    private MutualFundTransactions parseFromLine(int rowIndex, int range) {
        // Tokens are split on single spaces, so fields are found by counting from the end, except
        // the date, which must be the first token.
        String[] parts = lines[rowIndex + (range / 2)].trim().split(" ");
        if (parts.length < 6) {
            return null;
        }

        Date date = parseDate(parts[0]);
        if (date == null) {
            return null;
        }

        // With ten tokens t0..t9, t5 goes into the Money value and t6 becomes the final
        // constructor argument; the two are read with different number parsers.
        Double amount = StringUtils.getDoubleValueFromAccountingNumberString(parts[parts.length - 5]);
        Double price = StringUtils.getDoubleFromCommaSeparatedString(parts[parts.length - 4]);
        if (amount == null || price == null) {
            // incorrect amount or price
            return null;
        }

        // When the second token names no known type, the sign of the price decides: negative gives
        // SELL, zero or positive gives BUY.
        AssetTransactionTypes transactionType = parseAssetTransactionType(parts[1]);
        if (transactionType == null) {
            if (price < 0) {
                transactionType = AssetTransactionTypes.SELL;
            } else {
                transactionType = AssetTransactionTypes.BUY;
            }
        }

        // The ISIN is left empty here and is set by parseTransactionsForFolio once the fund is
        // known.
        return new MutualFundTransactions(
                portfolioId,
                "",
                transactionType,
                DateTimeUtil.getStartOfDateTimestamp(date),
                new Money(amount),
                price
        );
    }

    /**
     * Takes the first space-separated token after the first colon, so "ISIN: X Y" gives "X"; an
     * ISIN line without a colon gives an empty string.
     */
    private String getIsin(int startIndex) {
        int isinLineIndex = getLineIndexStartingWith("ISIN", startIndex);
        if (isinLineIndex == -1) {
            return "";
        }

        String[] isinParts = lines[isinLineIndex].split(":");
        if (isinParts.length < 2) {
            return "";
        }

        String pan = isinParts[1].trim();
        return pan.split(" ")[0];
    }

    private MutualFunds getFundFromName(int folioRowIndex, MutualFundTransactions transaction, List<MutualFunds> allMfs) {
        // The caller passes the line above the folio, and StringUtils.removeFirstSplit derives
        // from it the name to search for.
        String fundName = StringUtils.removeFirstSplit(lines[folioRowIndex], "-");
        List<MutualFunds> funds = MutualFunds.getFundsForName(
                fundName,
                transaction.getDate(),
                transaction.getPrice().getValue(),
                allMfs,
                database,
                context);

        // No candidates and several candidates are both treated as no match.
        if (funds.size() != 1) {
            return null;
        }

        return funds.get(0);
    }
}
