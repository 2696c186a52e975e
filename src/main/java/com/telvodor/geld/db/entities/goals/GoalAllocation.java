/*
 * Accumulates how much money is assigned to one goal, split per asset-class and ticker pair. Each
 * updateAllocation call adds to the grand total and to that pair's running entry.
 * GoalsV2.getAssetAllocation later reads the map to turn these amounts into percentage shares per
 * asset type.
 */
package com.telvodor.geld.db.entities.goals;

import android.util.Pair;

import com.telvodor.geld.enums.AssetClassEnum;

import java.util.HashMap;
import java.util.Map;

public class GoalAllocation {
    private GoalsV2 goal;
    private Double allocatedAmount;
    /**
     * Key is (asset class, ticker); value is (summed amount, flag that stays true once any update
     * for that key passed true).
     */
    private Map<Pair<AssetClassEnum, String>, Pair<Double, Boolean>> allocations;

    public GoalAllocation(GoalsV2 goal) {
        this.goal = goal;
        this.allocatedAmount = 0.0;
        this.allocations = new HashMap<>();
    }

    /**
     * Adds amount to both the total and the key's entry. Example: (C, "X", 100, false) then (C,
     * "X", 50, true) leave the entry at (150, true) and the total at 150.
     */
    public void updateAllocation(AssetClassEnum assetClassEnum, String ticker, Double amount, boolean ignoredForAssetAllocation) {
        allocatedAmount += amount;
        // android.util.Pair compares both members in equals and hashCode, so a freshly built pair
        // with the same values finds the existing entry.
        Pair<AssetClassEnum, String> compositeKey = new Pair(assetClassEnum, ticker);
        if (allocations.containsKey(compositeKey)) {
            allocations.put(compositeKey, new Pair(allocations.get(compositeKey).first + amount, allocations.get(compositeKey).second || ignoredForAssetAllocation));
        } else {
            allocations.put(compositeKey, new Pair(amount, ignoredForAssetAllocation));
        }
    }

    public GoalsV2 getGoal() {
        return goal;
    }

    public void setGoal(GoalsV2 goal) {
        this.goal = goal;
    }

    public Double getAllocatedAmount() {
        return allocatedAmount;
    }

    public void setAllocatedAmount(Double allocatedAmount) {
        this.allocatedAmount = allocatedAmount;
    }

    public Map<Pair<AssetClassEnum, String>, Pair<Double, Boolean>> getAllocations() {
        return allocations;
    }

    public void setAllocations(Map<Pair<AssetClassEnum, String>, Pair<Double, Boolean>> allocations) {
        this.allocations = allocations;
    }
}
