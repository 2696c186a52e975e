/*
 * Room entity holding one shareholding snapshot, where ISIN and date together form the primary
 * key, so each pair names at most one row. The category map, the dates and the timestamp become
 * column values through the three listed converters. Only getters come from Lombok, so each setter
 * is written out by hand.
 */
package com.telvodor.geld.db.entities;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.TypeConverters;

import com.telvodor.geld.db.converters.DateConverter;
import com.telvodor.geld.db.converters.ShareholdingPatternConverter;
import com.telvodor.geld.db.converters.TimestampConverter;
import com.telvodor.geld.enums.ShareholderCategory;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.Map;

import lombok.Getter;

@Entity(tableName = "shareholding_pattern", primaryKeys = {"isin", "shareholding_date"})
@TypeConverters({ShareholdingPatternConverter.class, DateConverter.class, TimestampConverter.class})
@Getter
public class ShareholdingPattern {

    @NonNull
    @ColumnInfo(name = "isin")
    private String isin;

    @NonNull
    @ColumnInfo(name = "shareholding_date")
    private Date shareholdingDate;

    // Maps each shareholder category to a number, and is stored in one column through
    // ShareholdingPatternConverter.
    @NonNull
    @ColumnInfo(name = "shareholding")
    private Map<ShareholderCategory, Double> shareholding;

    @NonNull
    @ColumnInfo(name = "last_updated_timestamp")
    private Timestamp lastUpdatedTimestamp;

    // Builds a new snapshot and stamps lastUpdatedTimestamp with the current time; @Ignore keeps
    // Room from using it.
    @Ignore
    public ShareholdingPattern(@NonNull String isin, @NonNull Date shareholdingDate, @NonNull Map<ShareholderCategory, Double> shareholding) {
        this.isin = isin;
        this.shareholdingDate = shareholdingDate;
        this.shareholding = shareholding;
        this.lastUpdatedTimestamp = DateTimeUtil.getCurrentTimestamp();
    }

    // Room's constructor for stored rows, which keeps the timestamp as read from its column rather
    // than stamping a new one.
    public ShareholdingPattern(String isin, Date shareholdingDate, Map<ShareholderCategory, Double> shareholding, Timestamp lastUpdatedTimestamp) {
        this.isin = isin;
        this.shareholdingDate = shareholdingDate;
        this.shareholding = shareholding;
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
    }

    public void setIsin(String isin) {
        this.isin = isin;
    }

    public void setShareholdingDate(Date shareholdingDate) {
        this.shareholdingDate = shareholdingDate;
    }

    public void setShareholding(Map<ShareholderCategory, Double> shareholding) {
        this.shareholding = shareholding;
    }

    public void setLastUpdatedTimestamp(Timestamp lastUpdatedTimestamp) {
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
    }

    @Override
    public String toString() {
        return "ShareholdingPattern{" +
                "isin='" + isin + '\'' +
                ", shareholdingDate=" + shareholdingDate +
                ", shareholding=" + shareholding +
                ", lastUpdatedTimestamp=" + lastUpdatedTimestamp +
                '}';
    }
}
