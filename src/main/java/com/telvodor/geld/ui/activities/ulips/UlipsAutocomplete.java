/*
 * Plugs ULIPs into the generic asset autocomplete by supplying the ULIP DAO from the shared
 * database and tagging lookups with the ULIPS asset class.
 */
package com.telvodor.geld.ui.activities.ulips;

import com.telvodor.geld.db.dao.ulips.UlipsDao;
import com.telvodor.geld.db.entities.ulips.Ulips;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.ui.activities.asset.AssetAutoComplete;

public class UlipsAutocomplete extends AssetAutoComplete<Ulips, UlipsDao> {

    @Override
    protected UlipsDao getDao() {
        return database.getUlipsDao();
    }

    @Override
    protected AssetClassEnum getAssetClass() {
        return AssetClassEnum.ULIPS;
    }

}
