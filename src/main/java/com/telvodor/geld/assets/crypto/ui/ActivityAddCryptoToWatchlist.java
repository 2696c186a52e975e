/*
 * Supplies the shared add-to-watchlist screen with the crypto pieces: the crypto DAO, the CRYPTO
 * asset class and the crypto detail activity to open for a chosen asset.
 */
package com.telvodor.geld.assets.crypto.ui;

import com.telvodor.geld.assets.common.ui.ActivityAssetAddToWatchlist;
import com.telvodor.geld.db.dao.crypto.CryptoDao;
import com.telvodor.geld.db.entities.crypto.Crypto;
import com.telvodor.geld.enums.AssetClassEnum;

public class ActivityAddCryptoToWatchlist extends ActivityAssetAddToWatchlist<Crypto, CryptoDao> {
    @Override
    public Class getAssetActivityClass() {
        // The imported Crypto is the database entity, so the activity with the same simple name
        // must be written out in full.
        return com.telvodor.geld.ui.activities.crypto.Crypto.class;
    }

    @Override
    protected CryptoDao getDao() {
        return database.getCryptoDao();
    }

    @Override
    protected AssetClassEnum getAssetClass() {
        return AssetClassEnum.CRYPTO;
    }
}
