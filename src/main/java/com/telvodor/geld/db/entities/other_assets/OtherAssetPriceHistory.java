/*
 * Records a dated value of an other asset as a balance history entry, passing everything to
 * BaseBalanceHistory. The first constructor takes the portfolio and asset ids from the OtherAssets
 * object. The second takes them directly, as a portfolio id and an imported account id.
 */
package com.telvodor.geld.db.entities.other_assets;

import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.cash_accounts.BaseBalanceHistory;

import java.sql.Date;
import java.sql.Timestamp;

/**
 * The asset id goes into the same base class slot that the second constructor calls
 * importedAccountId.
 */
public class OtherAssetPriceHistory extends BaseBalanceHistory {

    /**
     * The portfolio and asset ids are copied from the asset when this is built; later changes to
     * the asset's ids do not reach this entry.
     */
    public OtherAssetPriceHistory(OtherAssets otherAsset, Timestamp timestamp, Money balance) {
        super(otherAsset.getPortfolioId(), otherAsset.getId(), timestamp, balance);
    }

    public OtherAssetPriceHistory(long portfolioId, long importedAccountId, Timestamp timestamp, Money value) {
        super(portfolioId, importedAccountId, timestamp, value);
    }

    /**
     * Takes every stored field, including created and modified timestamps and the value date,
     * which the two shorter constructors leave to the base class.
     */
    public OtherAssetPriceHistory(Timestamp createdTimestamp, Timestamp modifiedTimestamp, long portfolioId, long importedAccountId, Timestamp timestamp, Date valueDate, Money value) {
        super(createdTimestamp, modifiedTimestamp, portfolioId, importedAccountId, timestamp, valueDate, value);
    }
}
