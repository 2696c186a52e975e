package com.telvodor.geld.db.dao;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Asset;

import java.util.List;

abstract public class BaseAssetDao {
    public abstract List<? extends Asset> listCurrentlyHeld();

    /**
     * Held assets with a positive last traded price count at market value; the rest count at their
     * total cost.
     */
    public Double getTotalValue(GeldDatabase db) {
        Double value = 0.0;
        for (Asset e : listCurrentlyHeld()) {
            if (e.getLastTradedPrice() != null && e.getLastTradedPrice() > 0)
                value += e.getUnits() * e.getLastTradedPrice();
            else
                value += e.getTotalCost(db);
        }
        return value;
    }

    private Double getPreviousTotalValue(GeldDatabase db) {
        Double value = 0.0;
        for (Asset e : listCurrentlyHeld()) {
            if (e.getLastTradedPrice() != null && e.getLastTradedPrice() > 0) {
                // Undo today's percentage change to get the previous price
                Double lastDayPrice = (e.getLastTradedPrice()/(1+(e.getChangePercentage()/100)));
                // Example: a price of 105 after a 5% rise gives 105 / 1.05 = 100 per unit.
                value += e.getUnits() * lastDayPrice;
            } else
                value += e.getTotalCost(db);
        }
        return value;
    }

    public Double getTodayChange(GeldDatabase db) {
        return (getTotalValue(db) - getPreviousTotalValue(db));
    }

    public Double getTodayChangePercentage(GeldDatabase db) {
        // If nothing of value is held, the divisor is 0.0, so the Double result is NaN or
        // Infinity rather than an exception.
        return (getTodayChange(db)/getPreviousTotalValue(db))*100;
    }
}
