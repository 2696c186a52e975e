/*
 * Holding entry for an ETF, adding the schemaCode that owns the holding to the base fields. One
 * constructor stamps the current time; the other restores a stored stamp.
 */
package com.telvodor.geld.db.entities;

import com.telvodor.geld.enums.AssetType;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Date;
import java.sql.Timestamp;

public class EtfHoldings extends BaseHoldings{

    private String schemaCode;

    /**
     * For new entries: the update timestamp is taken from DateTimeUtil.getCurrentTimestamp().
     */
    public EtfHoldings(String schemaCode, AssetType assetType, String holdingEntityCode, Double holdingPercentage,
                       Date holdingUpdateDate) {
        super(assetType, holdingEntityCode, holdingPercentage, holdingUpdateDate,
                DateTimeUtil.getCurrentTimestamp());
        this.schemaCode = schemaCode;
    }

    /**
     * Here schemaCode comes last rather than first, so argument order differs between the two
     * constructors.
     */
    public EtfHoldings(AssetType assetType, String holdingEntityCode, Double holdingPercentage,
                       Date holdingUpdateDate, Timestamp lastUpdatedTimestamp, String schemaCode) {
        super(assetType, holdingEntityCode, holdingPercentage, holdingUpdateDate, lastUpdatedTimestamp);
        this.schemaCode = schemaCode;
    }

    public String getSchemaCode() {
        return schemaCode;
    }

    public void setSchemaCode(String schemaCode) {
        this.schemaCode = schemaCode;
    }
}
