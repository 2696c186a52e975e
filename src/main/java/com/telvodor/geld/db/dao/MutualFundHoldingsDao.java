/*
 * Declares access to mutual fund holdings keyed by fund ISIN; insert stamps the last-updated time
 * before delegating to insertMutualFundHolding, and getEquityPercentage derives the equity share
 * from list.
 */
package com.telvodor.geld.db.dao;

import com.telvodor.geld.db.entities.MutualFundHoldings;
import com.telvodor.geld.enums.AssetType;
import com.telvodor.geld.utils.DateTimeUtil;

import java.util.List;

public abstract class MutualFundHoldingsDao {

    public abstract List<MutualFundHoldings> list(String mfIsin);

    public abstract void delete(MutualFundHoldings mutualFundHoldings);

    protected abstract void insertMutualFundHolding(MutualFundHoldings mutualFundHoldings);

    public void insert(MutualFundHoldings mutualFundHolding) {
        mutualFundHolding.setLastUpdatedTimestamp(DateTimeUtil.getCurrentTimestamp());
        insertMutualFundHolding(mutualFundHolding);
    }

    public abstract List<MutualFundHoldings> listEquityHoldingsForMutualFund(String mfIsin);

    public abstract List<MutualFundHoldings> listTopHoldings(String mfIsin, int numberOfHoldings);

    // Equity share is 100% minus all non-equity holdings, clamped to [0, 100].
    public Double getEquityPercentage(String mfIsin) {

        Double EQUITY_PERCENTAGE = 100.0;

        List<MutualFundHoldings> mutualFundHoldings = list(mfIsin);

        // Any holding whose asset type is not EQUITY, including a null type, is subtracted.
        // Example: DEBT 30 and CASH 15 give 100 - 45 = 55; an empty list gives 100.
        for (MutualFundHoldings holding : mutualFundHoldings) {
            if (holding.getAssetType() != AssetType.EQUITY)
                EQUITY_PERCENTAGE -= holding.getHoldingPercentage();
        }

        // Clamping applies when non-equity holdings sum past 100, e.g. 70 + 40 gives -10 and
        // returns 0, or when negative percentages push the total above 100.
        if (EQUITY_PERCENTAGE > 100.0)
            return 100.0;
        else if(EQUITY_PERCENTAGE < 0.0)
            return 0.0;
        else return EQUITY_PERCENTAGE;

    }

    public abstract List<MutualFundHoldings> listMutualFundEquityHoldingsByStock(String symbol);
}
