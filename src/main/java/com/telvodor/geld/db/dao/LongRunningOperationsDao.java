/*
 * Declares data access for long-running operation records; the public insert and update stamp
 * timestamps on the entity before delegating to the protected abstract insertLro and updateLro.
 */
package com.telvodor.geld.db.dao;

import androidx.lifecycle.LiveData;

import com.telvodor.geld.db.entities.lro.LongRunningOperations;
import com.telvodor.geld.enums.LongRunningOperationTypes;
import com.telvodor.geld.utils.DateTimeUtil;

import java.util.List;

public abstract class LongRunningOperationsDao {

    public abstract LiveData<List<LongRunningOperations>> listLive();

    public abstract List<LongRunningOperations> list();

    public abstract void delete(LongRunningOperations lro);

    public abstract LongRunningOperations get(long taskId);

    public long insert(LongRunningOperations lro) {
        // Each timestamp comes from its own getCurrentTimestamp call, so the two may differ
        // slightly, and any values the caller set are overwritten.
        lro.setCreationTimestamp(DateTimeUtil.getCurrentTimestamp());
        lro.setLastUpdatedTimestamp(DateTimeUtil.getCurrentTimestamp());
        return insertLro(lro);
    }

    protected abstract long insertLro(LongRunningOperations lro);

    public void update(LongRunningOperations lro) {
        // Only the last-updated time is refreshed; the creation time stays as loaded.
        lro.setLastUpdatedTimestamp(DateTimeUtil.getCurrentTimestamp());
        updateLro(lro);
    }

    protected abstract void updateLro(LongRunningOperations lro);

    public abstract List<LongRunningOperations> listActive(LongRunningOperationTypes type);

    public abstract LiveData<List<LongRunningOperations>> listActiveLive(LongRunningOperationTypes type);

    public abstract LongRunningOperations getLastCreated(LongRunningOperationTypes type);

    public abstract List<LongRunningOperations> listUnacked(LongRunningOperationTypes type);

    public abstract List<LongRunningOperations> list(LongRunningOperationTypes type);
}
