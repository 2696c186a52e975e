/*
 * Turns the text lines of an EPF passbook into EpfTransactions, one per recognised line, in
 * passbook order. getParsedTransactions walks the lines once. A line containing "transfer in"
 * marks the following line as transfer amounts, which getEpfTransactionForTransfer parses. Every
 * other line goes to getEpfTransaction, which picks a transaction type from keywords and column
 * counts. The instance keeps the dates of the last parsed transaction and the last withdrawal to
 * date rows that carry no date of their own. A line that fails to parse is logged and reported to
 * Crashlytics and analytics, then skipped.
 */
package com.telvodor.geld.parsers;

import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telvodor.geld.constants.AnalyticsConstants;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.fixed_income.EpfTransactionType;
import com.telvodor.geld.db.entities.fixed_income.EpfTransactions;
import com.telvodor.geld.utils.AnalyticsUtils;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.StringUtils;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

public class EpfPassbookParser {

    private long portfolioId;
    private String[] lines;
    private FirebaseAnalytics firebaseAnalytics;
    /**
     * Date of the most recent non-transfer transaction parsed so far; it starts as the current
     * date and dates transfer rows and "na"/"old member" rows.
     */
    private Date lastTransactionDate;
    /**
     * Date of the most recent parsed WITHDRAWAL, starting as the current date; it dates "interest
     * against claim" rows.
     */
    private Date lastWithdrawalDate;

    /**
     * The two date fields are set only here and in getParsedTransactions, so a second call on the
     * same instance starts from the dates left by the first.
     */
    public EpfPassbookParser(long portfolioId, String[] lines, FirebaseAnalytics firebaseAnalytics) {
        this.portfolioId = portfolioId;
        this.lines = lines;
        this.firebaseAnalytics = firebaseAnalytics;
        this.lastTransactionDate = DateTimeUtil.getCurrentDate();
        this.lastWithdrawalDate = DateTimeUtil.getCurrentDate();
    }

    /**
     * Case-insensitive match, so "Transfer In" and "TRANSFER IN" both mark a transfer header.
     */
    private boolean isTransferTransaction(String line) {
        return line.toLowerCase().contains("transfer in");
    }

    /**
     * Expects the line to begin with three space-separated amounts: contribution, interest and
     * total. For example, "1000 50 1050" yields 1000, 50 and 1050 under the given date. A null
     * date returns null without reporting anything.
     */
    private EpfTransactions getEpfTransactionForTransfer(Date transactionDate, String line) {
        if (transactionDate == null) {
            return null;
        }

        try {
            String[] parts = line.split(" ");
            Double contribution = StringUtils.getDoubleFromCommaSeparatedString(parts[0]);
            Double interest = StringUtils.getDoubleFromCommaSeparatedString(parts[1]);
            Double total = StringUtils.getDoubleFromCommaSeparatedString(parts[2]);

            return new EpfTransactions(this.portfolioId,
                    transactionDate,
                    EpfTransactionType.TRANSFER,
                    new Money(contribution), new Money(interest), new Money(total));

        } catch (Exception e1) {
            // Any failure, such as a line with fewer than three tokens, is logged and reported
            // here, and the method then returns null.
            Log.e("EPF_PARSER", "Failed to parse transaction for line: " + line + ": " + e1.getMessage());
            FirebaseCrashlytics.getInstance().recordException(new Exception("Failed to parse transaction for line: " + line));
            AnalyticsUtils.updateAppError(AnalyticsConstants.EPF_PASSBOOK_PARSING_ERROR,
                    AnalyticsConstants.EPF_TRANSACTION_TRANSACTION_VALUE_PARSING_ERROR, this.firebaseAnalytics);
        }

        return null;
    }

    /**
     * Keyword branches are tested in order and the first match wins. "Int. Updated upto " and
     * "int." plus "against claim" must stay ahead of the plain "claim" test, or interest rows
     * would become withdrawals. A line that matches no branch returns null without any error
     * report.
     */
    private EpfTransactions getEpfTransaction(String line) {
        try {
            if (line.contains("Cont. For ")) {
                String[] parts = line.split(" ");
                int len = parts.length;

                // Eight tokens hold the date at token 2 and five amounts after it. If wages plus
                // EPF contribution is above zero, the row is a CONTRIBUTION. Otherwise, for
                // example with 0 and 0, it is a WITHDRAWAL built from the pension and refund
                // columns.
                if (len == 8) {
                    Date contributionDate = DateTimeUtil.getDateFromEpfContributionString(parts[2]);
                    Double wages = StringUtils.getDoubleFromCommaSeparatedString(parts[3]);
                    Double epfCont = StringUtils.getDoubleFromCommaSeparatedString(parts[4]);
                    Double pension = StringUtils.getDoubleFromCommaSeparatedString(parts[5]);
                    Double epfRefund = StringUtils.getDoubleFromCommaSeparatedString(parts[6]);
                    Double balance = StringUtils.getDoubleFromCommaSeparatedString(parts[7]);

                    if (wages + epfCont > 0) {
                        return new EpfTransactions(
                                this.portfolioId,
                                contributionDate,
                                EpfTransactionType.CONTRIBUTION,
                                new Money(wages),
                                new Money(epfCont),
                                new Money(balance)
                        );
                    }

                    return new EpfTransactions(
                            this.portfolioId,
                            contributionDate,
                            EpfTransactionType.WITHDRAWAL,
                            new Money(pension),
                            new Money(epfRefund),
                            new Money(balance)
                    );
                } else if (len == 11) {
                    // Eleven-token rows take their three amounts from the last three tokens and
                    // their date from token 4.
                    Double wages = StringUtils.getDoubleFromCommaSeparatedString(parts[len - 3]);
                    Double epfCont = StringUtils.getDoubleFromCommaSeparatedString(parts[len - 2]);
                    Double balance = StringUtils.getDoubleFromCommaSeparatedString(parts[len - 1]);
                    Date txnDate = DateTimeUtil.getDateFromEpfContributionString(parts[4]);
                    return new EpfTransactions(
                            this.portfolioId, txnDate,
                            EpfTransactionType.CONTRIBUTION,
                            new Money(wages),
                            new Money(epfCont),
                            new Money(balance)
                    );
                } else if (len == 14) {
                    // Fourteen-token rows take wages from token 7, EPF contribution from token 10
                    // and the balance from the last token, with the date at token 4.
                    Double wages = StringUtils.getDoubleFromCommaSeparatedString(parts[len - 7]);
                    Double epfCont = StringUtils.getDoubleFromCommaSeparatedString(parts[len - 4]);
                    Double balance = StringUtils.getDoubleFromCommaSeparatedString(parts[len - 1]);
                    Date txnDate = DateTimeUtil.getDateFromEpfContributionString(parts[4]);
                    return new EpfTransactions(
                            this.portfolioId,
                            txnDate,
                            EpfTransactionType.CONTRIBUTION,
                            new Money(wages),
                            new Money(epfCont),
                            new Money(balance)
                    );
                }

                // For any other token count, a date is tried from the fourth token from the end. A
                // parse exception is swallowed so that the fallback below can run.
                Date contributionDate = null;

                try {
                    contributionDate = DateTimeUtil.getDateFromEpfContributionString(parts[len - 4]);
                } catch (Exception e) {
                    // Ignore
                }

                if (contributionDate == null) {
                    // Defaulting to the 1st of the month given in the first column.
                    contributionDate = DateTimeUtil.getSqlDateFromFormttedString("01" + parts[0], "ddMMM-yyyy");
                }

                // The last three tokens are read as wages, EPF contribution and balance, the same
                // as in the eleven-token case.
                Double wages = StringUtils.getDoubleFromCommaSeparatedString(parts[len - 3]);
                Double epfCont = StringUtils.getDoubleFromCommaSeparatedString(parts[len - 2]);
                Double balance = StringUtils.getDoubleFromCommaSeparatedString(parts[len - 1]);

                return new EpfTransactions(
                        portfolioId,
                        contributionDate,
                        EpfTransactionType.CONTRIBUTION,
                        new Money(wages),
                        new Money(epfCont),
                        new Money(balance)
                );
            } else if (line.contains("Int. Updated upto ")) {
                // Tokens 0 to 2 are "Int.", "Updated" and "upto". Token 3 is the dd/MM/yyyy date,
                // tokens 4 and 5 are the EPF and pension interest, and the last token is the
                // balance.
                String[] parts = line.split(" ");
                int len = parts.length;
                Double epfInt = StringUtils.getDoubleFromCommaSeparatedString(parts[4]);
                Double pensionInt = StringUtils.getDoubleFromCommaSeparatedString(parts[5]);
                Double balance = StringUtils.getDoubleFromCommaSeparatedString(parts[len - 1]);
                return new EpfTransactions(
                        portfolioId,
                        DateTimeUtil.getSqlDateFromFormttedString(parts[3], "dd/MM/yyyy"),
                        EpfTransactionType.INTEREST,
                        new Money(epfInt),
                        new Money(pensionInt),
                        new Money(balance)
                );
            } else if ((" " + line.toLowerCase() + " ").contains(" na ") || line.toLowerCase().contains("old member")) {
                // The condition pads the line with spaces so that "na" only matches as a whole
                // word, even at either end. For example, "NA 100 0 500" becomes " na 100 0 500 ".
                // Such rows take the last three tokens as credit, debit and balance.
                String[] parts = line.split(" ");
                int len = parts.length;
                Double credit = StringUtils.getDoubleFromCommaSeparatedString(parts[len - 3]);
                Double debit = StringUtils.getDoubleFromCommaSeparatedString(parts[len - 2]);
                Double balance = StringUtils.getDoubleFromCommaSeparatedString(parts[len - 1]);
                // No date is parsed from the row, so it reuses the date of the previous parsed
                // transaction.
                return new EpfTransactions(
                        portfolioId,
                        this.lastTransactionDate,
                        EpfTransactionType.OTHERS,
                        new Money(credit),
                        new Money(debit),
                        new Money(balance)
                );
            } else if (line.toLowerCase().contains("int.") && line.toLowerCase().contains("against claim")) {
                // This branch is checked before the generic "claim" branch. The row is dated with
                // the last withdrawal date and recorded as INTEREST.
                String[] parts = line.split(" ");
                int len = parts.length;
                Double credit = StringUtils.getDoubleFromCommaSeparatedString(parts[len - 3]);
                Double debit = StringUtils.getDoubleFromCommaSeparatedString(parts[len - 2]);
                Double balance = StringUtils.getDoubleFromCommaSeparatedString(parts[len - 1]);
                return new EpfTransactions(
                        portfolioId,
                        this.lastWithdrawalDate,
                        EpfTransactionType.INTEREST,
                        new Money(credit),
                        new Money(debit),
                        new Money(balance)
                );
            } else if (line.toLowerCase().contains("claim")) {
                // Claim rows take the debit from the second-to-last token, the balance from the
                // last token and a dd-MM-yyyy date from the fifth token from the end.
                String[] parts = line.split(" ");
                int len = parts.length;
                Double debit = StringUtils.getDoubleFromCommaSeparatedString(parts[len - 2]);
                Double balance = StringUtils.getDoubleFromCommaSeparatedString(parts[len - 1]);
                return new EpfTransactions(
                        portfolioId,
                        DateTimeUtil.getSqlDateFromFormttedString(parts[len - 5], "dd-MM-yyyy"),
                        EpfTransactionType.WITHDRAWAL,
                        new Money(debit),
                        new Money(balance),
                        new Money(0.0)
                );
            }
        } catch (Exception e1) {
            // Parsing failures are reported here with an empty detail code, unlike the transfer
            // path.
            Log.e("EPF_PARSER", "Error while parsing EPF line: " + line + " with message: " + e1.getMessage());
            FirebaseCrashlytics.getInstance().recordException(new Exception("Error while parsing EPF line: " + line + " with exception: " + e1.getMessage()));
            AnalyticsUtils.updateAppError(AnalyticsConstants.EPF_PASSBOOK_PARSING_ERROR, "", this.firebaseAnalytics);
        }

        return null;
    }

    /**
     * The parsing depends on line order: the flag carries a transfer header into the next
     * iteration, and each parsed row updates the dates used by later undated rows.
     */
    public List<EpfTransactions> getParsedTransactions() {
        List<EpfTransactions> transactions = new ArrayList<>();
        boolean parseTransfers = false;

        for (String line : this.lines) {
            if (parseTransfers) {
                // The line after a header is consumed as transfer amounts whether or not it
                // parses. A second "transfer in" line directly after a header is therefore read as
                // amounts.
                parseTransfers = false;

                // Transfer rows are dated with the previous transaction's date and do not update
                // either date field.
                EpfTransactions epfTransactions = getEpfTransactionForTransfer(this.lastTransactionDate, line);
                if (epfTransactions != null) {
                    transactions.add(epfTransactions);
                }

                continue;
            } else if (isTransferTransaction(line)) {
                parseTransfers = true;
                continue;
            }

            EpfTransactions epfTransactions = getEpfTransaction(line);
            if (epfTransactions != null) {
                transactions.add(epfTransactions);
                // Only rows that parsed successfully move the date state forward.
                this.lastTransactionDate = epfTransactions.getDate();

                if (epfTransactions.getType().equals(EpfTransactionType.WITHDRAWAL)) {
                    this.lastWithdrawalDate = epfTransactions.getDate();
                }
            } else {
                // Unrecognised lines end up here as well, because getEpfTransaction returns null
                // for them.
                Log.e("EPF_PARSER", "Failed to parse EPF transaction for line: " + line);
                // No analytics required since parsing errors are already reported inside getEpfTransaction.
            }
        }

        return transactions;
    }
}
