/*
 * A base list screen for cash accounts. onCreate reads the portfolio's asset value from the
 * intent, stores the subclass's account count in the binding and lets the subclass build its
 * adapter. It then sets up the header, the RecyclerView and the add button. The header shows the
 * total value only when at least one account exists, and the floating button opens the subclass's
 * add-account activity.
 */
package com.telvodor.geld.ui.activities.cash_accounts;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.databinding.ActivityCashAccountsHomeBinding;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.ui.activities.BaseHeaderActivity;
import com.telvodor.geld.utils.StringUtils;
import com.telvodor.geld.utils.UiUtils;

public abstract class BaseCashAccountsHome<T extends RecyclerView.Adapter> extends BaseHeaderActivity {

    protected ActivityCashAccountsHomeBinding binding;
    protected T adapter;
    private Money assetValue;

    /**
     * Currency falls back to INR when the extra is missing or empty, and the value falls back to
     * 0. An unknown currency name makes CurrencyEnum.valueOf throw IllegalArgumentException.
     */
    protected void populateAssetValue() {
        String currency = getIntent().getStringExtra(BundleConstants.PORTFOLIO_CURRENCY);
        if(StringUtils.isEmpty(currency)) {
            currency = CurrencyEnum.INR.name();
        }
        assetValue = new Money(CurrencyEnum.valueOf(currency),
                getIntent().getDoubleExtra(BundleConstants.ASSET_VALUE, 0));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCashAccountsHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        populateAssetValue();
        // The count must be stored before populateHeader, which reads it back from the binding.
        binding.setTotalAccountCount(getTotalAccountSize());
        // The adapter must exist before populateContent attaches it to the RecyclerView.
        populateAdapter();
        initializeUiElements();
        setUpUiDimensionsForScreen();
        populateHeader();
        populateContent();
    }

    @Override
    protected void initializeUiElements() {
        super.initializeUiElements();
        updateZeroState();
    }

    protected void populateHeader() {
        super.populateHeader("Home", getHeaderTitle(), binding.getTotalAccountCount() == 0);
        if (binding.getTotalAccountCount() > 0) {
            linearLayoutToday.setVisibility(View.GONE);
            textViewTotalValue.setText(assetValue.getDisplayString());
        }
    }

    protected void populateContent() {
        UiUtils.setUpRecyclerView(adapter, binding.rv, this);
        UiUtils.hideFabOnRecyclerViewScroll(binding.rv, binding.fab);
        binding.llFab.setOnClickListener((view) -> {
            UiUtils.startActivity(getAddAccountClass(), this);
        });
    }

    protected abstract int getTotalAccountSize();
    protected abstract void populateAdapter();
    protected abstract Class<?> getAddAccountClass();
    protected abstract String getHeaderTitle();
    /**
     * Does nothing by default; subclasses override it to show an empty state while
     * initializeUiElements runs.
     */
    protected void updateZeroState() {}
}
