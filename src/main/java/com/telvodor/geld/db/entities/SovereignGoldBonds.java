/*
 * A gold bond holding, keyed by NSE symbol and carrying an order value. Its valid transactions are
 * fetched from the database's gold bond transaction DAO by that symbol.
 */
package com.telvodor.geld.db.entities;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.enums.AssetType;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.List;

public class SovereignGoldBonds extends Asset{
    private String nseSymbol;
    private int order;

    @Override
    public List<SovereignGoldBondTransactions> listValidTransactions(GeldDatabase geldDatabase) {
        return geldDatabase.getSovereignGoldBondTransactionsDao().getValidTransactions(nseSymbol);
    }

    /**
     * Fixes the asset type to GOLD, sets invested and current values to 0.0 and the last price
     * update to now. order stays at its default of 0.
     */
    public SovereignGoldBonds(String nseSymbol, String name, Double price, Double units, Date date) {
        super(AssetType.GOLD, name, price, units, date, 0.0, 0.0, DateTimeUtil.getCurrentTimestamp());
        this.nseSymbol = nseSymbol;
    }

    /**
     * Full constructor for restoring stored rows, including order.
     */
    public SovereignGoldBonds(AssetType assetType, String name, Double price, Double units, Date date, Double investedValue, Double currentValue, Timestamp lastPriceUpdate, String nseSymbol, int order) {
        super(assetType, name, price, units, date, investedValue, currentValue, lastPriceUpdate);
        this.nseSymbol = nseSymbol;
        this.order = order;
    }

    public String getNseSymbol() {
        return nseSymbol;
    }

    public void setNseSymbol(String nseSymbol) {
        this.nseSymbol = nseSymbol;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    @Override
    public String toString() {
        return "SovereignGoldBonds{" +
                "nseSymbol='" + nseSymbol + '\'' +
                ", asset {" + super.toString() + "}" +
                '}';
    }
}
