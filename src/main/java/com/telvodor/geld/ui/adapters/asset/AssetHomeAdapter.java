/*
 * Drives the searchable list of current holdings. Items are filtered by words in the holding name
 * and ordered by a sorting strategy through AssetSortingStrategyHelperV3. Tapping a card opens a
 * configurable activity with the holding's ISIN. Sorting starts at current value, and
 * setSortingStrategy passes the held items back through setAdapterItems so the new order can
 * apply. getLastUpdatedTimestamp looks up each holding's asset to find the newest price update
 * time.
 */
package com.telvodor.geld.ui.adapters.asset;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filterable;

import androidx.viewbinding.ViewBinding;

import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.databinding.RvAssetHomeEntryBinding;
import com.telvodor.geld.db.entities.asset.AssetHoldings;
import com.telvodor.geld.enums.AssetSortingStrategy;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.common.BaseSearchAdapter;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.StringUtils;

import java.sql.Timestamp;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

public class AssetHomeAdapter<Binding extends ViewBinding> extends BaseSearchAdapter<AssetHoldings, AssetHomePortfolioViewHolder> implements Filterable {
    /**
     * This is the activity launched on tap. It receives the holding's ISIN under
     * BundleConstants.ASSET_ISIN.
     */
    private Class onClickIntentClass;
    private AssetSortingStrategyHelperV3 strategyHelper;
    private AssetSortingStrategy strategy;
    private boolean isHighXirrAsset = false;

    @Override
    protected boolean filterQuery(String query, AssetHoldings assetHoldings) {
        // Only the holding's name is matched, using StringUtils.hasWords against the query.
        return StringUtils.hasWords(assetHoldings.getName(), query);
    }

    public AssetHomeAdapter(List<AssetHoldings> adapterItems, Class onClickIntentClass, Function<Void, Void> afterFilterFunc,
                            BaseActivity activity) {
        super(adapterItems, afterFilterFunc, activity);
        this.onClickIntentClass = onClickIntentClass;
        // The helper receives the adapter's database and activity, which it needs to rank holdings
        // by the chosen strategy.
        this.strategyHelper = new AssetSortingStrategyHelperV3(database, activity);
        // This is the default order until setSortingStrategy is called.
        this.strategy = AssetSortingStrategy.CURRENT_VALUE;
        setAdapterItems(adapterItems);
    }

    @Override
    public void setViewClickListener(AssetHoldings holdings, View view) {
        // The listener captures this holding. A recycled view must therefore have it set again on
        // bind to point at its new item.
        view.setOnClickListener((v) -> {
            Intent intent = new Intent(getActivity(), onClickIntentClass);
            intent.putExtra(BundleConstants.ASSET_ISIN, holdings.getIsin());
            getActivity().startActivity(intent);
        });
    }

    @Override
    public AssetHomePortfolioViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AssetHomePortfolioViewHolder(RvAssetHomeEntryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), this, activity);
    }

    @Override
    protected List<AssetHoldings> processItems(List<AssetHoldings> adapterItems) {
        // Ordering is delegated to the helper, using whatever strategy the field holds at call
        // time.
        return this.strategyHelper.getSortedAssets(strategy, adapterItems);
    }

    public Timestamp getLastUpdatedTimestamp() {
        // Each holding's asset is fetched from its own DAO by ISIN. Assets with no recorded
        // last-traded-price timestamp are dropped.
        List<Timestamp> timestamps = adapterItems.stream().map(x -> x.getAssetDao(database).get(x.getIsin()))
                .filter(x -> x.getLastTradedPriceUpdateTimestamp() != null)
                .map(x -> x.getLastTradedPriceUpdateTimestamp()).collect(Collectors.toList());
        // With no holdings, or none that carry a timestamp, null is returned.
        if (CommonUtils.isEmpty(timestamps)) {
            return null;
        }
        // Reverse order puts the latest first. For example, [10:00, 15:30, 12:00] becomes [15:30,
        // 12:00, 10:00], and 15:30 is returned.
        timestamps.sort(Comparator.reverseOrder());
        return timestamps.get(0);
    }

    public void setSortingStrategy(AssetSortingStrategy strategy){
        this.strategy = strategy;
        // The current list goes back through setAdapterItems so it can be reordered under the new
        // strategy.
        setAdapterItems(this.adapterItems);
    }

    public boolean isHighXirrAsset() {
        return this.isHighXirrAsset;
    }

    public void setHighXirrAsset(boolean highXirrAsset) {
        isHighXirrAsset = highXirrAsset;
    }
}
