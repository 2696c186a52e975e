/*
 * Points the shared home summary fragment at stocks by returning the STOCKS asset class; all other
 * behaviour comes from the base class.
 */
package com.telvodor.geld.ui.fragments.stocks;

import com.telvodor.geld.assets.common.ui.FragmentAssetHomeSummary;
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.enums.AssetClassEnum;

public class StocksHomeFragmentSummary extends FragmentAssetHomeSummary<Stocks> {

  @Override
  protected AssetClassEnum getAssetClass() {
    return AssetClassEnum.STOCKS;
  }
}
