/*
 * Autocomplete screen for gold assets: it gives AssetAutoComplete the GoldV2 DAO from the database
 * and an SgbAutoCompleteAdapter built on that same DAO, under the GOLD asset class.
 */
package com.telvodor.geld.ui.activities.gold;

import com.telvodor.geld.assets.gold.db.GoldV2;
import com.telvodor.geld.assets.gold.db.GoldV2Dao;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.ui.activities.asset.AssetAutoComplete;
import com.telvodor.geld.ui.adapters.gold.SgbAutoCompleteAdapter;

public class SgbAutoComplete extends AssetAutoComplete<GoldV2, GoldV2Dao> {
    @Override
    protected void initializeAdapter() {
        adapter = new SgbAutoCompleteAdapter(getDao(), this);
    }

    @Override
    protected GoldV2Dao getDao() {
        return database.getGoldV2Dao();
    }

    @Override
    protected AssetClassEnum getAssetClass() {
        return AssetClassEnum.GOLD;
    }
}
