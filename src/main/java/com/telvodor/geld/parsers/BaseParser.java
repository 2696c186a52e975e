/*
 * Provides shared helpers for parsers that turn statement text lines into a typed list of
 * transactions for one portfolio. Subclasses implement parseTransactions. The two line-search
 * helpers scan the lines array, which the constructor does not set, by index from a given start.
 * The date helpers try fixed formats in turn, and the type and ignore helpers classify a line by
 * case-insensitive keyword matches.
 */
package com.telvodor.geld.parsers;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.asset.AssetTransactionTypes;
import com.telvodor.geld.enums.DateFormats;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.StatusOr;

import java.sql.Date;
import java.util.List;

public abstract class BaseParser<T> {
    protected String[] lines;
    protected GeldDatabase database;
    protected BaseActivity context;

    protected long portfolioId;

    public BaseParser(long portfolioId, GeldDatabase database, BaseActivity context) {
        this.portfolioId = portfolioId;
        this.database = database;
        this.context = context;
    }

    public abstract StatusOr<List<T>> parseTransactions();

    /**
     * Strips spaces and parentheses, then tries dd-MM-yyyy, then dd/MM/yyyy, then a
     * day-monthname-year form whose middle part is turned into a month number by
     * getMonthStringFromName. Returns null when all three fail, which includes text with fewer
     * than three hyphen parts, so callers must check for null.
     */
    protected Date parseDate(String date) {
        date = date.trim().replace("(", "").replace(")", "");
        try {
            return DateTimeUtil.getSqlDateFromFormttedString(date, "dd-MM-yyyy");
        } catch (Exception e) {
            try {
                return DateTimeUtil.getSqlDateFromFormttedString(date, "dd/MM/yyyy");
            } catch (Exception e1) {
                try {
                    String[] dateSplits = date.split("-");
                    String monthStringFromName = DateTimeUtil.getMonthStringFromName(dateSplits[1]);
                    date = dateSplits[0] + "-" + monthStringFromName + "-" + dateSplits[2];
                    return DateTimeUtil.getSqlDateFromFormttedString(date, "dd-MM-yyyy");
                } catch (Exception e2) {
                    return null;
                }
            }
        }
    }

    /**
     * Unlike the overload above, this reports failure through a StatusOr. It gives
     * INVALID_DATE_FORMAT when the string does not parse in the given format, and INVALID_DATE
     * when it parses to a year before 1920.
     */
    protected StatusOr<Date> parseDate(String dateString, DateFormats dateFormat) {
        try {
            Date date = DateTimeUtil.getSqlDateFromFormttedString(dateString, dateFormat.getDateFormatString());
            if (DateTimeUtil.getYear(date) < 1920) {
                return new StatusOr<>(Status.INVALID_DATE);
            }
            return new StatusOr<>(date);
        } catch (Exception e) {
            return new StatusOr<>(Status.INVALID_DATE_FORMAT);
        }
    }

    /**
     * Keywords are checked in order and case-insensitively, so a description containing both
     * "purchase" and "redemption" counts as BUY. Null means the type was not recognised.
     */
    protected AssetTransactionTypes parseAssetTransactionType(String transactionType) {
        if (transactionType.toLowerCase().contains("purchase")) {
            return AssetTransactionTypes.BUY;
        }
        if (transactionType.toLowerCase().contains("redemption")) {
            return AssetTransactionTypes.SELL;
        }
        if (transactionType.toLowerCase().contains("systematic investment")) {
            return AssetTransactionTypes.BUY;
        }
        return null;
    }

    /**
     * Returns true for lines about address or nominee changes, which carry no units or amounts.
     */
    protected boolean shouldIgnoreLine(String line) {
        if (line.toLowerCase().contains("address update")) {
            return true;
        }
        if (line.toLowerCase().contains("registration of nominee")) {
            return true;
        }
        return false;
    }

    /**
     * Returns the index of the first line at or after start whose trimmed, lower-cased text begins
     * with the lower-cased text, or -1 when none does; lines must be set first.
     */
    protected int getLineIndexStartingWith(String text, int start) {
        for (int i = start; i < lines.length; i++) {
            if (lines[i].toLowerCase().trim().startsWith(text.toLowerCase())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Same scan as above, but the text may appear anywhere in the line.
     */
    protected int getLineWithText(String text, int start) {
        for (int i = start; i < lines.length; i++) {
            if (lines[i].toLowerCase().trim().contains(text.toLowerCase())) {
                return i;
            }
        }
        return -1;
    }
}
