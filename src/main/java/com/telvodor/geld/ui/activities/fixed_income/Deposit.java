/*
 * Shows one deposit, loaded by the id in the launching intent, in two tabs: an overview and a
 * details view. After the first synchronous load, a view model delivers updated copies of the
 * deposit and its transaction list, and each update replaces the deposit field and refreshes both
 * tabs. The header icons delete the deposit, add a transaction (flexible deposits only), open the
 * edit screen, and open a goal chooser. The chooser returns goal weights as JSON, which are parsed
 * and stored as tagged goals for this deposit.
 */
package com.telvodor.geld.ui.activities.fixed_income;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvodor.geld.R;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.databinding.ActivityAssetOldBinding;
import com.telvodor.geld.db.entities.TaggedGoals;
import com.telvodor.geld.db.entities.deposits.DepositType;
import com.telvodor.geld.db.entities.deposits.Deposits;
import com.telvodor.geld.db.view_models.fixed_income.DepositsViewModel;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.shared_prefs.AssetBooleanConfig;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.ui.activities.BaseTabbedActivity;
import com.telvodor.geld.ui.activities.goals.GoalsChooser;
import com.telvodor.geld.ui.bottom_sheets.ConfirmationBottomSheetV2;
import com.telvodor.geld.ui.fragments.fixed_income.DepositDetails;
import com.telvodor.geld.ui.fragments.fixed_income.DepositOverview;
import com.telvodor.geld.utils.CommonUtils;

import java.util.List;

public class Deposit extends BaseTabbedActivity<ActivityAssetOldBinding> {

    /**
     * Set in onCreate and replaced by each non-null view model update, so getDeposit returns the
     * latest loaded copy.
     */
    Deposits deposit;

    public Deposits getDeposit() {
        return deposit;
    }

    @Override
    protected ViewPager getViewPager() {
        return binding.viewPager;
    }

    @Override
    protected TabLayout getTabLayout() {
        return binding.tabLayout;
    }

    /**
     * Reads the goals asset-class setting from shared preferences, defaulting to true when it is
     * not stored.
     */
    protected boolean isAssetEnabled() {
        return new AssetBooleanConfig(SharedPreferencesConstants.GOALS_ASSET_CLASSES, true, this).isFixedIncomeEnabled();
    }

    /**
     * Stores the chosen goal pairs against this deposit's ISIN under the DEPOSITS asset class,
     * running on the calling thread.
     */
    protected void updateTaggedGoals(List<Pair<Long, Double>> taggedGoals) {
        database.getTaggedGoalsDao().insert(
                new TaggedGoals(
                        portfolio.getId(),
                        deposit.getIsin(),
                        AssetClassEnum.DEPOSITS,
                        portfolio.getId(),
                        taggedGoals
                )
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityAssetOldBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // -1 means no id was passed; the early return keeps the rest of onCreate from running
        // without a deposit.
        long id = getIntent().getLongExtra(BundleConstants.ID, -1);
        if (id == -1) {
            Toast.makeText(this, "Failed to fetch deposit.", Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        // The return after finish is needed because initializeUiElements and populateHeader both
        // read the deposit.
        deposit = database.getDepositsDao().get(portfolio.getId(), id);
        if (deposit == null) {
            Toast.makeText(this, "Failed to fetch deposit.", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        // Must run after the deposit has loaded, since the deposit type decides whether the
        // add-transaction icon is shown.
        initializeUiElements();
        setUpUiDimensionsForScreen();
        populateHeader();

        DepositsViewModel depositsViewModel = ViewModelProviders.of(this).get(DepositsViewModel.class);
        depositsViewModel.get(deposit.getPortfolioId(), deposit.getId()).observe(this, d -> {
            if (d == null) return;
            this.deposit = d;
            // The casts depend on the order set in initializeUiElements: the overview at index 0
            // and the details at index 1.
            if (fragments.size() == 2) {
                ((DepositOverview) fragments.get(0)).populateContent();
                ((DepositDetails) fragments.get(1)).populateContent();
            }
        });
        // The list itself is not used; any change to the transactions only triggers a refresh of
        // both tabs.
        depositsViewModel.listTransactions(deposit).observe(this, list -> {
            if (fragments.size() == 2) {
                ((DepositOverview) fragments.get(0)).populateContent();
                ((DepositDetails) fragments.get(1)).populateContent();
            }
        });
    }

    @Override
    protected void initializeUiElements() {
        super.initializeUiElements();

        // Titles and fragments are added in pairs, so index 0 is the overview and index 1 is the
        // details view.
        fragmentTitles.add("Overview");
        fragments.add(new DepositOverview());
        fragmentTitles.add("Details");
        fragments.add(new DepositDetails());
        addFragments();

        // The sort icon slot is reused as a delete button.
        binding.header.ivSort.setBackground(getDrawable(R.drawable.ic_delete_24px));
        imageViewSort.setVisibility(View.VISIBLE);
        // After the user confirms, the first action deletes the deposit with its transactions and
        // the second closes this screen, which would otherwise show a deposit that no longer
        // exists.
        imageViewSort.setOnClickListener(v ->
                new ConfirmationBottomSheetV2(
                        "This will delete all existing transactions. Please confirm to proceed.",
                        this,
                        _v -> database.getDepositsDao().delete(deposit, database),
                        _v -> {
                            finish();
                            return null;
                        }
                ).show()
        );

        // Only flexible deposits get the add icon, which opens DepositTransaction for this
        // deposit's id.
        if (deposit.getDepositType() == DepositType.FLEXIBLE) {
            binding.header.ivRefresh.setBackground(getDrawable(R.drawable.ic_baseline_add_24px));
            binding.header.ivRefresh.setVisibility(View.VISIBLE);
            binding.header.ivRefresh.setOnClickListener(v -> {
                Intent intent = new Intent(this, DepositTransaction.class);
                intent.putExtra(BundleConstants.ID, deposit.getId());
                startActivity(intent);
            });
        }

        binding.header.ivAdd.setBackground(getDrawable(R.drawable.ic_create_24px));
        binding.header.ivAdd.setVisibility(View.VISIBLE);
        // Opens AddDeposit in edit mode for this deposit.
        binding.header.ivAdd.setOnClickListener(v -> {
            Intent intent = new Intent(this, AddDeposit.class);
            intent.putExtra(BundleConstants.TRANSACTION_MODE, BundleConstants.TRANSACTION_MODE_EDIT);
            intent.putExtra(BundleConstants.ID, deposit.getId());
            startActivity(intent);
        });
    }

    private void populateHeader() {
        super.populateHeader("Deposits", deposit.getName());

        binding.header.ivGoals.setVisibility(View.VISIBLE);
        binding.header.ivGoals.setOnClickListener(c -> {
            // The goal chooser opens only if the portfolio has at least one goal and fixed income
            // is enabled for goals; otherwise a toast explains why.
            if (CommonUtils.isEmpty(database.getGoalsV2Dao().list(portfolio.getId()))) {
                Toast.makeText(this, "You don't have any goals set up right now.", Toast.LENGTH_LONG).show();
                return;
            }
            if (isAssetEnabled()) {
                Bundle bundle = new Bundle();
                bundle.putString(BundleConstants.ASSET_CLASS, AssetClassEnum.DEPOSITS.name());
                bundle.putString(BundleConstants.ASSET_ISIN, deposit.getIsin());
                bundle.putLong(BundleConstants.ID, deposit.getId());
                bundle.putString(BundleConstants.ASSET_NAME, deposit.getName());
                Intent intent = new Intent(getApplicationContext(), GoalsChooser.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, CommonConstants.GOALS_CHOOSER_CODE);
            } else {
                Toast.makeText(getApplicationContext(), "Asset is disabled for goals. Please enable it from the Goals page.", Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled chooser leaves the tagged goals unchanged.
        if (resultCode != RESULT_OK) return;
        if (requestCode == CommonConstants.GOALS_CHOOSER_CODE) {
            String jsonString = data.getStringExtra(BundleConstants.JSON_STRING);
            // A TypeToken is needed so Gson can rebuild the generic list of (goal id, weight)
            // pairs from the JSON.
            List<Pair<Long, Double>> taggedGoals = new Gson().fromJson(jsonString, new TypeToken<List<Pair<Long, Double>>>(){}.getType());
            updateTaggedGoals(taggedGoals);
        }
    }
}
