/*
 * Mutual fund version of the generic add-to-watchlist screen: it binds the fund entity and
 * MutualFundsDao types, reads funds through the V3 DAO, tags the asset class as MUTUAL_FUNDS and
 * returns MutualFund as the asset activity class.
 */
package com.telvodor.geld.assets.mutual_funds.ui;

import com.telvodor.geld.assets.common.ui.ActivityAssetAddToWatchlist;
import com.telvodor.geld.db.dao.mutual_funds.MutualFundsDao;
import com.telvodor.geld.db.entities.mutual_funds.MutualFunds;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.ui.activities.mutual_funds.MutualFund;

public class ActivityAddMutualFundsToWatchlist extends ActivityAssetAddToWatchlist<MutualFunds, MutualFundsDao> {


    @Override
    public Class getAssetActivityClass() {
        return MutualFund.class;
    }

    @Override
    protected MutualFundsDao getDao() {
        return database.getMutualFundsV3Dao();
    }

    @Override
    protected AssetClassEnum getAssetClass() {
        return AssetClassEnum.MUTUAL_FUNDS;
    }
}
