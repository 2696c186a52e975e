/*
 * Carries the details of one Upstox tradebook sync: the account user id, when the sync started,
 * flags for stocks, mutual funds and ETFs, and the names of assets the sync could not support.
 * LongRunningOperations serialises it into its data string and reads it back with Gson. The static
 * builder turns the missing-asset set into the completion message, and the instance method passes
 * in this object's set.
 */
package com.telvodor.geld.db.entities.lro;

import com.telvodor.geld.utils.CommonUtils;

import java.sql.Date;
import java.util.Set;

public class UpstoxSyncLroData {

    /**
     * Gson fills these fields by matching JSON keys to their names, so a rename stops previously
     * stored JSON from populating the renamed field.
     */
    String userId;
    Date syncStartDate;
    boolean hasStocks;
    boolean hasMutualFunds;
    boolean hasEtfs;
    Set<String> missingAssets;

    /**
     * Returns only the plain completion sentence when CommonUtils.isEmpty reports the set empty;
     * otherwise appends a header, at most ten asset names each followed by a newline in iteration
     * order, a note counting the rest, and a support request.
     */
    public static String getMissingAssetsMessage(Set<String> missingAssets) {
        if (CommonUtils.isEmpty(missingAssets)) {
            return "Upstox sync completed.";
        }
        String missingAssetsMessage = "Upstox sync completed.";
        missingAssetsMessage += " The following assets are not supported:\n";
        int count = 0;
        for (String asset : missingAssets) {
            missingAssetsMessage += asset + "\n";
            count++;
            // Caps the listing at ten; given 12 assets, ten are printed and the size check below
            // appends " (& 2 more)".
            if (count == 10) {
                break;
            }
        }
        // Runs on the full set size, not on count, so it fires only past ten; the note lands on
        // its own line after the last name's newline.
        if (missingAssets.size() > 10) {
            missingAssetsMessage += " (& " + String.valueOf(missingAssets.size() - 10) + " more)";
        }
        missingAssetsMessage += "\n";
        missingAssetsMessage += "Please reach out to us at support@app.example to add these to the app and resolve this issue.";
        return missingAssetsMessage;
    }

    /**
     * Used by LongRunningOperations.getMissingAssetsMessageFromSync for Upstox syncs.
     */
    public String getMissingAssetsMessage() {
        return getMissingAssetsMessage(missingAssets);
    }

    /**
     * The set is stored by reference, so later changes to the caller's set show up in this object.
     */
    public UpstoxSyncLroData(String userId, Date syncStartDate, boolean hasStocks, boolean hasMutualFunds, boolean hasEtfs, Set<String> missingAssets) {
        this.userId = userId;
        this.syncStartDate = syncStartDate;
        this.hasStocks = hasStocks;
        this.hasMutualFunds = hasMutualFunds;
        this.hasEtfs = hasEtfs;
        this.missingAssets = missingAssets;
    }

    /**
     * All three asset-class flags start false; only the user, start date and missing assets are
     * recorded.
     */
    public UpstoxSyncLroData(String userId, Date syncStartDate, Set<String> missingAssets) {
        this.userId = userId;
        this.syncStartDate = syncStartDate;
        this.hasStocks = false;
        this.hasMutualFunds = false;
        this.hasEtfs = false;
        this.missingAssets = missingAssets;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Date getSyncStartDate() {
        return syncStartDate;
    }

    public void setSyncStartDate(Date syncStartDate) {
        this.syncStartDate = syncStartDate;
    }

    public boolean isHasStocks() {
        return hasStocks;
    }

    public void setHasStocks(boolean hasStocks) {
        this.hasStocks = hasStocks;
    }

    public boolean isHasMutualFunds() {
        return hasMutualFunds;
    }

    public void setHasMutualFunds(boolean hasMutualFunds) {
        this.hasMutualFunds = hasMutualFunds;
    }

    public boolean isHasEtfs() {
        return hasEtfs;
    }

    public void setHasEtfs(boolean hasEtfs) {
        this.hasEtfs = hasEtfs;
    }

    public Set<String> getMissingAssets() {
        return missingAssets;
    }

    public void setMissingAssets(Set<String> missingAssets) {
        this.missingAssets = missingAssets;
    }

    @Override
    public String toString() {
        return "ZerodhaSyncLroData{" +
                "userId='" + userId + '\'' +
                ", syncStartDate=" + syncStartDate +
                ", hasStocks=" + hasStocks +
                ", hasMutualFunds=" + hasMutualFunds +
                ", hasEtfs=" + hasEtfs +
                ", missingAssets=" + missingAssets +
                '}';
    }
}
