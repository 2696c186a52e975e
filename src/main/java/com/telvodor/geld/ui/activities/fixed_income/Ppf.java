/*
 * Shows one PPF account as two tabs, overview and details. Header buttons add transactions
 * (manually, as a SIP or from CSV), edit the account, delete it and tag it to goals. onCreate
 * needs an ID extra; it loads the account, builds the UI, then observes the account's
 * transactions. Each change reloads the account and asks both fragments to redraw. Goal choices
 * come back through onActivityResult and are saved by updateTaggedGoals.
 */
package com.telvodor.geld.ui.activities.fixed_income;

import android.app.Activity;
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
import com.telvodor.geld.assets.pf.ui.ActivityPpfSipTransaction;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.databinding.ActivityAssetOldBinding;
import com.telvodor.geld.db.entities.TaggedGoals;
import com.telvodor.geld.db.view_models.fixed_income.PpfTransactionsViewModel;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.shared_prefs.AssetBooleanConfig;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.ui.activities.BaseTabbedActivity;
import com.telvodor.geld.ui.activities.goals.GoalsChooser;
import com.telvodor.geld.ui.bottom_sheets.ConfirmationBottomSheetV2;
import com.telvodor.geld.ui.bottom_sheets.OptionsSheet;
import com.telvodor.geld.ui.bottom_sheets.OptionsSheetOption;
import com.telvodor.geld.ui.fragments.fixed_income.PpfDetails;
import com.telvodor.geld.ui.fragments.fixed_income.PpfOverview;
import com.telvodor.geld.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class Ppf extends BaseTabbedActivity<ActivityAssetOldBinding> {
    /**
     * The current PPF entity. The transaction observer reassigns it, so click handlers read
     * whichever copy was loaded last.
     */
    com.telvodor.geld.db.entities.fixed_income.Ppf ppf;

    public com.telvodor.geld.db.entities.fixed_income.Ppf getPpf() {
        return ppf;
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
     * Goal tagging for fixed income is gated by this flag from the goal asset-class settings.
     */
    protected boolean isAssetEnabled() {
        return new AssetBooleanConfig(SharedPreferencesConstants.GOALS_ASSET_CLASSES, true, this).isFixedIncomeEnabled();
    }

    /**
     * Saves the chosen goals for this PPF, keyed by its ISIN under the PPF asset class and the
     * portfolio id. The pairs come straight from the chooser result.
     */
    protected void updateTaggedGoals(List<Pair<Long, Double>> goalTagData) {
        database.getTaggedGoalsDao().insert(
                new TaggedGoals(
                        portfolio.getId(),
                        ppf.getIsin(),
                        AssetClassEnum.PPF,
                        portfolio.getId(),
                        goalTagData
                )
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityAssetOldBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // -1 marks a missing ID extra. Without it, the screen closes before touching the database.
        long ppfId = getIntent().getLongExtra(BundleConstants.ID, -1);
        if (ppfId == -1) {
            Toast.makeText(this, "Failed to fetch PPF.", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        ppf = database.getPpfDao().get(portfolio.getId(), ppfId);
        initializeUiElements();
        setUpUiDimensionsForScreen();
        populateHeader();

        // On every change to the transaction list, the PPF itself is reloaded so the fragments see
        // its updated state. A null reload stops the refresh.
        ViewModelProviders.of(this).get(PpfTransactionsViewModel.class).list(ppf).observe(this, ppfTransactionEntities -> {
            ppf = database.getPpfDao().get(ppf.getPortfolioId(), ppf.getId());

            if (ppf == null) {
                return;
            }

            // The casts rely on initializeUiElements adding PpfOverview at 0 and PpfDetails at 1.
            // The size check skips the refresh when the list does not hold exactly those two.
            if (fragments.size() == 2) {
                ((PpfOverview) fragments.get(0)).populateContent();
                ((PpfDetails) fragments.get(1)).populateContent();
            }
        });
    }

    /**
     * Builds, without showing, the warning used when a CSV import could clash with existing
     * transactions. null goes in the slot where the delete sheet passes its delete action, and
     * onConfirm goes in the final slot.
     */
    private ConfirmationBottomSheetV2 getExistingTransactionConfirmationSheet(Function<Void, Void> onConfirm) {
        return new ConfirmationBottomSheetV2(
                "Any new transaction conflicting with existing transactions will be ignored. Please confirm to proceed.",
                this,
                null,
                onConfirm
        );
    }

    /**
     * Returns Void so it can serve as the body of a Function<Void, Void> callback. It opens the
     * CSV setup screen with this PPF's id.
     */
    private Void startImportCsvActivity() {
        Intent importCsvIntent = new Intent(this, ImportPpfCsvInstructions.class);
        importCsvIntent.putExtra(BundleConstants.ID, ppf.getId());
        startActivity(importCsvIntent);
        return null;
    }

    private void initializeAddButton() {
        // Three options are offered: manual add, periodic SIP and CSV import. Each one opens its
        // screen with this PPF's id and returns true.
        List<OptionsSheetOption> optionsSheetOptions = new ArrayList<>();
        optionsSheetOptions.add(new OptionsSheetOption(
                getResources().getDrawable(R.drawable.ic_plus),
                "Add",
                "Manually",
                option -> {
                    Intent addTransactionIntent = new Intent(this, PpfTransaction.class);
                    addTransactionIntent.putExtra(BundleConstants.TRANSACTION_MODE, BundleConstants.TRANSACTION_MODE_ADD);
                    addTransactionIntent.putExtra(BundleConstants.ID, ppf.getId());
                    startActivity(addTransactionIntent);
                    return true;
                }
        ));
        optionsSheetOptions.add(new OptionsSheetOption(
                getResources().getDrawable(R.drawable.ic_calendar_v2),
                "SIP",
                "(Periodic)",
                option -> {
                    Intent ppfSipIntent = new Intent(this, ActivityPpfSipTransaction.class);
                    ppfSipIntent.putExtra(BundleConstants.ID, ppf.getId());
                    ppfSipIntent.putExtra(BundleConstants.SIP_ACTION, BundleConstants.SIP_ACTION_ADD);
                    startActivity(ppfSipIntent);
                    return true;
                }
        ));
        optionsSheetOptions.add(new OptionsSheetOption(
                getResources().getDrawable(R.drawable.ic_csv_v2),
                "CSV",
                "(Custom)",
                option -> {
                    // With no existing transactions, the user goes straight to the CSV screen.
                    // Otherwise they must first confirm that conflicting rows will be ignored.
                    if (CommonUtils.isEmpty(database.getPpfTransactionsDao().list(portfolio.getId(), ppf.getId()))) {
                        startImportCsvActivity();
                    } else {
                        getExistingTransactionConfirmationSheet(unused -> startImportCsvActivity()).show();
                    }
                    return true;
                }
        ));

        // The header's refresh icon is reused as the add button, which opens the options sheet.
        binding.header.ivRefresh.setBackground(getDrawable(R.drawable.ic_baseline_add_24px));
        binding.header.ivRefresh.setVisibility(View.VISIBLE);
        binding.header.ivRefresh.setOnClickListener(v -> {
            OptionsSheet optionsSheet = new OptionsSheet(this, null, "Add Transaction", optionsSheetOptions);
            optionsSheet.show();
        });
    }

    private void initializeEditButton() {
        // The header's add icon is reused as the edit button, which opens AddPpf in edit mode for
        // this account.
        binding.header.ivAdd.setBackground(getDrawable(R.drawable.ic_create_24px));
        binding.header.ivAdd.setVisibility(View.VISIBLE);
        binding.header.ivAdd.setOnClickListener(v -> {
            Intent editPpfIntent = new Intent(this, AddPpf.class);
            editPpfIntent.putExtra(BundleConstants.TRANSACTION_MODE, BundleConstants.TRANSACTION_MODE_EDIT);
            editPpfIntent.putExtra(BundleConstants.ID, ppf.getId());
            startActivity(editPpfIntent);
        });
    }

    private void initializeDeleteButton() {
        binding.header.ivSort.setBackground(getDrawable(R.drawable.ic_delete_24px));
        imageViewSort.setVisibility(View.VISIBLE);
        imageViewSort.setOnClickListener(v -> {
            // The sheet gets the DAO delete of this PPF as one callback and closing this screen as
            // the other.
            new ConfirmationBottomSheetV2(
                    "This will delete all existing transactions. Please confirm to proceed.",
                    Ppf.this,
                    unused -> database.getPpfDao().delete(ppf, database),
                    unused -> {
                        Ppf.this.finish();
                        return null;
                    }
            ).show();
        });
    }

    @Override
    protected void initializeUiElements() {
        super.initializeUiElements();

        //Set up for fragments and view pager
        fragmentTitles.add("Overview");
        fragments.add(new PpfOverview());

        fragmentTitles.add("Details");
        fragments.add(new PpfDetails());

        addFragments();

        initializeAddButton();
        initializeEditButton();
        initializeDeleteButton();
    }

    private void populateHeader() {
        super.populateHeader("PPF", ppf.getName());

        binding.header.ivGoals.setVisibility(View.VISIBLE);
        // The chooser receives this PPF's own ISIN, id and name, and the result is handled in
        // onActivityResult.
        binding.header.ivGoals.setOnClickListener(view -> {
            if (CommonUtils.isEmpty(database.getGoalsV2Dao().list(portfolio.getId()))) {
                Toast.makeText(Ppf.this, "You don't have any goals set up right now.", Toast.LENGTH_LONG).show();
            } else if (isAssetEnabled()) {
                Bundle bundle = new Bundle();
                bundle.putString(BundleConstants.ASSET_CLASS, AssetClassEnum.PPF.name());
                bundle.putString(BundleConstants.ASSET_ISIN, ppf.getIsin());
                bundle.putLong(BundleConstants.ID, ppf.getId());
                bundle.putString(BundleConstants.ASSET_NAME, ppf.getName());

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

        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == CommonConstants.GOALS_CHOOSER_CODE) {
            // Results other than RESULT_OK were returned from above. The parsed list of (Long,
            // Double) pairs is stored for this PPF whichever tab is selected.
            String jsonPairs = data.getStringExtra(BundleConstants.JSON_STRING);
            List<Pair<Long, Double>> taggedGoals =
                    new Gson().fromJson(jsonPairs, new TypeToken<List<Pair<Long, Double>>>() {
                    }.getType());
            updateTaggedGoals(taggedGoals);
        }
    }
}
