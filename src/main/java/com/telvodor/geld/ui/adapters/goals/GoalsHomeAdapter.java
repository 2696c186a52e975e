/*
 * Shows each goal on the home screen as a row pairing the goal with an amount allocated to it,
 * plus a progress bar toward its target. setGoals drops goals with no due date, takes their
 * allocations from the goals DAO, replaces the list and redraws. The private helpers work on the
 * same adapterItems list, adding to each pair's amount in place. They sum the value of holdings in
 * enabled asset classes, let goal tags take their percentage shares first, and spread what remains
 * across goals with weights that favour nearer due dates. The weights list must follow the order
 * of adapterItems.
 */
package com.telvodor.geld.ui.adapters.goals;

import android.content.Intent;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.telvodor.geld.assets.gold.db.GoldV2;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.databinding.RvItemGoalsHomeBinding;
import com.telvodor.geld.db.entities.Money;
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
import com.telvodor.geld.goals.ui.ActivityGoal;
import com.telvodor.geld.shared_prefs.AssetBooleanConfig;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.BaseAdapterV2;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Each item is a goal paired with the amount allocated to it so far, in the portfolio currency;
 * the allocation helpers replace pairs to grow that amount.
 */
public class GoalsHomeAdapter extends BaseAdapterV2<Pair<GoalsV2, Double>, GoalsHomeAdapter.ViewHolder> {

    public GoalsHomeAdapter(BaseActivity activity) {
        super(activity);
    }

    /**
     * Remaining need of the goal at this index: target minus what is already allocated, floored at
     * zero, so a goal with target 1000 and 1200 allocated needs 0.
     */
    private Double getMaxAllocationForGoal(int index) {
        return Math.max(0d, adapterItems.get(index).first.getTargetAmount().getValue().doubleValue() - adapterItems.get(index).second);
    }

    /**
     * Each tag is a (goal id, percent) pair and takes min(remaining need, moneyToSplit * percent /
     * 100) for its goal. Percentages apply to the full moneyToSplit, not to what earlier tags
     * left. Example: a 10000 holding with a 30% tag on a goal that needs 2000 gives min(2000,
     * 3000) = 2000 and returns 8000. A null or empty tag list returns the whole amount.
     */
    private Double getMoneyAfterAllocatingToTaggedGoals(Double moneyToSplit, List<Pair<Long, Double>> taggedGoals) {
        Double moneyLeft;
        if (CommonUtils.isEmpty(taggedGoals)) {
            moneyLeft = moneyToSplit;
        } else {
            Double allocated = 0d;
            for (Pair<Long, Double> taggedGoal : taggedGoals) {
                Double allocation = 0d;
                // If no item has the tagged id, index stays 0 and allocation stays 0, so the first
                // item is re-set with its amount unchanged.
                int index = 0;
                for (int i = 0; i < adapterItems.size(); i++) {
                    if (adapterItems.get(i).first.getId() == taggedGoal.first) {
                        allocation = Math.min(getMaxAllocationForGoal(i), moneyToSplit * taggedGoal.second / 100);
                        index = i;
                        break;
                    }
                }
                adapterItems.set(index, new Pair<>(adapterItems.get(index).first, adapterItems.get(index).second + allocation));
                allocated += allocation;
            }
            moneyLeft = moneyToSplit - allocated;
        }
        return moneyLeft;
    }

    /**
     * Adds up holdings in each asset class that the portfolio's goal config enables, converted to
     * the portfolio currency. A holding with a tag record counts only what its tags leave over,
     * and those tagged shares are added to goal amounts as a side effect. An untagged holding
     * counts in full.
     */
    private Double getMoneyLeftAfterTaggedGoals() {
        List<CurrencyEnum> currencies = new ArrayList<>();

        CurrencyEnum currency = activity.getPortfolioCurrency();
        AssetBooleanConfig assetConfig = activity.getPortfolio().getGoalsIncludeConfig();
        Double totalMoney = 0d;

        // Market-priced classes are valued as last traded price, converted to the portfolio
        // currency, times units held. Stocks, mutual funds, ETFs, NPS, gold, crypto and ULIPs all
        // follow this same pattern.
        if (assetConfig.isStocksEnabled()) {
            List<Pair<Stocks, AssetUnits>> stocks = database.getStocksV3Dao().listCurrentlyHeldWithUnitsAndPriceSet(activity.getPortfolio().getId(), database);
            for (Pair<Stocks, AssetUnits> stock : stocks) {
                TaggedGoals taggedGoals = database.getTaggedGoalsDao().get(activity.getPortfolio().getId(), stock.first.getIsin(), AssetClassEnum.STOCKS);
                Double stockValue = stock.first.getLastTradedPriceV2().getValueInCurrency(currency, database) * stock.second.getUnits();
                totalMoney += taggedGoals != null ? getMoneyAfterAllocatingToTaggedGoals(stockValue, taggedGoals.getTaggedGoals()) : stockValue;
            }
        }

        if (assetConfig.isMutualFundsEnabled()) {
            List<Pair<MutualFunds, AssetUnits>> mutualFunds = database.getMutualFundsV3Dao().listCurrentlyHeldWithUnitsAndPriceSet(activity.getPortfolio().getId(), database);
            for (Pair<MutualFunds, AssetUnits> mutualFund : mutualFunds) {
                TaggedGoals taggedGoals = database.getTaggedGoalsDao().get(activity.getPortfolio().getId(), mutualFund.first.getIsin(), AssetClassEnum.MUTUAL_FUNDS);
                Double mutualFundValue = mutualFund.first.getLastTradedPriceV2().getValueInCurrency(currency, database) * mutualFund.second.getUnits();
                totalMoney += taggedGoals != null ? getMoneyAfterAllocatingToTaggedGoals(mutualFundValue, taggedGoals.getTaggedGoals()) : mutualFundValue;
            }
        }

        if (assetConfig.isEtfsEnabled()) {
            List<Pair<Etfs, AssetUnits>> etfs = database.getEtfsDao().listCurrentlyHeldWithUnitsAndPriceSet(activity.getPortfolio().getId(), database);
            for (Pair<Etfs, AssetUnits> etf : etfs) {
                TaggedGoals taggedGoals = database.getTaggedGoalsDao().get(activity.getPortfolio().getId(), etf.first.getIsin(), AssetClassEnum.ETFS);
                Double etfValue = etf.first.getLastTradedPriceV2().getValueInCurrency(currency, database) * etf.second.getUnits();
                totalMoney += taggedGoals != null ? getMoneyAfterAllocatingToTaggedGoals(etfValue, taggedGoals.getTaggedGoals()) : etfValue;
            }
        }

        if (assetConfig.isNpsEnabled()) {
            List<Pair<Nps, AssetUnits>> nps = database.getNpsDao().listCurrentlyHeldWithUnitsAndPriceSet(activity.getPortfolio().getId(), database);
            for (Pair<Nps, AssetUnits> n : nps) {
                TaggedGoals taggedGoals = database.getTaggedGoalsDao().get(activity.getPortfolio().getId(), n.first.getIsin(), AssetClassEnum.NPS);
                Double npsValue = n.first.getLastTradedPriceV2().getValueInCurrency(currency, database) * n.second.getUnits();
                totalMoney += taggedGoals != null ? getMoneyAfterAllocatingToTaggedGoals(npsValue, taggedGoals.getTaggedGoals()) : npsValue;
            }
        }

        // This flag covers deposits, PPF, SSY and EPF, and each of these is valued from its
        // balance rather than from price and units.
        if (assetConfig.isFixedIncomeEnabled()) {
            List<Deposits> deposits = database.getDepositsDao().listActive(activity.getPortfolio().getId());
            for (Deposits deposit : deposits) {
                TaggedGoals taggedGoals = database.getTaggedGoalsDao().get(activity.getPortfolio().getId(), deposit.getIsin(), AssetClassEnum.DEPOSITS);
                Double deposit1 = deposit.getBalance(database).getValueInCurrency(currency, database);
                totalMoney += taggedGoals != null ? getMoneyAfterAllocatingToTaggedGoals(deposit1, taggedGoals.getTaggedGoals()) : deposit1;
            }

            List<Ppf> ppfs = database.getPpfDao().listActive(activity.getPortfolio().getId());
            for (Ppf ppf : ppfs) {
                TaggedGoals taggedGoals = database.getTaggedGoalsDao().get(activity.getPortfolio().getId(), ppf.getIsin(), AssetClassEnum.PPF);
                Double ppfValue = ppf.getBalance(database).getValueInCurrency(currency, database);
                totalMoney += taggedGoals != null ? getMoneyAfterAllocatingToTaggedGoals(ppfValue, taggedGoals.getTaggedGoals()) : ppfValue;
            }

            List<Ssy> ssys = database.getSsyDao().listActive(activity.getPortfolio().getId());
            for (Ssy ssy : ssys) {
                TaggedGoals taggedGoals = database.getTaggedGoalsDao().get(activity.getPortfolio().getId(), ssy.getIsin(), AssetClassEnum.SSY);
                Double ssyValue = ssy.getBalance(database).getValueInCurrency(currency, database);
                totalMoney += taggedGoals != null ? getMoneyAfterAllocatingToTaggedGoals(ssyValue, taggedGoals.getTaggedGoals()) : ssyValue;
            }

            // EPF is handled as one total per portfolio, looked up under a synthetic ISIN rather
            // than per holding.
            TaggedGoals taggedGoals = database.getTaggedGoalsDao().get(activity.getPortfolio().getId(), SyntheticIsins.EPF.getIsin(), AssetClassEnum.EPF);
            Double epfValue = database.getEpfTransactionsDao().getTotalValue(activity.getPortfolio(), database).getValue();
            totalMoney += taggedGoals != null ? getMoneyAfterAllocatingToTaggedGoals(epfValue, taggedGoals.getTaggedGoals()) : epfValue;
        }

        if (assetConfig.isGoldEnabled()) {
            List<Pair<GoldV2, AssetUnits>> golds = database.getGoldV2Dao().listCurrentlyHeldWithUnitsAndPriceSet(activity.getPortfolio().getId(), database);
            for (Pair<GoldV2, AssetUnits> gold : golds) {
                TaggedGoals taggedGoals = database.getTaggedGoalsDao().get(activity.getPortfolio().getId(), gold.first.getIsin(), AssetClassEnum.GOLD);
                Double goldValue = gold.first.getLastTradedPriceV2().getValueInCurrency(currency, database) * gold.second.getUnits();
                totalMoney += taggedGoals != null ? getMoneyAfterAllocatingToTaggedGoals(goldValue, taggedGoals.getTaggedGoals()) : goldValue;
            }
        }

        // Cash accounts and other assets are listed in full, not filtered to active ones, and each
        // is valued from its balance.
        if (assetConfig.isCashEnabled()) {
            List<CashAccounts> cashList = database.getCashAccountsDao().list(activity.getPortfolio().getId());
            for (CashAccounts cash : cashList) {
                TaggedGoals taggedGoals = database.getTaggedGoalsDao().get(activity.getPortfolio().getId(), cash.getIsin(), AssetClassEnum.CASH);
                Double cashValue = cash.getBalance().getValueInCurrency(currency, database);
                totalMoney += taggedGoals != null ? getMoneyAfterAllocatingToTaggedGoals(cashValue, taggedGoals.getTaggedGoals()) : cashValue;
            }
        }

        if (assetConfig.isCryptoEnabled()) {
            List<Pair<Crypto, AssetUnits>> cryptos = database.getCryptoDao().listCurrentlyHeldWithUnitsAndPriceSet(activity.getPortfolio().getId(), database);
            for (Pair<Crypto, AssetUnits> crypto : cryptos) {
                TaggedGoals taggedGoals = database.getTaggedGoalsDao().get(activity.getPortfolio().getId(), crypto.first.getIsin(), AssetClassEnum.CRYPTO);
                Double cryptoValue = crypto.first.getLastTradedPriceV2().getValueInCurrency(currency, database) * crypto.second.getUnits();
                totalMoney += taggedGoals != null ? getMoneyAfterAllocatingToTaggedGoals(cryptoValue, taggedGoals.getTaggedGoals()) : cryptoValue;
            }
        }

        if (assetConfig.isUlipsEnabled()) {
            List<Pair<Ulips, AssetUnits>> ulipss = database.getUlipsDao().listCurrentlyHeldWithUnitsAndPriceSet(activity.getPortfolio().getId(), database);
            for (Pair<Ulips, AssetUnits> ulips : ulipss) {
                TaggedGoals taggedGoals = database.getTaggedGoalsDao().get(activity.getPortfolio().getId(), ulips.first.getIsin(), AssetClassEnum.ULIPS);
                Double ulipsValue = ulips.first.getLastTradedPriceV2().getValueInCurrency(currency, database) * ulips.second.getUnits();
                totalMoney += taggedGoals != null ? getMoneyAfterAllocatingToTaggedGoals(ulipsValue, taggedGoals.getTaggedGoals()) : ulipsValue;
            }
        }

        if (assetConfig.isOthersEnabled()) {
            List<OtherAssets> otherAssets = database.getOtherAssetsDao().list(activity.getPortfolio().getId());
            for (OtherAssets otherAsset : otherAssets) {
                TaggedGoals taggedGoals = database.getTaggedGoalsDao().get(activity.getPortfolio().getId(), otherAsset.getIsin(), AssetClassEnum.OTHER_ASSETS);
                Double otherAssetValue = otherAsset.getBalance().getValueInCurrency(currency, database);
                totalMoney += taggedGoals != null ? getMoneyAfterAllocatingToTaggedGoals(otherAssetValue, taggedGoals.getTaggedGoals()) : otherAssetValue;
            }
        }

        return totalMoney;
    }

    /**
     * A goal's raw weight is its months to the due date, computed as days * 12 / 365 in integer
     * arithmetic with a minimum of 1, so past-due goals also get 1. The result for each goal is
     * the sum of raw weights divided by its own months. Example: goals due in 6 and 24 months have
     * a total of 30, giving weights 5.0 and 1.25, so the nearer goal weighs four times as much.
     */
    private List<Double> getGoalWeights(List<GoalsV2> goals) {
        List<Long> weights = new ArrayList<>();
        List<Double> fWeights = new ArrayList<>();
        long totalWeight = 0L;
        for (GoalsV2 goal : goals) {
            // Months until the due date, at least one
            long weight = Math.max(1, DateTimeUtil.getNumberOfDaysBetweenDates(DateTimeUtil.getCurrentDate(), goal.getDueDate()) * 12 / 365);
            totalWeight += weight;
            weights.add(weight);
        }

        // Goals due sooner get a larger weight
        for (int i = 0; i < weights.size(); i++) {
            fWeights.add((totalWeight * 1.0) / weights.get(i));
        }
        return fWeights;
    }

    /**
     * The share is taken against the weights of this item and later ones only, because earlier
     * items in the same pass have already taken money out of moneyLeft. The last item therefore
     * gets all the remaining money, up to its need. Example: weights 5 and 1.25 with 1000 left
     * give item 0 a share of 5 / 6.25 = 0.8, or 800, and item 1 the remaining 200. A goal whose
     * need is under 0.01 gets 0.
     */
    private Double getAllocationForGoal(Double moneyLeft, List<Double> weights, int index) {
        Double totalWeight = 0d;
        for (int i = index; i < weights.size(); i++) {
            totalWeight += weights.get(i);
        }

        Double allocation = (weights.get(index) / totalWeight) * moneyLeft;
        Double newAllocation;

        Double maxAllocationForGoal = getMaxAllocationForGoal(index);
        if (maxAllocationForGoal < 0.01) {
            newAllocation = 0d;
        } else {
            newAllocation = Math.min(maxAllocationForGoal, allocation);
        }
        return newAllocation;
    }

    /**
     * Runs passes over all goals, each time taking allocations out of moneyLeft and adding them to
     * the goals' amounts. When a goal is capped at its need, the money it could not take stays in
     * moneyLeft for later goals and the next pass. The loop repeats while any allocation in a pass
     * exceeds 0.01.
     */
    private void allocateMoneyToGoals(Double moneyLeft, List<Double> weights) {
        boolean allocationDone = true;
        while (allocationDone) {
            allocationDone = false;
            for (int i = 0; i < weights.size(); i++) {
                Double allocation = getAllocationForGoal(moneyLeft, weights, i);
                if (allocation > 0.01) {
                    allocationDone = true;
                    moneyLeft -= allocation;
                    adapterItems.set(i, new Pair<>(adapterItems.get(i).first, adapterItems.get(i).second + allocation));
                }
            }
        }
    }

    /**
     * Goals without a due date are dropped before the allocation lookup, and when none remain the
     * list is emptied. In both cases the whole list is replaced, so notifyDataSetChanged redraws
     * every row.
     */
    public void setGoals(List<GoalsV2> newGoals) {
        List<GoalsV2> goals = newGoals.stream().filter(goal -> goal.getDueDate() != null).collect(Collectors.toList());
        if (CommonUtils.isEmpty(goals)) {
            adapterItems = new ArrayList<>();
        } else {
            List<GoalAllocation> allocations = database.getGoalsV2Dao().getGoalAllocations(goals, activity.getPortfolio(), database);
            adapterItems = allocations.stream().map(a -> new Pair<>(a.getGoal(), a.getAllocatedAmount())).collect(Collectors.toList());
        }
        notifyDataSetChanged();
    }

    @Override
    public GoalsHomeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without attaching it to parent, because the RecyclerView attaches it
        // itself.
        return new GoalsHomeAdapter.ViewHolder(RvItemGoalsHomeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), this, activity);
    }

    public static class ViewHolder extends BaseAdapterV2.BaseViewHolder<RvItemGoalsHomeBinding, Pair<GoalsV2, Double>> {

        public ViewHolder(@NonNull RvItemGoalsHomeBinding binding, BaseAdapterV2 adapter, BaseActivity activity) {
            super(binding, adapter, activity);
        }

        @Override
        public void bind(Pair<GoalsV2, Double> item, int position, boolean isLastItem) {
            GoalsV2 goal = item.first;
            binding.setGoal(goal);

            binding.ivIcon.setBackground(activity.getResources().getDrawable(goal.getGoalType().getIcon()));
            binding.tvAmount.setText(new Money(activity.getPortfolioCurrency(), item.second).getDisplayString());
            binding.progressBar.initialize(activity);
            binding.progressBar.updateProgress((long) (item.second * 100 / goal.getTargetAmount().getValue()));

            // Opens the goal's own screen and passes the goal id under BundleConstants.ID.
            binding.getRoot().setOnClickListener(v -> {
                Intent intent = new Intent(activity, ActivityGoal.class);
                intent.putExtra(BundleConstants.ID, item.first.getId());
                activity.startActivity(intent);
            });
        }
    }
}
