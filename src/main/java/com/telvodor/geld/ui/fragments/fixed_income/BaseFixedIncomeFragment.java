/*
 * Fixes the setup order for fixed-income fragments when their view is created. UI elements are
 * initialized first, and by default that means the floating action button. Screen dimensions are
 * applied next, and subclasses then fill in the content.
 */
package com.telvodor.geld.ui.fragments.fixed_income;

import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.fragments.BaseFragmentV2;

public abstract class BaseFixedIncomeFragment<T extends ViewBinding> extends BaseFragmentV2<T> {

    /**
     * Reads the currency from the host activity's portfolio, so the host must be a BaseActivity.
     */
    protected CurrencyEnum getViewCurrency() {
        return ((BaseActivity) getActivity()).getPortfolio().getViewCurrency();
    }

    protected abstract void setUpFab();
    protected void initializeUiElements() {
        setUpFab();
    }
    protected abstract void populateContent();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initializeUiElements();

        setUpUiDimensionsForScreen();
        populateContent();
    }
}
