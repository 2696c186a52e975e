/*
 * Loans landing screen with two tabs, a portfolio list and an EMI calculator. It observes
 * LoansViewModel's list for the current portfolio, and each update refreshes the header and hands
 * the list to the portfolio fragment. The add button opens AddLoan in add mode and is shown only
 * while the first tab is selected.
 */
package com.telvodor.geld.ui.activities.liabilities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telvodor.geld.common.ui.BaseTabbedActivityV2;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.databinding.ActivityAssetHomeV3Binding;
import com.telvodor.geld.db.view_models.LoansViewModel;
import com.telvodor.geld.ui.fragments.liabilities.EmiCalculator;
import com.telvodor.geld.ui.fragments.liabilities.LoansHomePortfolio;

public class LoansHome extends BaseTabbedActivityV2<ActivityAssetHomeV3Binding> {
    @Override
    protected ViewPager getViewPager() {
        return binding.viewPager;
    }

    @Override
    protected TabLayout getTabLayout() {
        return binding.header.tabLayout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAssetHomeV3Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initializeUiElements();
        setUpUiDimensionsForScreen();
        populateHeader();

        {
            // The observer is bound to this activity's lifecycle. The cast relies on
            // initializeUiElements, called above, having added LoansHomePortfolio as the first
            // fragment.
            LoansViewModel viewModel = ViewModelProviders.of(this).get(LoansViewModel.class);
            viewModel.list(portfolio.getId()).observe(this, (e) -> {
                populateHeader();
                ((LoansHomePortfolio) this.fragments.get(0)).refreshContent(e);
            });
        }
    }

    @Override
    protected void initializeUiElements() {
        super.initializeUiElements();
        addFragment(new LoansHomePortfolio(), "Portfolio");
        addFragment(new EmiCalculator(), "EMI Calculator");
        // The pager and tabs are refreshed once, after both fragments have been added.
        updateViewPagerAndTabs();

        binding.fab.setOnClickListener((v) -> {
            Intent intent = new Intent(getApplicationContext(), AddLoan.class);
            intent.putExtra(BundleConstants.TRANSACTION_MODE, BundleConstants.TRANSACTION_MODE_ADD);
            startActivity(intent);
        });
    }

    @Override
    protected void onTabSelected(int index) {
        // Index 0 is the portfolio tab; on the EMI calculator tab the add button is removed from
        // the layout.
        binding.fab.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
    }

    protected void populateHeader() {
        super.populateHeader("Loans");
    }
}
