/*
 * Extracts NpsTransactions for one portfolio from the text lines of an NSDL NPS statement PDF,
 * where each table row wraps over several lines. getParsedTransactions finds tier headings, and
 * for each one getTransactionsForTier resolves the funds listed under "Scheme Details Percentage"
 * and locates the first transaction line after the opening balance. It infers a fixed number of
 * lines per transaction by dividing the table length by the count of recognised transaction
 * titles. It then cuts the table into blocks of that size until a closing balance line and turns
 * each block into one transaction per fund, reading values, units and NAVs from the trailing
 * tokens of the block's first, middle and last lines.
 */
package com.telvodor.geld.parsers;

import android.content.Context;
import android.util.Log;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.asset.AssetTransactionTypes;
import com.telvodor.geld.db.entities.nps.Nps;
import com.telvodor.geld.db.entities.nps.NpsTiers;
import com.telvodor.geld.db.entities.nps.NpsTransactions;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.StringUtils;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Parser for both TIER I as well as TIER II (PDF)
 *
 * Use {@link #getParsedTransactions()} to parse the transactions
 */
public class NsdlNpsPdfParser {
    private long portfolioId;
    /**
     * One entry per extracted text line; every offset in this class indexes this array.
     */
    private String[] lines;

    private GeldDatabase database;

    public NsdlNpsPdfParser(long portfolioId, String[] lines, Context context) {
        this.portfolioId = portfolioId;
        this.lines = lines;

        // The database is used here only to resolve fund descriptions to stored Nps records.
        database = GeldDatabase.getDatabase(context);
    }

    /**
     * Finds the first "Scheme Details Percentage" line at or after lineOffset and treats each
     * following line that contains "Scheme" as one fund, stopping at the first line without it; if
     * the heading is absent the list is empty. The list order decides which trailing token each
     * fund reads in a transaction block.
     */
    private List<Nps> getFunds(NpsTiers tier, int lineOffset) {
        List<Nps> npsList = new ArrayList<>();

        int i = lineOffset;
        while(i < lines.length) {
            if(lines[i].contains("Scheme Details Percentage")) {
                break;
            }

            i++;
        }

        if(i < lines.length && lines[i].contains("Scheme Details Percentage")) {
            i++;
            while(i < lines.length && lines[i].contains("Scheme")) {
                npsList.add(
                        NsdlNpsParsingUtils.getFundFromLine(lines[i], tier, database.getNpsDao())
                );

                i++;
            }
        }

        return npsList;
    }

    /**
     * Returns where transactions begin after the opening-balance line at lineOffset. A date at the
     * start of that line means the entry fits on one line, so the next line starts the table.
     * Otherwise, if a date can be recovered from the neighbouring lines (first the lines before
     * and after, then those plus this one), the line after is skipped too and lineOffset + 2 is
     * returned; if not, lineOffset + 1 is returned. Any exception from the date lookup counts as
     * no date.
     */
    private int getLineOffsetAfterOpeningBalance(int lineOffset) {
        // First lets check if there is a transaction date here
        Date date = getDateFromLine(lines[lineOffset]);
        if(date != null) {
            return lineOffset + 1;
        }

        List<String> possibleTransactionLines = new ArrayList<>();
        possibleTransactionLines.add(lines[lineOffset - 1]);
        possibleTransactionLines.add(lines[lineOffset + 1]);
        try {
            getDateForTransaction(possibleTransactionLines);
        } catch (Exception ignored) {
            if(lines.length > lineOffset + 1) {
                possibleTransactionLines.clear();
                possibleTransactionLines.add(lines[lineOffset - 1]);
                possibleTransactionLines.add(lines[lineOffset]);
                possibleTransactionLines.add(lines[lineOffset + 1]);
                try {
                    getDateForTransaction(possibleTransactionLines);
                } catch (Exception e1) {
                    return lineOffset + 1;
                }

                return lineOffset + 2;
            }

            return lineOffset + 1;
        }

        return lineOffset + 2;
    }

    /**
     * Needs a "Transaction Details" line at or after lineOffset and an opening balance line after
     * it; it skips the opening-balance entry and any blank lines and returns the first line of the
     * first transaction, or throws.
     */
    private int getTransactionTableOffset(int lineOffset) throws Exception {
        int i = lineOffset;
        while(i < lines.length) {
            if(lines[i].trim().equals("Transaction Details")) {
                break;
            }

            i++;
        }

        if(i < lines.length && lines[i].trim().equals("Transaction Details")) {
            i++;
            while(i < lines.length) {
                if(lines[i].toLowerCase().contains("opening balance")) {
                    break;
                }

                i++;
            }

            if(i < lines.length && lines[i].toLowerCase().contains("opening balance")) {
                i = getLineOffsetAfterOpeningBalance(i);

                while(StringUtils.isEmpty(lines[i].trim())) {
                    i++;
                }
                return i;
            }
        }

        throw new Exception("Could not find transaction table begin offset.");
    }

    /**
     * getLinesPerTransaction counts the lines that contain any of these descriptions, one per
     * transaction.
     */
    private boolean hasTransactionTitle(String line) {
        if(line.toLowerCase().contains("by contribution")) {
            return true;
        }
        if(line.toLowerCase().contains("by voluntary contribution")) {
            return true;
        }
        if(line.contains("Tier-2 Contribution")) {
            return true;
        }
        if(line.toLowerCase().contains("billing")) {
            return true;
        }
        if(line.contains("By Arrear")) {
            return true;
        }
        if(line.toLowerCase().contains("rebalancing")) {
            return true;
        }

        return false;
    }

    /**
     * Counts lines from lineNumber up to the first "Closing Balance" line, or to the end, and
     * divides by the number of title lines. Example: 12 lines and 4 titles give 3 lines per
     * transaction; 13 lines and 4 titles fail the first division, so one line is dropped and 12 /
     * 4 = 3 is used. Any other remainder throws, and so does finding no titles.
     */
    private int getLinesPerTransaction(int lineNumber) throws Exception {
        int i = lineNumber;
        int transactionTitlesFound = 0;
        int linesParsed = 0;
        while(i < lines.length) {
            if(lines[i].contains("Closing Balance")) {
                break;
            }

            linesParsed++;

            if(hasTransactionTitle(lines[i])) {
                transactionTitlesFound++;
            }

            i++;
        }

        if(transactionTitlesFound == 0) {
            throw new Exception("Could not find transaction line titles.");
        }

        if(linesParsed % transactionTitlesFound == 0) {
            return linesParsed / transactionTitlesFound;
        }

        linesParsed -= 1;
        if(linesParsed % transactionTitlesFound == 0) {
            return linesParsed / transactionTitlesFound;
        }

        throw new Exception("Number of lines not equal for all transactions");
    }

    /**
     * Parses only the first space-separated token, which must have three dash-separated parts,
     * such as "07-MAY-21"; any other shape, or a failure of both parsers, returns null instead of
     * throwing.
     */
    private Date getDateFromLine(String line) {
        Date result = null;

        /*
         * Example input: 07-MAY-21 etc.
         * */

        String[] tokens = line.trim().split(" ");
        if(tokens.length == 0) {
            return null;
        }

        String[] dateTokens = tokens[0].split("-");
        if(dateTokens.length != 3) {
            return null;
        }

        // The second parser's result replaces the first whenever it succeeds.
        try {
            result = DateTimeUtil.getSqlDateFromDateString(dateTokens[0] + "/" + DateTimeUtil.getMonthStringFromName(dateTokens[1]) + "/" + dateTokens[2]);
        } catch (Exception e) { }

        try {
            result = DateTimeUtil.getSqlDateFromFormttedString(dateTokens[0] + "/" + DateTimeUtil.getMonthStringFromName(dateTokens[1]) + "/" + dateTokens[2], "dd/MM/yy");
        } catch (Exception e) { }

        return result;
    }

    /**
     * Tries three ways in order and throws NullPointerException if all fail: the first line that
     * begins with a date; the lines on either side of the middle line joined into one; and the
     * first tokens of the first, middle and last lines joined, so a date split as "07-", "MAY-",
     * "21" across a three-line block reads as "07-MAY-21".
     */
    private Date getDateForTransaction(List<String> lines) {
        Date result = null;

        for(String line:lines) {
            result = getDateFromLine(line);
            if(result != null) {
                break;
            }
        }

        if(result == null) {
            // If no date is found in any of the lines
            int baseIndex = lines.size() / 2; // 0 based
            String dateLine = lines.get(baseIndex - 1) + lines.get(baseIndex + 1);
            result = getDateFromLine(dateLine);
        }

        if(result == null && lines.size() >= 3) {
            String firstToken = lines.get(0).split(" ")[0];
            String secondToken = lines.get(lines.size() / 2).split(" ")[0];
            String thirdToken = lines.get(lines.size() - 1).split(" ")[0];

            result = getDateFromLine(firstToken + secondToken + thirdToken);
        }

        return Objects.requireNonNull(result, "Could not parse date for transaction.");
    }

    /**
     * "contribution" and "arrear" are tested before billing and withdrawal, so a line that
     * mentions both a contribution and a withdrawal counts as a contribution; a line with no
     * keyword returns null.
     */
    private AssetTransactionTypes getTransactionTypeForLine(String line) {
        if(line.toLowerCase().contains("contribution") || line.toLowerCase().contains("arrear")) {
            return AssetTransactionTypes.CONTRIBUTION;
        }

        if(line.toLowerCase().contains("billing")) {
            return AssetTransactionTypes.CHARGES;
        }

        if(line.toLowerCase().contains("withdrawal")) {
            return AssetTransactionTypes.WITHDRAWAL;
        }

        return null;
    }

    /**
     * The first line of the block that names a type decides it; a block that names none defaults
     * to CONTRIBUTION.
     */
    private AssetTransactionTypes getTransactionTypeForTransaction(List<String> lines) {
        for(String line:lines) {
            AssetTransactionTypes potentialType = getTransactionTypeForLine(line);
            if(potentialType != null) {
                return potentialType;
            }
        }

        return AssetTransactionTypes.CONTRIBUTION;
    }

    private List<NpsTransactions> getTransactionFromTransactionLines(List<String> lines,
                                                                    NpsTiers tier,
                                                                    List<Nps> npsList)
            throws Exception {
        List<NpsTransactions> transactionsList = new ArrayList<>();

        Date date = getDateForTransaction(lines);

        // Each fund reads the token at length - fundCount + i of the first line (value), the
        // middle line (units) and the last line (NAV). For example, with two funds and a first
        // line ending "1000.00 500.00", fund 0 gets 1000.00 and fund 1 gets 500.00.
        String[] firstLineTokens = lines.get(0).split(" ");
        String[] middleLineTokens = lines.get(lines.size() / 2).split(" ");
        String[] lastLineTokens = lines.get(lines.size() - 1).split(" ");

        for(int i = 0; i < npsList.size(); i++) {
            Double value = StringUtils.getDoubleValueFromAccountingNumberString(
                    firstLineTokens[firstLineTokens.length - npsList.size() + i]);
            Double units = StringUtils.getDoubleValueFromAccountingNumberString(
                    middleLineTokens[middleLineTokens.length - npsList.size() + i]
            );
            Double nav = StringUtils.getDoubleValueFromAccountingNumberString(
                    lastLineTokens[lastLineTokens.length - npsList.size() + i]
            );

            if(value == null || units == null || nav == null) {
                throw new Exception("Could not parse values for transaction correctly.");
            }

            // Differences of up to 1 between units * nav and value are tolerated
            if(Math.abs(nav * units - value) > 1) {
                // Example: NAV 20 and units 50.02 give 1000.4, which is within 1 of a value of
                // 1000, so that block passes.
                throw new Exception("Parsed units, value and nav for transaction incorrectly.");
            }

            AssetTransactionTypes transactionType = getTransactionTypeForTransaction(lines);
            // Only a contribution with a negative value is turned into a withdrawal; charges and
            // withdrawals keep their type, and units keep the sign they were parsed with.
            if(value < 0 && transactionType == AssetTransactionTypes.CONTRIBUTION) {
                transactionType = AssetTransactionTypes.WITHDRAWAL;
            }

            NpsTransactions transaction = new NpsTransactions(
                    portfolioId,
                    npsList.get(i).getIsin(),
                    transactionType,
                    new Timestamp(date.getTime()),
                    new Money(nav),
                    units
            );

            // Add transaction
            Log.e("NPS_PDF_PARSER", "Parsed transaction: " + transaction);
            transactionsList.add(transaction);
        }

        return transactionsList;
    }

    /**
     * Resolves the fund list before it locates the table, and both searches start at lineNumber,
     * the line after the tier heading; a null tier or an empty fund list returns an empty list.
     */
    private List<NpsTransactions> getTransactionsForTier(NpsTiers tier, int lineNumber) throws Exception {
        List<NpsTransactions> transactionsList = new ArrayList<>();

        if(tier == null) {
            return transactionsList;
        }

        Log.e("NPS_PDF_PARSER", "Parsing transactions for tier: " + tier.toString());

        List<Nps> npsList = getFunds(tier, lineNumber);
        if(npsList.isEmpty()) {
            return transactionsList;
        }
        Log.e("NPS_PDF_PARSER", "Parsed schemes: " + npsList.toString());

        int txnTableOffset = getTransactionTableOffset(lineNumber);
        int linesPerTransaction;

        try {
            linesPerTransaction = getLinesPerTransaction(txnTableOffset);
        } catch(Exception e) {
            // A Tier II table without transaction titles yields no transactions
            if(tier.equals(NpsTiers.TIER_II) && e.getMessage().contains("Could not find transaction line titles")) {
                return transactionsList;
            }

            throw e;
        }

        List<String> transactionLines;
        int i = txnTableOffset;
        while(i < lines.length) {
            // Each pass takes the next linesPerTransaction lines as one block; a "Closing Balance"
            // line anywhere in the block ends the table and drops the partial block.
            transactionLines = new ArrayList<>();
            boolean isClosingBalanceLine = false;

            // Check if the transaction table has ended
            for(int j = 0; j < linesPerTransaction; j++) {
                if(lines[i + j].contains("Closing Balance")) {
                    isClosingBalanceLine = true;
                    break;
                }

                transactionLines.add(lines[i + j]);
            }

            if(isClosingBalanceLine) {
                break;
            }

            // Go parse the transaction...
            transactionsList.addAll(getTransactionFromTransactionLines(
                    transactionLines,
                    tier,
                    npsList
            ));

            i += linesPerTransaction;
        }

        return transactionsList;
    }

    /**
     * Tests every line for a tier heading; each heading starts a tier parse at the next line, and
     * the results are concatenated in file order.
     */
    public List<NpsTransactions> getParsedTransactions() throws Exception {
        List<NpsTransactions> transactionsList = new ArrayList<>();

        int i = 0;
        while(i < lines.length) {
            if(NsdlNpsParsingUtils.isNewTierLine(lines[i])) {
                transactionsList.addAll(getTransactionsForTier(
                        NsdlNpsParsingUtils.getTransactionTier(lines[i]), i + 1));
            }

            i++;
        }

        return transactionsList;
    }
}
