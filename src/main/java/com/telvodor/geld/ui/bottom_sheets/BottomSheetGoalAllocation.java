/*
 * Lets the user edit an ideal goal asset allocation as four whole numbers for equity, debt, gold
 * and cash. The constructor fills the fields from an existing allocation when one is given. The
 * button parses the fields, rejects the case where all four are zero and writes the values into
 * the existing allocation or a new one. It then dismisses the sheet and passes the allocation to
 * onClick.
 */
package com.telvodor.geld.ui.bottom_sheets;

import android.widget.EditText;

import com.telvodor.geld.databinding.BottomSheetGoalAllocationBinding;
import com.telvodor.geld.enums.AssetType;
import com.telvodor.geld.goals.db.IdealGoalAssetAllocation;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.utils.StringUtils;

import java.util.Map;
import java.util.function.Function;

public class BottomSheetGoalAllocation extends BaseBottomSheet<BottomSheetGoalAllocationBinding> {

    IdealGoalAssetAllocation allocation;

    long equityAllocation;
    long debtAllocation;
    long goldAllocation;
    long cashAllocation;

    public BottomSheetGoalAllocation(IdealGoalAssetAllocation allocation, Function<IdealGoalAssetAllocation, Void> onClick, BaseActivity activity){
        super(activity);

        this.allocation = allocation;
        // Runs after allocation is assigned because it reads that field. The binding already
        // exists from the super constructor.
        populateContent();

        binding.ivDismiss.setOnClickListener(v -> this.dismiss());
        binding.button.setOnClickListener(v -> {
            if(!updateAllocation()) return;
            this.dismiss();
            // onClick receives this.allocation, which is a new object when null was passed in, so
            // callers should use the argument rather than their own reference.
            if(onClick != null) onClick.apply(this.allocation);
        });
    }

    public IdealGoalAssetAllocation getAllocation() {
        return allocation;
    }

    /**
     * Empty text reads as 0. Non-empty text goes through Long.valueOf, which throws
     * NumberFormatException for anything that is not a valid long.
     */
    private Long getNumberFromEditText(EditText et){
        String value = et.getText().toString();
        if(!StringUtils.isEmpty(value)){
            return Long.valueOf(value);
        }

        return 0L;
    }

    private void populateContent(){
        if(allocation == null) return;

        Map<AssetType, Long> allocations = allocation.getAllocations();
        // Only asset types present in the map are written. Fields for missing types stay as
        // inflated and read as 0 if empty.
        if(allocations.containsKey(AssetType.EQUITY)){
            binding.etEquity.setText(allocations.get(AssetType.EQUITY).toString());
        }
        if(allocations.containsKey(AssetType.DEBT)){
            binding.etDebt.setText(allocations.get(AssetType.DEBT).toString());
        }
        if(allocations.containsKey(AssetType.GOLD)){
            binding.etGold.setText(allocations.get(AssetType.GOLD).toString());
        }
        if(allocations.containsKey(AssetType.CASH)){
            binding.etCash.setText(allocations.get(AssetType.CASH).toString());
        }
    }

    private boolean validateInputs(){
        equityAllocation = getNumberFromEditText(binding.etEquity);
        debtAllocation = getNumberFromEditText(binding.etDebt);
        goldAllocation = getNumberFromEditText(binding.etGold);
        cashAllocation = getNumberFromEditText(binding.etCash);

        // At least one value must be nonzero. No sum is checked here, so 60, 30, 0, 0 passes.
        if(equityAllocation == 0 && debtAllocation == 0 && goldAllocation == 0 && cashAllocation == 0){
            // The error always appears on the equity field, whichever fields were left empty.
            binding.tfbEquity.setError("You need to specify allocation for at least one asset.", true);
            return false;
        }

        return true;
    }

    private boolean updateAllocation(){
        if(!validateInputs()) return false;

        Map<AssetType, Long> unallocated = IdealGoalAssetAllocation.getAllocationMap(equityAllocation, debtAllocation, goldAllocation, cashAllocation);

        if(allocation == null){
            allocation = new IdealGoalAssetAllocation(unallocated);
        } else {
            // The existing allocation is changed in place, so the object passed to the constructor
            // sees the new values.
            allocation.setAllocations(unallocated);
        }

        return true;
    }

    @Override
    protected BottomSheetGoalAllocationBinding inflateBinding() {
        // Called from BaseBottomSheet's constructor, before allocation is assigned. It inflates
        // with the activity's inflater and no parent.
        return BottomSheetGoalAllocationBinding.inflate(activity.getLayoutInflater());
    }
}
