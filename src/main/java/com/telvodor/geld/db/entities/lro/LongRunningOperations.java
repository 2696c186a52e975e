/*
 * Represents one stored background operation, such as a broker tradebook sync, with its type,
 * completion and acknowledgement flags, progress and a JSON payload in data. Typed getters parse
 * data with Gson into the payload class of one broker's sync, and the setData overloads write a
 * payload back as JSON through StringUtils. The query methods switch on operationType to choose
 * which payload class to parse, then read its user id or missing assets, and some look up the
 * matching Accounts row through GeldDatabase.
 */
package com.telvodor.geld.db.entities.lro;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Accounts;
import com.telvodor.geld.db.entities.BaseDbEntity;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.enums.LongRunningOperationTypes;
import com.telvodor.geld.utils.AnalyticsUtils;
import com.telvodor.geld.utils.StringUtils;

import java.lang.reflect.Type;
import java.sql.Timestamp;
import java.util.Set;

public class LongRunningOperations extends BaseDbEntity {


    /**
     * Finds the sync's account by pairing the broker entity implied by operationType with the user
     * id parsed from data; only the Zerodha, Upstox and Groww sync types are handled, and every
     * other type falls through to null.
     */
    public Accounts getAccount(GeldDatabase geldDatabase) {
        switch (operationType) {
            case ZERODHA_TRADEBOOK_SYNC:
                return geldDatabase.getAccountsDao().get(DataEntitiesEnum.ZERODHA, getZerodhaSyncData().getUserId());
            case UPSTOX_TRADEBOOK_SYNC:
                return geldDatabase.getAccountsDao().get(DataEntitiesEnum.UPSTOX, getUpstoxSyncLroData().getUserId());
            case GROWW_TRADEBOOK_SYNC:
                return geldDatabase.getAccountsDao().get(DataEntitiesEnum.GROWW, getGrowwSyncLroData().getUserId());
        }
        return null;
    }

    public boolean isOperationForAccount(Accounts account) {
        // Unless operationType equals the sync type that LongRunningOperationTypes gives for this
        // account, the method returns false without parsing data.
        if (this.operationType != LongRunningOperationTypes.getSyncOperationTypeForAccount(account)) {
            return false;
        }
        // The account's entity picks the payload class to parse; a match then needs that payload's
        // user id to equal the account's, and an entity not listed returns false.
        switch (account.getEntity()) {
            case ZERODHA:
                return getZerodhaSyncData().getUserId().equals(account.getUserId());
            case UPSTOX:
                return getUpstoxSyncLroData().getUserId().equals(account.getUserId());
            case GROWW:
                return getGrowwSyncLroData().getUserId().equals(account.getUserId());
            case WAZIRX:
                return getWazirXSyncData().getUserId().equals(account.getUserId());
        }
        return false;
    }


    /**
     * Resolves the sync's account the same way as getAccount but also covers WazirX, and returns
     * true only when that account exists and belongs to portfolioId.
     */
    public boolean isForCurrentPortfolio(long portfolioId, GeldDatabase geldDatabase) {
        // Each branch parses data and skips the lookup when parsing gave null, so an unparseable
        // payload or an unlisted type ends at false.
        if (getOperationType() == LongRunningOperationTypes.ZERODHA_TRADEBOOK_SYNC && getZerodhaSyncData() != null) {
            Accounts account = geldDatabase.getAccountsDao().get(DataEntitiesEnum.ZERODHA, getZerodhaSyncData().getUserId());
            return account != null && account.getPortfolioId() == portfolioId;
        } else if (getOperationType() == LongRunningOperationTypes.UPSTOX_TRADEBOOK_SYNC && getUpstoxSyncLroData() != null) {
            Accounts account = geldDatabase.getAccountsDao().get(DataEntitiesEnum.UPSTOX, getUpstoxSyncLroData().getUserId());
            return account != null && account.getPortfolioId() == portfolioId;
        } else if (getOperationType() == LongRunningOperationTypes.GROWW_TRADEBOOK_SYNC && getGrowwSyncLroData() != null) {
            Accounts account = geldDatabase.getAccountsDao().get(DataEntitiesEnum.GROWW, getGrowwSyncLroData().getUserId());
            return account != null && account.getPortfolioId() == portfolioId;
        } else if (getOperationType() == LongRunningOperationTypes.WAZIRX_TRADEBOOK_SYNC && getWazirXSyncData() != null) {
            Accounts account = geldDatabase.getAccountsDao().get(DataEntitiesEnum.WAZIRX, getWazirXSyncData().getUserId());
            return account != null && account.getPortfolioId() == portfolioId;
        }
        return false;
    }

    /**
     * Returns the parsed payload's missing-asset set for Zerodha, Upstox or Groww syncs and null
     * for any other type.
     */
    public Set<String> getMissingAssetsFromSync() {
        switch (operationType) {
            case ZERODHA_TRADEBOOK_SYNC:
                return getZerodhaSyncData().getMissingAssets();
            case UPSTOX_TRADEBOOK_SYNC:
                return getUpstoxSyncLroData().getMissingAssets();
            case GROWW_TRADEBOOK_SYNC:
                return getGrowwSyncLroData().getMissingAssets();
        }
        return null;
    }

    /**
     * Delegates to the matching payload's message builder, so the text opens with that broker's
     * completion sentence; other types yield null.
     */
    public String getMissingAssetsMessageFromSync() {
        switch (operationType) {
            case ZERODHA_TRADEBOOK_SYNC:
                return getZerodhaSyncData().getMissingAssetsMessage();
            case UPSTOX_TRADEBOOK_SYNC:
                return getUpstoxSyncLroData().getMissingAssetsMessage();
            case GROWW_TRADEBOOK_SYNC:
                return getGrowwSyncLroData().getMissingAssetsMessage();
        }
        return null;
    }


    /*
     * Id
     */
    long id;

    /*
     * Operation type
     */
    LongRunningOperationTypes operationType;

    /*
     * Any serialised data specific to the operation.
     */
    String data;

    /*
     * Operation completed
     */
    boolean isCompleted;

    /*
     * Has the user acked mentioning that this operation has been completed.
     */
    boolean hasUserAcked;

    /*
     * Progress of the current operation
     */
    Double progress;

    /**
     * Starts a new operation as not completed, not acknowledged and at progress 0.0; id keeps
     * Java's default of 0.
     */
    public LongRunningOperations(LongRunningOperationTypes operationType, String data) {
        this.operationType = operationType;
        this.data = data;
        this.isCompleted = false;
        this.hasUserAcked = false;
        this.progress = 0.0;
    }


    /**
     * Sets every field, passing the two timestamps on to BaseDbEntity.
     */
    public LongRunningOperations(Timestamp createdAt, Timestamp updatedAt, long id, LongRunningOperationTypes operationType, String data, boolean isCompleted, boolean hasUserAcked, Double progress) {
        super(createdAt, updatedAt);
        this.id = id;
        this.operationType = operationType;
        this.data = data;
        this.isCompleted = isCompleted;
        this.hasUserAcked = hasUserAcked;
        this.progress = progress;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public LongRunningOperationTypes getOperationType() {
        return operationType;
    }

    public void setOperationType(LongRunningOperationTypes operationType) {
        this.operationType = operationType;
    }

    public String getData() {
        return data;
    }

    /**
     * Each typed getter builds a fresh Gson and parses data as its own class whatever
     * operationType says, so callers check the type first; any exception is logged to analytics
     * under a per-broker key and the getter returns null.
     */
    public GrowwSyncLroData getGrowwSyncLroData() {
        try {
            Gson gson = new GsonBuilder().create();
            Type typeToken = new TypeToken<GrowwSyncLroData>() {
            }.getType();
            // Gson returns null here when data is null, which callers see the same as a failed
            // parse.
            return gson.fromJson(data, typeToken);
        } catch (Exception e) {
            AnalyticsUtils.logException("JSON_GROWW_DATA", e);
        }
        return null;
    }

    public UpstoxSyncLroData getUpstoxSyncLroData() {
        try {
            Gson gson = new GsonBuilder().create();
            Type typeToken = new TypeToken<UpstoxSyncLroData>() {
            }.getType();
            return gson.fromJson(data, typeToken);
        } catch (Exception e) {
            AnalyticsUtils.logException("JSON_UPSTOX_DATA", e);
        }
        return null;
    }

    /**
     * Same parse-or-null pattern, logged under JSON_ZERODHA_DATA on failure.
     */
    public ZerodhaSyncLroData getZerodhaSyncData() {
        try {
            Gson gson = new GsonBuilder().create();
            Type typeToken = new TypeToken<ZerodhaSyncLroData>() {
            }.getType();
            return gson.fromJson(data, typeToken);
        } catch (Exception e) {
            AnalyticsUtils.logException("JSON_ZERODHA_DATA", e);
        }
        return null;
    }

    public WazirXSyncLroData getWazirXSyncData() {
        try {
            Gson gson = new GsonBuilder().create();
            Type typeToken = new TypeToken<WazirXSyncLroData>() {
            }.getType();
            return gson.fromJson(data, typeToken);
        } catch (Exception e) {
            AnalyticsUtils.logException("JSON_WAZIRX_DATA", e);
        }
        return null;
    }

    /**
     * Stores text as given; the typed overloads below serialise a payload object to JSON so the
     * getters above can parse it back.
     */
    public void setData(String data) {
        this.data = data;
    }

    public void setData(GrowwSyncLroData growwSyncLroData) {
        this.data = StringUtils.getJsonStringFromObject(growwSyncLroData);
    }

    public void setData(ZerodhaSyncLroData zerodhaSyncLroData) {
        this.data = StringUtils.getJsonStringFromObject(zerodhaSyncLroData);
    }

    public void setData(UpstoxSyncLroData upstoxSyncLroData) {
        this.data = StringUtils.getJsonStringFromObject(upstoxSyncLroData);
    }

    public boolean isCompleted() {
        return isCompleted;
    }

    public void setCompleted(boolean completed) {
        isCompleted = completed;
    }

    public boolean hasUserAcked() {
        return hasUserAcked;
    }

    public void setHasUserAcked(boolean hasUserAcked) {
        this.hasUserAcked = hasUserAcked;
    }

    public Double getProgress() {
        return progress;
    }

    /**
     * Progress is a boxed Double, so it can hold null when null is passed here or to the full
     * constructor.
     */
    public void setProgress(Double progress) {
        this.progress = progress;
    }

    /**
     * Includes the raw data string and the BaseDbEntity fields from super.toString().
     */
    @Override
    public String toString() {
        return "LongRunningOperations{" +
                "id=" + id +
                ", operationType=" + operationType +
                ", data='" + data + '\'' +
                ", isCompleted=" + isCompleted +
                ", hasUserAcked=" + hasUserAcked +
                ", progress=" + progress +
                ", " + super.toString() +
                '}';
    }
}
