/*
 * Records a new balance for an other asset, or edits one existing balance-history entry, using the
 * cash-account balance layout. onCreate loads the asset from the id extra. When a timestamp string
 * extra is present, it also loads the history entry at that time. populateContent fills the form
 * only in that edit case. updateBalance validates the inputs, then either adds a balance through
 * the assets DAO or edits the entry and rebuilds the asset's balance from its history.
 */
package com.telvodor.geld.ui.activities.other_assets;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.databinding.ActivityCashAccountBalanceUpdateBinding;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.other_assets.OtherAssetPriceHistory;
import com.telvodor.geld.db.entities.other_assets.OtherAssets;
import com.telvodor.geld.ui.activities.BaseHeaderActivity;
import com.telvodor.geld.ui.bottom_sheets.ErrorBottomSheet;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.StringUtils;

import java.sql.Date;
import java.sql.Timestamp;

public class OtherAssetBalanceUpdate extends BaseHeaderActivity {

    private ActivityCashAccountBalanceUpdateBinding binding;
    private OtherAssets asset;
    private OtherAssetPriceHistory balanceHistory;

    private Date date;
    private Money balance;

    /**
     * Returns false for a missing id (-1) or an id with no asset in the current portfolio;
     * onCreate then closes the screen.
     */
    private boolean populateAsset() {
        Intent intent = getIntent();
        long id = intent.getLongExtra(BundleConstants.ID, -1);
        if(id == -1) return false;
        asset = database.getOtherAssetsDao().get(portfolio.getId(), id);
        return asset != null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCashAccountBalanceUpdateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if(!populateAsset()) {
            Toast.makeText(this, "Failed to fetch asset.", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        String ts = getIntent().getStringExtra(BundleConstants.TIMESTAMP_STRING);
        if(!StringUtils.isEmpty(ts)) {
            // Timestamp.valueOf expects the JDBC form yyyy-[m]m-[d]d hh:mm:ss[.f...] and throws
            // IllegalArgumentException otherwise. If no entry is found, balanceHistory stays null
            // and the screen records a new balance instead.
            Timestamp timestamp = Timestamp.valueOf(ts);
            balanceHistory = database.getOtherAssetBalanceHistoryDao().get(portfolio.getId(), asset.getId(), timestamp);
        }

        initializeUiElements();
        populateHeader(asset.getName(), "Balance Update");
        populateContent();
    }

    @Override
    protected void initializeUiElements() {
        super.initializeUiElements();
        binding.compoundDateView.initialize(true, this);
        binding.compoundDateView.setTitle("Balance Date");
        binding.cmvBalance.initialize(portfolioCurrency, "Update Asset Balance", this);
    }

    private void populateContent() {
        if(balanceHistory != null) {
            binding.compoundDateView.setDate(balanceHistory.getDate());

            binding.cmvBalance.setCurrencyEnum(balanceHistory.getBalance().getCurrency());
            binding.cmvBalance.setMoneyValue(balanceHistory.getBalance().getValue());
        }
    }

    /**
     * Per the error text, the balance date must fall after the asset's purchase date, so a balance
     * dated on the purchase day itself is rejected.
     */
    private boolean validateInputs() {
        date = binding.compoundDateView.getDate();
        balance = binding.cmvBalance.getMoney();
        if(balance == null) {
            binding.cmvBalance.setError("Please enter the amount correctly.");
            return false;
        }

        if(!DateTimeUtil.isDateAfter(date, asset.getPurchaseDate())) {
            ErrorBottomSheet bottomSheet = new ErrorBottomSheet("You cannot update balance on or before the purchase date. Please edit the purchase" +
                    " transaction accordingly.", null, this);
            bottomSheet.show();
            return false;
        }

        return true;
    }

    public void updateBalance(View view) {
        if(!validateInputs()) {
            return;
        }

        // With no loaded entry, a new balance is recorded. Otherwise the entry is moved to the new
        // date and amount. The asset's balance is rebuilt from history only if that edit reports
        // success; a failed edit shows an error and keeps the screen open.
        if(balanceHistory == null) {
            database.getOtherAssetsDao().updateBalance(date, balance, asset, database);
        }else if(!database.getOtherAssetBalanceHistoryDao().edit(balanceHistory, new Timestamp(date.getTime()), balance, database).isOk()) {
            ErrorBottomSheet bottomSheet = new ErrorBottomSheet("Failed to update balance history. Please try again.", null, this);
            bottomSheet.show();
            return;
        }else {
            database.getOtherAssetsDao().updateBalanceFromHistory(asset, database);
        }

        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(resultCode != Activity.RESULT_OK) {
            return;
        }

        // The currency cannot change here; a currency choice only brings up an error sheet.
        if (requestCode == CommonConstants.CHOOSE_CURRENCY_CODE) {
            new ErrorBottomSheet("You can't change the currency for an existing asset. To use a new currency, please create a new account.", null, this).show();
        }
    }
}
