/*
 * Declares lookups of shareholding patterns by symbol: the full list, the latest one, or the one
 * for a given date. Subclasses supply those queries. insert stamps the current time as
 * last-updated on the caller's object before delegating to insertShareholdingPattern, leaving the
 * id as given.
 */
package com.telvodor.geld.db.dao;

import com.telvodor.geld.db.entities.ShareholdingPattern;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Date;
import java.util.List;

public abstract class ShareholdingPatternDao {

    public abstract List<ShareholdingPattern> list(String symbol);

    public abstract ShareholdingPattern getLatest(String symbol);

    public abstract ShareholdingPattern getByDate(String symbol, Date date);

    public void insert(ShareholdingPattern shareholdingPattern) {
        shareholdingPattern.setLastUpdatedTimestamp(DateTimeUtil.getCurrentTimestamp());
        insertShareholdingPattern(shareholdingPattern);
    }

    protected abstract void insertShareholdingPattern(ShareholdingPattern shareholdingPattern);

}
