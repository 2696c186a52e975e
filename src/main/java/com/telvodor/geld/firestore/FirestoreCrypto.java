/*
 * Turns one crypto entry from Firestore into a local Crypto row. The name and codes come from the
 * entry, while the type is always CRYPTO and the currency always USD. A missing row is inserted.
 * An existing row is changed only when its name, type or codes differ, and then it gets the new
 * name and merged codes.
 */
package com.telvodor.geld.firestore;

import android.content.Context;
import android.util.Log;

import com.telvodor.geld.db.entities.asset.AssetExternalCode;
import com.telvodor.geld.db.entities.crypto.Crypto;
import com.telvodor.geld.enums.AssetType;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.remote_config.AssetEntity;
import com.telvodor.geld.utils.DateTimeUtil;

import java.util.Map;

public class FirestoreCrypto extends FirestoreAssets {

    public FirestoreCrypto(Context context) {
        super(context);
    }

    @Override
    protected void updateInDb(AssetEntity assetEntity, String isin, Map<String, Object> fields) {
        String name = (String) fields.get(NAME_KEY);
        Crypto oldCrypto = database.getCryptoDao().get(isin);
        // The isin is used both as the key and again as a later constructor argument, and the
        // current timestamp is stamped on the new object.
        Crypto newCrypto = new Crypto(
                isin, AssetType.CRYPTO, name, true,
                AssetExternalCode.getCodes((Map) fields.get(CODES_KEY)),
                null, CurrencyEnum.USD, null, null, null, null,
                false, false, DateTimeUtil.getCurrentTimestamp(), isin,
                null
        );
        if (oldCrypto == null) {
            database.getCryptoDao().insert(newCrypto);
        } else if (!areAssetsEqual(oldCrypto, newCrypto)) {
            oldCrypto.setName(newCrypto.getName());
            oldCrypto.setExternalCodes(getMergedCodes(
                    oldCrypto.getExternalCodes(), newCrypto.getExternalCodes()
            ));
            database.getCryptoDao().update(oldCrypto);
            Log.e("FIRESTORE_CRYPTO", "Updating crypto: " + oldCrypto.toString());
        }
    }

    /**
     * setUp uses this tag when it logs an exception raised during the sync.
     */
    @Override
    public String getLogTag() {
        return "FIRESTORE_ETF";
    }
}
