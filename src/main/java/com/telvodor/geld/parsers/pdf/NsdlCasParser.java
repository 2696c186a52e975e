/*
 * Extracts mutual fund transactions from the text lines of an NSDL CAS PDF, which are held in the
 * inherited lines array. parseTransactionsInternal finds the transaction section.
 * parseTransactionsBetweenLines then cuts that section into one block per fund at each line
 * starting with "ISIN", looks the fund up in the database by its ISIN, and hands the block to
 * parseTransactionsForFund. Within a block, only lines that begin with an 11-character date are
 * read as transactions, and units and unit balance are taken from the trailing space-separated
 * tokens. Failures are posted to a Discord import-failure hook. A bad ISIN or an unknown fund
 * aborts the whole import, while an unparsable transaction line is only reported and skipped.
 */
package com.telvodor.geld.parsers.pdf;

import android.content.Intent;

import com.telvodor.geld.backends.discord.Discord;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.asset.AssetTransactionTypes;
import com.telvodor.geld.db.entities.mutual_funds.MutualFundTransactions;
import com.telvodor.geld.db.entities.mutual_funds.MutualFunds;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.StatusOr;
import com.telvodor.geld.utils.StringUtils;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

public class NsdlCasParser extends BasePdfParser<MutualFundTransactions> {

    public NsdlCasParser(long portfolioId, Intent data, String password, GeldDatabase database, BaseActivity context) {
        super(portfolioId, data, password, database, context);
    }

    @Override
    protected StatusOr<List<MutualFundTransactions>> parseTransactionsInternal() {
        // A missing section header means there is nothing to import, so it is reported as
        // NO_TRANSACTIONS_FOUND rather than as a failure.
        int start = getLineIndexStartingWith("Mutual Funds Transaction Statement", 0);
        if (start == -1) {
            return new StatusOr<>(Status.NO_TRANSACTIONS_FOUND);
        }
        // The end marker is searched only after the header; when it is absent (-1), the ISIN loop
        // below runs until no further ISIN line exists.
        int end = getLineWithText("End of Statement", start + 1);
        return parseTransactionsBetweenLines(start, end);
    }

    private StatusOr<List<MutualFundTransactions>> parseTransactionsBetweenLines(int start, int end) {

        List<MutualFundTransactions> transactions = new ArrayList<>();

        int currStart = getLineIndexStartingWith("ISIN", start);
        // Each iteration handles one fund block, running from the current ISIN line up to the next
        // ISIN line, or to the last line when there is none.
        while (currStart != -1 && (end == -1 || currStart < end)) {

            StatusOr<String> isinResp = parseIsinFromLine(lines[currStart]);
            if (!isinResp.isOk()) {
                return new StatusOr<>(isinResp.getStatus());
            }
            String isin = isinResp.getValue();
            MutualFunds fund = database.getMutualFundsV3Dao().get(isin);
            if (fund == null) {
                postImportFailureMessageToDiscord("Failed to fetch fund for ISIN: " + isin);
                return new StatusOr<>(Status.FAILURE);
            }

            // The next ISIN line is located before parsing so that it serves both as this block's
            // exclusive end and as the next iteration's start.
            int oldStart = currStart;
            currStart = getLineIndexStartingWith("ISIN", currStart + 1);

            StatusOr<List<MutualFundTransactions>> transactionsResp = parseTransactionsForFund(oldStart, currStart, fund);
            if (!transactionsResp.isOk()) {
                return new StatusOr<>(transactionsResp.getStatus());
            }

            if (!CommonUtils.isEmpty(transactionsResp.getValue())) {
                transactions.addAll(transactionsResp.getValue());
            }
        }

        return new StatusOr<>(transactions);
    }

    /**
     * Takes the text after "ISIN:" and keeps what precedes the first "-", trimmed; e.g. "ISIN: X1
     * - Fund Name" gives "X1".
     */
    private StatusOr<String> parseIsinFromLine(String line) {
        String[] parts = line.split("ISIN:");
        if (parts.length < 2) {
            postImportFailureMessageToDiscord("Failed to remove ISIN from line: " + line);
            return new StatusOr<>(Status.FAILURE);
        }

        String isinStr = parts[1];
        parts = isinStr.split("-");
        if (parts.length == 0) {
            postImportFailureMessageToDiscord("Failed to parse ISIN from line: " + line);
            return new StatusOr<>(Status.FAILURE);
        }
        String isin = parts[0].trim();

        return new StatusOr<>(isin);
    }

    private StatusOr<List<MutualFundTransactions>> parseTransactionsForFund(int start, int end, MutualFunds fund) {

        List<MutualFundTransactions> transactions = new ArrayList<>();
        // -1 means this is the last ISIN block, so it extends to the final line.
        if (end == -1) {
            end = lines.length;
        }

        // Skips the ISIN header line itself.
        start++;
        while(start < end) {
            Date date = getDateFromLine(start);
            // Any line without a leading date is skipped silently.
            if (date == null) {
                start++;
                continue;
            }
            MutualFundTransactions transaction = parseTransactionFromLine(date, fund, lines[start]);
            if (transaction == null) {
                // An unreadable dated line is reported but does not stop the import; the remaining
                // lines are still parsed.
                postImportFailureMessageToDiscord("Failed to parse transaction from line: " + lines[start]);
                start++;
                continue;
            }
            transactions.add(transaction);
            start++;
        }

        return new StatusOr<>(transactions);
    }

    // Expects an 11 character date with three '-' separated parts (day, month name, year) at the start of the line
    private Date getDateFromLine(int start) {
        // Any failed check returns null, which marks the line as not a transaction. For example,
        // "05-Jan-2023 ..." is rebuilt as "05-", then DateTimeUtil's month string for "Jan", then
        // "-2023", and passed to the inherited parseDate.
        String[] parts = lines[start].split(" ");
        if (parts.length == 0) {
            return null;
        }

        String dateStr = parts[0];
        if (dateStr.length() != 11) {
            return null;
        }

        String[] dateParts = dateStr.split("-");
        if (dateParts.length != 3) {
            return null;
        }

        String formattedDateStr =
                dateParts[0] + "-" +
                DateTimeUtil.getMonthStringFromName(dateParts[1]) + "-" +
                dateParts[2];
        return parseDate(formattedDateStr);
    }

    private MutualFundTransactions parseTransactionFromLine(Date date, MutualFunds fund, String line) {

        // Values are read from the end of the line, so at least seven tokens are required. The
        // third-from-last token is the units and the last is the unit balance; e.g. for [..., u,
        // x, b], units = u and balance = b.
        String[] parts = line.split(" ");
        if (parts.length < 7) {
            return null;
        }

        // The transaction type is derived from the whole line by the inherited parser; an
        // unrecognised type makes the line unparsable.
        AssetTransactionTypes type = parseAssetTransactionType(line);
        if (type == null) {
            return null;
        }

        // A number that fails to parse is caught here and turned into null, so the caller reports
        // the line and skips it.
        try {
            Double units = StringUtils.getDoubleValueFromAccountingNumberString(parts[parts.length - 3]);
            Double unitBalance = StringUtils.getDoubleValueFromAccountingNumberString(parts[parts.length - 1]);

            // The date is normalised to the start of its day, and the unit count is wrapped in
            // Money.
            return new MutualFundTransactions(portfolioId, fund.getIsin(), type, DateTimeUtil.getStartOfDateTimestamp(date), new Money(units), unitBalance);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * All failure reports from this parser share the mutual-funds import-failure hook and are
     * tagged "NSDL CAS".
     */
    private void postImportFailureMessageToDiscord(String message) {
        Discord.postImportFailure("NSDL CAS", message, Discord.CHANNEL_IMPORT_FAILURE_MUTUAL_FUNDS_HOOK_ID, Discord.CHANNEL_IMPORT_FAILURE_MUTUAL_FUNDS_HOOK_TOKEN, database, context);
    }
}
