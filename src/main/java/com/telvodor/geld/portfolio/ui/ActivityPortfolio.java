/*
 * Shows one portfolio's summary: its name, net worth, today's change and icons of the asset
 * classes added to it. The portfolio is looked up in onCreate from the id extra, defaulting to 0
 * when absent, and must be loaded before populateContent reads it.
 */
package com.telvodor.geld.portfolio.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.databinding.ActivityPortfolioBinding;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.ui.activities.BaseHeaderActivity;
import com.telvodor.geld.ui.adapters.AdapterIconBubbles;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.UiUtils;

import java.util.List;
import java.util.stream.Collectors;

public class ActivityPortfolio extends BaseHeaderActivity {
    ActivityPortfolioBinding binding;

    Portfolio portfolio;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPortfolioBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        portfolio = database.getPotfolioDao().get(getIntent().getLongExtra(BundleConstants.ID, 0));
        initializeUiElements();
        populateHeader("Manage Portfolio", "Portfolio", true);
        populateContent();
    }

    /**
     * At most the first three asset classes become icons; five added classes, for example, show
     * only the first three. With none, the list is hidden instead of being shown empty.
     */
    private void populateContent(){
        binding.etName.setText(portfolio.getName());
        binding.tvNetWorth.setText(portfolio.getNetWorthString(database));
        UiUtils.setChangePercentage(binding.tvTodayChange, portfolio.getTodayChangePercentage(database), false, this);
        List<AssetClassEnum> addedAssets = portfolio.getAddedAssets(database);
        if(addedAssets.size() > 3){
            addedAssets = addedAssets.subList(0, 3);
        }
        if(CommonUtils.isEmpty(addedAssets)){
            binding.rvAssetsAdded.setVisibility(View.GONE);
        }
        else{
            UiUtils.setUpRecyclerView(new AdapterIconBubbles(addedAssets.stream().map(ace -> ace.getIcon()).collect(Collectors.toList()), this), binding.rvAssetsAdded, false, this);
            // Set after the helper call, so this horizontal single-row layout is the one in
            // effect.
            binding.rvAssetsAdded.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        }
    }
}
