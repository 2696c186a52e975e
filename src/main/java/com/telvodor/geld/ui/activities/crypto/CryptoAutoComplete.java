/*
 * Connects the generic asset autocomplete screen to crypto by supplying the crypto DAO and the
 * crypto asset-class value.
 */
package com.telvodor.geld.ui.activities.crypto;

import com.telvodor.geld.db.dao.crypto.CryptoDao;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.ui.activities.asset.AssetAutoComplete;

public class CryptoAutoComplete extends AssetAutoComplete<com.telvodor.geld.db.entities.crypto.Crypto, CryptoDao> {


    @Override
    protected CryptoDao getDao() {
        return database.getCryptoDao();
    }

    @Override
    protected AssetClassEnum getAssetClass() {
        return AssetClassEnum.CRYPTO;
    }

}
