/*
 * Lists the third-party accounts of the current portfolio, limited to a given list of entity
 * types. The list passed to the constructor is kept in the fragment arguments and read back in
 * `onCreate`. `onViewCreated` first builds the adapter through `populateContent`. It then observes
 * the portfolio's active accounts; each emission is pushed into that same adapter before
 * `populateContent` refreshes the count binding and the recycler view.
 */
package com.telvodor.geld.ui.fragments.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.databinding.FragmentAssetHomeLinkedAccountsBinding;
import com.telvodor.geld.db.view_models.AccountsViewModel;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.ui.adapters.backends.ThirdPartyAccountsAdapter;
import com.telvodor.geld.ui.fragments.asset.BaseAssetHomeFragment;
import com.telvodor.geld.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class AssetHomeFragmentLinkedAccounts<A extends Asset> extends BaseAssetHomeFragment<A, FragmentAssetHomeLinkedAccountsBinding>{

    /**
     * Starts empty with the no-arg constructor; `onCreate` replaces it whenever arguments are
     * present.
     */
    List<DataEntitiesEnum> allowedEntities;
    ThirdPartyAccountsAdapter adapter;
    public AssetHomeFragmentLinkedAccounts(){
        this.allowedEntities = new ArrayList<>();
    }

    public AssetHomeFragmentLinkedAccounts(List<DataEntitiesEnum> entities){
        this.allowedEntities = entities;
        // A copy is kept in the arguments, which onCreate reads back, because the platform
        // recreates fragments with the no-arg constructor.
        Bundle bundle = new Bundle();
        // Copying into an ArrayList stores a Serializable list whatever list type the caller
        // passed.
        bundle.putSerializable("allowed_entities", new ArrayList<>(entities));
        setArguments(bundle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
            allowedEntities = (List<DataEntitiesEnum>) getArguments().getSerializable("allowed_entities");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAssetHomeLinkedAccountsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Creates the adapter only once and reuses it. Each call re-reads the item count into the
     * binding and attaches the adapter to the recycler view again.
     */
    public void populateContent(){
        if(adapter == null) {
            adapter = new ThirdPartyAccountsAdapter(allowedEntities, getAssetHomeActivity());
        }
        binding.setAccountsCount(adapter.getItemCount());
        UiUtils.setUpRecyclerView(adapter, binding.rv, getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpUiDimensionsForScreen();
        populateContent();
        ViewModelProviders.of(this)
                .get(AccountsViewModel.class)
                .listActive(getPortfolio().getId())
                .observe(getViewLifecycleOwner(), data -> {
                    // Items are replaced before `populateContent` runs, so the displayed count
                    // reflects the new data.
                    if(adapter != null) adapter.setAdapterItems(data);
                    populateContent();
                });
    }
}
