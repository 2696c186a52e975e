/*
 * Base for asset-transaction DAOs: subclasses supply a code's transactions, and
 * getValidTransactions replays them to find which buy lots are still held after sales are matched
 * first-in, first-out. sortTransactionsAsc separately orders a list in place by date, then type
 * order, then code.
 */
package com.telvodor.geld.db.dao;

import com.telvodor.geld.db.entities.AssetTransaction;
import com.telvodor.geld.db.entities.asset.AssetTransactionTypes;
import com.telvodor.geld.utils.DateTimeUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

abstract public class BaseAssetTransactionsDao<T extends AssetTransaction> {
    public void sortTransactionsAsc(List<T> preSort) {
        // Sorts in place; on equal dates, transactions of the same type are ordered by code, and
        // otherwise by the type's compare order.
        Collections.sort(preSort, (a, b) -> {
            if (DateTimeUtil.isDateEqual(a.getDate(), b.getDate())) {
                if (a.getType().equals(b.getType()))
                    return a.getCode().compareTo(b.getCode());
                else
                    return a.getType().getCompareOrder().compareTo(b.getType().getCompareOrder());
            }
            return a.getDate().compareTo(b.getDate());
        });
    }

    public List<T> getValidTransactions(String code) {
        List<T> preSort = listTransactionsByDateAsc(code);
        List<T> preResult = new ArrayList<>();

        // Match sells against earlier buys in FIFO order
        int idx = 0;
        for (int i=0; i < preSort.size(); i++) {
            T e = preSort.get(i);
            if (e.getType().equals(AssetTransactionTypes.BUY))
                preResult.add(e);
            else {
                // Any type other than BUY counts as a sale and uses up units from the oldest open
                // lot, the one at index idx.
                long sellUnits = e.getLongUnits();
                while (sellUnits > 0) {
                    // Example: lots of 10 and 5 units and a sale of 12 close the first lot (idx
                    // becomes 1) and cut the second to 3 units in place, so only that lot, now
                    // holding 3, is returned; an exact match also closes a lot.
                    long buyUnits = preResult.get(idx).getLongUnits();
                    if (buyUnits > sellUnits) {
                        preResult.get(idx).setLongUnits(buyUnits - sellUnits);
                        sellUnits = 0;
                        break;
                    }
                    sellUnits -= buyUnits;
                    idx++;
                }
            }
        }
        List<T> result = new ArrayList<>();
        while (idx < preResult.size())
            result.add(preResult.get(idx++));

        return result;
    }

    abstract protected List<T> listTransactionsByDateAsc(String code);
    abstract protected void deleteTransaction(T transaction);
}
