/*
 * Binds the generic asset autocomplete to NPS by giving it the NPS DAO and the NPS asset class.
 */
package com.telvodor.geld.ui.activities.nps;

import com.telvodor.geld.db.dao.nps.NpsDao;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.ui.activities.asset.AssetAutoComplete;

public class NpsAutoComplete extends AssetAutoComplete<com.telvodor.geld.db.entities.nps.Nps, NpsDao> {

    @Override
    protected NpsDao getDao() {
        return database.getNpsDao();
    }

    @Override
    protected AssetClassEnum getAssetClass() {
        return AssetClassEnum.NPS;
    }
}
