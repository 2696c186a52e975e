/*
 * Robolectric tests of the equity exposure views. The first inserts two held stocks and checks
 * that the Summary tab of the stocks home lists one exposure row per holding. The second opens the
 * sectors breakdown with a given exposure map and checks that the weight shown comes from the
 * NIFTY 50 constituents, matched to the stock by ISIN. Each test builds its rows straight in the
 * database and reads the item count or items of the screen's RecyclerView adapter.
 */
package com.telvodor.geld.assets.common.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.telvodor.geld.AppStart;
import com.telvodor.geld.R;
import com.telvodor.geld.assets.stocks.ui.ActivityStocksHome;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.asset.AssetExternalCode;
import com.telvodor.geld.db.entities.indices.IndexConstituent;
import com.telvodor.geld.db.entities.indices.IndicesV3;
import com.telvodor.geld.db.entities.stocks.StockTransactions;
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.db.entities.asset.AssetTransactionTypes;
import com.telvodor.geld.enums.CountriesEnum;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.enums.ExchangesEnum;
import com.telvodor.geld.enums.Sectors;
import com.telvodor.geld.ui.activities.analysis.AnalysisEquityExposureSectors;
import com.telvodor.geld.ui.adapters.EquityExposureSectorsAdapter;
import com.telvodor.geld.utils.DateTimeUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

import local.server.TestServer;

/**
 * The exposure cards on an asset class's Summary tab.
 */
@RunWith(RobolectricTestRunner.class)
public class ExposureJobsTest {

    /** With two stocks held, the stocks home's Summary tab shows one exposure row for each. */
    @Test
    public void summaryShowsExposureByHolding() throws Exception {
        TestServer.start();
        Application context = RuntimeEnvironment.getApplication();
        AppStart.startHost(context);
        GeldDatabase database = GeldDatabase.getDatabase(context);
        database.getPotfolioDao().insert(new Portfolio(0L, "Family", 30, (Bitmap) null, CurrencyEnum.INR), database);
        // The buys are dated 30 days before today.
        Timestamp bought = new Timestamp(DateTimeUtil.getDateBeforeDays(DateTimeUtil.getCurrentDate(), 30L).getTime());
        for (String ticker : new String[]{"EXPA", "EXPB"}) {
            // ISINs are "INE0" plus the ticker, e.g. INE0EXPA, each with an NSE code and the
            // banking sector.
            Stocks stock = new Stocks("INE0" + ticker, ticker + " Industries", ticker,
                    Arrays.asList(new AssetExternalCode(DataEntitiesEnum.NSE, ticker)),
                    Arrays.asList(CountriesEnum.INDIA), CurrencyEnum.INR, Sectors.BANKING);
            // Each stock is priced at 100 INR, stamped with the current time.
            stock.setLastTradedPriceV2(new Money(CurrencyEnum.INR, 100.0));
            stock.setLastTradedPriceUpdateTimestamp(DateTimeUtil.getCurrentTimestamp());
            database.getStocksV3Dao().insert(stock);
            // EXPA is bought 30 units and EXPB 10 units at 90, worth 3000 and 1000 at the price of
            // 100; the row count checked below does not depend on these values.
            database.getStockTransactionsV2Dao().insert(new StockTransactions(0L, stock.getIsin(), AssetTransactionTypes.BUY,
                    bought, new Money(CurrencyEnum.INR, 90.0), ticker.equals("EXPA") ? 30.0 : 10.0), database);
        }

        ActivityStocksHome home = Robolectric.buildActivity(ActivityStocksHome.class).setup().get();
        // Idling the main looper lets the tab fragments create their views and fill their lists
        // before they are searched.
        shadowOf(Looper.getMainLooper()).idle();
        View summary = null;
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            // If more than one Summary fragment is attached, the last one in the fragment
            // manager's list is used.
            if (fragment instanceof FragmentAssetHomeSummary) summary = fragment.getView();
        }
        if (summary == null) throw new AssertionError("no Summary tab");
        // The list is the rv nested inside the exposure card, not a top-level view of the screen.
        RecyclerView rv = summary.findViewById(R.id.card_exposure).findViewById(R.id.rv);

        assertEquals(View.VISIBLE, summary.findViewById(R.id.card_exposure).getVisibility());
        // Two held stocks give two rows, one per holding.
        assertEquals(2, rv.getAdapter().getItemCount());
    }

    /** The sectors breakdown shows, for each sector, the NIFTY 50 weight of its constituents, found by ISIN. */
    @Test
    public void sectorsBreakdownShowsNifty50Weight() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        AppStart.startHost(context);
        GeldDatabase database = GeldDatabase.getDatabase(context);
        database.getStocksV3Dao().insert(new Stocks("INE0EXPC", "EXPC Industries", "EXPC",
                Arrays.asList(new AssetExternalCode(DataEntitiesEnum.NSE, "EXPC")),
                Arrays.asList(CountriesEnum.INDIA), CurrencyEnum.INR, Sectors.BANKING));
        // NIFTY 50 with a single constituent, INE0EXPC at weight 30, and an empty list of external
        // codes.
        database.getIndicesV3Dao().insert(new IndicesV3("NIFTY 50", "NIFTY 50", ExchangesEnum.NSE, new ArrayList<>(),
                Arrays.asList(new IndexConstituent("INE0EXPC", 30.0)), null, null));
        HashMap<String, HashMap<String, Double>> exposure = new HashMap<>();
        // Maps the sector display name to ticker and exposure, giving EXPC an exposure of 40.
        exposure.put(Sectors.BANKING.getDisplayName(), new HashMap<>(Collections.singletonMap("EXPC", 40.0)));

        // The map reaches the screen as the SECTOR_EXPOSURE_MAP extra.
        AnalysisEquityExposureSectors screen = Robolectric.buildActivity(AnalysisEquityExposureSectors.class,
                new Intent(context, AnalysisEquityExposureSectors.class).putExtra(BundleConstants.SECTOR_EXPOSURE_MAP, exposure)).setup().get();
        RecyclerView rv = screen.findViewById(R.id.rv);

        // The first item shows 30, the index weight found through the ISIN, and not the 40 from
        // the exposure map.
        assertEquals(30.0, ((EquityExposureSectorsAdapter) rv.getAdapter()).getAdapterItems().get(0).first.second, 1e-9);
    }
}
