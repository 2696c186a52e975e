/*
 * Declares lookups of sovereign gold bond rows by isin, full lists, held lists and LiveData
 * variants to observe. Writes go through insert and update, which stamp the current time on the
 * entity before passing it to the abstract write methods, so callers should use them rather than
 * the raw ones.
 */
package com.telvodor.geld.db.dao;

import androidx.lifecycle.LiveData;

import com.telvodor.geld.db.entities.SovereignGoldBonds;
import com.telvodor.geld.utils.DateTimeUtil;

import java.util.List;

public abstract class SovereignGoldBondsDao extends BaseAssetDao {

    @Override
    public abstract List<SovereignGoldBonds> listCurrentlyHeld();

    public abstract SovereignGoldBonds get(String isin);

    public abstract List<SovereignGoldBonds> list();

    public abstract LiveData<SovereignGoldBonds> getLive(String isin);

    public abstract LiveData<List<SovereignGoldBonds>> listCurrentlyHeldLive();

    public void insert(SovereignGoldBonds sovereignGoldBonds) {
        // The setter runs on the caller's object, so the caller also sees the new timestamp after
        // the call.
        sovereignGoldBonds.setLastUpdatedTimestamp(DateTimeUtil.getCurrentTimestamp());
        insertSovereignGoldBond(sovereignGoldBonds);
    }

    /**
     * Raw write with no timestamping; insert calls it only after setting the time.
     */
    public abstract void insertSovereignGoldBond(SovereignGoldBonds sovereignGoldBonds);

    public void update(SovereignGoldBonds sovereignGoldBonds) {
        sovereignGoldBonds.setLastUpdatedTimestamp(DateTimeUtil.getCurrentTimestamp());
        updateSovereignGoldBond(sovereignGoldBonds);
    }

    /**
     * Raw update counterpart of insertSovereignGoldBond, reached through update after the
     * timestamp is set.
     */
    public abstract void updateSovereignGoldBond(SovereignGoldBonds sovereignGoldBonds);

    public abstract List<SovereignGoldBonds> listCurrentlyHeldWithPriceSet();
}
