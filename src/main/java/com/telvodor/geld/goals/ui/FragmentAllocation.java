/*
 * Shows how a goal's allocated assets split across asset classes, as percentages of the goal's
 * total amount. It takes the goal and its GoalAllocation from ActivityGoal, through the
 * constructor or updateContent. It redraws only when the view binding exists and the allocation is
 * non-null. populateAllocations groups the allocation entries by class and sums the total.
 * getAllocationForAssetClass then turns each class into a percentage header plus per-asset rows,
 * in a fixed class order, for AdapterAssetAllocations.
 */
package com.telvodor.geld.goals.ui;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvodor.geld.common.ui.BaseFragment;
import com.telvodor.geld.databinding.FragmentGoalAllocationBinding;
import com.telvodor.geld.db.entities.goals.GoalAllocation;
import com.telvodor.geld.db.entities.goals.GoalsV2;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.utils.CollectionUtils;
import com.telvodor.geld.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class FragmentAllocation extends BaseFragment<FragmentGoalAllocationBinding> {
    private static String REQUIRED_XIRR_BASE_STRING = "With current assets, you need an XIRR of %1$s to reach your goal on time. You can invest more for this goal to lower the required XIRR.";
    GoalsV2 goal;
    GoalAllocation goalAllocation;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them. An
     * instance built this way has a null goal and allocation, so updateContent draws nothing until
     * it is given data.
     */
    public FragmentAllocation() {
    }

    public FragmentAllocation(GoalsV2 goalsV2, GoalAllocation goalAllocation){
        this.goal = goalsV2;
        this.goalAllocation = goalAllocation;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGoalAllocationBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * The values are stored even when nothing can be drawn yet, so a later populateContent call
     * can draw them from the fields.
     */
    public void updateContent(GoalsV2 goal, GoalAllocation goalAllocation){
        this.goal = goal;
        this.goalAllocation = goalAllocation;
        if(binding != null && goalAllocation != null){
            populateAllocations();
        }
    }

    @Override
    protected void initializeUiElements() {
        super.initializeUiElements();
    }

    @Override
    protected void populateContent() {
        super.populateContent();
        updateContent(goal, goalAllocation);
    }

    /**
     * Keys are (asset class, asset identifier) and values are (amount, flag). Each entry adds its
     * amount to the total, to its class sum, and appends (identifier, (amount, flag)) to its class
     * list. For example, (STOCKS,A)=300, (STOCKS,B)=100 and (GOLD,G)=600 give a total of 1000,
     * with STOCKS at 400 and GOLD at 600.
     */
    private void populateAllocations(){
        Map<AssetClassEnum, Double> assetClassAllocations = new HashMap<>();
        Map<AssetClassEnum, List<Pair<String, Pair<Double, Boolean>>>> assetAllocations = new HashMap<>();
        Double totalAmount = 0.0;
        for(Map.Entry<Pair<AssetClassEnum, String>, Pair<Double, Boolean>> allocation : goalAllocation.getAllocations().entrySet()){
            totalAmount += allocation.getValue().first;
            CollectionUtils.putWithAdditionDouble(allocation.getKey().first, allocation.getValue().first, assetClassAllocations);
            CollectionUtils.appendToListInMap(allocation.getKey().first, new Pair<>(allocation.getKey().second, allocation.getValue()), assetAllocations);
        }

        // This fixed sequence sets the card order on screen. A class with no entries, or with too
        // small a share, comes back null, and addIfNotNull skips it.
        List<Pair<Pair<AssetClassEnum, Double>, List<Pair<String, Pair<Double, Boolean>>>>> allocations = new ArrayList<>();
        CollectionUtils.addIfNotNull(getAllocationForAssetClass(AssetClassEnum.STOCKS, totalAmount, assetClassAllocations, assetAllocations), allocations);
        CollectionUtils.addIfNotNull(getAllocationForAssetClass(AssetClassEnum.MUTUAL_FUNDS, totalAmount, assetClassAllocations, assetAllocations), allocations);
        CollectionUtils.addIfNotNull(getAllocationForAssetClass(AssetClassEnum.ETFS, totalAmount, assetClassAllocations, assetAllocations), allocations);
        CollectionUtils.addIfNotNull(getAllocationForAssetClass(AssetClassEnum.NPS, totalAmount, assetClassAllocations, assetAllocations), allocations);
        CollectionUtils.addIfNotNull(getAllocationForAssetClass(AssetClassEnum.DEPOSITS, totalAmount, assetClassAllocations, assetAllocations), allocations);
        CollectionUtils.addIfNotNull(getAllocationForAssetClass(AssetClassEnum.EPF, totalAmount, assetClassAllocations, assetAllocations), allocations);
        CollectionUtils.addIfNotNull(getAllocationForAssetClass(AssetClassEnum.PPF, totalAmount, assetClassAllocations, assetAllocations), allocations);
        CollectionUtils.addIfNotNull(getAllocationForAssetClass(AssetClassEnum.SSY, totalAmount, assetClassAllocations, assetAllocations), allocations);
        CollectionUtils.addIfNotNull(getAllocationForAssetClass(AssetClassEnum.GOLD, totalAmount, assetClassAllocations, assetAllocations), allocations);
        CollectionUtils.addIfNotNull(getAllocationForAssetClass(AssetClassEnum.CASH, totalAmount, assetClassAllocations, assetAllocations), allocations);
        CollectionUtils.addIfNotNull(getAllocationForAssetClass(AssetClassEnum.CRYPTO, totalAmount, assetClassAllocations, assetAllocations), allocations);
        CollectionUtils.addIfNotNull(getAllocationForAssetClass(AssetClassEnum.ULIPS, totalAmount, assetClassAllocations, assetAllocations), allocations);
        CollectionUtils.addIfNotNull(getAllocationForAssetClass(AssetClassEnum.OTHER_ASSETS, totalAmount, assetClassAllocations, assetAllocations), allocations);

        // getActivity() is cast to BaseActivity, which the adapter constructor requires.
        UiUtils.setUpRecyclerView(new AdapterAssetAllocations(allocations, (BaseActivity) getActivity()), binding.rv, getActivity());
    }

    /**
     * Returns null when the class has no entries or its share is below 0.01%. Each asset's
     * percentage is taken against the goal total, not the class total, so the rows add up to the
     * class figure. For example, STOCKS 400 of 1000 gives 40.0, with A at 30.0 and B at 10.0.
     */
    private Pair<Pair<AssetClassEnum, Double>, List<Pair<String, Pair<Double, Boolean>>>> getAllocationForAssetClass(AssetClassEnum assetClass, Double totalAmount, Map<AssetClassEnum, Double> assetClassAllocations, Map<AssetClassEnum, List<Pair<String, Pair<Double, Boolean>>>> assetAllocations){
        Double amount = assetClassAllocations.get(assetClass);
        if(amount == null)return null;
        Double percentage = amount * 100 / totalAmount;
        if(percentage < 0.01) return null;
        Pair<AssetClassEnum, Double> allocation = new Pair<>(assetClass, percentage);
        // This list is never null once amount is non-null, because both maps are filled for the
        // same key in one loop. Rows at or below 0.009% are dropped, and identifiers are turned
        // into display names through getAssetNameFromIsin.
        List<Pair<String, Pair<Double, Boolean>>> assets = assetAllocations.get(assetClass).stream().map(
                a -> new Pair<>(
                        AssetClassEnum.getAssetNameFromIsin(a.first, assetClass, database),
                        new Pair<>(a.second.first*100/totalAmount, a.second.second)
                )
        ).filter(p -> p.second.first > 0.009).collect(Collectors.toList());
        return new Pair<>(allocation, assets);
    }

}
