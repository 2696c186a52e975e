/*
 * Splits a portfolio's current holdings among its savings goals and reports how much of each goal
 * is covered. getGoalAllocations wraps each goal in a GoalAllocation, then
 * allocateMoneyToTaggedGoals values each holding of every asset class enabled in the portfolio's
 * goal config in portfolio currency and hands it to allocateTaggedGoal. Holdings with goal tags
 * are split by their tag percentages among those goals, while untagged holdings go into a leftover
 * map keyed by asset class and ISIN. getGoalWeights then weights goals that accept untagged assets
 * by nearness of due date, and allocateMoneyToGoals spreads the leftovers by those weights, each
 * goal capped at its unmet target. The GoalAllocation list is the shared state that every step
 * mutates in place.
 */
package com.telvodor.geld.db.dao.goals;

import android.util.Pair;

import androidx.lifecycle.LiveData;

import com.telvodor.geld.assets.gold.db.GoldV2;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.PortfolioEntityDaoV2;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.TaggedGoals;
import com.telvodor.geld.db.entities.asset.AssetUnits;
import com.telvodor.geld.db.entities.cash_accounts.CashAccounts;
import com.telvodor.geld.db.entities.crypto.Crypto;
import com.telvodor.geld.db.entities.deposits.Deposits;
import com.telvodor.geld.db.entities.etfs.Etfs;
import com.telvodor.geld.db.entities.fixed_income.Ppf;
import com.telvodor.geld.db.entities.fixed_income.Ssy;
import com.telvodor.geld.db.entities.goals.GoalAllocation;
import com.telvodor.geld.db.entities.goals.GoalsV2;
import com.telvodor.geld.db.entities.mutual_funds.MutualFunds;
import com.telvodor.geld.db.entities.nps.Nps;
import com.telvodor.geld.db.entities.other_assets.OtherAssets;
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.db.entities.ulips.Ulips;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.SyntheticIsins;
import com.telvodor.geld.shared_prefs.AssetBooleanConfig;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * The abstract members are the goal queries; the concrete methods below build allocations in
 * memory from the goals these queries return.
 */
public abstract class GoalsV2Dao extends PortfolioEntityDaoV2<GoalsV2> {


    public abstract LiveData<GoalsV2> getLive(long portfolioId, long goalId);

    public abstract GoalsV2 get(long portfolioId, long goalId);

    /**
     * Supplies the goals that getGoalAllocations(Portfolio, GeldDatabase) and getGoalAllocation
     * allocate against.
     */
    @Override
    public abstract List<GoalsV2> list(long portfolioId);

    public abstract List<GoalsV2> list();

    @Override
    public abstract long insertInternal(GoalsV2 goalsV2);

    @Override
    protected abstract void updateInternal(GoalsV2 goalsV2);

    public abstract LiveData<List<GoalsV2>> listLive(long portfolioId);

    public abstract void delete(GoalsV2 goalsV2);

    @Override
    protected abstract long getMaxId(long portfolioId);

    /**
     * Remaining need of a goal is target minus what is already allocated, floored at zero so an
     * overfunded goal takes nothing; a null allocation counts as needing nothing.
     */
    private Double getMaxAllocationForGoal(GoalAllocation allocation){
        if(allocation == null){
            return 0.0;
        }
        return Math.max(0, allocation.getGoal().getTargetAmount().getValue().doubleValue() - allocation.getAllocatedAmount());
    }

    /**
     * Each tag pairs a goal id with a percentage of totalAmount, and that goal receives the
     * percentage capped at its remaining need. For example, 1000 tagged 40% to a goal still short
     * 300 gives min(300, 400) = 300. Tags whose goal id has no entry in allocations are skipped,
     * and the return value is totalAmount minus everything handed out.
     */
    private Double getMoneyAfterAllocatingToTaggedGoals(AssetClassEnum assetClassEnum, String isin, Double totalAmount, List<Pair<Long, Double>> taggedGoals, List<GoalAllocation> allocations){
        if(CommonUtils.isEmpty(taggedGoals)){
            return totalAmount;
        }
        Double allocatedMoney = 0.0;
        for (Pair<Long, Double> taggedGoal : taggedGoals) {
            for (GoalAllocation allocation: allocations) {
                // Stops at the first allocation with the goal id, so each tag funds at most one
                // entry.
                if(allocation.getGoal().getId() == taggedGoal.first){
                    Double allocationAmount = Math.min(getMaxAllocationForGoal(allocation), totalAmount * taggedGoal.second / 100.0);
                    allocation.updateAllocation(assetClassEnum, isin, allocationAmount, true);
                    allocatedMoney += allocationAmount;
                    break;
                }
            }
        }

        return totalAmount - allocatedMoney;
    }

    /**
     * Each enabled asset class contributes one call per holding, valued in portfolio currency as
     * units times last traded price for unit-based assets, or as the balance for deposits, PPF,
     * SSY, cash and other assets. Tagged holdings are applied to allocations directly; the
     * returned map holds only the values of untagged holdings.
     */
    private Map<Pair<AssetClassEnum, String>, Double> allocateMoneyToTaggedGoals(Portfolio portfolio, List<GoalAllocation> allocations, GeldDatabase db){
        Map<Pair<AssetClassEnum, String>, Double> leftOverAssets = new HashMap<>();
        CurrencyEnum portfolioCurrency = portfolio.getPortfolioCurrency();
        AssetBooleanConfig config = portfolio.getGoalsIncludeConfig();
        if(config.isStocksEnabled()) {
            for (Pair<Stocks, AssetUnits> stockPairs : db.getStocksV3Dao().listCurrentlyHeldWithUnitsAndPriceSet(portfolio.getId(), db)) {
                allocateTaggedGoal(portfolio.getId(), AssetClassEnum.STOCKS, stockPairs.first.getIsin(), stockPairs.first.getLastTradedPriceV2().getValueInCurrency(portfolioCurrency, db) * stockPairs.second.getUnits(), allocations, leftOverAssets, db);
            }
        }

        if(config.isMutualFundsEnabled()) {
            for (Pair<MutualFunds, AssetUnits> mfPairs : db.getMutualFundsV3Dao().listCurrentlyHeldWithUnitsAndPriceSet(portfolio.getId(), db)) {
                allocateTaggedGoal(portfolio.getId(), AssetClassEnum.MUTUAL_FUNDS, mfPairs.first.getIsin(), mfPairs.first.getLastTradedPriceV2().getValueInCurrency(portfolioCurrency, db) * mfPairs.second.getUnits(), allocations, leftOverAssets, db);
            }
        }

        if(config.isEtfsEnabled()) {
            for (Pair<Etfs, AssetUnits> etfsPairs : db.getEtfsDao().listCurrentlyHeldWithUnitsAndPriceSet(portfolio.getId(), db)) {
                allocateTaggedGoal(portfolio.getId(), AssetClassEnum.ETFS, etfsPairs.first.getIsin(), etfsPairs.first.getLastTradedPriceV2().getValueInCurrency(portfolioCurrency, db) * etfsPairs.second.getUnits(), allocations, leftOverAssets, db);
            }
        }

        if(config.isNpsEnabled()) {
            for (Pair<Nps, AssetUnits> npsPairs : db.getNpsDao().listCurrentlyHeldWithUnitsAndPriceSet(portfolio.getId(), db)) {
                allocateTaggedGoal(portfolio.getId(), AssetClassEnum.NPS, npsPairs.first.getIsin(), npsPairs.first.getLastTradedPriceV2().getValueInCurrency(portfolioCurrency, db) * npsPairs.second.getUnits(), allocations, leftOverAssets, db);
            }
        }

        if(config.isFixedIncomeEnabled()) {
            for (Deposits deposits : db.getDepositsDao().listActive(portfolio.getId())) {
                allocateTaggedGoal(portfolio.getId(), AssetClassEnum.DEPOSITS, deposits.getIsin(), deposits.getBalance(db).getValueInCurrency(portfolioCurrency, db), allocations, leftOverAssets, db);
            }

            for (Ppf ppf : db.getPpfDao().listActive(portfolio.getId())) {
                allocateTaggedGoal(portfolio.getId(), AssetClassEnum.PPF, ppf.getIsin(), ppf.getBalance(db).getValueInCurrency(portfolioCurrency, db), allocations, leftOverAssets, db);
            }

            for (Ssy ssy : db.getSsyDao().listActive(portfolio.getId())) {
                allocateTaggedGoal(portfolio.getId(), AssetClassEnum.SSY, ssy.getIsin(), ssy.getBalance(db).getValueInCurrency(portfolioCurrency, db), allocations, leftOverAssets, db);
            }

            // EPF uses a single synthetic ISIN, and its total value is taken as returned without a
            // getValueInCurrency conversion.
            allocateTaggedGoal(portfolio.getId(), AssetClassEnum.EPF, SyntheticIsins.EPF.getIsin(), db.getEpfTransactionsDao().getTotalValue(portfolio, db).getValue(), allocations, leftOverAssets, db);
        }

        if(config.isGoldEnabled()) {
            for (Pair<GoldV2, AssetUnits> goldV2Pair : db.getGoldV2Dao().listCurrentlyHeldWithUnitsAndPriceSet(portfolio.getId(), db)) {
                allocateTaggedGoal(portfolio.getId(), AssetClassEnum.GOLD, goldV2Pair.first.getIsin(), goldV2Pair.first.getLastTradedPriceV2().getValueInCurrency(portfolioCurrency, db) * goldV2Pair.second.getUnits(), allocations, leftOverAssets, db);
            }
        }

        if(config.isCashEnabled()) {
            for (CashAccounts cashAccount : db.getCashAccountsDao().list(portfolio.getId())) {
                allocateTaggedGoal(portfolio.getId(), AssetClassEnum.CASH, cashAccount.getIsin(), cashAccount.getBalance().getValueInCurrency(portfolioCurrency, db), allocations, leftOverAssets, db);
            }
        }

        if(config.isCryptoEnabled()){
            for (Pair<Crypto, AssetUnits> cryptoPair : db.getCryptoDao().listCurrentlyHeldWithUnitsAndPriceSet(portfolio.getId(), db)){
                allocateTaggedGoal(portfolio.getId(), AssetClassEnum.CRYPTO, cryptoPair.first.getIsin(), cryptoPair.first.getLastTradedPriceV2().getValueInCurrency(portfolioCurrency, db) * cryptoPair.second.getUnits(), allocations, leftOverAssets, db);
            }
        }

        if(config.isUlipsEnabled()){
            for (Pair<Ulips, AssetUnits> ulipsPair: db.getUlipsDao().listCurrentlyHeldWithUnitsAndPriceSet(portfolio.getId(), db)){
                allocateTaggedGoal(portfolio.getId(), AssetClassEnum.ULIPS, ulipsPair.first.getIsin(), ulipsPair.first.getLastTradedPriceV2().getValueInCurrency(portfolioCurrency, db) * ulipsPair.second.getUnits(), allocations, leftOverAssets, db);
            }
        }

        if(config.isOthersEnabled()){
            for (OtherAssets other: db.getOtherAssetsDao().list(portfolio.getId())){
                allocateTaggedGoal(portfolio.getId(), AssetClassEnum.OTHER_ASSETS, other.getIsin(), other.getBalance().getValueInCurrency(portfolioCurrency, db), allocations, leftOverAssets, db);
            }
        }
        return leftOverAssets;
    }

    //return weights
    private List<Pair<Long, Double>> getGoalWeights(List<GoalsV2> goalsV2s){
        // Only goals that accept untagged assets get a weight. Months left are whole months from
        // the day count (days*12/365, integer division), at least 1 so past-due or near goals
        // never divide by zero. Weight is total months over the goal's own months, so nearer goals
        // weigh more: goals 6 and 24 months away give a total of 30 and weights 5 and 1.25.
        List<Pair<Long, Long>> timeLeftForDeadline = new ArrayList<>();
        List<Pair<Long, Double>> weightedAllocations = new ArrayList<>();
        long totalTimeAvailable = 0;
        for(GoalsV2 goal: goalsV2s){
            if(!goal.isIncludeNonTaggedAssets()){
                continue;
            }
            long timeLeft = Math.max(1, DateTimeUtil.getNumberOfDaysBetweenDates(DateTimeUtil.getCurrentDate(), goal.getDueDate()) * 12 / 365);
            totalTimeAvailable += timeLeft;
            timeLeftForDeadline.add(new Pair<>(goal.getId(), timeLeft));
        }

        for(int i=0;i<timeLeftForDeadline.size();i++){
            double allocationWeight = totalTimeAvailable * 1.0 / timeLeftForDeadline.get(i).second;
            weightedAllocations.add(new Pair<>(timeLeftForDeadline.get(i).first, allocationWeight));
        }

        return weightedAllocations;
    }

    /**
     * The goal at index gets its weight over the sum of weights from index to the end, applied to
     * what earlier goals left. With weights 5 and 1.25 and 100 leftover, the first gets 5/6.25*100
     * = 80, then the second gets 1.25/1.25*20 = 20, so uncapped goals split the asset in
     * proportion to weight and the last one takes whatever remains.
     */
    private Double getAllocationForGoal(Double leftOverAssets, List<Pair<Long, Double>> goalWeights, int index, GoalAllocation goalAllocation){
        Double totalAllocation = 0.0;
        for(int i=index;i<goalWeights.size();i++){
            totalAllocation += goalWeights.get(i).second;
        }
        Double goalShare = goalWeights.get(index).second / totalAllocation;
        Double maxAllocation = getMaxAllocationForGoal(goalAllocation);
        // Goals within a cent of their target receive nothing.
        if(maxAllocation < 0.01){
            return 0.0;
        }
        return Math.min(maxAllocation, goalShare * leftOverAssets);
    }

    /**
     * Runs passes until a whole pass allocates nothing above 0.01. Within a pass each leftover
     * asset is offered to the weighted goals in order; once an asset funds any goal its entry is
     * shrunk or removed and the pass restarts, since removing from the map while still iterating
     * its entry set would break the iterator.
     */
    private void allocateMoneyToGoals(Map<Pair<AssetClassEnum, String>, Double> leftOverAssets, List<Pair<Long, Double>> goalWeights, List<GoalAllocation> allocations){
        boolean breakUsed = true;
        while(breakUsed){
            breakUsed = false;
            for(Map.Entry<Pair<AssetClassEnum, String>, Double> assets: leftOverAssets.entrySet()){
                Double remainingRemaining = assets.getValue();
                for(int i=0;i<goalWeights.size();i++){
                    Long goalId = goalWeights.get(i).first;
                    // Linear search maps the weighted goal id back to its position in allocations;
                    // -1 means no match and the goal is skipped.
                    int index = -1;
                    for(int idx = 0;idx < allocations.size();idx++){
                        if(allocations.get(idx).getGoal().getId() == goalId){
                            index = idx;
                            break;
                        }
                    }
                    if(index != -1){
                        Double allocation = getAllocationForGoal(remainingRemaining, goalWeights, i, allocations.get(index));
                        // Amounts of 0.01 or less neither reduce the asset nor count as progress,
                        // which lets the outer loop end once goals are full or assets are spent.
                        if(allocation > 0.01){
                            remainingRemaining -= allocation;
                            GoalAllocation allocation1 = allocations.get(index);
                            allocation1.updateAllocation(assets.getKey().first, assets.getKey().second, allocation, false);
                            allocations.set(index, allocation1);
                            breakUsed = true;
                        }
                    }
                }

                if(breakUsed){
                    // A remainder of 0.01 or less drops the asset from later passes; otherwise the
                    // reduced value is offered again on the next pass.
                    if(!(remainingRemaining > 0.01)) {
                        leftOverAssets.remove(assets.getKey());
                    } else {
                        assets.setValue(remainingRemaining);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Recomputes allocations for every goal in the portfolio and picks the one with goalId,
     * returning null when the portfolio has no such goal.
     */
    public GoalAllocation getGoalAllocation(long goalId, Portfolio portfolio, GeldDatabase db){
        List<GoalAllocation> allocations = getGoalAllocations(list(portfolio.getId()), portfolio, db);
        Optional<GoalAllocation> allocation = allocations.stream().filter(it-> it.getGoal().getId() == goalId).findFirst();
        if(allocation.isPresent()){
            return allocation.get();
        }
        return null;
    }

    public List<GoalAllocation> getGoalAllocations(Portfolio portfolio, GeldDatabase db){
        return getGoalAllocations(list(portfolio.getId()), portfolio, db);
    }

    public List<GoalAllocation> getGoalAllocations(List<GoalsV2> goalsV2s, Portfolio portfolio, GeldDatabase db){
        // New GoalAllocation objects on each call, so every run starts with nothing allocated.
        List<GoalAllocation> goalAllocations = goalsV2s.stream().map(it-> new GoalAllocation(it)).collect(Collectors.toList());
        Map<Pair<AssetClassEnum, String>, Double> leftOverAssets = allocateMoneyToTaggedGoals(portfolio, goalAllocations, db);
        // from here on, all allocated goals + leftover assets will be sent for maximum allocation
        List<Pair<Long, Double>> weights = getGoalWeights(goalAllocations.stream().map(it-> it.getGoal()).collect(Collectors.toList()));
        // Tagged money has to be applied first, because the caps used while spreading leftovers
        // read each goal's allocated amount, which by then includes its tagged share.
        allocateMoneyToGoals(leftOverAssets, weights, goalAllocations);
        return goalAllocations;
    }

    /**
     * A holding with no TaggedGoals row goes into the leftover map in full, and a second holding
     * with the same class and ISIN replaces the earlier value. A tagged holding is split among its
     * tagged goals, and the returned remainder is not added to the map, so it is never offered to
     * other goals.
     */
    private void allocateTaggedGoal(long portolioId, AssetClassEnum assetClassEnum, String isin, Double totalValue, List<GoalAllocation> allocations, Map<Pair<AssetClassEnum, String>, Double> leftOverAssets, GeldDatabase db){
        TaggedGoals taggedGoals = db.getTaggedGoalsDao().get(portolioId, isin,assetClassEnum);
        if(taggedGoals == null){
            leftOverAssets.put(new Pair<>(assetClassEnum, isin), totalValue);
        } else{
            getMoneyAfterAllocatingToTaggedGoals(assetClassEnum, isin, totalValue, taggedGoals.getTaggedGoals(), allocations);
        }
    }
}
