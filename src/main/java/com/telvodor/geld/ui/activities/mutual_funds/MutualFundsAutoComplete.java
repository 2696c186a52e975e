/*
 * Plugs the V3 mutual-fund DAO into the generic asset search, the same DAO that the fund detail
 * and transaction screens read.
 */
package com.telvodor.geld.ui.activities.mutual_funds;

import com.telvodor.geld.db.dao.mutual_funds.MutualFundsDao;
import com.telvodor.geld.db.entities.mutual_funds.MutualFunds;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.ui.activities.asset.AssetAutoComplete;

/**
 * Asset search for mutual funds. It queries the mutual-fund DAO and tags results with the
 * MUTUAL_FUNDS asset class.
 */
public class MutualFundsAutoComplete extends AssetAutoComplete<MutualFunds, MutualFundsDao> {

    @Override
    protected MutualFundsDao getDao() {
        return database.getMutualFundsV3Dao();
    }

    @Override
    protected AssetClassEnum getAssetClass() {
        return AssetClassEnum.MUTUAL_FUNDS;
    }
}
