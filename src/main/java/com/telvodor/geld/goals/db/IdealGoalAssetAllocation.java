/*
 * Holds a target split of amounts across asset types, plus the time of the last reminder and of
 * the last update. The one-argument constructor stamps the update time with the current time and
 * leaves the reminder time unset. The three-argument constructor takes all three values as given,
 * for example when rebuilding a stored record. getAllocationMap builds the kind of map both
 * constructors accept.
 */
package com.telvodor.geld.goals.db;

import com.telvodor.geld.enums.AssetType;
import com.telvodor.geld.utils.DateTimeUtil;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

public class IdealGoalAssetAllocation {
    Map<AssetType, Long> allocations;
    Timestamp lastReminderTimestamp;
    Timestamp lastUpdatedTimestamp;

    public IdealGoalAssetAllocation(Map<AssetType, Long> allocations) {
        this.allocations = allocations;
        // Stays null until a reminder time is set through setLastReminderTimestamp.
        this.lastReminderTimestamp = null;
        this.lastUpdatedTimestamp = DateTimeUtil.getCurrentTimestamp();
    }

    /**
     * Each amount goes into the map only when it is greater than zero, so zero or negative amounts
     * leave their type out. For example, (60, 40, 0, 0) yields only EQUITY→60 and DEBT→40, and
     * all-zero input yields an empty map. The result is a HashMap, so its iteration order does not
     * follow the argument order.
     */
    public static Map<AssetType, Long> getAllocationMap(long equity, long debt, long gold, long cash){
        Map<AssetType, Long> allocations = new HashMap<>();
        if(equity > 0){
            allocations.put(AssetType.EQUITY, equity);
        }
        if(debt > 0){
            allocations.put(AssetType.DEBT, debt);
        }
        if(gold > 0){
            allocations.put(AssetType.GOLD, gold);
        }
        if(cash > 0){
            allocations.put(AssetType.CASH, cash);
        }
        return allocations;
    }

    /**
     * The map reference is stored as passed, so the caller and this object share the same map.
     */
    public IdealGoalAssetAllocation(Map<AssetType, Long> allocations, Timestamp lastReminderTimestamp, Timestamp lastUpdatedTimestamp) {
        this.allocations = allocations;
        this.lastReminderTimestamp = lastReminderTimestamp;
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
    }

    public Map<AssetType, Long> getAllocations() {
        return allocations;
    }

    public void setAllocations(Map<AssetType, Long> allocations) {
        this.allocations = allocations;
    }

    public Timestamp getLastReminderTimestamp() {
        return lastReminderTimestamp;
    }

    public void setLastReminderTimestamp(Timestamp lastReminderTimestamp) {
        this.lastReminderTimestamp = lastReminderTimestamp;
    }

    public Timestamp getLastUpdatedTimestamp() {
        return lastUpdatedTimestamp;
    }

    public void setLastUpdatedTimestamp(Timestamp lastUpdatedTimestamp) {
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
    }

    @Override
    public String toString() {
        return "IdealGoalAssetAllocation{" +
                "allocations=" + allocations +
                ", lastReminderTimestamp=" + lastReminderTimestamp +
                ", lastUpdatedTimestamp=" + lastUpdatedTimestamp +
                '}';
    }
}
