/*
 * Turns an NPS statement that is already split into CSV rows into NpsTransactions for one
 * portfolio. getParsedTransactions scans the rows for tier headings and passes the row after each
 * heading to getTransactionsForTier. That method finds the next transaction table header, resolves
 * the header's fund columns to stored Nps records through the database, and walks the data rows
 * until a closing-balance row. Each data row becomes one transaction per fund through
 * getTransactionsFromLine. Unparsable dates, numbers or funds throw, while a missing tier or an
 * empty fund list at the first header is reported through Discord and yields no transactions for
 * that tier.
 */
package com.telvodor.geld.parsers;

import android.content.Context;
import android.util.Log;

import com.telvodor.geld.backends.discord.Discord;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.asset.AssetTransactionTypes;
import com.telvodor.geld.db.entities.nps.Nps;
import com.telvodor.geld.db.entities.nps.NpsTiers;
import com.telvodor.geld.db.entities.nps.NpsTransactions;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.StringUtils;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public class NsdlNpsCsvParser {
    private long portfolioId;
    /**
     * One String[] of cells per row, in file order; every row offset in this class indexes this
     * list.
     */
    private List<String[]> lines;
    private GeldDatabase database;
    private Context context;

    public NsdlNpsCsvParser(long portfolioId, List<String[]> lines, GeldDatabase database, Context context) {
        this.portfolioId = portfolioId;
        this.lines = lines;
        this.database = database;
        this.context = context;
    }

    /**
     * Returns the line offset for transaction table header given an offset where txn table should be found
     * @param offset Line offset where transaction table should occur at
     * @return Returns the exact offset where table header is found
     * @throws Exception If transaction table header line is not found, throws an {@link Exception}
     */
    private int getTransactionTableHeaderOffset(int offset) throws Exception {
        // Scans from offset for a row whose trimmed first cell is exactly "Transaction Details",
        // then returns the first later row whose first cell contains "date" in any case; if no
        // such row follows a marker, the outer scan keeps going.
        for(int i = offset; i < lines.size(); i++) {
            if(lines.get(i)[0].trim().equals("Transaction Details")) {
                // Look for the header
                for(int j = i + 1; j < lines.size(); j++) {
                    if(lines.get(j).length > 0 && lines.get(j)[0].toLowerCase().contains("date")) {
                        return j;
                    }
                }
            }
        }

        throw new Exception("Could not find transaction table begin offset.");
    }

    /**
     * Fund names sit in every third header cell from index 3 (3, 6, 9, ...), and blank cells are
     * skipped; the list order is the order getTransactionsFromLine maps onto data columns, and a
     * name with no stored Nps makes getFundFromLine throw.
     */
    private List<Nps> getFunds(NpsTiers tier, int lineNumber) throws Exception {
        List<Nps> npsList = new ArrayList<>();
        String headerLine[] = lines.get(lineNumber);

        for(int i = 3; i < headerLine.length; i = i + 3) {
            if(!StringUtils.isEmpty(headerLine[i])) {
                npsList.add(NsdlNpsParsingUtils.getFundFromLine(headerLine[i], tier, database.getNpsDao()));
            }
        }

        return npsList;
    }

    /**
     * Fund i reads three cells starting at investmentOffset + 3i: value, then NAV, then units. For
     * example, with investmentOffset 2 and two funds, fund 0 uses cells 2 to 4 and fund 1 uses
     * cells 5 to 7.
     */
    private List<NpsTransactions> getTransactionsFromLine(String[] line, int investmentOffset, List<Nps> npsList)
            throws Exception {
        List<NpsTransactions> transactionsList = new ArrayList<>();
        Date date;

        // getDateFromString returns null only when the cell does not split into three
        // dash-separated parts; other unparsable dates throw inside it.
        date = NsdlNpsParsingUtils.getDateFromString(line[0]);
        if(date == null) {
            throw new Exception("Could not parse date for NPS transaction.");
        }

        for(int i = 0; i < npsList.size(); i++) {
            int offset = investmentOffset + (i * 3);

            Double value = StringUtils.getDoubleValueFromAccountingNumberString(line[offset]);
            if(value == null) {
                throw new NullPointerException("Could not parse value for string: " + line[offset]);
            }

            Double nav = StringUtils.getDoubleValueFromAccountingNumberString(line[offset + 1]);
            if(nav == null) {
                throw new NullPointerException("Could not parse NAV for string: " + line[offset + 1]);
            }

            String unitsString = line[offset + 2].trim();
            // A units cell of exactly "0.0000" is treated as no movement for this fund, so no
            // transaction is emitted; value and NAV have still been parsed, and they throw first
            // if invalid.
            if(unitsString.equals("0.0000")) {
                continue;
            }

            Double units = StringUtils.getDoubleValueFromAccountingNumberString(unitsString);
            if(units == null) {
                throw new NullPointerException("Could not parse units for string: " + line[offset + 2]);
            }

            // Differences of up to 1 between units * nav and value are tolerated
            if(Math.abs(nav * units - value) > 1) {
                // Example: NAV 25.5 and units 40 give 1020, so a value cell of 1019.5 passes while
                // 1015 throws.
                throw new Exception("Parsed units, value and nav for transaction incorrectly: " + units + " " + value + " " + nav);
            }

            // Non-negative values are contributions; a negative value is a charge when the
            // description cell at index 1 mentions billing, and a withdrawal otherwise.
            AssetTransactionTypes transactionType = AssetTransactionTypes.CONTRIBUTION;
            if(value < 0) {
                if(line[1].toLowerCase().contains("billing")) {
                    transactionType = AssetTransactionTypes.CHARGES;
                }
                else {
                    transactionType = AssetTransactionTypes.WITHDRAWAL;
                }
            }

            if(value < 0) {
                // For negative values, units are stored negative
                value = -value;
                units = -units;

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
            Log.e("NPS_CSV_PARSER", "Parsed transaction: " + transaction);
            transactionsList.add(transaction);
        }

        return transactionsList;
    }

    /**
     * Returns every transaction in one tier's table, starting the header search at lineNumber,
     * which is the row after the tier heading.
     */
    private List<NpsTransactions> getTransactionsForTier(NpsTiers tier, int lineNumber) throws Exception {
        List<NpsTransactions> transactionsList = new ArrayList<>();

        if(tier == null) {
            Discord.postImportFailure("NPS Import NSDL (CSV)", "Could not parse tier for statement.",
                    Discord.CHANNEL_IMPORT_FAILURE_NPS_HOOK_ID, Discord.CHANNEL_IMPORT_FAILURE_NPS_HOOK_TOKEN,
                    database, context);
            return transactionsList;
        }

        Log.e("NPS_CSV_PARSER", "Parsing transactions for tier: " + tier.toString());

        // First lets get the transaction table offset
        int txnTableOffset = getTransactionTableHeaderOffset(lineNumber);
        boolean isWithDrawalStatement = false;

        // When header cell 2 mentions withdrawal or deduction, fund triples in data rows are read
        // from cell 3 instead of cell 2.
        if(lines.get(txnTableOffset)[2].toLowerCase().contains("withdrawal") ||
                lines.get(txnTableOffset)[2].toLowerCase().contains("deduction")) {
            isWithDrawalStatement = true;
        }

        Log.e("NPS_CSV_PARSER", "Offset: " + txnTableOffset + " Total lines: " + lines.size());

        List<Nps> npsList = getFunds(tier, txnTableOffset);
        if(npsList.isEmpty()) {
            Discord.postImportFailure("NPS Import NSDL (CSV)", "Could not parse funds from statement.",
                    Discord.CHANNEL_IMPORT_FAILURE_NPS_HOOK_ID, Discord.CHANNEL_IMPORT_FAILURE_NPS_HOOK_TOKEN,
                    database, context);
            return transactionsList;
        }
        Log.e("NPS_CSV_PARSER", "Parsed funds: " + npsList.toString());

        // Now lets parse the individual transactions...
        int lineBreaker = txnTableOffset + 1;
        // Rows are handled in order: rows whose cells are all empty and the opening-balance row
        // are skipped, the closing-balance row ends the tier, a repeated header replaces the fund
        // list and layout flag for the rows below it, and any other row is parsed as data.
        while(lineBreaker < lines.size()) {
            // Detect closing balance and return if found, also skip opening balance
            if(StringUtils.isEmpty(String.join("", lines.get(lineBreaker)))) {
                lineBreaker++;
                continue;
            }
            else if(lines.get(lineBreaker).length > 1 && lines.get(lineBreaker)[1].toLowerCase().contains("opening balance")) {
                lineBreaker++;
                continue;
            }
            else if(lines.get(lineBreaker).length > 1 && lines.get(lineBreaker)[1].toLowerCase().contains("closing balance")) {
                break;
            }
            else if (lines.get(lineBreaker).length > 0 && lines.get(lineBreaker)[0].toLowerCase().contains("date")) {
                // A repeated transaction table header starts a new set of funds,
                // so parse them again...
                npsList = getFunds(tier, lineBreaker);
                // An empty fund list at a repeated header ends the tier quietly and keeps the
                // transactions already gathered, unlike the first header, which reports through
                // Discord.
                if(CommonUtils.isEmpty(npsList)) {
                    return transactionsList;
                }

                if (lines.get(lineBreaker)[2].toLowerCase().contains("withdrawal") ||
                        lines.get(lineBreaker)[2].toLowerCase().contains("deduction")) {
                    isWithDrawalStatement = true;
                }
                else {
                    // The flag is reset here so that each table section uses its own header's
                    // layout.
                    isWithDrawalStatement = false;
                }
                lineBreaker++;
                continue;
            }

            // Seems valid, now lets continue parsing
            transactionsList.addAll(getTransactionsFromLine(
                    lines.get(lineBreaker),
                    isWithDrawalStatement ? 3 : 2,
                    npsList));

            lineBreaker++;
        }

        return transactionsList;
    }

    /**
     * Tests the first cell of every row; each tier heading starts a getTransactionsForTier call at
     * the next row, and the results of all tiers are concatenated in file order.
     */
    public List<NpsTransactions> getParsedTransactions() throws Exception {
        List<NpsTransactions> transactionsList = new ArrayList<>();

        int i = 0;
        while(i < lines.size()) {
            if(NsdlNpsParsingUtils.isNewTierLine(lines.get(i)[0])) {
                transactionsList.addAll(getTransactionsForTier(
                        NsdlNpsParsingUtils.getTransactionTier(lines.get(i)[0]), i + 1));
            }

            i++;
        }

        return transactionsList;
    }
}
