/*
 * Declares a single read returning every stored dividend record.
 */
package com.telvodor.geld.db.dao.asset;

import com.telvodor.geld.db.entities.Dividends;

import java.util.List;

public abstract class DividendsDao {

    public abstract List<Dividends> list();

}
