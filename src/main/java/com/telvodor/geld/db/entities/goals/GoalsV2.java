/*
 * A portfolio-scoped goal record holding target and current amounts, dates, inflation and an
 * optional ideal asset allocation. getAssetAllocation turns a GoalAllocation's per-ticker amounts
 * into percentage shares per AssetType. sendReminder builds those shares from the DAO's allocation
 * for this goal and compares each against the ideal share. It posts one notification per asset
 * type that exceeds its ideal share. After any notification it stamps the ideal allocation with
 * the current time and writes the goal back, which throttles further reminders for 7 days.
 */
package com.telvodor.geld.db.entities.goals;

import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.util.Pair;

import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.PortfolioEntity;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.AssetType;
import com.telvodor.geld.enums.GoalTypes;
import com.telvodor.geld.enums.NotificationChannelsEnum;
import com.telvodor.geld.enums.NotificationsEnum;
import com.telvodor.geld.goals.db.IdealGoalAssetAllocation;
import com.telvodor.geld.goals.ui.ActivityGoal;
import com.telvodor.geld.utils.CollectionUtils;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.NotificationUtils;
import com.telvodor.geld.utils.StringUtils;
import com.telvodor.geld.utils.SubscriptionUtils;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

public class GoalsV2 extends PortfolioEntity {
    String name;
    GoalTypes goalType;
    Date dueDate;
    Money currentAmount;
    Date currentDate;
    Double inflation;
    Money targetAmount;
    boolean includeNonTaggedAssets;
    IdealGoalAssetAllocation idealGoalAssetAllocation;

    public GoalsV2(long portfolioId, String name, GoalTypes goalType, Date dueDate, Money currentAmount, Date currentDate, Double inflation, Money targetAmount, boolean includeNonTaggedAssets, IdealGoalAssetAllocation idealGoalAssetAllocation) {
        // Passes -1 as the id; the longer constructor takes the id and both timestamps explicitly.
        super(portfolioId, -1L);
        this.name = name;
        this.goalType = goalType;
        this.dueDate = dueDate;
        this.currentAmount = currentAmount;
        this.currentDate = currentDate;
        this.inflation = inflation;
        this.targetAmount = targetAmount;
        this.includeNonTaggedAssets = includeNonTaggedAssets;
        this.idealGoalAssetAllocation = idealGoalAssetAllocation;
    }

    public GoalsV2(Timestamp creationTimestamp, Timestamp lastUpdateTimestamp, long portfolioId, long id, String name, GoalTypes goalType, Date dueDate, Money currentAmount, Date currentDate, Double inflation, Money targetAmount, boolean includeNonTaggedAssets, IdealGoalAssetAllocation idealGoalAssetAllocation) {
        super(creationTimestamp, lastUpdateTimestamp, portfolioId, id);
        this.name = name;
        this.goalType = goalType;
        this.dueDate = dueDate;
        this.currentAmount = currentAmount;
        this.currentDate = currentDate;
        this.inflation = inflation;
        this.targetAmount = targetAmount;
        this.includeNonTaggedAssets = includeNonTaggedAssets;
        this.idealGoalAssetAllocation = idealGoalAssetAllocation;
    }

    /**
     * Resolves each (asset class, ticker) key to an AssetType through the database and merges the
     * amounts per type. It then rescales each type's amount to a percentage of the summed amount.
     * The ignored-for-asset-allocation flag in each value is not read here, so those entries count
     * toward both the totals and the shares.
     */
    public Map<AssetType, Double> getAssetAllocation(GoalAllocation goalAllocation, GeldDatabase database) {
        Map<AssetType, Double> assetTypeAllocationMap = new HashMap<>();

        // The total is summed from the map entries rather than taken from getAllocatedAmount, so
        // the shares are relative to what the map holds even if the stored total was set
        // separately.
        Double allocatedAmount = 0.00;
        for (Map.Entry<Pair<AssetClassEnum, String>, Pair<Double, Boolean>> allocationEntry : goalAllocation.getAllocations().entrySet()) {
            allocatedAmount += allocationEntry.getValue().first;

            AssetType assetType = AssetType.getAssetType(allocationEntry.getKey().first, allocationEntry.getKey().second, database);
            // Entries whose tickers resolve to the same AssetType are combined into one map value
            // with BIFUNCTION_DOUBLE_SUM.
            assetTypeAllocationMap.merge(assetType, allocationEntry.getValue().first, CollectionUtils.BIFUNCTION_DOUBLE_SUM);
        }

        for (AssetType assetType : assetTypeAllocationMap.keySet()) {
            // Replacing the value of an existing key is not a structural change, so doing it while
            // iterating keySet does not throw ConcurrentModificationException. Example: a type
            // holding 400 out of a 500 total becomes 80.0.
            assetTypeAllocationMap.put(assetType, (assetTypeAllocationMap.get(assetType) * 100) / allocatedAmount);
        }

        return assetTypeAllocationMap;
    }

    /**
     * Returns early, in this order, when the goal has no ideal allocation, when subscription
     * features are off, or when the last reminder is under 7 days old. Only after these checks
     * does it query the DAO and compute shares.
     */
    public void sendReminder(Portfolio portfolio, GeldDatabase geldDatabase, Context context) {
        if (getIdealGoalAssetAllocation() == null) {
            return;
        }

        if (!SubscriptionUtils.isSubscriptionEnabled(context)) {
            return;
        }

        // A null timestamp means no reminder has been recorded yet, so the 7-day check is skipped.
        Timestamp lastReminderTimestamp = getIdealGoalAssetAllocation().getLastReminderTimestamp();
        if (lastReminderTimestamp != null) {
            long diffInDays = DateTimeUtil.getNumberOfDaysBetweenDates(DateTimeUtil.getDateFromTimestamp(lastReminderTimestamp.getTime()), DateTimeUtil.getCurrentDate());

            if (diffInDays < 7) {
                return;
            }
        }

        GoalAllocation goalAllocation = geldDatabase.getGoalsV2Dao().getGoalAllocation(getId(), portfolio, geldDatabase);
        Map<AssetType, Double> allocations = getAssetAllocation(goalAllocation, geldDatabase);

        boolean isNotificationTriggered = false;
        // Only asset types named in the ideal allocation are checked, so a type the goal holds but
        // the ideal omits never triggers. A share equal to the ideal share does not trigger
        // either. Each breaching type gets its own notification.
        for (AssetType assetType : getIdealGoalAssetAllocation().getAllocations().keySet()) {
            if (allocations.containsKey(assetType) && allocations.get(assetType) > getIdealGoalAssetAllocation().getAllocations().get(assetType)) {
                sendReminderNotification(NotificationsEnum.GOAL_ASSET_ALLOCATION, assetType, allocations.get(assetType), context);
                isNotificationTriggered = true;
            }
        }

        // The timestamp is written only when a notification fired, so a goal that stays within its
        // limits is re-evaluated on every call.
        if (isNotificationTriggered) {
            IdealGoalAssetAllocation idealGoalAssetAllocation = getIdealGoalAssetAllocation();
            idealGoalAssetAllocation.setLastReminderTimestamp(DateTimeUtil.getCurrentTimestamp());
            setIdealGoalAssetAllocation(idealGoalAssetAllocation);

            // The 7-day throttle depends on this write, because the next call reads
            // lastReminderTimestamp from the stored goal.
            geldDatabase.getGoalsV2Dao().update(this);
        }
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public GoalTypes getGoalType() {
        return goalType;
    }

    public void setGoalType(GoalTypes goalType) {
        this.goalType = goalType;
    }

    public Date getDueDate() {
        return dueDate;
    }

    public void setDueDate(Date dueDate) {
        this.dueDate = dueDate;
    }

    public Money getCurrentAmount() {
        return currentAmount;
    }

    public void setCurrentAmount(Money currentAmount) {
        this.currentAmount = currentAmount;
    }

    public Date getCurrentDate() {
        return currentDate;
    }

    public void setCurrentDate(Date currentDate) {
        this.currentDate = currentDate;
    }

    public Double getInflation() {
        return inflation;
    }

    public void setInflation(Double inflation) {
        this.inflation = inflation;
    }

    public Money getTargetAmount() {
        return targetAmount;
    }

    public void setTargetAmount(Money targetAmount) {
        this.targetAmount = targetAmount;
    }

    public boolean isIncludeNonTaggedAssets() {
        return includeNonTaggedAssets;
    }

    public void setIncludeNonTaggedAssets(boolean includeNonTaggedAssets) {
        this.includeNonTaggedAssets = includeNonTaggedAssets;
    }

    public IdealGoalAssetAllocation getIdealGoalAssetAllocation() {
        return idealGoalAssetAllocation;
    }

    public void setIdealGoalAssetAllocation(IdealGoalAssetAllocation idealGoalAssetAllocation) {
        this.idealGoalAssetAllocation = idealGoalAssetAllocation;
    }

    @Override
    public String toString() {
        return "GoalsV2{" +
                super.toString() +
                ", name='" + name + '\'' +
                ", goalType=" + goalType +
                ", dueDate=" + dueDate +
                ", currentAmount=" + currentAmount +
                ", currentDate=" + currentDate +
                ", inflation=" + inflation +
                ", targetAmount=" + targetAmount +
                ", includeNonTaggedAssets=" + includeNonTaggedAssets +
                ", idealGoalAssetAllocation=" + idealGoalAssetAllocation +
                '}';
    }

    /**
     * Builds the message from the current and ideal percentages. The tap intent opens ActivityGoal
     * with this goal's id under BundleConstants.ID and a parent back stack. The request code is
     * the goal id cast to int, so each goal has its own PendingIntent. FLAG_UPDATE_CURRENT
     * refreshes the extras of an existing one.
     */
    private void sendReminderNotification(NotificationsEnum notificationsEnum, AssetType assetType, Double currentAllocation, Context context) {
        String msg = "Your " + assetType.getDisplayName() + " asset allocation for goal " + name + " has breached your set allocation. Current allocation: " + StringUtils.getPercentageFormattedString(currentAllocation) + ", Ideal allocation: " + StringUtils.getPercentageFormattedString((double) getIdealGoalAssetAllocation().getAllocations().get(assetType));

        Intent intent = new Intent(context, ActivityGoal.class);
        intent.putExtra(BundleConstants.ID, getId());
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntentWithParentStack(intent);
        PendingIntent resultPendingIntent = stackBuilder.getPendingIntent((int) getId(), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        // The middle argument varies by portfolio and asset-type name: for portfolioId 0 it is 10
        // plus the name hash modulo 100. Java's % keeps the sign of the hash, so that part lies
        // between -99 and 99.
        NotificationUtils.showNotification(NotificationUtils.getNotificationId(NotificationChannelsEnum.GOALS_CHANNEL, (10 * (getPortfolioId() + 1)) + (assetType.getDisplayName().hashCode() % 100), getId()), notificationsEnum, msg, resultPendingIntent, context);
    }
}
