/*
 * Supplies autocomplete suggestions drawn only from gold entries of type SGB_INDIA, filtered by
 * the typed query or listed in full.
 */
package com.telvodor.geld.ui.adapters.gold;

import com.telvodor.geld.assets.gold.GoldTypes;
import com.telvodor.geld.assets.gold.db.GoldV2;
import com.telvodor.geld.assets.gold.db.GoldV2Dao;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.common.AssetAutoCompleteAdapter;

import java.util.List;

public class SgbAutoCompleteAdapter extends AssetAutoCompleteAdapter<GoldV2, GoldV2Dao> {
    @Override
    protected List<GoldV2> getResultsForQuery(String query) {
        // Narrows the type-restricted list by the typed query.
        return dao.listForAutoComplete(query, GoldTypes.SGB_INDIA);
    }

    @Override
    protected List<GoldV2> getEntireResults() {
        // The list returned when there is no query to filter by.
        return dao.list(GoldTypes.SGB_INDIA);
    }

    public SgbAutoCompleteAdapter(GoldV2Dao dao, BaseActivity activity) {
        super(dao, activity);
    }
}
