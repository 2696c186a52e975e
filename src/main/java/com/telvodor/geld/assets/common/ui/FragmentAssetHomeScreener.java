/*
 * Screener tab of an asset home screen. Two tabs list the preset screeners and the user's saved
 * ones for the current asset class, and a button builds a new screener from filters the user
 * picks. Subclasses supply the presets, the filters a user may choose, the activity that shows
 * results and the default filter setup, which runs from the constructor. Saved screeners are read
 * from the screener DAO when the view is set up, and again whenever the observed list changes; the
 * Saved tab is redrawn if it is showing. A new screener travels to the result activity as a JSON
 * string built with Gson.
 */
package com.telvodor.geld.assets.common.ui;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static com.telvodor.geld.utils.CommonUtils.isEmpty;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;
import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.databinding.FragmentAssetHomeScreenerBinding;
import com.telvodor.geld.db.entities.Screeners;
import com.telvodor.geld.db.view_models.ScreenersViewModel;
import com.telvodor.geld.screener.Filter;
import com.telvodor.geld.screener.ui.AdapterScreener;
import com.telvodor.geld.screener.ui.BottomSheetChooseFilters;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.fragments.asset.BaseAssetHomeFragment;
import com.telvodor.geld.utils.UiUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class FragmentAssetHomeScreener<A extends Asset>
        extends BaseAssetHomeFragment<A, FragmentAssetHomeScreenerBinding> {

    /**
     * Replaced by a new adapter on each tab tap that finds a non-empty list.
     */
    AdapterScreener adapterScreener;
    /**
     * Index of the last tapped tab, 0 for presets and 1 for saved; the observer reads it to decide
     * whether to redraw.
     */
    int currentTab = 0;
    List<Screeners> savedScreeners = new ArrayList<>();

    public FragmentAssetHomeScreener() {
        // Java runs this subclass override before the subclass's own field initializers, so the
        // override must not depend on those fields.
        initializeDefaultFilters();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentAssetHomeScreenerBinding.inflate(inflater, container,false);
        return binding.getRoot();
    }

    private void setTabClickListener(int tabPosition, boolean isPreset) {
        binding.tabStrip.setTabClickListener(tabPosition, (view)-> {
            currentTab = tabPosition;
            // Only tab 0 uses the presets; any other index shows whatever savedScreeners holds at
            // the moment of the tap.
            List<Screeners> screenersList = (tabPosition == 0)  ? getPresetScreeners() : savedScreeners;
            binding.llEmpty.setVisibility(isEmpty(screenersList) ? VISIBLE : GONE);
            binding.rvPresets.setVisibility(isEmpty(screenersList) ? GONE : VISIBLE);
            // With an empty list the previous adapter stays attached but hidden, and the empty
            // view shows instead.
            if (isEmpty(screenersList)) return null;
            adapterScreener = new AdapterScreener(screenersList, getAssetHomeActivity().getAssetClass(),
                    isPreset, null, getAssetHomeActivity());
            UiUtils.setUpRecyclerView(adapterScreener, binding.rvPresets, getAssetHomeActivity());
            return null;
        });
    }

    protected abstract void initializeDefaultFilters();
    protected abstract List<Screeners> getPresetScreeners();
    protected abstract Class getScreenerResultClass();
    protected abstract List<Filter> getApplicableFilters();

    protected void intializeUiElements() {
        savedScreeners = database.getScreenerDao().list(getAssetHomeActivity().getAssetClass());

        binding.tabStrip.initialize(Arrays.asList("Presets", "Saved"), (BaseActivity) getActivity());
        // isPreset tells AdapterScreener whether the list it shows belongs to the Presets tab.
        setTabClickListener(0, true);
        setTabClickListener(1, false);
        binding.tabStrip.changeTab(0);

        binding.buttonCreateScreen.setOnClickListener((v) -> {
            // The sheet starts with no filter selected. The chosen filters become an unsaved
            // screener named "Untitled Screen" for this asset class, which is serialized with Gson
            // and passed to the result activity under JSON_STRING.
            new BottomSheetChooseFilters("Select Filters", getApplicableFilters(),
                    new ArrayList<>(), (filters) -> {
                        Intent intent = new Intent(getAssetHomeActivity(), getScreenerResultClass());
                        Screeners screener = new Screeners("Untitled Screen",
                                getAssetHomeActivity().getAssetClass(),
                                filters);
                        intent.putExtra(BundleConstants.JSON_STRING,
                                new Gson().toJson(screener));
                        getAssetHomeActivity().startActivity(intent);
                        return null;
                    }, getAssetHomeActivity()).show();
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        intializeUiElements();
        setUpUiDimensionsForScreen();
        ScreenersViewModel screenersViewModel = ViewModelProviders.of(this).
                get(ScreenersViewModel.class);
        screenersViewModel.list(getAssetHomeActivity().getAssetClass())
                .observe(getViewLifecycleOwner(), (screeners) -> {
                    // The list is read again from the DAO instead of using the observed value.
                    // Only the Saved tab is redrawn, because presets do not come from the
                    // database.
                    savedScreeners = database.getScreenerDao().list(
                            getAssetHomeActivity().getAssetClass());
                    if (currentTab == 1)
                        binding.tabStrip.changeTab(1);
                });
    }
}
