/*
 * Lets callers read an adapter's row count and change how its assets are sorted.
 */
package com.telvodor.geld.ui.adapters;

import com.telvodor.geld.enums.AssetSortingStrategy;

public interface BaseAssetHomeAdapter {
    int getItemCount();

    void setSortingStrategy(AssetSortingStrategy sortingStrategy);
}
