/*
 * Lists the watchlisted assets of the host home activity's asset class, switching between an
 * empty-state layout and a RecyclerView. After the view is created, the search fields are wired to
 * open the add-to-watchlist screen for that class. The list is filled once straight from the DAO,
 * and then an AssetViewModel LiveData observer redraws it on each change. Both paths go through
 * populateContent, which builds the adapter on the first non-empty list and afterwards only hands
 * it new items. The host activity and DAO come from BaseAssetHomeFragment, so this works only
 * while the fragment is attached.
 */
package com.telvodor.geld.ui.fragments.asset;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telvodor.geld.R;
import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.assets.crypto.ui.ActivityAddCryptoToWatchlist;
import com.telvodor.geld.assets.etfs.ui.ActivityAddEtfsToWatchlist;
import com.telvodor.geld.assets.mutual_funds.ui.ActivityAddMutualFundsToWatchlist;
import com.telvodor.geld.assets.stocks.ui.ActivityAddStocksToWatchlist;
import com.telvodor.geld.databinding.FragmentAssetHomeWatchlistBinding;
import com.telvodor.geld.db.view_models.assets.AssetViewModel;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.asset.AssetWatchlistAdapter;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.UiUtils;

import java.util.List;

public class AssetHomeFragmentWatchlist<A extends Asset> extends BaseAssetHomeFragment<A, FragmentAssetHomeWatchlistBinding> {
    /**
     * Stays null until populateContent first receives a non-empty list; after that the same
     * instance is kept.
     */
    protected AssetWatchlistAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAssetHomeWatchlistBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Returns null on every path. It does nothing when no binding has been inflated. A list that
     * CommonUtils.isEmpty treats as empty shows only the empty layout and leaves the adapter and
     * the bound count untouched.
     */
    public Void populateContent(List<A> assetsWatchlist) {
        if (binding == null) {
            return null;
        }
        boolean watchlistEmpty = CommonUtils.isEmpty(assetsWatchlist);
        binding.llEmpty.setVisibility(watchlistEmpty ? View.VISIBLE : View.GONE);
        binding.llNonEmpty.setVisibility(watchlistEmpty ? View.GONE : View.VISIBLE);


        if (watchlistEmpty) {
            return null; // Nothing to show in the list
        } else {
            // The adapter is created once, with the host's asset activity class; later calls only
            // pass it the new list.
            if (adapter == null) {
                adapter = new AssetWatchlistAdapter(assetsWatchlist, getAssetHomeActivity().getAssetActivityClass(), (BaseActivity) getActivity());
            } else {
                adapter.setAdapterItems(assetsWatchlist);
            }

        }
        // Reached only for a non-empty list, so the adapter exists at this point.
        binding.setAssetCount(adapter.getItemCount());
        if (binding.rv == null) {
            return null;
        }
        UiUtils.setUpRecyclerView(adapter,binding.rv, getContext());
        // Ties the host activity's FAB, found by R.id.fab, to the scrolling of this list.
        UiUtils.hideFabOnRecyclerViewScroll(binding.rv, (FloatingActionButton) getActivity().findViewById(R.id.fab));
        return null;
    }

    protected void recreateView() {
        if (getAssetHomeActivity() == null) { // Happens when the fragment detaches
            return;
        }
        // Fills the list at once from listWatchListed(true) on the calling thread, without waiting
        // for the LiveData observer.
        populateContent(getAssetDao().listWatchListed(true));
    }


    protected void intializeUiElements() {
        // Both the search text and its input layout open the same add-to-watchlist activity; no
        // search runs in this fragment.
        binding.etSearch.setOnClickListener(v -> {
            Intent intent = new Intent(getAssetHomeActivity(), getWatchlistClass());
            getAssetHomeActivity().startActivity(intent);
        });
        binding.textInputSearch.setOnClickListener(v -> {
            Intent intent = new Intent(getAssetHomeActivity(), getWatchlistClass());
            getAssetHomeActivity().startActivity(intent);
        });
    }

    /**
     * Listeners and dimensions are set before the first fill. The observer is registered with the
     * view lifecycle owner, so it stops delivering once the view is destroyed.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        intializeUiElements();
        setUpUiDimensionsForScreen();
        recreateView();

        AssetViewModel assetViewModel = ViewModelProviders.of(this).get(AssetViewModel.class);
        assetViewModel.listWatchlisted(getAssetDao()).observe(getViewLifecycleOwner(), assetWatchlist -> {
            // Unchecked cast: the DAO's rows are taken to be of type A.
            populateContent((List<A>) assetWatchlist);
        });
    }


    /**
     * Maps the host's asset class to its add-to-watchlist activity. For any class other than the
     * four handled, null is returned and passed to the Intent.
     */
    private Class getWatchlistClass() {
        Class watchlistClass = null;
        if (getAssetHomeActivity().getAssetClass() == AssetClassEnum.STOCKS) {
            watchlistClass = ActivityAddStocksToWatchlist.class;
        } else if (getAssetHomeActivity().getAssetClass() == AssetClassEnum.MUTUAL_FUNDS) {
            watchlistClass = ActivityAddMutualFundsToWatchlist.class;
        } else if (getAssetHomeActivity().getAssetClass() == AssetClassEnum.ETFS) {
            watchlistClass = ActivityAddEtfsToWatchlist.class;
        } else if (getAssetHomeActivity().getAssetClass() == AssetClassEnum.CRYPTO) {
            watchlistClass = ActivityAddCryptoToWatchlist.class;
        }
        return watchlistClass;
    }

    /**
     * Returns null until a non-empty list has been shown.
     */
    public AssetWatchlistAdapter getAdapter() {
        return adapter;
    }
}
