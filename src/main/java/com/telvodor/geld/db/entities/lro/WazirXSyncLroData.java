/*
 * Carries the portfolio id, user id and sync start date for a sync job. Only the user id and start
 * date have getters, and the package-private fields are set once by the constructor.
 */
package com.telvodor.geld.db.entities.lro;

import java.sql.Date;

/**
 * Sync state stored as JSON in a long-running operation's data string. The field names are the
 * JSON keys, so renaming a field stops already stored data from filling it.
 */
public class WazirXSyncLroData {

    long portfolioId;
    String userId;
    Date syncStartDate;

    public WazirXSyncLroData(long portfolioId, String userId, Date syncStartDate) {
        this.portfolioId = portfolioId;
        this.userId = userId;
        this.syncStartDate = syncStartDate;
    }

    public String getUserId() {
        return userId;
    }

    public Date getSyncStartDate() {
        return syncStartDate;
    }
}
