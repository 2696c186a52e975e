/*
 * Detail screen for one other-asset entry, loaded by the id extra from the current portfolio. The
 * asset, portfolio and database are bound to the layout, and a paged balance history feeds the
 * recycler adapter. A second observer replaces the asset and the header title whenever the stored
 * row is emitted again. Header icons delete the asset after confirmation, open AddOtherAsset in
 * edit mode, or open the goal chooser, whose JSON result is stored as tagged goals. updateBalance
 * opens the balance update screen for this asset.
 */
package com.telvodor.geld.ui.activities.other_assets;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.databinding.ActivityOtherAssetBinding;
import com.telvodor.geld.db.entities.TaggedGoals;
import com.telvodor.geld.db.entities.other_assets.OtherAssets;
import com.telvodor.geld.db.view_models.OtherAssetsViewModel;
import com.telvodor.geld.db.view_models.other_assets.OtherAssetBalanceHistoryViewModel;
import com.telvodor.geld.db.view_models.other_assets.OtherAssetBalanceHistoryViewModelFactory;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.ui.activities.BaseHeaderActivity;
import com.telvodor.geld.ui.activities.goals.GoalsChooser;
import com.telvodor.geld.ui.adapters.other_assets.OtherAssetBalanceHistoryAdapter;
import com.telvodor.geld.ui.bottom_sheets.ConfirmationBottomSheetV2;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.UiUtils;

import java.lang.reflect.Type;
import java.util.List;

public class OtherAsset extends BaseHeaderActivity {

    private ActivityOtherAssetBinding binding;

    private OtherAssets otherAsset;
    private OtherAssetBalanceHistoryAdapter adapter;

    /**
     * Goal tagging is allowed only when the portfolio's goals config enables other assets.
     */
    protected boolean isAssetEnabled() {
        return portfolio.getGoalsIncludeConfig().isOthersEnabled();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOtherAssetBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        // A missing id extra (-1) closes the screen before anything reads the asset.
        long assetId = intent.getLongExtra(BundleConstants.ID, -1);
        if(assetId == -1) {
            Toast.makeText(this, "Failed to fetch asset.", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        otherAsset = database.getOtherAssetsDao().get(portfolio.getId(), assetId);

        binding.setPortfolio(getPortfolio());
        binding.setAsset(otherAsset);
        binding.setDatabase(database);
        // The adapter and the loaded asset must exist before initializeUiElements runs, because it
        // attaches the adapter to the recycler view and reads the asset's icon.
        adapter = new OtherAssetBalanceHistoryAdapter(this);

        initializeUiElements();
        setUpUiDimensionsForScreen();
        populateHeader("Other Assets", otherAsset.getName());

        // The view model is built by a factory from the application and the asset; each paged list
        // it emits is submitted to the adapter.
        ViewModelProvider viewModelProvider = new ViewModelProvider(this, new OtherAssetBalanceHistoryViewModelFactory(getApplication(), otherAsset));
        viewModelProvider.get(OtherAssetBalanceHistoryViewModel.class).getPagedList().observe(this, otherAssetBalanceHistories -> {
            adapter.submitList(otherAssetBalanceHistories);
        });

        // Each non-null row emitted for this asset replaces the held asset, rebinds the layout and
        // refreshes the header title, so later clicks use the latest values. A null emission is
        // ignored.
        ViewModelProviders.of(this).get(OtherAssetsViewModel.class).get(otherAsset.getPortfolioId(), otherAsset.getId()).observe(this, otherAsset -> {
            if(otherAsset == null) {
                return;
            }

            this.otherAsset = otherAsset;
            binding.setAsset(otherAsset);
            populateHeader("Other Assets", this.otherAsset.getName());
        });
    }

    @Override
    protected void initializeUiElements() {
        super.initializeUiElements();

        // The header's sort icon is used as the delete button on this screen.
        binding.header.ivSort.setBackground(getDrawable(com.telvodor.geld.R.drawable.ic_delete_24px));
        imageViewSort.setVisibility(View.VISIBLE);
        imageViewSort.setOnClickListener(view -> {
            // One callback deletes the asset through the DAO, which the message says also removes
            // all of its balance history. The other callback finishes the screen.
            ConfirmationBottomSheetV2 bottomSheet = new ConfirmationBottomSheetV2("This will delete the asset and " +
                    "all balance history. Please confirm to proceed.", this,
                    v -> database.getOtherAssetsDao().delete(otherAsset, database), v -> {
                finish();
                return null;
            });

            bottomSheet.show();
        });

        // The add icon shows an edit drawable and reopens AddOtherAsset in edit mode with this
        // asset's id.
        binding.header.ivAdd.setBackground(getDrawable(com.telvodor.geld.R.drawable.ic_create_24px));
        binding.header.ivAdd.setVisibility(View.VISIBLE);
        binding.header.ivAdd.setOnClickListener(view -> {
            Intent redirect = new Intent(this, AddOtherAsset.class);
            redirect.putExtra(BundleConstants.TRANSACTION_MODE, BundleConstants.TRANSACTION_MODE_EDIT);
            redirect.putExtra(BundleConstants.ID, otherAsset.getId());
            startActivity(redirect);
        });

        binding.header.ivGoals.setVisibility(View.VISIBLE);
        binding.header.ivGoals.setOnClickListener(view -> {
            // Goals are checked before the enabled flag, so a portfolio with no goals gets the
            // no-goals toast even if the asset is disabled.
            if(CommonUtils.isEmpty(database.getGoalsV2Dao().list(portfolio.getId()))) {
                Toast.makeText(OtherAsset.this, "You don't have any goals set up right now.", Toast.LENGTH_LONG).show();
                return;
            }

            // The chooser receives the asset class, ISIN, id and name, and its result returns
            // through onActivityResult under GOALS_CHOOSER_CODE.
            if(isAssetEnabled()) {
                Bundle bundle = new Bundle();
                bundle.putString(BundleConstants.ASSET_CLASS, AssetClassEnum.OTHER_ASSETS.name());
                bundle.putString(BundleConstants.ASSET_ISIN, otherAsset.getIsin());
                bundle.putLong(BundleConstants.ID, otherAsset.getId());
                bundle.putString(BundleConstants.ASSET_NAME, otherAsset.getName());

                Intent intent = new Intent(getApplicationContext(), GoalsChooser.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, CommonConstants.GOALS_CHOOSER_CODE);
            }else {
                Toast.makeText(getApplicationContext(), "Asset is disabled for goals. Please enable it from the Settings page.", Toast.LENGTH_LONG).show();
            }
        });

        binding.ivIcon.setBackground(getResources().getDrawable(otherAsset.getIconDrawable()));
        UiUtils.setUpRecyclerView(adapter, binding.cvBalanceHistory.rv, false, this);
    }

    /**
     * Opened without a timestamp extra, so the balance update screen records a new balance rather
     * than editing an existing entry.
     */
    public void updateBalance(View view) {
        Intent intent = new Intent(this, OtherAssetBalanceUpdate.class);
        intent.putExtra(BundleConstants.ID, otherAsset.getId());
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(resultCode != Activity.RESULT_OK) {
            return;
        }

        if(requestCode == CommonConstants.GOALS_CHOOSER_CODE) {
            String timelineStr = data.getStringExtra(BundleConstants.JSON_STRING);
            Gson gson = new Gson();
            Type dualList = new TypeToken<List<Pair<Long, Double>>>(){}.getType();
            List<Pair<Long, Double>> taggedGoals = gson.fromJson(timelineStr, dualList);

            TaggedGoals goals = new TaggedGoals(portfolio.getId(), otherAsset.getIsin(), AssetClassEnum.OTHER_ASSETS, portfolio.getId(), taggedGoals);
            database.getTaggedGoalsDao().insert(goals);
        }
    }
}
