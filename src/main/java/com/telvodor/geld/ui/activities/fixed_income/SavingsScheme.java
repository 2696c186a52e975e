/*
 * A base tabbed screen that shows one savings-scheme asset in Overview and Details fragments.
 * onCreate reads the ID extra, lets the subclass load the scheme, builds the tabs and header
 * buttons, and then observes the subclass view model. A changed scheme row replaces the scheme
 * field, and any change to the scheme or its transaction list repopulates both fragments. The
 * header buttons open the subclass transaction screen in add mode, delete the scheme after
 * confirmation, or open the goals chooser. The chooser's result is stored as tagged goals in
 * onActivityResult.
 */
package com.telvodor.geld.ui.activities.fixed_income;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvodor.geld.R;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.databinding.ActivityAssetOldBinding;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.fixed_income.SavingsSchemeDao;
import com.telvodor.geld.db.entities.TaggedGoals;
import com.telvodor.geld.db.view_models.fixed_income.SavingsSchemeViewModel;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.shared_prefs.AssetBooleanConfig;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.ui.activities.BaseTabbedActivity;
import com.telvodor.geld.ui.activities.goals.GoalsChooser;
import com.telvodor.geld.ui.bottom_sheets.ConfirmationBottomSheetV2;
import com.telvodor.geld.ui.fragments.fixed_income.SavingSchemeDetails;
import com.telvodor.geld.ui.fragments.fixed_income.SavingsSchemeOverview;
import com.telvodor.geld.utils.CommonUtils;

import java.util.List;

public abstract class SavingsScheme<S extends com.telvodor.geld.db.entities.fixed_income.SavingsScheme> extends BaseTabbedActivity<ActivityAssetOldBinding> {

    /**
     * Assigned by the subclass in populateScheme(long) and later replaced by view-model updates;
     * it stays null if loading fails.
     */
    protected S scheme;

    @Override
    protected ViewPager getViewPager() {
        return binding.viewPager;
    }

    @Override
    protected TabLayout getTabLayout() {
        return binding.tabLayout;
    }

    public abstract AssetClassEnum getAssetClass();

    /**
     * Must assign scheme; leaving it null makes onCreate show a toast and close the screen.
     */
    public abstract void populateScheme(long id);

    public abstract <O extends SavingsSchemeOverview<S>> O getOverviewFragment();

    public abstract <D extends SavingSchemeDetails> D getDetailsFragment();

    public abstract Class getTransactionClass();

    public abstract <VM extends SavingsSchemeViewModel> VM getViewModel();

    public abstract <Dao extends SavingsSchemeDao> Dao getDao(GeldDatabase database);

    /**
     * Checks the fixed-income flag in the goals asset-class preferences; the goals button consults
     * it before opening the chooser.
     */
    protected boolean isAssetEnabled() {
        return new AssetBooleanConfig(SharedPreferencesConstants.GOALS_ASSET_CLASSES, true, SavingsScheme.this).isFixedIncomeEnabled();
    }

    private boolean populateScheme() {
        // -1 is returned when the ID extra is absent, so such an intent fails before any lookup.
        long id = getIntent().getLongExtra(BundleConstants.ID, -1);
        if(id == -1) {
            return false;
        }
        populateScheme(id);
        return scheme != null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAssetOldBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if(!populateScheme()) {
            Toast.makeText(this, "Failed to fetch " + getAssetClass().name() + ".", Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        initializeUiElements();
        setUpUiDimensionsForScreen();
        populateHeader();
        SavingsSchemeViewModel viewModel = getViewModel();
        // Null emissions are ignored, which keeps the last known scheme; a non-null row replaces
        // the field through an unchecked cast.
        viewModel.get(scheme.getPortfolioId(), scheme.getId()).observe(this, v -> {
            if(v == null) {
                return;
            }
            scheme =(S) v;
            // initializeUiElements adds both fragments before this observer is registered, and
            // this size check skips the refresh otherwise.
            if(fragments.size() == 2) {
                ((SavingsSchemeOverview) fragments.get(0)).populateContent();
                ((SavingSchemeDetails) fragments.get(1)).populateContent();
            }
        });
        // The emitted list is not used here; each emission only triggers a repopulation of both
        // fragments.
        viewModel.listTransactions(scheme).observe(this, v -> {
            if(fragments.size() == 2) {
                ((SavingsSchemeOverview) fragments.get(0)).populateContent();
                ((SavingSchemeDetails) fragments.get(1)).populateContent();
            }
        });
    }

    private void initializeAddButton() {
        binding.header.ivRefresh.setBackground(getDrawable(R.drawable.ic_baseline_add_24px));
        binding.header.ivRefresh.setVisibility(View.VISIBLE);
        binding.header.ivRefresh.setOnClickListener(v -> {
            // The transaction screen receives add mode and the scheme id, which is what
            // SavingSchemeTransaction reads in add mode.
            Intent intent = new Intent(this, getTransactionClass());
            intent.putExtra(BundleConstants.TRANSACTION_MODE, BundleConstants.TRANSACTION_MODE_ADD);
            intent.putExtra(BundleConstants.ID, scheme.getId());
            startActivity(intent);
        });
    }

    private void initializeDeleteButton() {
        binding.header.ivSort.setBackground(getDrawable(R.drawable.ic_delete_24px));
        imageViewSort.setVisibility(View.VISIBLE);
        imageViewSort.setOnClickListener(v -> {
            ConfirmationBottomSheetV2 confirmationBottomSheet = new ConfirmationBottomSheetV2("This will delete all existing transactions. Please confirm to proceed.", this, v1 -> {
                // The delete runs as the confirmation action, and the second callback finishes
                // this screen afterwards.
                return getDao(database).deleteScheme(scheme, database);
            }, v1 -> {
                finish();
                return null;
            });
            confirmationBottomSheet.show();
        });
    }

    private void initializeGoalsButton() {
        binding.header.ivGoals.setVisibility(View.VISIBLE);
        binding.header.ivGoals.setOnClickListener(v -> {
            // Requires at least one goal in the portfolio before the chooser can open.
            if(CommonUtils.isEmpty(database.getGoalsV2Dao().list(portfolio.getId()))) {
                Toast.makeText(SavingsScheme.this, "You don't have any goals set up right now.", Toast.LENGTH_LONG).show();
                return;
            }
            if (isAssetEnabled()) {
                Bundle bundle = new Bundle();
                bundle.putString(BundleConstants.ASSET_CLASS, getAssetClass().name());
                bundle.putString(BundleConstants.ASSET_ISIN, scheme.getIsin());
                bundle.putLong(BundleConstants.ID, scheme.getId());
                bundle.putString(BundleConstants.ASSET_NAME, scheme.getName());
                Intent intent = new Intent(getApplicationContext(), GoalsChooser.class);
                intent.putExtras(bundle);
                // The result returns to onActivityResult under this request code.
                startActivityForResult(intent, CommonConstants.GOALS_CHOOSER_CODE);
            } else {
                Toast.makeText(getApplicationContext(), "Asset is disabled for goals. Please enable it from the Goals page.", Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    protected void initializeUiElements() {
        super.initializeUiElements();
        // Order matters: titles and fragments are paired by index, and the observers in onCreate
        // cast index 0 to the overview and index 1 to the details.
        fragmentTitles.add("Overview");
        fragments.add(getOverviewFragment());
        fragmentTitles.add("Details");
        fragments.add(getDetailsFragment());
        addFragments();
        initializeAddButton();
        initializeDeleteButton();
        initializeGoalsButton();
    }

    private void populateHeader() {
        // The header title is the asset-class constant name, and the subtitle is the scheme name.
        super.populateHeader(getAssetClass().name(), scheme.getName());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == CommonConstants.GOALS_CHOOSER_CODE) {
            String jsonString = data.getStringExtra(BundleConstants.JSON_STRING);
            // The chooser's JSON is parsed as a list of Long/Double pairs and stored with the
            // scheme's ISIN and asset class under the current portfolio.
            database.getTaggedGoalsDao().insert(new TaggedGoals(portfolio.getId(), scheme.getIsin(), getAssetClass(), portfolio.getId(), new Gson().fromJson(jsonString, new TypeToken<List<Pair<Long, Double>>>(){}.getType())));
        }
    }
}
