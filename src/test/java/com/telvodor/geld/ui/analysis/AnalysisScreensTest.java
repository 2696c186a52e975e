/*
 * Checks the analysis screen and two of its Market-tab features against a database holding one
 * portfolio and files served by a local test server. The first test only inspects the tabs and
 * fragments. The second writes fund holdings for four stocks to the server, imports them through
 * the DAO's refresh, and reads the chart legend. The third serves two P/E rows for an index, opens
 * the indices screen from the Market tab and counts the rows listed.
 */
package com.telvodor.geld.ui.analysis;

import static com.telvodor.geld.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.telvodor.geld.AppStart;
import com.telvodor.geld.R;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.IndicesV2;
import com.telvodor.geld.db.entities.asset.AssetExternalCode;
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.enums.CountriesEnum;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.enums.Sectors;
import com.telvodor.geld.ui.activities.analysis.AnalysisHome;
import com.telvodor.geld.ui.activities.analysis.AnalysisIndices;
import com.telvodor.geld.ui.fragments.AnalysisMarket;
import com.telvodor.geld.ui.fragments.AnalysisPortfolio;
import com.telvodor.geld.utils.DateTimeUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import local.server.TestServer;

/**
 * The analysis screen Home opens, its Market tab's cards and the indices P/E screen it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalysisScreensTest {

    private Application context;
    private GeldDatabase database;

    @Before
    public void setUp() throws Exception {
        // The test server must run before the holdings refresh and the index screen request files
        // from it.
        TestServer.start();
        context = RuntimeEnvironment.getApplication();
        // Provides a database that already holds one portfolio, which the analysis screens read.
        database = AppStart.startWithOnePortfolio(context);
    }

    /**
     * The portfolio and market analyses are its two tabs.
     */
    @Test
    public void analysisHomeShowsPortfolioAndMarketTabs() {
        AnalysisHome analysisHome = Robolectric.buildActivity(AnalysisHome.class).setup().get();
        // Idles the main looper so the pager attaches its fragments before they are listed.
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = analysisHome.findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Portfolio", tabs.getTabAt(0).getText().toString());
        assertEquals("Market", tabs.getTabAt(1).getText().toString());
        assertEquals("Analysis", ((android.widget.TextView) analysisHome.findViewById(R.id.tv_asset_name)).getText().toString());
        // The pager shows the portfolio analysis first and keeps the market one ready beside it.
        List<Fragment> fragments = analysisHome.getSupportFragmentManager().getFragments();
        // The order of the fragment manager's fragments is taken to be tab order: portfolio at
        // index 0 and market at index 1.
        assertTrue(fragments.get(0) instanceof AnalysisPortfolio);
        assertTrue(fragments.get(1) instanceof AnalysisMarket);
    }

    /**
     * Market tab: four stocks each held by ten funds, as the daily refresh stores Rupeevest's
     * holdings; the most-loved card charts them and names them by ticker.
     */
    @Test
    public void marketTabChartsMostLovedStocks() throws Exception {
        // Ticker i is served under external code "90"+i. The same code is stored on that stock, so
        // the refresh can match each file to its stock.
        List<String> tickers = Arrays.asList("LOVA", "LOVB", "LOVC", "LOVD");
        for (int i = 0; i < 4; i++) {
            StringBuilder funds = new StringBuilder();
            for (int fund = 1; fund <= 10; fund++) {
                // Every fund gives ticker i a percent_aum of 4 - i, so LOVA gets 4 and LOVD gets
                // 1. The assertions expect the legend in that order, with LOVA first and LOVD
                // fourth.
                funds.append(fund == 1 ? "" : ",").append("{\"s_name1\":\"Fund ").append(fund).append("\",\"percent_aum\":")
                        .append(4 - i).append(",\"aum\":1000.0,\"schemecode\":").append(fund).append(",\"month_name_1\":5000,\"month_name_2\":4000}");
            }
            // Each stock gets the same ten funds and the same monthly sums, so only percent_aum
            // sets the stocks apart.
            TestServer.write("rupeevest/get_stock_mf_holdings/90" + i + ".json", "{\"first_month_end\":\"2026-11-30\",\"month_name_1\":\"Nov-26\","
                    + "\"stock_data\":[" + funds + "],\"mnth_1_sum\":[{\"sum_mnth_1\":50000}],\"mnth_2_sum\":[{\"sum_mnth_2\":40000}],"
                    + "\"mnth_3_sum\":[{\"sum_mnth_3\":30000}],\"mnth_4_sum\":[{\"sum_mnth_4\":20000}]}");
            // The stocks are stored before the refresh runs, so it has stocks with external codes
            // to fetch holdings for.
            database.getStocksV3Dao().insert(new Stocks("INE0" + tickers.get(i) + "001", tickers.get(i) + " Ltd", tickers.get(i),
                    Arrays.asList(new AssetExternalCode(DataEntitiesEnum.RUPEEVEST, "90" + i)), Arrays.asList(CountriesEnum.INDIA), CurrencyEnum.INR, Sectors.BANKING));
        }
        // what the daily work runs
        database.getStockMutualFundHoldingsDao().updateStockMutualFundHoldings(database, context);

        AnalysisHome analysisHome = Robolectric.buildActivity(AnalysisHome.class).setup().get();
        ((TabLayout) analysisHome.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // The card belongs to the Market fragment, which the pager already holds, so it can be
        // found before the tab's data loads.
        View card = analysisHome.findViewById(R.id.layout_most_loved_stocks);
        // The wait ends once the fourth legend is filled or the card is hidden. A hidden card
        // therefore ends the wait too and is reported by the visibility assertion below.
        waitFor(() -> ((TextView) card.findViewById(R.id.legend_title4)).length() > 0 || card.getVisibility() != View.VISIBLE);

        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals("LOVA", ((TextView) card.findViewById(R.id.legend_title1)).getText().toString());
        assertEquals("LOVD", ((TextView) card.findViewById(R.id.legend_title4)).getText().toString());
    }

    /** Indices: the Market tab's indices card opens the NIFTY 50 P/E history, which lists the P/E days NSE gave. */
    @Test
    public void indicesCardListsPeHistory() throws Exception {
        // the user agent Android's runtime gives every app, which the NSE page request sends
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15)");
        // Serves two P/E rows, dated three days back and two days back, under the index's name.
        TestServer.write("index_ratios/NIFTY 50.csv", "date,pe,pb,divYield",
                DateTimeUtil.getDateBeforeDays(3L) + ",22.5,3.5,1.2", DateTimeUtil.getDateBeforeDays(2L) + ",22.75,3.5,1.2");
        // the index the app's set-up stores
        database.getIndicesV2Dao().insert(new IndicesV2("NIFTY 50", DateTimeUtil.getDateBeforeDays(4L)));
        // The index is stored with a date four days back, before both served rows, which lets the
        // screen ask for newer P/E data.
        AnalysisHome analysisHome = Robolectric.buildActivity(AnalysisHome.class).setup().get();
        ((TabLayout) analysisHome.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // Idles the looper so the Market tab's views exist before the indices card is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        analysisHome.findViewById(R.id.cv_indices).performClick();
        // The card only records the screen it starts, so that screen is built from the recorded
        // intent.
        Intent next = shadowOf(analysisHome).getNextStartedActivity();

        RecyclerView rv = Robolectric.buildActivity(AnalysisIndices.class, next).setup().get().findViewById(R.id.rv);
        // The list fills in after the P/E request returns. It is expected to show two items, one
        // for each CSV row served above.
        waitFor(() -> rv.getAdapter().getItemCount() == 2);

        assertEquals(2, rv.getAdapter().getItemCount());
    }
}
