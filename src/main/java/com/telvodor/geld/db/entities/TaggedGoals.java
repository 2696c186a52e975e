/*
 * Links one holding, identified by portfolio id, ISIN and asset class, to a goal portfolio id and
 * to a list of (Long, Double) pairs. An older List<Long> form of the tags is kept beside it. One
 * constructor sets only the current fields. The other also takes creation and update timestamps,
 * passes them to BaseDbEntity, and fills the older list.
 */
package com.telvodor.geld.db.entities;

import android.util.Pair;

import com.telvodor.geld.enums.AssetClassEnum;

import java.sql.Timestamp;
import java.util.List;

public class TaggedGoals extends BaseDbEntity {
    long portfolioId;
    String isin;
    AssetClassEnum assetClass;
    long goalPortfolioId;
    /**
     * The list is stored by reference, so changes made through the returned list also change this
     * object.
     */
    private List<Pair<Long, Double>> taggedGoals;
    private List<Long> taggedGoalsDeprecated;

    /**
     * The implicit no-argument BaseDbEntity constructor runs here, and taggedGoalsDeprecated stays
     * null.
     */
    public TaggedGoals(long portfolioId, String isin, AssetClassEnum assetClass, long goalPortfolioId, List<Pair<Long, Double>> taggedGoals) {
        this.portfolioId = portfolioId;
        this.isin = isin;
        this.assetClass = assetClass;
        this.goalPortfolioId = goalPortfolioId;
        this.taggedGoals = taggedGoals;
    }

    /**
     * Takes both the timestamps and the older tag list, so an entity can be rebuilt with every
     * field set.
     */
    public TaggedGoals(Timestamp creationTimestamp, Timestamp lastUpdatedTimestamp, long portfolioId, String isin, AssetClassEnum assetClass, long goalPortfolioId, List<Pair<Long, Double>> taggedGoals, List<Long> taggedGoalsDeprecated) {
        super(creationTimestamp, lastUpdatedTimestamp);
        this.portfolioId = portfolioId;
        this.isin = isin;
        this.assetClass = assetClass;
        this.goalPortfolioId = goalPortfolioId;
        this.taggedGoals = taggedGoals;
        this.taggedGoalsDeprecated = taggedGoalsDeprecated;
    }

    public long getPortfolioId() {
        return portfolioId;
    }

    public void setPortfolioId(long portfolioId) {
        this.portfolioId = portfolioId;
    }

    public String getIsin() {
        return isin;
    }

    public void setIsin(String isin) {
        this.isin = isin;
    }

    public AssetClassEnum getAssetClass() {
        return assetClass;
    }

    public void setAssetClass(AssetClassEnum assetClass) {
        this.assetClass = assetClass;
    }

    public long getGoalPortfolioId() {
        return goalPortfolioId;
    }

    public void setGoalPortfolioId(long goalPortfolioId) {
        this.goalPortfolioId = goalPortfolioId;
    }

    public List<Pair<Long, Double>> getTaggedGoals() {
        return taggedGoals;
    }

    public void setTaggedGoals(List<Pair<Long, Double>> taggedGoals) {
        this.taggedGoals = taggedGoals;
    }

    public List<Long> getTaggedGoalsDeprecated() {
        return taggedGoalsDeprecated;
    }

    public void setTaggedGoalsDeprecated(List<Long> taggedGoalsDeprecated) {
        this.taggedGoalsDeprecated = taggedGoalsDeprecated;
    }

    /**
     * Leaves out taggedGoalsDeprecated and the inherited timestamps.
     */
    @Override
    public String toString() {
        return "TaggedGoals{" +
                "portfolioId=" + portfolioId +
                ", isin='" + isin + '\'' +
                ", assetClass=" + assetClass +
                ", goalPortfolioId=" + goalPortfolioId +
                ", taggedGoals=" + taggedGoals +
                '}';
    }
}
