/*
 * Hand-written Room implementation that builds its schema from the static DaoTestDatabase.tables.
 * createAllTables runs each statement on first open, the invalidation tracker watches the table
 * names taken from those statements, and schema validation always passes. tables is read while
 * Room builds the database, so a test must set it before calling build.
 */
package com.telvodor.geld.db.dao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

public final class DaoTestDatabase_Impl extends DaoTestDatabase {
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 1; an in-memory database is never upgraded from an older version.
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                for (String sql : tables) {
                    db.execSQL(sql);
                }
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                // Starts change tracking on the opened database, so LiveData queries re-run after
                // writes.
                internalInitInvalidationTracker(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Always valid, since there is no expected schema to compare against.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        };
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(new RoomOpenHelper(configuration, delegate, "test", "test"))
                .build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        String[] names = new String[tables.length];
        for (int i = 0; i < tables.length; i++) {
            // The name is the text between the first two backquotes: splitting "CREATE TABLE IF
            // NOT EXISTS `indices` (...)" on the backquote puts indices at index 1. A statement
            // with no backquote throws here.
            names[i] = tables[i].split("`")[1];
        }
        return new InvalidationTracker(this, new HashMap<>(), new HashMap<>(), names);
    }

    @Override
    public void clearAllTables() {
    }
}
