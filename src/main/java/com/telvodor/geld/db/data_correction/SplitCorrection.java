/*
 * Holds a database handle obtained from a Context; correctStockSplits makes no changes and returns
 * false.
 */
package com.telvodor.geld.db.data_correction;

import android.content.Context;

import com.telvodor.geld.db.GeldDatabase;

public class SplitCorrection {
    GeldDatabase database;

    public SplitCorrection(Context context) {
        this.database = GeldDatabase.getDatabase(context);
    }

    public boolean correctStockSplits() {
        return false;
    }
}
