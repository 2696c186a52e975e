/*
 * Shows the holdings of one asset class in the current portfolio, plus header controls for return
 * type, sorting, search and deleting all entries. `onViewCreated` wires those controls, including
 * the host activity's sort and delete icons. It then calls `populateContent`, which picks the
 * empty or non-empty layout by total value and calls `recreateView`. `recreateView` queries
 * holdings in a background task, creates or refills the shared adapter, and updates the header,
 * sort icon, list and search box. The filter callback, sort option, search text and return-type
 * toggle all act on that adapter, which exists only after the first query completes.
 */
package com.telvodor.geld.ui.fragments.common;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvodor.geld.R;
import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.async_tasks.BackgroundTask;
import com.telvodor.geld.common.ui.bottom_sheets.BottomSheetOptions;
import com.telvodor.geld.common.ui.bottom_sheets.Option;
import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.databinding.FragmentAssetHomePortfolioBinding;
import com.telvodor.geld.db.entities.asset.AssetUnits;
import com.telvodor.geld.enums.AssetSortingStrategy;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.activities.base.BaseAssetHomeV4;
import com.telvodor.geld.ui.adapters.AdapterBottomSheetOptions;
import com.telvodor.geld.ui.adapters.asset.AssetHomeAdapter;
import com.telvodor.geld.ui.bottom_sheets.ConfirmationBottomSheetV3;
import com.telvodor.geld.ui.fragments.asset.BaseAssetHomeFragment;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.StringUtils;
import com.telvodor.geld.utils.UiUtils;

import java.sql.Timestamp;
import java.util.List;
import java.util.function.Function;

public class AssetHomeFragmentPortfolioV2<A extends Asset> extends BaseAssetHomeFragment<A, FragmentAssetHomePortfolioBinding> {

    protected AssetHomeAdapter adapter;

    /**
     * Passed to the adapter as its filter callback. It shows the no-data panel when a filter
     * leaves zero rows, and does nothing once the view binding is gone.
     */
    Function<Void, Void> onFilter = v -> {
        if(binding == null) return null;
        binding.llNoData.setVisibility((adapter != null && adapter.getItemCount() == 0)? View.VISIBLE: View.GONE);
        return null;
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAssetHomePortfolioBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Returns at once if there is no host activity. The query passes the portfolio id and the
     * activity's asset class. The result callback creates the adapter on the first load and only
     * swaps its items on later loads.
     */
    protected void recreateView(){
        BaseAssetHomeV4 baseAssetHomeActivity = getAssetHomeActivity();
        if(baseAssetHomeActivity == null) return;
        new BackgroundTask<>(
                getAssetHomeActivity(),
                null,
                v -> database.getAssetHoldingsDao().listCurrentlyHeld(getPortfolio().getId(), baseAssetHomeActivity.getAssetClass()),
                assets -> {
                    if(adapter == null) {
                        adapter = new AssetHomeAdapter(
                                assets,
                                baseAssetHomeActivity.getAssetActivityClass(),
                                onFilter,
                                (BaseActivity) getActivity()
                        );
                    } else {
                        adapter.setAdapterItems(assets);
                    }

                    // The view may be destroyed while the query runs; the adapter is still
                    // updated, but no views are touched.
                    if(binding == null) return null;
                    Timestamp timestamp = adapter.getLastUpdatedTimestamp();
                    String lastUpdated = timestamp != null? DateTimeUtil.getFormattedTime(timestamp) : "-";
                    binding.tvLastUpdated.setText(lastUpdated);
                    binding.tvReturnType.setText(getAssetHomeActivity().getUserPreferences().getReturnType());
                    binding.setAssetCount(adapter.getItemCount());
                    // The sort icon appears only with more than one holding while this view is
                    // selected; for example, one holding hides it.
                    getAssetHomeActivity().getImageViewSort().setVisibility(adapter.getItemCount() > 1 && isViewSelected()? View.VISIBLE: View.GONE);

                    if(binding.rvAssetHome == null) return null;
                    UiUtils.setUpRecyclerView(adapter, binding.rvAssetHome, getContext());
                    UiUtils.hideFabOnRecyclerViewScroll(binding.rvAssetHome, getActivity().findViewById(R.id.fab));
                    // The search box is shown only from four holdings up: 3 hides it, 4 shows it.
                    binding.textInputSearch.setVisibility(adapter.getItemCount() < 4? View.GONE: View.VISIBLE);
                    return null;
                }
                ).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    /**
     * On confirmation, the callback walks every asset with recorded units in the portfolio and
     * deletes all its transactions by ISIN, then reports `Status.OK`.
     */
    private void setUpDeleteClickListener(){
        getAssetHomeActivity().getImageViewDelete().setOnClickListener(imageViewSort -> {
            // Remove all recorded transactions of the portfolio
            new ConfirmationBottomSheetV3(
                    "Delete all entries?",
                    "This action will remove all entries and cannot be reversed. Are you sure you want to proceed?",
                    "Delete",
                    "Cancel",
                    v -> {
                        for(AssetUnits units : (List<AssetUnits>) getAssetHomeActivity().getTransactionsDao().listUnitsByAsset(getPortfolio().getId())){
                            getAssetHomeActivity().getTransactionsDao().deleteAll(getPortfolio().getId(), units.getIsin(), database);
                        }
                        return Status.OK;
                    },
                    null,
                    getAssetHomeActivity()
            ).show();
        });
    }
    private void setUpSortViewClickListener() {

        // The sheet is built once with Alphabetical preselected. The chosen option is mapped back
        // to a strategy and applied to the adapter, which is not null-checked here.
        BottomSheetOptions bottomSheetOptions = new BottomSheetOptions(
                "Sort by",
                getAssetHomeActivity().getDrawable(R.drawable.ic_sort),
                AssetSortingStrategy.getOptions(),
                new Option(AssetSortingStrategy.ALPHABETICAL.getTitle(), AssetSortingStrategy.ALPHABETICAL.getDescription(), true),
                null,
                option -> {
                    adapter.setSortingStrategy(AssetSortingStrategy.fromOption(option));
                    return null;
                },
                AdapterBottomSheetOptions.BottomSheetViewType.OPTION_SIMPLE,
                "Apply Changes",
                getAssetHomeActivity()
        );

        getAssetHomeActivity().getImageViewSort()
                .setOnClickListener(imageViewSort -> bottomSheetOptions.show());

    }

    protected void intializeUiElements(){

        setUpSortViewClickListener();
        setUpDeleteClickListener();
        // Toggles between XIRR and absolute returns; any stored value other than XIRR switches to
        // XIRR. The preference is persisted before the label changes. The rows are re-bound so
        // they show the new return type.
        binding.llReturnType.setOnClickListener(view -> {
            String returnType = getAssetHomeActivity().getUserPreferences().getReturnType();
            // Update return type preference
            getAssetHomeActivity().getUserPreferences().setReturnType(returnType.equals(CommonConstants.RETURN_TYPE_XIRR)? CommonConstants.RETURN_TYPE_ABSOLUTE: CommonConstants.RETURN_TYPE_XIRR);
            SharedPreferencesUtils.writeUserPreferences(getAssetHomeActivity(), getAssetHomeActivity().getUserPreferences());
            binding.tvReturnType.setText(getAssetHomeActivity().getUserPreferences().getReturnType());
            if(adapter != null)
                adapter.notifyDataSetChanged();
        });

        binding.etSearch.addTextChangedListener(searchTextWatcher);
    }

    public void populateContent(){
        // A total of zero or below shows the empty layout. The holdings query runs in both cases.
        if(getAssetTotalValue().getValue() > 0) {
            binding.llEmpty.setVisibility(View.GONE);
            binding.llNonEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.llNonEmpty.setVisibility(View.GONE);
            binding.llEmpty.setVisibility(View.VISIBLE);
        }

        recreateView();
    }

    private TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Ignores the event for an empty text with all offsets zero. Clearing the field by
            // deleting characters (before > 0) still reaches the filter, so the full list comes
            // back.
            if(StringUtils.isEmpty(s.toString()) && start == 0 && before == 0 && count == 0) return;
            if(adapter != null)
                adapter.getFilter().filter(s);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        @Override
        public void afterTextChanged(Editable s) {}
    };

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The controls are wired before `populateContent` starts the first load.
        intializeUiElements();
        setUpUiDimensionsForScreen();
        populateContent();
    }

    /**
     * Returns null until the first holdings query has completed.
     */
    public AssetHomeAdapter getAdapter(){return this.adapter;}
}
