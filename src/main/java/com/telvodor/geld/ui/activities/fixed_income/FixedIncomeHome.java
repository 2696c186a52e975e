/*
 * Hosts a four-tab screen for fixed-income holdings (deposits, EPF, PPF and SSY), each backed by
 * its own fragment. onCreate inflates the layout only after the base class has supplied a
 * portfolio. It then builds the tabs, sizes the UI and sets the header. Tab changes flow through
 * onTabSelected, which tells every fragment whether it is showing, toggles the header icons and
 * lets the selected fragment redraw the header. The goal icon opens a goal chooser, and its result
 * comes back through onActivityResult and is stored as EPF goal tags.
 */
package com.telvodor.geld.ui.activities.fixed_income;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvodor.geld.R;
import com.telvodor.geld.common.ui.BaseTabbedActivityV2;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.databinding.ActivityFixedIncomeHomeBinding;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.TaggedGoals;
import com.telvodor.geld.db.entities.goals.GoalsV2;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.SyntheticIsins;
import com.telvodor.geld.shared_prefs.AssetBooleanConfig;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.TaggedGoalsConfig;
import com.telvodor.geld.ui.activities.goals.GoalsChooser;
import com.telvodor.geld.ui.fragments.DepositsHome;
import com.telvodor.geld.ui.fragments.SsyHome;
import com.telvodor.geld.ui.fragments.fixed_income.Epf;
import com.telvodor.geld.ui.fragments.fixed_income.PpfHome;
import com.telvodor.geld.utils.CommonUtils;

import java.util.List;
import java.util.stream.Collectors;

public class FixedIncomeHome extends BaseTabbedActivityV2<ActivityFixedIncomeHomeBinding> {

    /**
     * Tab fragments are held so onTabSelected can reach each one. Positions 0 to 3 follow the
     * order they are added in initializeUiElements.
     */
    DepositsHome fragmentFd;

    Epf fragmentEpf;

    PpfHome fragmentPpfHome;

    SsyHome fragmentSsyHome;

    private TextView textViewTotalValue;

    public ImageView getFilterImageView() {
        return imageViewFilter;
    }

    public ImageView getSortImageView() {
        return imageViewSort;
    }

    @Override
    protected TabLayout getTabLayout() {
        return binding.header.tabLayout;
    }

    @Override
    protected ViewPager getViewPager() {
        return binding.viewPager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The portfolio field comes from the base class and is checked only after super.onCreate.
        // When it is null, a toast is shown and setup stops before any layout is inflated, so no
        // tabs or header are built.
        if (portfolio == null) {
            Toast.makeText(this, "Failed to fetch deposits. Please try again.", Toast.LENGTH_LONG).show();
            return;
        }

        // The binding must exist before initializeUiElements runs, because getTabLayout and
        // getViewPager both read from it.
        binding = ActivityFixedIncomeHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initializeUiElements();
        setUpUiDimensionsForScreen();
        populateHeader();
    }

    @Override
    protected void onTabSelected(int position) {
        // Exactly one fragment is marked selected: 0 is Deposits, 1 is EPF, 2 is PPF and 3 is SSY.
        fragmentFd.setViewSelected(position == 0);
        fragmentEpf.setViewSelected(position == 1);
        fragmentPpfHome.setViewSelected(position == 2);
        fragmentSsyHome.setViewSelected(position == 3);

        setUpGoalsImageView(position);

        // Sort is hidden only on EPF, filter shows only on Deposits, and delete shows only on EPF.
        // For example, position 2 (PPF) shows sort and hides filter and delete.
        imageViewSort.setVisibility(position == 1 ? View.GONE : View.VISIBLE);
        imageViewFilter.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        imageViewDelete.setVisibility(position == 1 ? View.VISIBLE : View.GONE);

        // Only the selected fragment rewrites the header, and an out-of-range position changes
        // nothing here.
        switch (position) {
            case 0:
                fragmentFd.setUpHeader();
                break;
            case 1:
                fragmentEpf.setUpHeader();
                break;
            case 2:
                fragmentPpfHome.setUpHeader();
                break;
            case 3:
                fragmentSsyHome.setUpHeader();
                break;
            default:
                break;
        }
    }

    private void setUpGoalsImageView(int position) {
        // The icon is hidden first so it does not stay visible after the user leaves the EPF tab.
        imageViewGoal.setVisibility(View.GONE);

        // Goals can only be tagged on the EPF tab, once it has transactions
        if (position == 1 && !CommonUtils.isEmpty(database.getEpfTransactionsDao().list(portfolio.getId()))) {
            imageViewGoal.setVisibility(View.VISIBLE);
        }
    }

    /**
     * On the EPF tab (position 1), the EPF list from the tagged-goals preferences is used when
     * present. Any other tab, a missing config or a null EPF list falls back to the ids of every
     * goal in the portfolio.
     */
    private List<Long> getTaggedGoals(int tabPosition) {
        List<Long> taggedGoals = null;
        TaggedGoalsConfig taggedGoalsConfig = TaggedGoalsConfig.fromSharedPrefs(this);
        if (taggedGoalsConfig != null && tabPosition == 1) {
            taggedGoals = taggedGoalsConfig.getEpf();
        }
        if (taggedGoals != null)
            return taggedGoals;

        return database.getGoalsV2Dao().list(portfolio.getId()).stream().map(GoalsV2::getId).collect(Collectors.toList());
    }

    @Override
    protected void initializeUiElements() {
        super.initializeUiElements();

        //Set up fragment titles and instances
        fragmentFd = new DepositsHome();
        fragmentFd.setViewSelected(true);
        addFragment(fragmentFd, "Deposits");

        fragmentEpf = new Epf();
        addFragment(fragmentEpf, "EPF");

        fragmentPpfHome = new PpfHome();
        addFragment(fragmentPpfHome, "PPF");

        fragmentSsyHome = new SsyHome();
        addFragment(fragmentSsyHome, "SSY");

        // Called once, after all four fragments are registered, so the pager and tabs get the full
        // set in this order.
        updateViewPagerAndTabs();

        //Set up click listeners
        textViewTotalValue = header.findViewById(R.id.tv_total);

        // With no goals, a toast is shown. If fixed-income goals are enabled, the chooser opens
        // for EPF with the portfolio id as ID. Otherwise a toast asks the user to enable it. The
        // chooser's result arrives in onActivityResult under GOALS_CHOOSER_CODE.
        imageViewGoal.setOnClickListener(v -> {
            if (CommonUtils.isEmpty(database.getGoalsV2Dao().list(portfolio.getId()))) {
                Toast.makeText(FixedIncomeHome.this, "You don't have any goals set up right now.", Toast.LENGTH_LONG).show();
            } else if (new AssetBooleanConfig(SharedPreferencesConstants.GOALS_ASSET_CLASSES, true, getApplicationContext()).isFixedIncomeEnabled()) {
                Bundle bundle = new Bundle();
                bundle.putString(BundleConstants.ASSET_CLASS, AssetClassEnum.EPF.name());
                bundle.putString(BundleConstants.ASSET_ISIN, SyntheticIsins.EPF.getIsin());
                bundle.putLong(BundleConstants.ID, portfolio.getId());
                bundle.putString(BundleConstants.ASSET_NAME, "EPF");

                Intent intent = new Intent(getApplicationContext(), GoalsChooser.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, CommonConstants.GOALS_CHOOSER_CODE);
            } else {
                Toast.makeText(getApplicationContext(), "Asset is disabled for goals. Please enable it from the Goals page.", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Each of the four totals is converted to viewCurrency as a double, then the sum is wrapped in
     * a Money of that currency. For example, totals of 1000, 250.5, 0 and 49.5 give
     * Money(viewCurrency, 1300.0).
     */
    private Money getTotalFixedIncomeValue() {
        return
                new Money(
                        viewCurrency,
                        database.getDepositsDao().getTotalValue(getPortfolio(), database).getValueInCurrency(viewCurrency, database).doubleValue() +
                                database.getEpfTransactionsDao().getTotalValue(portfolio, database).getValueInCurrency(viewCurrency, database).doubleValue() +
                                database.getPpfDao().getTotalValue(portfolio, database).getValueInCurrency(viewCurrency, database).doubleValue() +
                                database.getSsyDao().getTotalValue(portfolio, database).getValueInCurrency(viewCurrency, database).doubleValue()
                );
    }

    public void populateHeader() {
        super.populateHeader("Fixed Income");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are dropped before any extras are read.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == CommonConstants.GOALS_CHOOSER_CODE) {
            // The chooser returns a JSON list of (Long, Double) pairs, parsed with a TypeToken so
            // Gson keeps the generic types.
            String jsonPairs = data.getStringExtra(BundleConstants.JSON_STRING);
            List<Pair<Long, Double>> taggedGoals =
                    new Gson().fromJson(jsonPairs, new TypeToken<List<Pair<Long, Double>>>() {
                    }.getType());

            // Tags are stored only while the EPF tab is selected; on any other tab the parsed
            // result is discarded.
            if (getTabLayout().getSelectedTabPosition() == 1) {
                database.getTaggedGoalsDao().insert(
                        new TaggedGoals(
                                portfolio.getId(),
                                SyntheticIsins.EPF.getIsin(),
                                AssetClassEnum.EPF,
                                portfolio.getId(),
                                taggedGoals
                        )
                );
            }
        }
    }

    /**
     * Maps a tab position to its asset label: 1 is EPF, 2 is PPF and 3 is SSY. Deposits at 0, and
     * any other position, get no label.
     */
    private String getAssetName(int position) {
        if (position == 1) {
            return "EPF";
        }

        if (position == 2) {
            return "PPF";
        }

        if (position == 3) {
            return "SSY";
        }

        return "";
    }
}
