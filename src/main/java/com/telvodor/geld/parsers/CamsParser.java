/*
 * Extracts mutual fund transactions from statement text lines and groups them by fund.
 * getParsedTransactions cuts the lines into folio blocks, each running from a "Folio No" line to a
 * "Closing Unit Balance" line. getTransactionsForFolio reads each block's fund header and its
 * transaction rows, and folios that share a fund code are merged. A row is accepted when its
 * amount is close to units times price. A sell row whose amount falls short of that is parked in
 * invalidSellTransactions until a TDS line accounts for the difference. Last, each fund gets an
 * ISIN from the Firestore mapping, from a name match against known funds, or from an ISIN written
 * in its name.
 */
package com.telvodor.geld.parsers;

import android.content.Context;
import android.util.Pair;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.asset.AssetTransactionTypes;
import com.telvodor.geld.db.entities.mutual_funds.MutualFundTransactions;
import com.telvodor.geld.db.entities.mutual_funds.MutualFunds;
import com.telvodor.geld.firestore.FirestoreCamsIsinMapping;
import com.telvodor.geld.utils.AnalyticsUtils;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.StringUtils;

import java.sql.Date;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class CamsParser {
    long portfolioId;
    FirebaseAnalytics firebaseAnalytics;
    String[] lines;
    GeldDatabase database;
    Context context;

    /**
     * Loaded once in the constructor and reused by updateIsin for name matching.
     */
    List<MutualFunds> mutualFunds;
    /**
     * Maps fund code to ISIN. It is left empty when loading fails, so updateIsin falls back to
     * name matching.
     */
    Map<String, String> camsIsinMappings;
    // Sell transactions whose amount is below units * price are kept aside,
    // so they can be matched against a later TDS line
    List<Pair<Double, MutualFundTransactions>> invalidSellTransactions;

    public CamsParser(long portfolioId, String[] lines, GeldDatabase database, FirebaseAnalytics firebaseAnalytics,
                      Context context) {
        this.portfolioId = portfolioId;
        this.lines = lines;
        this.database = database;
        this.firebaseAnalytics = firebaseAnalytics;

        this.mutualFunds = database.getMutualFundsV3Dao().list();
        this.invalidSellTransactions = new ArrayList<>();
        // A failure to fetch the mapping is logged and does not stop parsing.
        try {
            FirestoreCamsIsinMapping firestoreCamsIsinMapping = new FirestoreCamsIsinMapping(context);
            this.camsIsinMappings = firestoreCamsIsinMapping.getCamsIsinMapping();
        } catch (Exception exception) {
            AnalyticsUtils.logException("CAMS_PARSING_TASK", exception);
            this.camsIsinMappings = new HashMap<>();
        }
        this.context = context;
    }

    /**
     * Removes the first parenthesised group that opens with "(" + matchText, together with both
     * parentheses. For example, "X Fund (Erstwhile Y) Growth" becomes "X Fund  Growth", and
     * getSanitizedFundName later collapses the double space. The start index comes from the
     * lower-cased copy and is applied to the original, so matchText must be given in lower case.
     */
    private String getStringSanitizedInParanthesis(String matchText, String fundName) {
        String lowerCaseFundName = fundName.toLowerCase();
        String startIdentifier = "(" + matchText;
        int firstExremeIndex = lowerCaseFundName.indexOf(startIdentifier);
        if (firstExremeIndex != -1) {
            int secondExtremeIndex = fundName.indexOf(")", firstExremeIndex + 1);
            if (secondExtremeIndex != -1) {
                fundName = fundName.substring(0, firstExremeIndex) + fundName.substring(secondExtremeIndex + 1);
            }
        }
        return fundName;
    }

    private String getSanitizedFundName(String fundName) {
        fundName = fundName.trim();

        // Cuts at index - 1, so the character just before "Advisor" is dropped too.
        int index = fundName.indexOf("Advisor");
        if (index != -1) {
            fundName = fundName.substring(0, index - 1);
        }
        // Drop "(Erstwhile ...)" and "(Formerly ...)" parts
        fundName = getStringSanitizedInParanthesis("erstwhile", fundName);
        fundName = getStringSanitizedInParanthesis("formerly", fundName);

        // Fund name may have -[$$]-
        // where $$ is any number, after a term
        // eg: JM Equity -262 Fund
        index = fundName.indexOf("-") + 1;
        // For "JM Equity -262 Fund", index points just past the hyphen at '2'. The loop skips "262
        // ", and the result is "JM Equity -Fund". With no hyphen, indexOf gives -1, so index is 0
        // and the check looks at the first character.
        if (fundName.charAt(index) >= '0' && fundName.charAt(index) <= '9') {
            int temp = index;
            while (true) {
                if ((fundName.charAt(temp) >= '0' && fundName.charAt(temp) <= '9') || fundName.charAt(temp) == ' ') {
                    temp++;
                    continue;
                }
                break;
            }
            fundName = fundName.substring(0, index) + fundName.substring(temp);
        }

        String sanitizedFundName = fundName;
        // The replace is repeated because one pass turns three spaces into two.
        while (sanitizedFundName.indexOf("  ") != -1) {
            sanitizedFundName = sanitizedFundName.replace("  ", " ");
        }
        return sanitizedFundName;
    }

    /**
     * A Firestore code mapping wins outright and is flagged. Otherwise the ISIN comes from a
     * single name, date and price match among the known funds, and an "ISIN: " value in the name
     * then overrides it if the database has that ISIN. The transaction supplies the date and price
     * used for matching.
     */
    private void updateIsin(CamsFund fund, MutualFundTransactions transaction) {
        if (this.camsIsinMappings.containsKey(fund.getCode())) {
            fund.setIsin(this.camsIsinMappings.get(fund.getCode()));
            fund.setIsinFromFirestore(true);
        } else {
            List<MutualFunds> probableFiltered = MutualFunds.getFundsForName(fund.getName(), transaction.getDate(),
                    transaction.getPrice().getValue(), mutualFunds, database, context);
            // When more than one fund matches, the ISIN is left unset instead of picking one.
            if (!CommonUtils.isEmpty(probableFiltered) && probableFiltered.size() == 1) {
                fund.setIsin(probableFiltered.get(0).getIsin());
            }

            // For a name containing "ISIN: ABC123 Growth", the token after "ISIN: " is ABC123, and
            // it is used only if getMutualFundsV3Dao().get finds it.
            if (fund.getName().contains("ISIN:")) {
                String[] splits = fund.getName().split("ISIN: ");
                if (splits.length < 2) { return; }
                splits = splits[1].split(" ");
                if (splits.length < 1) { return; }
                String isin = splits[0].trim();
                if (!StringUtils.isEmpty(isin) && database.getMutualFundsV3Dao().get(isin) != null) {
                    fund.setIsin(isin);
                }
            }
        }
    }

    /**
     * Expects day, month name and year joined by hyphens, and parses them as dd-MM-yyyy after
     * converting the month name. It throws when the text has fewer than three parts or does not
     * parse, and callers treat that as "not a date".
     */
    private Date getDateFromString(String dateString) throws ParseException {
        String[] splits = dateString.split("-");
        String monthNumString = DateTimeUtil.getMonthStringFromName(splits[1]);
        return DateTimeUtil.getSqlDateFromFormttedString(splits[0] + '-' + monthNumString + '-' + splits[2],
                "dd-MM-yyyy");
    }

    /**
     * Strips parentheses and thousands separators, so "(1,234.50)" becomes 1234.5. The
     * parentheses, which mark sell rows, do not make the value negative.
     */
    private Double getDoubleFromNumericString(String s) throws Exception {
        s = s.replace("(", "");
        s = s.replace(")", "");
        s = s.replace(",", "");

        return Double.valueOf(s);
    }

    /**
     * Reports whether getDoubleFromNumericString would succeed, so callers can test a token
     * without catching the exception themselves.
     */
    private boolean isNumeric(String s) {
        try {
            getDoubleFromNumericString(s);
            return true;
        } catch (Exception exception) {
            return false;
        }
    }

    /**
     * A transaction is built only when all three fields are numeric and the amount differs from
     * units × price by less than 1% of the amount. For example, amount 1000, units 10 and price
     * 99.5 give a 0.5% gap and pass. A sell whose amount is below units × price is parked with its
     * reported amount instead. Null is returned in every case where no transaction is built.
     */
    private MutualFundTransactions getTransaction(Date date, AssetTransactionTypes transactionType, String amount,
                                                  String units, String price) throws Exception {
        if (isNumeric(amount) && isNumeric(units) && isNumeric(price)) {
            Double amountAsDouble = getDoubleFromNumericString(amount);

            Double unitsAsDouble = getDoubleFromNumericString(units);
            Double priceAsDouble = getDoubleFromNumericString(price);
            if (Math.abs(amountAsDouble - unitsAsDouble * priceAsDouble) * 100d / amountAsDouble < 1d) {
                if (transactionType == AssetTransactionTypes.SELL) {
                    // Sell units are stored as negative so that they reduce the holding.
                    unitsAsDouble = -unitsAsDouble;
                }

                return new MutualFundTransactions(portfolioId, "", transactionType,
                        new Timestamp(date.getTime()), new Money(priceAsDouble), unitsAsDouble);
            } else if (transactionType == AssetTransactionTypes.SELL &&
                    Math.abs(amountAsDouble) < Math.abs(unitsAsDouble * priceAsDouble)) {
                invalidSellTransactions.add(
                        new Pair<>(amountAsDouble, new MutualFundTransactions(portfolioId, "", transactionType,
                                new Timestamp(date.getTime()), new Money(priceAsDouble), unitsAsDouble))
                );
            }
        }

        return null;
    }

    /**
     * For rows that end with a balance column, reads the amount, units and price from the fourth-,
     * third- and second-last tokens. Any failure, including too few tokens, yields null.
     */
    private MutualFundTransactions getTransactionFromFourSplits(String[] lineSplits, Date date,
                                                                AssetTransactionTypes transactionTypes) {
        try {
            return getTransaction(date, transactionTypes, lineSplits[lineSplits.length - 4],
                    lineSplits[lineSplits.length - 3], lineSplits[lineSplits.length - 2]);
        } catch (Exception exception) {
            return null;
        }
    }

    /**
     * Fallback for rows without a trailing balance, where the last three tokens are the amount,
     * units and price.
     */
    private MutualFundTransactions getTransactionFromThreeSplits(String[] lineSplits, Date date,
                                                                 AssetTransactionTypes transactionTypes) {
        try {
            return getTransaction(date, transactionTypes, lineSplits[lineSplits.length - 3],
                    lineSplits[lineSplits.length - 2], lineSplits[lineSplits.length - 1]);
        } catch (Exception exception) {
            return null;
        }
    }

    private MutualFundTransactions getTransactionsFromSplits(String[] lineSplits, String[] previousLineSplits)
            throws Exception {
        MutualFundTransactions transactions = null;
        try {
            Date date = getDateFromString(lineSplits[0]);
            AssetTransactionTypes transactionType;
            // A units token that starts with "(" marks the row as a sell.
            if (lineSplits[lineSplits.length - 3].charAt(0) == '(')
                transactionType = AssetTransactionTypes.SELL;
            else
                transactionType = AssetTransactionTypes.BUY;

            transactions = getTransactionFromFourSplits(lineSplits, date, transactionType);
            if (transactions == null) {
                transactions = getTransactionFromThreeSplits(lineSplits, date, transactionType);
            }
        } catch (Exception e) {
            // Either the transaction is not available, or the details are on the previous line
            // Check previous line
        }
        // Handles a row split over two lines, where the previous line is "date units price" and
        // this line ends with "amount balance". A parenthesised amount marks a sell. The rebuilt
        // four-token array puts these values where getTransactionFromFourSplits expects the
        // amount, units and price, with the balance last and unused.
        if (transactions == null) {
            // Usually, the date is on the previous line, and the date on this line is of previous turn.
            // So only check for that scenario
            if (previousLineSplits.length == 3 && isNumeric(previousLineSplits[1]) && isNumeric(previousLineSplits[2])) {
                Date date = getDateFromString(previousLineSplits[0]);
                AssetTransactionTypes transactionType;
                if (lineSplits[lineSplits.length - 2].charAt(0) == '(')
                    transactionType = AssetTransactionTypes.SELL;
                else
                    transactionType = AssetTransactionTypes.BUY;
                transactions = getTransactionFromFourSplits(new String[] {
                        lineSplits[lineSplits.length - 2], previousLineSplits[1], previousLineSplits[2],
                        lineSplits[lineSplits.length - 1]
                }, date, transactionType);
            }
        }

        // Throws NullPointerException when no transaction could be built, and
        // getTransactionsForFolio catches and logs it.
        return Objects.requireNonNull(transactions);
    }

    // Reversal entry, like any other entry has a natural sell entry
    // The closing balance in the end will include this
    // This forward effect will be changed here
    private boolean isReversalTransaction(String transactionDescription) {
        String description = transactionDescription.toLowerCase();
        // The separate "reversal" check is needed because "reversal" does not contain "reverse".
        if (description.contains("reverse")) {
            return true;
        }
        if (description.contains("reversal")) {
            return true;
        }
        if (description.contains("rejection")) {
            return true;
        }
        if (description.contains("cheque dishonoured")) {
            return true;
        }
        return false;
    }

    /**
     * Marks a TDS line that follows a sell row. getMatchinTransactionForTds then pairs it with a
     * parked sell.
     */
    private boolean isTdsTransaction(String transactionDescription) {
        if (transactionDescription.toLowerCase().contains("tds on above")) {
            return true;
        }
        return false;
    }

    /**
     * Takes the date from the first token and the TDS amount from the last token. It returns the
     * first parked sell on that date whose reported amount plus the TDS equals |units × price|
     * within 0.001% of that value plus 0.01. For example, units 10, price 100, a parked amount of
     * 990 and a TDS of 10 give 1000 against 1000, a gap below 0.02, so they match. Returns null
     * when nothing fits.
     */
    private MutualFundTransactions getMatchinTransactionForTds(String transactionDescription) throws Exception {
        String[] splits = transactionDescription.split(" ");
        // The date is assumed to be on the same line
        Date date = getDateFromString(splits[0]);
        Double amount = getDoubleFromNumericString(splits[splits.length - 1]);
        for (Pair<Double, MutualFundTransactions> invalidTransaction: invalidSellTransactions) {
            if (DateTimeUtil.isDateEqual(invalidTransaction.second.getDate(), date)) {
                Double totalAmount = invalidTransaction.first + amount;
                Double actualAmount = Math.abs(invalidTransaction.second.getUnits() *
                        invalidTransaction.second.getPrice().getValue());
                Double buffer = 0.00001d * actualAmount;
                if (Math.abs(totalAmount - actualAmount) < buffer + 0.01d) {
                    return invalidTransaction.second;
                }
            }
        }

        return null;
    }

    /**
     * Returns true when this sell undoes the last recorded transaction: same date, the last one a
     * buy, and units summing to within 0.01. For example, a buy of 5.25 units and a sell of -5.25
     * sum to 0. Buys and empty lists never match.
     */
    private boolean isLastTransactionMatchingForReversal(MutualFundTransactions thisTransaction,
                                                         List<MutualFundTransactions> transactions) {
        if (thisTransaction.getType().equals(AssetTransactionTypes.BUY))
            return false;

        if (CommonUtils.isEmpty(transactions))
            return false;

        MutualFundTransactions lastTransaction = transactions.get(transactions.size() - 1);
        if (DateTimeUtil.isDateEqual(lastTransaction.getDate(), thisTransaction.getDate()) &&
                lastTransaction.getType().equals(AssetTransactionTypes.BUY) &&
                Math.abs(lastTransaction.getUnits() + thisTransaction.getUnits()) < 0.01)
            return true;

        return false;
    }

    /**
     * Splits the header at its first hyphen into name and code, so "Some Fund - C1" gives the name
     * "Some Fund" and the code "C1". The ISIN starts empty and is filled later by populateIsins.
     */
    private CamsFund getCamsFund(String fundString) {
        int index = fundString.indexOf("-");
        String fundName = fundString.substring(0, index).trim();
        String fundRta = fundString.substring(index + 1).trim();
        return new CamsFund(fundName, fundRta, "");
    }

    /**
     * When the first two tokens are both dates, keeps one of them and rejoins the rest with single
     * spaces. It keeps the second when isDateBefore reports the first as earlier, and the first
     * otherwise. Any other line, including one with fewer than two tokens, is returned unchanged.
     */
    private String removeExtraDateFromLine(String line) {
        String[] splits = line.split(" ");
        try {
            String newLine;
            if (DateTimeUtil.isDateBefore(getDateFromString(splits[0]),
                    getDateFromString(splits[1]))) {
                newLine = splits[1];
            } else {
                newLine = splits[0];
            }
            for (int i = 2; i < splits.length; i++) {
                newLine += " ";
                newLine += splits[i];
            }
            return newLine;
        } catch (Exception exception) {
            // do nothing, maybe the date format was different
        }
        return line;
    }

    /**
     * Reads a folio block in two phases. Before "Opening Unit Balance", each line with a hyphen is
     * appended to the fund header with no separator. After it, each line is parsed as a
     * transaction row. Returns null when no transaction was recovered, and the folio is then
     * dropped.
     */
    Pair<CamsFund, List<MutualFundTransactions>> getTransactionsForFolio(List<String> lines) {
        List<MutualFundTransactions> transactions = new ArrayList<>();
        boolean transactionInProgress = false;
        String fullName = "";
        String pendingText = "";
        String previousLine = "";
        for (String oneLine : lines) {
            String line = oneLine.trim();
            // Collapsing repeated spaces makes split(" ") give one token per value.
            while (line.contains("  ")) {
                line = line.replace("  ", " ");
            }
            /*
            Sometimes, the dates of the next transaction come in the next line
            The division of the lines is wrong in this case, and the description of the
            transaction is split over 2, often with the date in the middle.
            Checking the first in the line above works, but if the data comes on the same line,
            the values are wrong.
             */
            line = removeExtraDateFromLine(line);
            // Sometimes, balance comes in next line only
            if (!pendingText.isEmpty()) {
                // A lone number saved from the previous line is appended to this one, where the
                // row parsers expect the trailing balance.
                line += " " + pendingText;
                pendingText = "";
            }
            if (transactionInProgress) {
                String[] lineSplits = line.split(" ");
                // Rows with fewer than three tokens cannot hold a date, units and price. A row
                // that fails to parse is logged and skipped, and the rest of the folio is still
                // read.
                if (lineSplits.length >= 3) {
                    try {
                        if (isTdsTransaction(line)) {
                            MutualFundTransactions matchingTransaction = getMatchinTransactionForTds(line);
                            if (matchingTransaction != null) {
                                transactions.add(matchingTransaction);
                            }
                        } else {
                            boolean isReversal = isReversalTransaction(line);
                            MutualFundTransactions transaction = getTransactionsFromSplits(lineSplits,
                                    previousLine.split(" "));
                            // A reversal that cancels the last recorded buy removes that buy
                            // instead of adding a matching sell.
                            if (isReversal && isLastTransactionMatchingForReversal(transaction,
                                    transactions)) {
                                transactions.remove(transactions.size() - 1);
                            } else {
                                transactions.add(transaction);
                            }
                        }
                    } catch (Exception e) {
                        AnalyticsUtils.logException("CAMS_TRANSACTION_LINE_PARSE",
                                new Exception("Parsing failed for line: " + oneLine + " with exception: " + e.getMessage()));
                    }
                } else if (lineSplits.length == 1 && isNumeric(lineSplits[0])) {
                    // The next line might have more information
                    pendingText = lineSplits[0];
                }
            } else if (line.startsWith("Opening Unit Balance")) {
                // Transactions started
                fullName = getSanitizedFundName(fullName);
                transactionInProgress = true;
            } else {
                // Lines without a hyphen are skipped here before previousLine is updated, so they
                // never feed the split-row fallback.
                String[] splits = line.split("-");
                if (splits.length < 2) {
                    continue;
                }
                fullName += line;
            }

            // previousLine holds the cleaned line, including any appended pending text, for use
            // with the next row.
            previousLine = line;
        }

        if (CommonUtils.isEmpty(transactions)) {
            return null;
        }

        return new Pair<>(getCamsFund(fullName), transactions);
    }

    /**
     * Each fund's first transaction supplies the date and price. Every list has at least one
     * entry, because getTransactionsForFolio returns null instead of an empty list.
     */
    private void populateIsins(List<Pair<CamsFund, List<MutualFundTransactions>>> transactions) {
        for (Pair<CamsFund, List<MutualFundTransactions>> pair:
             transactions) {
            updateIsin(pair.first, pair.second.get(0));
        }
    }

    /**
     * Only lines between a line starting "Folio No" and one starting "Closing Unit Balance" join a
     * block, and the two marker lines are left out. A second "Folio No" before a closing line
     * throws IllegalArgumentException.
     */
    public List<Pair<CamsFund, List<MutualFundTransactions>>> getParsedTransactions() {
        List<Pair<CamsFund, List<MutualFundTransactions>>> funds = new ArrayList<>();

        List<String> folioLines = new ArrayList<>();
        boolean folioStarted = false;
        for (String line : lines) {
            if (line.startsWith("Folio No")) {
                // Folio Started
                if (folioStarted)
                    throw new IllegalArgumentException("Folio No line found while folio ongoing");

                folioStarted = true;
                folioLines.clear();
                // Parked sells are cleared for each folio, so a TDS line can only match a sell
                // from its own folio.
                invalidSellTransactions.clear();
            } else if (line.startsWith("Closing Unit Balance")) {
                // Folio Ended
                Pair<CamsFund, List<MutualFundTransactions>> fundTransactionsPair =
                        getTransactionsForFolio(folioLines);
                if (fundTransactionsPair != null) {
                    // Folios with the same fund code are merged
                    boolean matchingPairFound = false;
                    // A folio whose code is already listed is appended to that fund's transactions
                    // instead of being added as a new fund.
                    for (Pair<CamsFund, List<MutualFundTransactions>> pair : funds) {
                        if (pair.first.getCode().equals(fundTransactionsPair.first.getCode())) {
                            pair.second.addAll(fundTransactionsPair.second);
                            matchingPairFound = true;
                        }
                    }
                    if (!matchingPairFound) {
                        funds.add(fundTransactionsPair);
                    }
                }
                folioStarted = false;
            } else {
                if (folioStarted) {
                    folioLines.add(line);
                }
            }
        }

        // ISINs are resolved after all folios are merged, so each fund is looked up once.
        this.populateIsins(funds);

        return funds;
    }
}
