/*
 * Holds one constant that pairs an old ISIN with its replacement ISIN. The getters return both
 * codes as the constructor stored them.
 */
package com.telvodor.geld.db.migrations;

public enum NipponEtfIsinMigration {
    NIPPON_INDIA_NV20("INF204KA17D8", "INF204KB18I3"),
    ;

    private String oldIsin, newisin;

    NipponEtfIsinMigration(String oldIsin, String newisin) {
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
