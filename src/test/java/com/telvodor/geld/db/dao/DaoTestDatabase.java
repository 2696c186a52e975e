package com.telvodor.geld.db.dao;

import androidx.room.RoomDatabase;

/**
 * An in-memory database holding only the tables given to it, for DAO tests that cannot open the
 * whole GeldDatabase. Room finds DaoTestDatabase_Impl by name.
 */
public abstract class DaoTestDatabase extends RoomDatabase {
    /** CREATE statements run when the database is created; each names its table first, in backquotes. */
    static String[] tables = {};
}
