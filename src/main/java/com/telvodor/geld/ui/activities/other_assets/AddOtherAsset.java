/*
 * Form screen that either creates a new other-asset entry or edits an existing one, chosen by the
 * transaction-mode extra. onCreate calls initializeUiElements, which sets up the two money views.
 * It then fills the form from the stored asset in edit mode or starts it empty in add mode. It
 * also makes the company-name field open a premium sheet for users without a subscription.
 * addOtherAsset runs validateInputs to copy the views into fields, then updates or inserts through
 * the other-assets DAO and closes. A currency picked in onActivityResult is applied to both money
 * views.
 */
package com.telvodor.geld.ui.activities.other_assets;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.databinding.ActivityAddOtherAssetBinding;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.other_assets.OtherAssetTypes;
import com.telvodor.geld.db.entities.other_assets.OtherAssets;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.ui.activities.BaseHeaderActivity;
import com.telvodor.geld.ui.bottom_sheets.PremiumBottomSheet;
import com.telvodor.geld.utils.StringUtils;
import com.telvodor.geld.utils.SubscriptionUtils;
import com.telvodor.geld.utils.UiUtils;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.function.Function;

public class AddOtherAsset extends BaseHeaderActivity {

    private ActivityAddOtherAssetBinding binding;

    String name;
    OtherAssetTypes assetType;
    Money value;
    Money cost;
    String companyName;
    Date purchaseDate;

    /**
     * Loaded only in edit mode by initializeForEdit. addOtherAsset then updates this same
     * instance, so it must be non-null whenever the mode is edit.
     */
    OtherAssets otherAsset;

    /**
     * Reads the launching intent on each call; a missing or different mode extra means add mode.
     */
    private boolean isModeEdit() {
        String mode = getIntent().getStringExtra(BundleConstants.TRANSACTION_MODE);
        return mode != null && mode.equals(BundleConstants.TRANSACTION_MODE_EDIT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddOtherAssetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initializeUiElements();
        setUpUiDimensionsForScreen();
        populateHeader("Other Assets", "Add Asset", true);
    }

    /**
     * A missing id (-1), or an asset not found in the current portfolio, shows a toast and
     * finishes the activity.
     */
    private void initializeForEdit() {
        long assetId = getIntent().getLongExtra(BundleConstants.ID, -1);
        if(assetId == -1) {
            Toast.makeText(this, "Failed to fetch asset. Please try again.", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        otherAsset = database.getOtherAssetsDao().get(portfolio.getId(), assetId);
        if(otherAsset == null) {
            Toast.makeText(this, "Failed to fetch asset. Please try again.", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        binding.etName.setText(otherAsset.getName());
        binding.setType.initialize("Asset Type", "", Arrays.asList(OtherAssetTypes.values()), otherAsset.getType(), onTypeSelection, this);
        binding.compoundDateView.initialize(otherAsset.getPurchaseDate(), true, this);
        // Purchase date, purchase price and current price are filled from the stored asset but
        // hidden. Validation still reads these values, while only name, type and company name are
        // saved on edit.
        binding.compoundDateView.setVisibility(View.GONE);
        binding.cmvPurchasePrice.setCurrencyEnum(otherAsset.getCost().getCurrency());
        binding.cmvPurchasePrice.setMoneyValue(otherAsset.getCost().getValue());
        binding.cmvPurchasePrice.setVisibility(View.GONE);
        binding.cmvBalance.setCurrencyEnum(otherAsset.getBalance().getCurrency());
        binding.cmvBalance.setMoneyValue(otherAsset.getBalance().getValue());
        binding.cmvBalance.setVisibility(View.GONE);

        // The company name is prefilled only for RSU assets that already have one, with the cursor
        // placed at its end.
        if(otherAsset.getType() == OtherAssetTypes.RSUS && !StringUtils.isEmpty(otherAsset.getCompanyName())) {
            binding.etCompanyName.setText(otherAsset.getCompanyName());
            binding.etCompanyName.setSelection(otherAsset.getCompanyName().length());
        }

        binding.button.setText("Edit Account");
    }

    @Override
    protected void initializeUiElements() {
        super.initializeUiElements();
        binding.cmvPurchasePrice.initialize(portfolioCurrency, "Add Other Asset", this);
        binding.cmvPurchasePrice.setTitle("Purchase Price");
        binding.cmvBalance.initialize(portfolioCurrency, "Add Other Asset", this);
        binding.cmvBalance.setTitle("Current Price");

        if(isModeEdit()) {
            initializeForEdit();
        }else {
            binding.compoundDateView.initialize(true, this);
            binding.setType.initialize("Asset Type", "", Arrays.asList(OtherAssetTypes.values()), null, onTypeSelection, this);
        }

        binding.compoundDateView.setTitle("Purchase Date");

        // Without a subscription, the company-name field is made clickable and opens the premium
        // sheet.
        if(!SubscriptionUtils.isSubscriptionEnabled(this)) {
            UiUtils.makeTextFieldBoxClickable(binding.tfbCompanyName, binding.etCompanyName, view -> {
                PremiumBottomSheet bottomSheet = new PremiumBottomSheet("AddOtherAsset", "Company Name", this);
                bottomSheet.show();
            });
        }
    }

    /**
     * Called by the type selector when a type is picked. The additional-settings section is shown
     * only for RSUs. It returns null because a Function to Void still needs a return value.
     */
    private Function<OtherAssetTypes, Void> onTypeSelection = o -> {
        if(o == OtherAssetTypes.RSUS) {
            binding.llAdditionalSettings.setVisibility(View.VISIBLE);
        }else {
            binding.llAdditionalSettings.setVisibility(View.GONE);
        }

        return null;
    };

    /**
     * Copies each view into its field and stops at the first invalid one, setting an error on that
     * view. A missing type returns false with no message. The date is read without a check, and
     * the two amounts are rejected only when their view returns null.
     */
    private boolean validateInputs() {
        name = binding.etName.getText().toString();
        if(StringUtils.isEmpty(name)) {
            binding.tfbName.setError("Please enter a valid name.", true);
            return false;
        }

        assetType = (OtherAssetTypes) binding.setType.getOption();
        if(assetType == null) {
            return false;
        }

        purchaseDate = binding.compoundDateView.getDate();
        cost = binding.cmvPurchasePrice.getMoney();
        if(cost == null) {
            binding.cmvPurchasePrice.setError("Please enter the purchase price correctly.");
            return false;
        }

        value = binding.cmvBalance.getMoney();
        if(value == null) {
            binding.cmvBalance.setError("Please enter the current price correctly.");
            return false;
        }

        // The company name is read only for RSUs when a subscription is active. In every other
        // case the field keeps its earlier value, which is null unless a previous save attempt set
        // it.
        if(assetType == OtherAssetTypes.RSUS && SubscriptionUtils.isSubscriptionEnabled(this)) {
            try{
                companyName = binding.etCompanyName.getText().toString();
            }catch (Exception e) {
                companyName = null;
            }
        }

        return true;
    }

    /**
     * Button handler; nothing is saved if validation fails. An edit changes only the name, type
     * and company name of the loaded asset. An add builds a new asset from the purchase date as a
     * Timestamp, the cost and the current value, and passes the database to the DAO insert as
     * well.
     */
    public void addOtherAsset(View view) {
        if(!validateInputs()) {
            return;
        }

        if(isModeEdit()) {
            otherAsset.setName(name);
            otherAsset.setType(assetType);
            otherAsset.setCompanyName(companyName);
            database.getOtherAssetsDao().update(otherAsset);
        }else {
            OtherAssets otherAssets = new OtherAssets(portfolio.getId(), name, assetType, new Timestamp(purchaseDate.getTime()), cost, value, companyName);
            database.getOtherAssetsDao().insert(otherAssets, database);
        }

        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == CommonConstants.CHOOSE_CURRENCY_CODE) {
            String currencyStr = data.getStringExtra(BundleConstants.SELECTED_OPTION);
            CurrencyEnum currencyEnum = CurrencyEnum.fromOptionTitle(currencyStr);

            binding.cmvPurchasePrice.setCurrencyEnum(currencyEnum);
            binding.cmvBalance.setCurrencyEnum(currencyEnum);
        }
    }
}
