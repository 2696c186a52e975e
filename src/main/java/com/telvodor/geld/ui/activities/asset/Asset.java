/*
 * Base screen for one asset, loaded by the ISIN in the launching intent. Subclasses supply the
 * DAO, the overview and performance fragments, and the transaction screens. onCreate loads the
 * asset, builds the tabs and header, then observes the asset's transactions. On each change it
 * reloads the asset, refreshes the header and, once its view exists, the portfolio tab. It also
 * starts an AssetUpdateTask. Header buttons open the goals chooser, add a transaction, or delete
 * every transaction after confirmation. Goal allocations return as JSON through onActivityResult
 * and are stored as TaggedGoals.
 */
package com.telvodor.geld.ui.activities.asset;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvodor.geld.R;
import com.telvodor.geld.async_tasks.asset.AssetUpdateTask;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.constants.UiConstants;
import com.telvodor.geld.databinding.ActivityAssetV2Binding;
import com.telvodor.geld.db.dao.asset.BaseAssetV3Dao;
import com.telvodor.geld.db.entities.TaggedGoals;
import com.telvodor.geld.db.entities.asset.AssetTransactionV3;
import com.telvodor.geld.db.view_models.assets.AssetTransactionViewModel;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.ui.activities.BaseHeaderActivity;
import com.telvodor.geld.ui.activities.goals.GoalsChooser;
import com.telvodor.geld.ui.adapters.GenericTabAdapter;
import com.telvodor.geld.ui.bottom_sheets.ConfirmationBottomSheetV2;
import com.telvodor.geld.assets.common.ui.FragmentAssetOverview;
import com.telvodor.geld.ui.fragments.asset.AssetPerformance;
import com.telvodor.geld.ui.fragments.asset.AssetPortfolio;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.StringUtils;
import com.telvodor.geld.utils.UiUtils;

import java.lang.reflect.Type;
import java.util.List;

public abstract class Asset<A extends com.telvodor.geld.assets.common.db.Asset, T extends AssetTransactionV3>
    extends BaseHeaderActivity {

  protected ActivityAssetV2Binding binding;

  protected GenericTabAdapter tabAdapter;

  /**
   * Replaced on each transaction-list change, so code that reads it later sees the reloaded row.
   */
  protected A asset;
  /**
   * Stays null when the asset had no transactions at the time the tabs were built.
   */
  protected AssetPortfolio<A, T> portfolioFragment;

  protected abstract <Overview extends FragmentAssetOverview<A, T>> Overview getOverviewFragment();

  protected abstract AssetPerformance<A, T> getPerformanceFragment();

  public abstract Class getTransactionClass();

  protected abstract String getBackButtonName();

  protected abstract <AssetDao extends BaseAssetV3Dao<A, T>> AssetDao getAssetDao();

  protected abstract boolean isAssetEnabled();

  protected void updateTaggedGoals(List<Pair<Long, Double>> assetAllocationMap) {
    database.getTaggedGoalsDao()
            .insert(new TaggedGoals(portfolio.getId(), getAsset().getIsin(), getAsset().getAssetClass(),
                    portfolio.getId(), assetAllocationMap));
  }

  /**
   * Removes every transaction of this asset in the current portfolio and returns the DAO's Status.
   */
  protected Status deleteAsset() {
    return asset.getTransactionsDao(database)
                .deleteAll(portfolio.getId(), asset.getIsin(), database);
  }

  /**
   * Hook for subclasses. It runs after the standard tabs are added, so extra tabs appear after
   * them.
   */
  protected void addAdditionalFragments() {
  }

  public Class getSipTransactionClass() {
    return null;
  }

  public abstract Class getAutoCompleteClass();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = ActivityAssetV2Binding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    // Must load before initializeUiElements and populateHeader, because both dereference asset.
    asset = getAssetDao()
                .get(getIntent().getStringExtra(BundleConstants.ASSET_ISIN));

    initializeUiElements();
    setUpUiDimensionsForScreen();
    populateHeader();

    AssetTransactionViewModel viewModel = ViewModelProviders.of(this)
        .get(AssetTransactionViewModel.class);

    viewModel
        .list(portfolio.getId(), asset.getIsin(), asset.getTransactionsDao(database))
        .observe(this, list -> {
      // Reloads by ISIN, so header values reflect the transactions that were just changed.
      asset = getAssetDao().get(this.asset.getIsin());
      populateHeader();
      // Skips the refresh until the portfolio tab exists and its view has been created.
      if (portfolioFragment != null && portfolioFragment.isViewCreated()) {
        portfolioFragment.populateContent(asset);
      }
    });

    AssetUpdateTask assetUpdateTask = new AssetUpdateTask<>(asset, this);
    assetUpdateTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
  }

  @Override
  protected void initializeUiElements() {
    super.initializeUiElements();

    tabAdapter = new GenericTabAdapter(getSupportFragmentManager());

    tabAdapter.addFragment(getOverviewFragment(), "Overview");

    // The Portfolio tab is added only if transactions exist when the screen is built. Transactions
    // added later do not add the tab on this instance.
    if (!CommonUtils.isEmpty(asset.getTransactionsDao(database).list(portfolio.getId(),
        asset.getIsin()))) {
      portfolioFragment = new AssetPortfolio<>();
      tabAdapter.addFragment(portfolioFragment, "Portfolio");
    }

    // Returning null from getPerformanceFragment leaves out the Performance tab.
    if (getPerformanceFragment() != null) {
      tabAdapter.addFragment(getPerformanceFragment(), "Performance");
    }

    addAdditionalFragments();

    binding.header.ivGoals.setOnClickListener(v -> {
      // Order matters: with no goals a toast is shown and the enabled check is never reached.
      if (CommonUtils.isEmpty(database.getGoalsV2Dao().list(portfolio.getId()))) {
        Toast.makeText(this, "You don't have any goals set up right now.",
                Toast.LENGTH_LONG).show();
      } else if (isAssetEnabled()) {
        Intent intent;
        Bundle bundle = new Bundle();
        bundle.putString(BundleConstants.ASSET_CLASS, getAsset().getAssetClass().name());
        bundle.putString(BundleConstants.ASSET_ISIN, getAsset().getIsin());
        bundle.putString(BundleConstants.ASSET_NAME, getAsset().getName());
        intent = new Intent(getApplicationContext(), GoalsChooser.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, CommonConstants.GOALS_CHOOSER_CODE);
      } else {
        Toast
                .makeText(getApplicationContext(), "Asset is disabled for goals. Please enable it from the Goals page.",
                        Toast.LENGTH_LONG)
                .show();
      }
    });

    binding.header.ivGoals.setVisibility(View.VISIBLE);

    binding.header.ivAdd.setVisibility(View.VISIBLE);
    binding.header.ivAdd.setOnClickListener(v -> {
      Intent intent = new Intent(getApplicationContext(), getTransactionClass());
      intent.putExtra(BundleConstants.ASSET_ISIN, asset.getIsin());
      intent.putExtra(BundleConstants.TRANSACTION_MODE, BundleConstants.TRANSACTION_MODE_ADD);
      intent.putExtra(BundleConstants.CALLING_ACTIVITY, asset.getName());
      startActivity(intent);

    });

    // Built once and shown again on every tap of the delete icon.
    ConfirmationBottomSheetV2 assetDeleteSheet = new ConfirmationBottomSheetV2(
        "This will delete all existing transactions. Please confirm to proceed.", this,
        (dialog) -> deleteAsset());

    binding.header.ivSort.setVisibility(View.VISIBLE);
    // The header's sort icon serves as the delete button here.
    binding.header.ivSort.setBackground(getDrawable(R.drawable.ic_delete_24px));
    binding.header.ivSort.setOnClickListener(v -> assetDeleteSheet.show());

    binding.viewPager.setAdapter(tabAdapter);
    binding.tabLayout.setupWithViewPager(binding.viewPager);
  }

  @Override
  protected void setUpUiDimensionsForScreen() {
    super.setUpUiDimensionsForScreen();

    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.tabLayout
        .getLayoutParams();
    // The top margin is scaled to the device height in dp, then converted to pixels.
    layoutParams.setMargins(0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
        UiUtils.getScaledMeasurement(
            UiConstants.BASE_DEVICE_HEIGHT_DP, UiConstants.ASSET_TAB_LAYOUT_MARGIN_TOP,
            deviceHeightDp), displayMetrics), 0, 0);
  }

  protected void populateHeader() {
    String assetName = asset.getName();
    // Names longer than 20 characters are cut. A 25-character name becomes its first 20 characters
    // plus "...", which is 23 characters in all.
    assetName =
        assetName.length() > 20 ? assetName.substring(0, 20) + "..." : assetName;
    super.populateHeader(getBackButtonName(), assetName, false);

    binding.header.tvTotal
        .setText(asset.getCurrentValue(portfolio.getId(), viewCurrency, database).getDisplayString());
    binding.header.tvToday.setText(StringUtils.getPercentageFormattedString(asset.getChangePercentage()));
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode != RESULT_OK) {
      return;
    }

    if (requestCode == CommonConstants.GOALS_CHOOSER_CODE) {
      String jsonString = data.getStringExtra(BundleConstants.JSON_STRING);
      Gson gson = new Gson();
      // The anonymous TypeToken subclass keeps the generic List<Pair<Long, Double>> type, so Gson
      // can build typed pairs.
      Type listType = new TypeToken<List<Pair<Long, Double>>>() {
      }.getType();

      List<Pair<Long, Double>> assetMap = gson
          .fromJson(jsonString, listType);

      updateTaggedGoals(assetMap);
    }
  }

  public A getAsset() {
    return asset;
  }
}
