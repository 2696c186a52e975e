/*
 * Extracts NPS transactions from the text lines of a KFintech NPS statement. getParsedTransactions
 * finds each tier line through NsdlNpsParsingUtils and hands the following offset to
 * getTransactionsForTier. That method reads the tier's fund list after "Scheme Details", finds the
 * first row of the transaction table and walks the rows until a closing-balance line. Each row is
 * tried first as a two-line layout and then as a three-line layout, and each layout yields one
 * transaction per fund. Rows that fit neither layout set missedParsingTransactions, which is
 * returned alongside the transactions.
 */
package com.telvodor.geld.parsers;

import android.content.Context;
import android.util.Log;
import android.util.Pair;

import com.telvodor.geld.backends.discord.Discord;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.asset.AssetTransactionTypes;
import com.telvodor.geld.db.entities.nps.Nps;
import com.telvodor.geld.db.entities.nps.NpsTiers;
import com.telvodor.geld.db.entities.nps.NpsTransactions;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.StringUtils;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public class KfintechNpsPdfParser {
    long portfolioId;
    private String[] lines;
    /**
     * Set when any row in any tier cannot be parsed. It is never reset on the instance.
     */
    boolean missedParsingTransactions;

    private Context context;
    private GeldDatabase database;

    public KfintechNpsPdfParser(long portfolioId, String[] lines, Context context) {
        this.portfolioId = portfolioId;
        this.lines = lines;
        this.context = context;
        this.database = GeldDatabase.getDatabase(context);
        this.missedParsingTransactions = false;
    }

    /**
     * Fund lines are the consecutive lines after the first "Scheme Details" line at or after
     * offset, up to the first line without "Scheme". If there is no header, an empty list is
     * returned and the tier yields no transactions.
     */
    private List<Nps> getFunds(NpsTiers tier, int offset) throws Exception {
        List<Nps> funds = new ArrayList<>();

        for (int i = offset; i < this.lines.length; i++) {
            String line = this.lines[i];

            if (line.contains("Scheme Details")) {
                // Every following line containing "Scheme" describes one fund.
                for (i = i + 1; i < this.lines.length; i++) {
                    String schemeLine = this.lines[i];
                    if (!schemeLine.contains("Scheme")) {
                        break;
                    }
                    funds.add(NsdlNpsParsingUtils.getFundFromLine(this.lines[i], tier, this.database.getNpsDao()));
                }

                return funds;
            }
        }

        return funds;
    }

    private int getTransactionTableOffset(int offset) throws Exception {
        // Returns the first line of Transaction table Details after the Opening Line header.
        for (int i = offset; i < this.lines.length; i++) {
            String line = this.lines[i].trim();
            // The first strategy needs an exact trimmed "Transaction Details" line followed later
            // by an "opening balance" line.
            if (line.equals("Transaction Details")) {
                for (i = i + 1; i < this.lines.length; i++) {
                    String openingBalanceLine = this.lines[i];
                    if (openingBalanceLine.toLowerCase().contains("opening balance")) {
                        // The line after potentially can be multiple empty lines followed by the true header.
                        i += 1;
                        while (true) {
                            String headerLine = this.lines[i].trim();
                            if (StringUtils.isEmpty(headerLine)) {
                                i += 1;
                                continue;
                            }
                            return i;
                        }
                    }
                }
            }
        }

        // The fallback accepts any "opening balance" line at or after offset and returns the first
        // non-blank line after it.
        for (int i =offset; i < this.lines.length; i++) {
            if (this.lines[i].toLowerCase().contains("opening balance")) {
                // Only an opening balance line that carries its values counts.
                String[] parts = this.lines[i].split(" ");
                int numParts = parts.length;
                // For example, "Opening Balance" alone has two tokens and is skipped, while a line
                // with the balance figures has at least five.
                if (numParts < 5) {
                    continue;
                }

                int j = i + 1;
                while (StringUtils.isEmpty(this.lines[j].trim())) {
                    j += 1;
                }
                return j;
            }
        }

        // When neither strategy finds the table, the failure is posted through Discord and then
        // thrown. The exception propagates out of getParsedTransactions.
        Discord.postImportFailure("KFintech (PDF)", "Could not find transaction table offset.", Discord.CHANNEL_IMPORT_FAILURE_NPS_HOOK_ID, Discord.CHANNEL_IMPORT_FAILURE_NPS_HOOK_TOKEN, this.database, this.context);
        throw new Exception("Could not find transaction table begin offset.");
    }

    /**
     * Reads the first token as day-month-year separated by dashes, with the month given as a name.
     * For example, "05-Jan-2021" is split into "05", "Jan" and "2021". A first token without
     * exactly three dash parts returns null.
     */
    private Date getDateFromLine(String line) {
        line = line.trim();
        String[] parts = line.split(" ");
        Date date = null;

        if (parts.length == 0) {
            return null;
        }

        String datePart = parts[0];
        parts = datePart.split("-");
        if (parts.length != 3) {
            return null;
        }

        try {
            // A failed first parse leaves date null, so the two-digit-year attempt below can still
            // set it.
            date = DateTimeUtil.getSqlDateFromDateString(parts[0] + "/" + DateTimeUtil.getMonthStringFromName(parts[1]) + "/" + parts[2]);
        } catch (Exception ignored) {
            // pass
        }

        // A successful parse with the two-digit year format replaces the previous result.
        try {
            date = DateTimeUtil.getSqlDateFromFormttedString(parts[0] + "/" + DateTimeUtil.getMonthStringFromName(parts[1]) + "/" + parts[2], "dd/MM/yy");
        } catch (Exception ignored) {
            // pass
        }

        return date;
    }

    private AssetTransactionTypes getTransactionTypeForLine(String line) {
        // Matching is case-insensitive and contribution or arrear is checked first, so a line
        // naming both contribution and withdrawal is typed CONTRIBUTION.
        if (line.toLowerCase().contains("contribution") || line.toLowerCase().contains("arrear")) {
            return AssetTransactionTypes.CONTRIBUTION;
        } else if (line.toLowerCase().contains("billing")) {
            return AssetTransactionTypes.CHARGES;
        } else if (line.toLowerCase().contains("withdrawal")) {
            return AssetTransactionTypes.WITHDRAWAL;
        }

        return null;
    }

    /**
     * The first line of the row that contains a known keyword decides the type.
     */
    private AssetTransactionTypes getTransactionTypeForTransaction(List<String> lines) {
        for (String line : lines) {
            AssetTransactionTypes txnType = getTransactionTypeForLine(line);

            if (txnType == null) {
                continue;
            }

            return txnType;
        }

        // Fallback.
        return AssetTransactionTypes.CONTRIBUTION;
    }

    /**
     * Returns null when the date is missing or there are too few tokens. The header line needs two
     * trailing tokens per fund, and the value line needs one trailing token per fund. With two
     * funds, fund 0 reads header tokens len-4 and len-3 and fund 1 reads len-2 and len-1. The NAVs
     * come from the last two value tokens in the same order.
     */
    private List<NpsTransactions> parseTransactions(int offset, int numLines, Date date, String[] headerParts, String[] valuePart, List<Nps> funds) throws Exception {
        if (date == null || headerParts.length < funds.size() * 2 || valuePart.length < funds.size()) {
            return null;
        }

        List<String> lines = new ArrayList<>();
        for (int i = 0; i < numLines; ++i) {
            lines.add(this.lines[offset + i]);
        }

        List<NpsTransactions> transactions = new ArrayList<>();
        for (int i = 0; i < funds.size(); ++i) {

            Double units = StringUtils.getDoubleValueFromAccountingNumberString(headerParts[headerParts.length - (funds.size() - i) * 2]);
            Double value = StringUtils.getDoubleValueFromAccountingNumberString(headerParts[headerParts.length - (funds.size() - i) * 2 + 1]);
            Double nav = StringUtils.getDoubleValueFromAccountingNumberString(valuePart[valuePart.length - funds.size() + i]);

            if (units == null || value == null || nav == null) {
                // Invalid line
                throw new Exception("Could not parse values for transaction correctly.");
            }

            // The row is rejected when the parsed nav times the parsed value is more than 1 away
            // from the parsed units. The caller then treats the row as not fitting this layout.
            double error = 1;
            if (Math.abs(nav * value - units) > error) {
                // Invalid parsing of transaction
                throw new Exception("Parsed units, value and nav for transaction incorrectly.");
            }

            AssetTransactionTypes transactionType = getTransactionTypeForTransaction(lines);
            // A negative units figure on a row typed as CONTRIBUTION is recorded as a WITHDRAWAL.
            if (units < 0 && transactionType == AssetTransactionTypes.CONTRIBUTION) {
                transactionType = AssetTransactionTypes.WITHDRAWAL;
            }

            NpsTransactions txn = new NpsTransactions(this.portfolioId, funds.get(i).getIsin(), transactionType, new Timestamp(date.getTime()), new Money(nav), value);
            Log.e("NPS_PDF_PARSER", "Parsed transaction: " + txn.toString());
            transactions.add(txn);
        }

        return transactions;
    }

    /**
     * The date and the per-fund units and values come from the first line, and the NAVs from the
     * second line.
     */
    private List<NpsTransactions> parseTransationFromTwoLines(int offset, List<Nps> funds) throws Exception {
        Date date = getDateFromLine(this.lines[offset]);
        String[] headerParts = this.lines[offset].split(" ");
        String[] valuePart = this.lines[offset + 1].split(" ");
        int numLines = 2;

        return parseTransactions(offset, numLines, date, headerParts, valuePart, funds);
    }

    /**
     * The NAVs come from the third line, and the middle line only adds keywords for typing the
     * row.
     */
    private List<NpsTransactions> parseTransationFromThreeLines(int offset, List<Nps> funds) throws Exception {
        Date date = getDateFromLine(this.lines[offset]);
        String[] headerParts = this.lines[offset].split(" ");
        String[] valuePart = this.lines[offset + 2].split(" ");
        int numLines = 3;

        return parseTransactions(offset, numLines, date, headerParts, valuePart, funds);
    }

    /**
     * A null tier or an empty fund list gives an empty list. An unfound transaction table throws.
     */
    private List<NpsTransactions> getTransactionsForTier(NpsTiers tier, int offset) throws Exception {
        List<NpsTransactions> transactions = new ArrayList<>();
        if (tier == null) {
            return transactions;
        }

        Log.e("NPS_PDF_PARSER", "Parsing transactions for tier: " + tier.toString());

        List<Nps> funds = getFunds(tier, offset);
        if (funds.isEmpty()) {
            return transactions;
        }

        Log.e("NPS_PDF_PARSER", "Parsed schemes: " + funds.toString());

        int begin = getTransactionTableOffset(offset);
        // The loop stops one line before the end because a two-line row reads begin + 1. A missing
        // third line throws, and that exception is caught below.
        while (begin + 1 < this.lines.length) {

            if (this.lines[begin].toLowerCase().contains("closing balance") ||
                    this.lines[begin].toLowerCase().contains("closing units")) {
                break;
            }

            // Footer and page-number lines are skipped. Any line containing both "page" and "of"
            // counts as a page line.
            if (this.lines[begin].toLowerCase().contains("kfintech, tower") ||
                this.lines[begin].toLowerCase().contains("toll free") ||
                (this.lines[begin].toLowerCase().contains("page") && this.lines[begin].toLowerCase().contains("of"))
            ) {
                begin = begin + 1;
                continue;
            }

            List<NpsTransactions> txns = null;

            // Exceptions here only mean the row does not fit this layout, so the three-line layout
            // is tried next.
            try {
                txns = parseTransationFromTwoLines(begin, funds);
            } catch (Exception ignored) {
                // pass
            }

            if (!CommonUtils.isEmpty(txns)) {
                transactions.addAll(txns);
                begin += 2;
                continue;
            }

            try {
                txns = parseTransationFromThreeLines(begin, funds);
            } catch (Exception ignored) {
                // pass
            }

            if (!CommonUtils.isEmpty(txns)) {
                transactions.addAll(txns);
                begin += 3;
            } else {
                // An unmatched line is skipped one at a time, so a misaligned row does not stop
                // the scan.
                this.missedParsingTransactions = true;
                begin += 1;
            }
        }

        return transactions;
    }

    /**
     * Tiers are processed in document order. Each tier line's search starts on the line after it,
     * and exceptions from table lookup propagate to the caller.
     */
    public Pair<List<NpsTransactions>, Boolean> getParsedTransactions() throws Exception {
        List<NpsTransactions> transactions = new ArrayList<>();
        NpsTiers tier;

        for (int i = 0; i < this.lines.length; ++i) {
            String line = this.lines[i];
            if (NsdlNpsParsingUtils.isNewTierLine(line)) {
                tier = NsdlNpsParsingUtils.getTransactionTier(this.lines[i]);
                // The tier's details are searched from the next line on.
                transactions.addAll(getTransactionsForTier(tier, i + 1));
            }
        }

        return new Pair<>(transactions, this.missedParsingTransactions);
    }
}
