/*
 * The base for stored entities that carry creation and last-updated times. The no-argument
 * constructor sets both times to one current instant. The two-argument constructor takes stored
 * values as given. The DAOs overwrite the last-updated time on each write.
 */
package com.telvodor.geld.db.entities;

import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Timestamp;

/**
 * Creation and last-updated times shared by the stored rows (columns creation_timestamp and
 * last_updated_timestamp). A new row gets the current time for both.
 */
public abstract class BaseDbEntity {
    private Timestamp creationTimestamp;
    private Timestamp lastUpdatedTimestamp;

    public BaseDbEntity() {
        this.creationTimestamp = DateTimeUtil.getCurrentTimestamp();
        // Both fields point to the same Timestamp object, so the two times are exactly equal until
        // a setter replaces one of them.
        this.lastUpdatedTimestamp = this.creationTimestamp;
    }

    public BaseDbEntity(Timestamp creationTimestamp, Timestamp lastUpdatedTimestamp) {
        this.creationTimestamp = creationTimestamp;
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
    }

    public Timestamp getCreationTimestamp() {
        return creationTimestamp;
    }

    public void setCreationTimestamp(Timestamp creationTimestamp) {
        this.creationTimestamp = creationTimestamp;
    }

    public Timestamp getLastUpdatedTimestamp() {
        return lastUpdatedTimestamp;
    }

    public void setLastUpdatedTimestamp(Timestamp lastUpdatedTimestamp) {
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
    }
}
