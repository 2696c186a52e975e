/*
 * Room data access for the accounts table, where each row carries an entity kind and an
 * institution id. The queries filter on those columns and return either blocking lists or LiveData
 * that re-emits when the table changes. Writes go through the public insert and update wrappers,
 * which stamp timestamps before calling the protected Room-implemented methods, so callers outside
 * subclasses cannot bypass the stamping.
 */
package com.telvodor.geld.db.dao;

import static androidx.room.OnConflictStrategy.IGNORE;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.telvodor.geld.db.entities.Accounts;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.utils.DateTimeUtil;

import java.util.List;

@Dao
public abstract class AccountsDao {
    /**
     * Returns null when no row matches both the id and the entity.
     */
    @Query("SELECT * FROM accounts WHERE id = :id AND entity = :entity")
    public abstract Accounts get(DataEntitiesEnum entity, String id);

    @Query("SELECT * FROM accounts WHERE entity = :entity")
    public abstract List<Accounts> list(DataEntitiesEnum entity);

    @Query("SELECT * FROM accounts WHERE entity = :entity AND institution_id = :institution_id")
    public abstract List<Accounts> list(long institution_id, DataEntitiesEnum entity);

    @Query("SELECT * FROM accounts WHERE institution_id = :id")
    public abstract LiveData<List<Accounts>> listLive(long id);

    @Query("SELECT * FROM accounts WHERE institution_id = :id AND entity = :entity")
    public abstract LiveData<List<Accounts>> listLive(long id, DataEntitiesEnum entity);

    @Query("SELECT * FROM accounts WHERE institution_id = :id")
    public abstract List<Accounts> list(long id);

    @Query("SELECT * FROM accounts")
    public abstract List<Accounts> list();

    /**
     * With IGNORE, a row whose key already exists is skipped silently, so the stored row and its
     * creation time stay unchanged.
     */
    @Insert(onConflict = IGNORE)
    protected abstract void insertAccount(Accounts account);

    @Delete()
    public abstract void delete(Accounts accountId);

    /**
     * The stamps are set on the caller's object, so that instance holds them after the call.
     */
    public void insert(Accounts account) {
        account.setCreationTimestamp(DateTimeUtil.getCurrentTimestamp());
        account.setLastUpdatedTimestamp(DateTimeUtil.getCurrentTimestamp());
        insertAccount(account);
    }

    public void update(Accounts account) {
        account.setLastUpdatedTimestamp(DateTimeUtil.getCurrentTimestamp());
        updateAccount(account);
    }

    @Update(onConflict = IGNORE)
    protected abstract void updateAccount(Accounts account);

}
