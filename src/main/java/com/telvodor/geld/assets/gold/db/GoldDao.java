/*
 * Abstract read access to the gold table, implemented by GoldDao_Impl.
 */
package com.telvodor.geld.assets.gold.db;

import java.util.List;

public abstract class GoldDao {

    public abstract List<Gold> list();
}
