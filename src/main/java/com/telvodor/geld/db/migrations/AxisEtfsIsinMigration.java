/*
 * Each constant pairs an old ISIN with its replacement ISIN. The getters return both codes exactly
 * as the constructor stored them, and the enum has no other state or logic.
 */
package com.telvodor.geld.db.migrations;

public enum AxisEtfsIsinMigration {
    AXIS_GOLD("INF846K01347", "INF846K01W80"),
    AXIS_NIFTY("INF846K01ZL0", "INF846K01W98"),
    ;

    private String oldIsin, newisin;

    AxisEtfsIsinMigration(String oldIsin, String newisin) {
        this.oldIsin = oldIsin;
        this.newisin = newisin;
    }

    public String getOldIsin() {
        return oldIsin;
    }

    public String getNewisin() {
        return newisin;
    }
}
