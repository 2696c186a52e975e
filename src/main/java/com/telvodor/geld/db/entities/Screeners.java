/*
 * Room entity for a saved screener, holding a name, a description, an asset class and an ordered
 * list of filter-value pairs, with creation and update times kept in BaseDbEntity.
 */
package com.telvodor.geld.db.entities;

import android.util.Pair;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.TypeConverters;

import com.telvodor.geld.db.converters.ScreenerFilterListConverter;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.screener.Filter;
import com.telvodor.geld.screener.FilterValue;

import java.sql.Timestamp;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * Each screener's filter list is stored in a single column through ScreenerFilterListConverter.
 */
@Entity(tableName = "screeners", primaryKeys = "id")
@TypeConverters({ScreenerFilterListConverter.class})
@Getter
@Setter
public class Screeners extends BaseDbEntity {
    @ColumnInfo(name = "id")
    private long id;

    @ColumnInfo(name = "screener_name")
    private String name;

    @ColumnInfo(name = "description")
    private String description;

    @ColumnInfo(name = "asset_class")
    private AssetClassEnum assetClass;

    @ColumnInfo(name = "filters")
    private List<Pair<Filter, FilterValue>> filters;

    // Marked @Ignore, so Room reads rows through the other constructor; a screener built here
    // starts with id -1 and an empty description.
    @Ignore
    public Screeners(String name, AssetClassEnum assetClass, List<Pair<Filter, FilterValue>> filters) {
        this.id = -1;
        this.name = name;
        this.description = "";
        this.assetClass = assetClass;
        this.filters = filters;
    }

    // Room's constructor, which passes the timestamps to BaseDbEntity. Description is not a
    // parameter, so Room fills it through the Lombok setter after construction.
    public Screeners(Timestamp creationTimestamp, Timestamp lastUpdatedTimestamp, long id, String name, AssetClassEnum assetClass, List<Pair<Filter, FilterValue>> filters) {
        super(creationTimestamp, lastUpdatedTimestamp);
        this.id = id;
        this.name = name;
        this.assetClass = assetClass;
        this.filters = filters;
    }

    // Leaves out the description.
    @Override
    public String toString() {
        return "Screeners{" + super.toString() +
                ", id=" + id +
                ", name='" + name + '\'' +
                ", assetClass=" + assetClass +
                ", filters=" + filters +
                '}';
    }
}
