/*
 * Imports National Pension System transactions from a user-chosen statement on a background thread
 * and stores them for one portfolio. The request code selects the reader. CSV statements go to
 * NsdlNpsCsvParser. KFintech PDFs go to KfintechNpsPdfParser, which also reports whether some
 * lines were skipped. Any other code walks the NSDL PDF text line by line with the helper methods
 * in this class, then falls back to NsdlNpsPdfParser if that walk finds nothing. The parsed list
 * is merged, sorted and used to refresh fund price history before new rows are inserted with
 * progress updates. The returned Status then drives onPostExecute, which either starts a price
 * task or shows an error sheet.
 */
package com.telvodor.geld.async_tasks;

import android.content.Intent;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.telvodor.geld.async_tasks.asset.AssetPriceHistoryUpdateTask;
import com.telvodor.geld.async_tasks.common.BaseDeterminateUiLoadingTask;
import com.telvodor.geld.backends.discord.Discord;
import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.nps.NpsTransactionsDao;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.asset.AssetTransactionTypes;
import com.telvodor.geld.db.entities.nps.Nps;
import com.telvodor.geld.db.entities.nps.NpsTiers;
import com.telvodor.geld.db.entities.nps.NpsTransactions;
import com.telvodor.geld.parsers.KfintechNpsPdfParser;
import com.telvodor.geld.parsers.NsdlNpsCsvParser;
import com.telvodor.geld.parsers.NsdlNpsParsingUtils;
import com.telvodor.geld.parsers.NsdlNpsPdfParser;
import com.telvodor.geld.parsers.ParsingUtils;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.bottom_sheets.ErrorBottomSheet;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.StringUtils;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

public class NpsTransactionsImportTask extends BaseDeterminateUiLoadingTask<Void, com.telvodor.geld.enums.Status> {
    long portfolioId;
    private Intent intent;
    private String pdfPassword;
    /**
     * Selects the reader in doInBackground: the CSV code and the KFintech code each have their own
     * parser, and every other value takes the NSDL PDF path.
     */
    private long importRequestCode;
    private GeldDatabase database;
    /**
     * Starts empty and is set once doInBackground picks a reader; it is used only to label the
     * Discord failure reports.
     */
    private String statementType = "";

    public NpsTransactionsImportTask(long portfolioId, Intent intent, String pdfPassword, long importRequestCode, View viewNonLoading, View viewLoading, BaseActivity context) {
        // The callback handed to the base class finishes the hosting activity.
        super(context, viewNonLoading, viewLoading, () -> {
            context.finish();
            return null;
        });

        this.portfolioId = portfolioId;
        this.intent = intent;
        this.pdfPassword = pdfPassword;
        this.importRequestCode = importRequestCode;
        this.database = GeldDatabase.getDatabase(context);
        // Assigns a field declared in the base class.
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    /**
     * Maps the three known import request codes to display labels; any other code yields "Invalid
     * Statement Type".
     */
    private String getStatementType(long requestCode) {
        if (requestCode == CommonConstants.IMPORT_NPS_NSDL_STATEMENT_CSV_REQUEST_CODE) {
            return "NSDL Statement (CSV)";
        }
        if (requestCode == CommonConstants.IMPORT_NPS_NSDL_STATEMENT_PDF_REQUEST_CODE) {
            return "NSDL Statement (PDF)";
        }
        if (requestCode == CommonConstants.IMPORT_NPS_KFINTECH_STATEMENT_PDF_REQUEST_CODE) {
            return "KFintech Statement (PDF)";
        }
        return "Invalid Statement Type";
    }

    NpsTiers getTransactionTier(String line) {
        // "Tier II" must be tested first, because a "Tier II" line also contains "Tier I" and
        // would otherwise be classed as Tier I.
        if (line.contains("Tier II")) {
            return NpsTiers.TIER_II;
        } else if (line.contains("Tier I")) {
            return NpsTiers.TIER_I;
        }
        return null;
    }

    /**
     * Reads the date from the first space-separated token, split on dashes into day, month name
     * and year; returns null when that token does not have exactly three parts.
     */
    Date getDateForLine(String line) {
        String[] splittedLine = line.trim().split(" ");
        if (splittedLine.length == 0) {
            return null;
        }
        String[] dateSplit = splittedLine[0].split("-");
        if (dateSplit.length != 3) {
            return null;
        }
        Date date = null;
        try {
            // First attempt with the default date format; if it throws, date stays null.
            date = DateTimeUtil.getSqlDateFromDateString(dateSplit[0] + "/" + DateTimeUtil.getMonthStringFromName(dateSplit[1]) + "/" + dateSplit[2]);
        } catch (Exception ignored) {
        }

        try {
            // Second attempt with a two-digit-year pattern. If it succeeds it replaces the first
            // result; if it throws, the first result, possibly null, is returned.
            date = DateTimeUtil.getSqlDateFromFormttedString(dateSplit[0] + "/" + DateTimeUtil.getMonthStringFromName(dateSplit[1]) + "/" + dateSplit[2], "dd/MM/yy");
        } catch (Exception ignored) {
        }


        return date;
    }

    /**
     * For a one-fund contribution, the last token of the transaction line is units and the one
     * before it is the amount. The NAV line, two lines below in the caller, must hold only the
     * NAV. Any exception is logged and reported, and null is returned so the caller can try the
     * multi-scheme layout.
     */
    private NpsTransactions getContributionTransactionForOneScheme(String transactionLine, String navLine, Date date, Nps fund) {
        try {
            String[] split1 = transactionLine.split(" ");
            Double units = Double.valueOf(split1[split1.length - 1]);
            Double value = Double.valueOf(split1[split1.length - 2]);
            Double nav;
            try {
                nav = Double.valueOf(navLine.trim());
            } catch (Exception exception) {
                String errorMessage = "Failed to parse NAV for one scheme transaction: ";
                if (navLine != null) {
                    errorMessage = errorMessage + navLine;
                }
                Log.e("NPS", errorMessage);
                FirebaseCrashlytics.getInstance().recordException(new Exception(errorMessage));
                nav = null;
            }
            // When the NAV line is not a number, NAV is derived as amount divided by units, e.g.
            // 1000 / 40 = 25.
            if (nav == null) {
                nav = value / units;
            }
            // Rejects the line when NAV × units misses the amount by more than 1. For example, NAV
            // 25.5 × units 3.9216 = 100.0008 against an amount of 100 is accepted.
            if (Math.abs(nav * units - value) > 1) {
                String errorMessage = "Parsed units, nav and value incorrectly: " + transactionLine + " " + navLine;
                Log.e("NPS", errorMessage);
                FirebaseCrashlytics.getInstance().recordException(new Exception(errorMessage));
                return null;
            }
            return new NpsTransactions(portfolioId, fund.getIsin(), AssetTransactionTypes.CONTRIBUTION, new Timestamp(date.getTime()), new Money(nav), units);
        } catch (Exception exception) {
            String errorMessage = "Failed to parse transaction for single scheme: " + transactionLine;
            if (navLine != null) {
                errorMessage = errorMessage + " " + navLine;
            }
            Log.e("NPS", errorMessage);
            FirebaseCrashlytics.getInstance().recordException(new Exception(errorMessage));
        }
        return null;
    }

    /**
     * The amount and units are the last two tokens of one line, and the NAV is the last token of a
     * second line. Surrounding parentheses are stripped so that a token like "(12.34)" parses as
     * 12.34. The same tolerance of 1 applies, and failures return null.
     */
    private NpsTransactions getBillingTransactionForOneScheme(String transactionLine, String navLine, Date date, Nps fund) {
        try {
            String[] split1 = transactionLine.split(" ");
            String[] split3 = navLine.split(" ");
            Double value = Double.valueOf(split1[split1.length - 2].trim().replaceAll("\\(", "").replaceAll("\\)", ""));
            Double units = Double.valueOf(split1[split1.length - 1].trim().replaceAll("\\(", "").replaceAll("\\)", ""));
            Double nav = Double.valueOf(split3[split3.length - 1].trim());
            if (Math.abs(nav * units - value) > 1) {
                String errorMessage = "Parsed units, nav and value incorrectly for billing: " + transactionLine + " " + navLine;
                Log.e("NPS", errorMessage);
                FirebaseCrashlytics.getInstance().recordException(new Exception(errorMessage));
                return null;
            }
            return new NpsTransactions(portfolioId, fund.getIsin(), AssetTransactionTypes.CHARGES, new Timestamp(date.getTime()), new Money(nav), units);
        } catch (Exception exception) {
            String errorMessage = "Failed to parse billing transaction for single scheme: " + transactionLine;
            if (navLine != null) {
                errorMessage = errorMessage + " " + navLine;
            }
            Log.e("NPS", errorMessage);
            FirebaseCrashlytics.getInstance().recordException(new Exception(errorMessage));
        }
        return null;
    }

    /**
     * Covers the layout where the amount is the last token of one line, the units are the last
     * token of the next, and the NAV is the last token of a third line. Parentheses are stripped
     * and the same tolerance applies.
     */
    private NpsTransactions getBillingTransactionForOneScheme(String transactionLine, String transactionLine2, String navLine, Date date, Nps fund) {
        try {
            String[] split1 = transactionLine.split(" ");
            String[] splitU2 = transactionLine2.split(" ");
            String[] split3 = navLine.split(" ");
            Double value = Double.valueOf(split1[split1.length - 1].trim().replaceAll("\\(", "").replaceAll("\\)", ""));
            Double units = Double.valueOf(splitU2[splitU2.length - 1].trim().replaceAll("\\(", "").replaceAll("\\)", ""));
            Double nav = Double.valueOf(split3[split3.length - 1].trim());
            if (Math.abs(nav * units - value) > 1) {
                String errorMessage = "Parsed units, nav and value incorrectly for billing: " + transactionLine + " " + transactionLine2 + " " + navLine;
                Log.e("NPS", errorMessage);
                FirebaseCrashlytics.getInstance().recordException(new Exception(errorMessage));
                return null;
            }
            return new NpsTransactions(portfolioId, fund.getIsin(), AssetTransactionTypes.CHARGES, new Timestamp(date.getTime()), new Money(nav), units);
        } catch (Exception exception) {
            String errorMessage = "Failed to parse billing transaction for single scheme: " + transactionLine;
            if (transactionLine2 != null) {
                errorMessage = errorMessage + " " + transactionLine2;
            }
            if (navLine != null) {
                errorMessage = errorMessage + " " + navLine;
            }
            Log.e("NPS", errorMessage);
            FirebaseCrashlytics.getInstance().recordException(new Exception(errorMessage));
        }
        return null;
    }


    /**
     * Each of the three lines ends with one column per scheme, in the same order as schemes.
     * Number-format errors are not caught here and propagate to the caller's try block.
     */
    private List<NpsTransactions> getContributionTransactionsForMultipleSchemes(String transactionLine1, String transactionLine2, String navLine, Date date, List<Nps> schemes) {
        List<NpsTransactions> transactions = new ArrayList<>();
        String[] split1 = transactionLine1.split(" ");
        String[] splitU2 = transactionLine2.split(" ");
        String[] split3 = navLine.split(" ");
        for (int i = 0; i < schemes.size(); i++) {
            // Scheme i of n reads token length − n + i. With 3 schemes and a 10-token line, the
            // schemes read tokens 7, 8 and 9.
            Double value = Double.valueOf(split1[split1.length - schemes.size() + i]);
            Double units = Double.valueOf(splitU2[splitU2.length - schemes.size() + i]);
            Double nav = Double.valueOf(split3[split3.length - schemes.size() + i]);
            // A single mismatch discards the whole row, so no scheme gets a partial set of
            // transactions.
            if (Math.abs(nav * units - value) > 1) {
                String errorMessage = "Parsed units, nav and value incorrectly: " + transactionLine1 + " " + transactionLine2 + " " + navLine;
                Log.e("NPS", errorMessage);
                FirebaseCrashlytics.getInstance().recordException(new Exception(errorMessage));
                return null;
            }
            transactions.add(
                    new NpsTransactions(portfolioId, schemes.get(i).getIsin(), AssetTransactionTypes.CONTRIBUTION, new Timestamp(date.getTime()), new Money(nav), units)
            );
        }
        return transactions;
    }

    @Override
    protected com.telvodor.geld.enums.Status doInBackground(Void... voids) {
        // Starts as OK and can be lowered to INCOMPLETE_PARSING by the KFintech flag or by a
        // failed insert.
        com.telvodor.geld.enums.Status status = com.telvodor.geld.enums.Status.OK;
        publishProgress(0);

        // NPS reference data is set up first if it is missing; a failed setup ends the import
        // before any file is read.
        if (!Nps.isSetUp(database) && !Nps.setUp(context).isOk()) {
            return com.telvodor.geld.enums.Status.FAILURE;
        }

        try {
            List<NpsTransactions> transactions = new ArrayList<>();
            // Set when a contribution or arrear row throws; it overrides any other status at the
            // end.
            boolean failedParsingAtleastAOnetransaction = false;

            if (importRequestCode == CommonConstants.IMPORT_NPS_NSDL_STATEMENT_CSV_REQUEST_CODE) {
                statementType = "NSDL (CSV)";

                transactions = new NsdlNpsCsvParser(
                        portfolioId, ParsingUtils.getParsedLinesFromCsv(intent, context), database, context
                ).getParsedTransactions();
            } else if (importRequestCode == CommonConstants.IMPORT_NPS_KFINTECH_STATEMENT_PDF_REQUEST_CODE) {
                statementType = "KFintech (PDF)";

                Pair<List<NpsTransactions>, Boolean> results = new KfintechNpsPdfParser(
                    portfolioId, ParsingUtils.getParsedLinesFromPdf(intent, pdfPassword, context), context
                ).getParsedTransactions();
                transactions = results.first;
                // The second value of the pair marks that the KFintech parser skipped something;
                // the parsed transactions are still imported.
                if (results.second) {
                    status = com.telvodor.geld.enums.Status.INCOMPLETE_PARSING;
                }
            } else {
                statementType = "NSDL (PDF)";

                // The walk is driven by three pieces of state: the current tier, the funds listed
                // for that tier, and whether the "Transaction Details" heading has been seen.
                String[] lines = ParsingUtils.getParsedLinesFromPdf(intent, pdfPassword, context);
                List<Nps> funds = new ArrayList<>();
                NpsTiers tier = null;
                boolean readingTransactionsSection = false;
                // Reading transactions section line by line for transaction type, date and amounts
                for (int i = 0; i < lines.length; i++) {
                    // A new tier section clears the fund list and stops reading transactions until
                    // its own "Transaction Details" heading appears.
                    if (lines[i].contains("Transaction Statement - Tier")) {
                        tier = getTransactionTier(lines[i]);
                        funds.clear();
                        readingTransactionsSection = false;
                    } else if (lines[i].contains("NPS Transaction Statement for Tier")) {
                        tier = getTransactionTier(lines[i]);
                        funds.clear();
                    } else {
                        // Lines before any tier header are ignored.
                        if (tier == null) {
                            continue;
                        }
                        // Capture the funds details
                        if (lines[i].contains("Scheme Details Percentage")) {
                            // Each following line that contains "Scheme" becomes one fund, in the
                            // order listed. That order is the column order that
                            // getContributionTransactionsForMultipleSchemes relies on.
                            while ((i + 1) < lines.length && lines[i + 1].contains("Scheme")) {
                                i++;
                                funds.add(NsdlNpsParsingUtils.getFundFromLine(lines[i], tier, database.getNpsDao()));
                            }
                        } else if (funds.size() == 0) {
                            continue;
                        } else if (lines[i].trim().equals("Transaction Details")) {
                            readingTransactionsSection = true;
                        } else if (readingTransactionsSection) {
                            // Only lines that start with a parseable date are treated as
                            // transaction rows.
                            Date date = getDateForLine(lines[i]);
                            if (date == null) {
                                continue;
                            }

                            //Parse transactions
                            if (lines[i].contains("Contribution")) {
                                String[] split1 = lines[i].split(" ");
                                if (split1.length <= 0) {
                                    continue;
                                }

                                // In the usual layout, this row holds the amounts, the next line
                                // the units and the one after that the NAVs.
                                String line1 = lines[i];
                                String line2 = lines[i + 1];
                                String line3 = lines[i + 2];
                                try {
                                    if (funds.size() == 1) {
                                        NpsTransactions transaction = getContributionTransactionForOneScheme(line1, line3, date, funds.get(0));
                                        if (transaction != null) {
                                            transactions.add(transaction);
                                        } else {
                                            // Could be that the parsing failed for multi scheme
                                            if (i > 0) {
                                                List<NpsTransactions> transaction2 = getContributionTransactionsForMultipleSchemes(lines[i - 1], line1, line2, date, funds);
                                                if (transaction2 != null) {
                                                    transactions.addAll(transaction2);
                                                }
                                            }
                                        }
                                    } else {
                                        List<NpsTransactions> transaction = getContributionTransactionsForMultipleSchemes(line1, line2, line3, date, funds);
                                        if (transaction != null) {
                                            transactions.addAll(transaction);
                                        }
                                    }
                                } catch (Exception exception) {
                                    // A row that throws is logged and flagged, and the walk goes
                                    // on with the next line.
                                    String errorMessage = "Failed to parse NPS transaction line: " + lines[i] + " " + lines[i + 1] + " " + lines[i + 2] + " with messsage: " + exception.getMessage();
                                    Log.e("NPS", errorMessage);
                                    FirebaseCrashlytics.getInstance().recordException(new Exception(errorMessage));
                                    failedParsingAtleastAOnetransaction = true;
                                }
                            } else if (lines[i].contains("Billing")) {
                                // Billing rows are read only when the section lists exactly one
                                // fund; with several funds they add nothing.
                                if (funds.size() == 1) {
                                    NpsTransactions transaction = getBillingTransactionForOneScheme(lines[i], lines[i + 2], date, funds.get(0));
                                    if (transaction == null) {
                                        // Fallback layout: the amount is on the previous line, the
                                        // units on this row and the NAV on the next line.
                                        transaction = getBillingTransactionForOneScheme(lines[i - 1], lines[i], lines[i + 1], date, funds.get(0));
                                    }
                                    if (transaction != null) {
                                        transactions.add(transaction);
                                    }
                                }
                            } else if (lines[i].contains("By Arrear")) {
                                try {
                                    // Arrear rows use the previous line for amounts, this row for
                                    // units and the next line for NAVs.
                                    List<NpsTransactions> transaction = getContributionTransactionsForMultipleSchemes(lines[i - 1], lines[i], lines[i + 1], date, funds);
                                    if (transaction != null) {
                                        transactions.addAll(transaction);
                                    }
                                } catch (Exception exception) {
                                    String errorMessage = "Failed to parse NPS arrear line: " + lines[i] + " with messsage: " + exception.getMessage();
                                    Log.e("NPS", errorMessage);
                                    FirebaseCrashlytics.getInstance().recordException(new Exception(errorMessage));
                                    failedParsingAtleastAOnetransaction = true;
                                }
                            }
                        }
                    }
                }

                // Fall back to the alternative parser when nothing was parsed
                if (CommonUtils.isEmpty(transactions)) {
                    // The PDF is read again and handed to the other NSDL parser only when the line
                    // walk produced no transactions.
                    transactions = new NsdlNpsPdfParser(portfolioId, ParsingUtils.getParsedLinesFromPdf(intent, pdfPassword, context), context).getParsedTransactions();
                }
            }

            // An empty result from any branch is reported to Discord and ends as FAILURE.
            if (CommonUtils.isEmpty(transactions)) {
                Discord.postImportFailure("NPS Import " + statementType, "Failed to import NPS statement: No transactions were parsed from the statement.", Discord.CHANNEL_IMPORT_FAILURE_NPS_HOOK_ID, Discord.CHANNEL_IMPORT_FAILURE_NPS_HOOK_TOKEN, database, context);
                return com.telvodor.geld.enums.Status.FAILURE;
            }

            List<NpsTransactions> mergedTransactions = database.getNpsTransactionsDao().getMergedTransactions(transactions);
            NpsTransactionsDao.sortTransactions(mergedTransactions);

            // Update price history of the funds involved in the transactions
            Set<String> isins = mergedTransactions.stream().map(NpsTransactions::getIsin).collect(Collectors.toSet());
            for (String isin : isins) {
                Nps nps = database.getNpsDao().get(isin);
                if (nps == null || database.getNpsPriceHistoryDao().isPriceHistoryUpdated(isin)) {
                    continue;
                }

                com.telvodor.geld.enums.Status priceHistoryStatus = nps.updatePriceHistory(context);
                if (!priceHistoryStatus.isOk()) {
                    // A price-history failure aborts the import before any transaction is
                    // inserted.
                    return com.telvodor.geld.enums.Status.FAILURE;
                }
            }

            // Store transactions in the database and report progress
            int count = 0;
            for (NpsTransactions transaction : mergedTransactions) {
                // Skip importing transactions that already exist in the database
                if (!database.getNpsTransactionsDao().doesExist(transaction)) {
                    com.telvodor.geld.enums.Status insertStatus = database.getNpsTransactionsDao().insert(transaction, database).getStatus();
                    if (!insertStatus.equals(com.telvodor.geld.enums.Status.OK)) {
                        // A failed insert lowers the status but does not stop the remaining
                        // inserts.
                        status = com.telvodor.geld.enums.Status.INCOMPLETE_PARSING;
                    }
                }
                // Integer progress per processed row. With 3 rows this reports 33, 66 and 100.
                publishProgress(++count * 100 / mergedTransactions.size());
            }

            // Parse failures take priority over the insert status.
            if (failedParsingAtleastAOnetransaction) {
                return com.telvodor.geld.enums.Status.INCOMPLETE_PARSING;
            } else {
                return status;
            }
        } catch (Exception exception) {
            // A PDF password error maps to PDF_PASSWORD_PROTECTED when no password was given, and
            // to INCORRECT_PASSWORD otherwise.
            if (!StringUtils.isEmpty(exception.getMessage()) && exception.getMessage().contains("Bad user password")) {
                if (StringUtils.isEmpty(pdfPassword)) {
                    return com.telvodor.geld.enums.Status.PDF_PASSWORD_PROTECTED;
                } else {
                    return com.telvodor.geld.enums.Status.INCORRECT_PASSWORD;
                }
            }

            // Every other exception is reported to Discord with its message and ends as FAILURE.
            Discord.postImportFailure("NPS Import " + statementType, "Failed to import NPS statement: " + exception.getMessage(), Discord.CHANNEL_IMPORT_FAILURE_NPS_HOOK_ID, Discord.CHANNEL_IMPORT_FAILURE_NPS_HOOK_TOKEN, database, context);

            return com.telvodor.geld.enums.Status.FAILURE;
        }
    }

    @Override
    protected boolean isSuccessFull(com.telvodor.geld.enums.Status returnValue) {
        // Success is whatever Status.isOk reports for the returned value.
        return returnValue.isOk();
    }

    @Override
    protected void onPostExecute(com.telvodor.geld.enums.Status returnValue) {
        super.onPostExecute(returnValue);

        // On success, a price-history task is started for the first fund returned by the NPS DAO
        // list.
        if (isSuccessFull(returnValue)) {
            // Start asyncTask to fetch the price
            new AssetPriceHistoryUpdateTask<>(database.getNpsDao().list().get(0), context).executeOnExecutor(THREAD_POOL_EXECUTOR);
        } else  {
            String errorMessage;
            // INCOMPLETE_PARSING gets a fixed message asking the user to add the missing rows.
            // Other statuses use their display message, and a generic text is shown when that
            // message is empty.
            if (returnValue == com.telvodor.geld.enums.Status.INCOMPLETE_PARSING) {
                errorMessage = "Some transactions could not be imported. Please add them manually or reach out to us at support@mail.example with the statement for resolution.";
            } else {
                errorMessage = returnValue.getDisplayMessage();
            }

            // Dismissing the sheet finishes the activity.
            new ErrorBottomSheet(
                    StringUtils.isEmpty(errorMessage) ? "Failed to import statement. Please try again. If the issue persists, please reach out to us at support@mail.example." : errorMessage,
                    v -> {
                        activity.finish();
                        return null;
                    },
                    activity
            ).show();
        }
    }
}
