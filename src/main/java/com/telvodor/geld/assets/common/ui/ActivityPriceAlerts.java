/*
 * Lists a portfolio's price alerts for one asset class, split into an "Active" tab and an
 * "Executed" tab. The asset class comes from the intent's enum-name extra. Each tab click reloads
 * all of the portfolio's alerts from the DAO, filters them by executed state and asset class, and
 * sets up the recycler view with a new adapter; a simulated click on the first tab loads the
 * active list on start.
 */
package com.telvodor.geld.assets.common.ui;

import android.os.Bundle;

import com.telvodor.geld.assets.common.db.PriceAlerts;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.databinding.ActivityPriceAlertsBinding;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.ui.activities.BaseHeaderActivity;
import com.telvodor.geld.utils.UiUtils;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class ActivityPriceAlerts extends BaseHeaderActivity {

    protected ActivityPriceAlertsBinding binding;
    protected AssetClassEnum assetClass;
    protected AdapterPriceAlerts adapterPriceAlerts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityPriceAlertsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Enum valueOf throws for a missing or unknown name, ending onCreate before any UI is set
        // up.
        assetClass = AssetClassEnum.valueOf(getIntent().getStringExtra(BundleConstants.ENUM_NAME));

        initializeUiElements();
        populateHeader(assetClass.getTitle(), "Price Alerts");
    }

    @Override
    protected void initializeUiElements() {
        super.initializeUiElements();

        initializeTabStrip();
    }

    private void initializeTabStrip() {
        binding.tabStrip.initialize(Arrays.asList("Active", "Executed"), this);
        // Tab 0 lists alerts not yet executed, tab 1 the executed ones.
        setTabClickListener(0, false);
        setTabClickListener(1, true);

        //select the first tab initially
        binding.tabStrip.getBinding().tabOne.getRoot().performClick();
    }

    //lists the portfolio's alerts of this asset class, filtered by executed state
    private void setTabClickListener(int tabId, final boolean executed) {
        binding.tabStrip.setTabClickListener(tabId, v -> {
            // Querying on every click keeps the list in step with the database; the adapter field
            // is replaced each time.
            List<PriceAlerts> priceAlertsList = database.getPriceAlertDao().list(portfolio.getId());

            priceAlertsList = priceAlertsList.stream()
                    .filter(alert -> alert.isExecuted() == executed)
                    .filter(alert -> alert.getAssetClass() == assetClass)
                    .collect(Collectors.toList());

            UiUtils.setUpRecyclerView(adapterPriceAlerts = new AdapterPriceAlerts(priceAlertsList, this), binding.rv, this);
            return null;
        });
    }
}
