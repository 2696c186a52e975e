/*
 * Drives the stock and ETF detail screens under Robolectric against files written to the local
 * TestServer, then checks what the screens and the Room database show. setUp serves a symbol list
 * and two days of prices for two tickers, and makes sure the comparison index row exists. Each
 * test then writes its own feed files and inserts the asset. It opens the screen through open,
 * which records the controller so tearDown can destroy it. Tabs are reached by title through
 * selectTab, and views are read back with text, pastRows and find. Two tests call the daily
 * holdings update or a price update directly rather than going through a screen.
 */
package com.telvodor.geld.ui.activities;

import static com.telvodor.geld.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.ListenableWorker;

import com.google.android.material.tabs.TabLayout;
import com.telvodor.geld.R;
import com.telvodor.geld.assets.common.ui.ActivityAssetV2;
import com.telvodor.geld.background.BackgroundJobsTest;
import com.telvodor.geld.background.WorkDaily;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.asset.AssetExternalCode;
import com.telvodor.geld.db.entities.etfs.Etfs;
import com.telvodor.geld.db.entities.indices.IndicesV3;
import com.telvodor.geld.db.entities.stocks.StockPriceHistory;
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.AssetType;
import com.telvodor.geld.enums.CountriesEnum;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.enums.ExchangesEnum;
import com.telvodor.geld.enums.Sectors;
import com.telvodor.geld.enums.ShareholderCategory;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.enums.TimePeriodsV2;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.ui.activities.cash_accounts.AccountJobsHost;
import com.telvodor.geld.ui.activities.etfs.Etf;
import com.telvodor.geld.ui.activities.stocks.Stock;
import com.telvodor.geld.ui.bottom_sheets.ChecklistStocksSheet;
import com.telvodor.geld.ui.bottom_sheets.PremiumBottomSheet;
import com.telvodor.geld.utils.DateTimeUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import local.server.TestServer;

/**
 * The stock screen's Overview, Shareholding and Corporate Action tabs (and the ETF screen's
 * Corporate Action tab), filled from the stand-in Yahoo and NSE servers when the screen opens.
 */
@RunWith(RobolectricTestRunner.class)
public class StockDetailJobsTest {

    /**
     * One day in milliseconds, 86,400,000. The 24L makes the constant long, so offset * DAY in day
     * and nseDay is computed as long, and day(-200) cannot overflow an int.
     */
    private static final long DAY = 24L * 3600 * 1000;

    private Application context;
    private GeldDatabase database;
    /**
     * Every controller built by open goes here so that tearDown can pause, stop and destroy it
     * after the test.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Started first, because every later write in this class goes to this server.
        TestServer.start();
        context = RuntimeEnvironment.getApplication();
        // Rows inserted through the returned database are what the opened screens read back.
        database = AccountJobsHost.start(context);
        // the comparison index the app's set-up stores
        if (database.getIndicesV3Dao().get(ExchangesEnum.NSE, "NIFTY 50") == null) {
            // Guarded by the lookup so that a database which already holds the index does not get
            // a second row.
            database.getIndicesV3Dao().insert(new IndicesV3("Nifty 50", "NIFTY 50", ExchangesEnum.NSE,
                    new ArrayList<>(), new ArrayList<>(), null, null));
        }
        // Tab-separated with a header row. TSTCA leaves marketCap empty, while TSTU's 2500000000
        // is the 2.5e9 that the overview test reads back.
        TestServer.write("symbols.tsv", "symbol\tcurrency\tname\tisin\tmarketCap\tfaceValue",
                "TSTU\tUSD\tTest US Corp\tUS0TEST00001\t2500000000\t1",
                "TSTCA\tINR\tCorp Action Ltd\tINE0TSTCA001\t\t10");
        // Both tickers get the same two daily bars: close 100 two days ago and close 105
        // yesterday, so the latest close is 105.
        for (String symbol : Arrays.asList("TSTU", "TSTCA")) {
            TestServer.write("prices/" + symbol + ".csv", "date,open,high,low,close,volume",
                    day(-2) + ",100,101,99,100,1000", day(-1) + ",100,106,99,105,1000");
        }
    }

    private static String day(int offset) {
        // Formats now plus offset days as year-month-day; for example, day(-1) is yesterday's
        // date. A new SimpleDateFormat is built on each call, so no instance of that
        // non-thread-safe class is shared.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date(System.currentTimeMillis() + offset * DAY));
    }

    private static String nseDay(int offset) {
        // Uses the same shift as day, but in the day-shortmonth-year form written into the
        // shareholding, insider-trade and corporate-action files. Locale.ENGLISH keeps the month
        // abbreviation in English whatever the default locale is.
        return new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).format(new Date(System.currentTimeMillis() + offset * DAY));
    }

    private Stocks addStock(String isin, String name, CurrencyEnum currency, List<AssetExternalCode> codes, String ticker) {
        // The country follows the currency: USD gives USA and any other currency gives India. The
        // sector is always banking.
        Stocks stock = new Stocks(isin, name, ticker, codes,
                Arrays.asList(currency == CurrencyEnum.USD ? CountriesEnum.USA : CountriesEnum.INDIA), currency, Sectors.BANKING);
        database.getStocksV3Dao().insert(stock);
        // The same object that was inserted is returned, so a caller can still change it in memory
        // afterwards, as the price-update test does.
        return stock;
    }

    /** Opens the asset's screen as its row does and waits for the tabs, which appear once the update has run. */
    private <S extends ActivityAssetV2<?, ?>> S open(Class<S> screenClass, String isin) throws InterruptedException {
        // setup() takes the activity through create, start and resume. The ISIN extra is the only
        // input the screen gets.
        ActivityController<S> controller = Robolectric.buildActivity(screenClass,
                new Intent(context, screenClass).putExtra(BundleConstants.ASSET_ISIN, isin)).setup();
        screens.add(controller);
        // The tab count is the readiness signal. Reading a tab before this point would find an
        // empty header.
        waitFor(() -> tabs(controller.get()).getTabCount() > 0);
        return controller.get();
    }

    /** Leaving the screens stops their price refresh loops. */
    @After
    public void tearDown() {
        // Screens are torn down in the order they were opened. A controller built without open, as
        // in the portfolio test, is not in this list and is left alone.
        for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
    }

    private static TabLayout tabs(ActivityAssetV2<?, ?> screen) {
        // The TabLayout sits inside the header view, so it is looked up through that parent.
        return screen.findViewById(R.id.header).findViewById(R.id.tab_layout);
    }

    private static void selectTab(ActivityAssetV2<?, ?> screen, String title) throws InterruptedException {
        TabLayout tabs = tabs(screen);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // contentEquals compares the tab's CharSequence text with the plain title string. The
            // first tab that matches is selected.
            if (title.contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).select();
                waitFor(() -> true);
                return;
            }
        }
        // A title that matches no tab fails the test here, instead of leaving the previous tab
        // selected and failing later on a view lookup.
        throw new AssertionError("no tab " + title);
    }

    private static int pastRows(View section) {
        // The splits and bonus sections are both read through the same rv_past_dividends id, each
        // looked up inside its own section view.
        return ((RecyclerView) section.findViewById(R.id.rv_past_dividends)).getAdapter().getItemCount();
    }

    private static <V extends View> V find(View view, Class<V> type) {
        // Searches depth-first in pre-order. The root itself is checked first, then each child
        // subtree in order, and the first match wins. Null means there is no view of that type
        // anywhere below.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String text(View root, int id) {
        // The view must be a TextView. Its text is copied into a String so that assertEquals
        // compares content.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Opening the screen fetches the market cap, P/E and P/B from Yahoo's quote and
     * statistics; the Overview tab shows them.
     */
    @Test
    public void overviewShowsFetchedStatistics() throws Exception {
        // Writes two statistics rows, forty and ten days back. The screen is expected to show the
        // later row's 21.5, 3.25 and 4.1, not the older values.
        TestServer.write("statistics/TSTU.csv", "date,trailingPeRatio,trailingPbRatio,trailingPsRatio",
                day(-40) + ",20,3,4", day(-10) + ",21.5,3.25,4.1");
        addStock("US0TEST00001", "Test US Corp", CurrencyEnum.USD, Arrays.asList(
                new AssetExternalCode(DataEntitiesEnum.NASDAQ, "TSTU"), new AssetExternalCode(DataEntitiesEnum.YAHOO, "TSTU")), "TSTU");

        open(Stock.class, "US0TEST00001");
        // The fetch stores its results in the background, so the test waits for the P/E to reach
        // the stock row before reopening the screen.
        waitFor(() -> database.getStocksV3Dao().get("US0TEST00001").getPe() != null);
        // the statistics stored while the screen was open show the next time it opens
        View overview = open(Stock.class, "US0TEST00001").getWindow().getDecorView();

        // 21.5 shows as 21.50 and 4.1 as 4.10: each ratio is displayed with two decimals.
        assertEquals("21.50", text(overview, R.id.tv_pe));
        assertEquals("3.25", text(overview, R.id.tv_pb));
        assertEquals("4.10", text(overview, R.id.tv_ps));
        // The market cap comes from TSTU's symbol-list row, 2500000000, compared within a
        // tolerance of 1.0.
        assertEquals(2.5e9, database.getStocksV3Dao().get("US0TEST00001").getMarketCap(), 1.0);
    }

    /**
     * Checklist: the daily run ranks ten banking stocks by P/E in their sector and, by the
     * default stocks config, in their market cap. A row's details are premium: without a
     * subscription it offers premium, with one it explains both ranks.
     */
    @Test
    public void checklistDetailsNeedSubscription() throws Exception {
        // Inserts ten banking stocks, TSTCL0 to TSTCL9, with P/E values 10 to 19 and one shared
        // market cap of 1e11. They all fall in one market-cap group, and stock 0, at P/E 10, has
        // the lowest P/E.
        for (int i = 0; i < 10; i++) {
            Stocks stock = new Stocks("INE0TSTCL00" + i, "Check List " + i, "TSTCL" + i, Arrays.asList(new AssetExternalCode(DataEntitiesEnum.NSE, "TSTCL" + i)),
                    Arrays.asList(CountriesEnum.INDIA), CurrencyEnum.INR, Sectors.BANKING);
            stock.setPe(10.0 + i);
            stock.setMarketCap(1e11);
            database.getStocksV3Dao().insert(stock);
        }
        // Only the first stock gets a one-day price row, and it is the stock whose screen is
        // opened.
        database.getStockPriceHistoryV3Dao().insert(new StockPriceHistory("INE0TSTCL000", CurrencyEnum.INR,
                DateTimeUtil.getCurrentTimestamp(), TimePeriodsV2.ONE_DAY, 100.0));
        // the daily run after the screen was first opened (which set the remote-config defaults); its ranks show the next time
        open(Stock.class, "INE0TSTCL000");
        // The daily work must finish with success, or there are no ranks for the second open to
        // show.
        assertEquals(ListenableWorker.Result.success(), BackgroundJobsTest.run(context, WorkDaily.class));
        Stock screen = open(Stock.class, "INE0TSTCL000");
        View row = screen.findViewById(R.id.checklist_expense_ratio);
        assertEquals(View.VISIBLE, row.getVisibility());
        // The subscription flag is not set yet, so this tap opens the premium offer.
        row.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PremiumBottomSheet);

        // Once the flag is written, the same row opens the checklist sheet instead.
        SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.IS_SUBSCRIPTION_ENABLED, true);
        row.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ChecklistStocksSheet);
        // Ranked 1st of 10 because stock 0 has the lowest P/E among ten stocks with an equal
        // market cap.
        assertEquals("Ranked 1st among 10 stocks in this market cap.",
                text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_rank_asset));
    }

    /** Serves NSE's shareholding pattern and two insider trades of the symbol, then opens its stock's Shareholding tab. */
    private Stock openShareholding(String symbol, String isin) throws Exception {
        // A shareholding filing with two categories, promoters at 60.5 and non-institutions at
        // 39.5, which add up to 100.
        TestServer.write("xbrl/" + symbol + ".xml", "<?xml version=\"1.0\"?>",
                "<xbrli:xbrl xmlns:xbrli=\"http://www.xbrl.org/2003/instance\" xmlns:shp=\"http://example.org/shp\">",
                "<shp:ShareholdingAsAPercentageOfTotalNumberOfShares contextRef=\"ShareholdingOfPromoterAndPromoterGroupI\">60.5</shp:ShareholdingAsAPercentageOfTotalNumberOfShares>",
                "<shp:ShareholdingAsAPercentageOfTotalNumberOfShares contextRef=\"NonInstitutionsI\">39.5</shp:ShareholdingAsAPercentageOfTotalNumberOfShares>",
                "</xbrli:xbrl>");
        // One filing sixty days back, which names the XML file above in its xbrl column.
        TestServer.write("shareholding/" + symbol + ".tsv", "date\tname\txbrl", nseDay(-60) + "\tShare Holding Ltd\t" + symbol + ".xml");
        // Two trades: a director's sale 200 days back and a promoter's purchase 20 days back. A
        // three-month window therefore holds one trade and a one-year window holds both.
        TestServer.write("insider_trades/" + symbol + ".tsv",
                "date\tacqName\tsecAcq\tbefAcqSharesNo\tafterAcqSharesNo\ttdpTransactionType\ttdpDerivativeContractType\tacqMode\tpersonCategory",
                nseDay(-200) + " 11:00\tA Director\t100\t400\t300\tSell\t-\tMarket Sale\tDirector",
                nseDay(-20) + " 10:15\tA Promoter\t500\t1000\t1500\tBuy\t-\tMarket Purchase\tPromoters");
        // A one-bar price file, so the screen has a price for this symbol.
        TestServer.write("prices/" + symbol + ".csv", "date,open,high,low,close,volume", day(-1) + ",100,106,99,105,1000");
        addStock(isin, "Share Holding Ltd", CurrencyEnum.INR, Arrays.asList(new AssetExternalCode(DataEntitiesEnum.NSE, symbol)), symbol);

        Stock screen = open(Stock.class, isin);
        selectTab(screen, "Shareholding");
        return screen;
    }

    /** NSE's shareholding pattern and insider trades open the Shareholding tab, which shows the trades. */
    @Test
    public void shareholdingTabShowsInsiderTrades() throws Exception {
        Stock screen = openShareholding("TSTSH", "INE0TSTSH001");

        // 60.5 is the promoter value from the filing, stored under PROMOTERS in the first pattern
        // listed for this ISIN.
        assertEquals(60.5, database.getShareholdingPatternDao().list("INE0TSTSH001").get(0)
                .getShareholding().get(ShareholderCategory.PROMOTERS), 1e-9);
        // The newest trade is the purchase 20 days back, and its date is shown as day.month.year.
        assertEquals(new SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH).format(new Date(System.currentTimeMillis() - 20 * DAY)),
                text(screen.getWindow().getDecorView(), R.id.tv_last_trade_date));
    }

    /** The insider trades table counts the trades of the chosen period: 3 months at first, then the 1 year picked in the period sheet. */
    @Test
    public void insiderTradesFollowTheChosenPeriod() throws Exception {
        View trades = openShareholding("TSTPD", "INE0TSTPD001").findViewById(R.id.ll_insider_trades);
        // Both trades are stored and fall within 365 days, at 20 and 200 days back.
        assertEquals(2, database.getInsiderTradesDao().listSinceDate("TSTPD", DateTimeUtil.getDateBeforeDays(365)).size());
        // The table starts with a three-month period, so only the 20-day trade is listed.
        assertEquals(1, ((RecyclerView) trades.findViewById(R.id.rv)).getAdapter().getItemCount());

        trades.findViewById(R.id.ll_chart_period).performClick();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The sheet's period options are the first RecyclerView found in its view tree.
        RecyclerView options = find(sheet, RecyclerView.class);
        // The options list needs a measure and a layout before getChildAt returns row views.
        // Passing 0 for both specs measures with no size limit.
        options.measure(0, 0);
        options.layout(0, 0, 1000, 2000);
        // Clicks the row at ONE_YEAR's index in the insider-trade period list.
        options.getChildAt(TimePeriodsV2.getTimePeriodForInsiderTrades().indexOf(TimePeriodsV2.ONE_YEAR)).performClick();
        // The sheet's button applies the picked period.
        sheet.findViewById(R.id.button).performClick();
        // The period label changes once the new period is applied, so the test waits on that
        // label.
        waitFor(() -> "1 Year".equals(text(trades, R.id.tv_chart_period)));

        assertEquals("1 Year", text(trades, R.id.tv_chart_period));
        // With one year chosen, both trades are listed.
        assertEquals(2, ((RecyclerView) trades.findViewById(R.id.rv)).getAdapter().getItemCount());
    }

    /** The daily refresh stores four months of Rupeevest's fund holdings; they alone open the Shareholding tab and its chart. */
    @Test
    public void shareholdingTabShowsMutualFundHoldings() throws Exception {
        // Four months of holdings for fund code 4321, newest first: 5000, 4000, 3000 and 2000
        // shares. Each month's sum equals the single fund's holding.
        TestServer.write("rupeevest/get_stock_mf_holdings/4321.json", "{\"first_month_end\":\"2026-11-30\","
                + "\"month_name_1\":\"Nov-26\",\"month_name_2\":\"Oct-26\",\"month_name_3\":\"Sep-26\",\"month_name_4\":\"Aug-26\","
                + "\"stock_data\":[{\"s_name1\":\"Test Fund\",\"percent_aum\":2.5,\"aum\":1000.0,\"schemecode\":1,\"fincode\":4321,"
                + "\"month_name_1\":5000,\"month_name_2\":4000,\"month_name_3\":3000,\"month_name_4\":2000}],"
                + "\"mnth_1_sum\":[{\"sum_mnth_1\":5000}],\"mnth_2_sum\":[{\"sum_mnth_2\":4000}],"
                + "\"mnth_3_sum\":[{\"sum_mnth_3\":3000}],\"mnth_4_sum\":[{\"sum_mnth_4\":2000}]}");
        // The RUPEEVEST code 4321 is the number in the JSON file path above.
        addStock("INE0TSTMF001", "Fund Held Ltd", CurrencyEnum.INR,
                Arrays.asList(new AssetExternalCode(DataEntitiesEnum.RUPEEVEST, "4321")), "TSTMF");
        database.getStockPriceHistoryV3Dao().insert(new StockPriceHistory("INE0TSTMF001", CurrencyEnum.INR,
                DateTimeUtil.getCurrentTimestamp(), TimePeriodsV2.ONE_DAY, 100.0));
        // what the daily work runs
        database.getStockMutualFundHoldingsDao().updateStockMutualFundHoldings(database, context);

        Stock screen = open(Stock.class, "INE0TSTMF001");
        selectTab(screen, "Shareholding");

        View card = screen.findViewById(R.id.cv_mutual_funds_shareholding);
        // The first month end is shown as day.month.year.
        assertEquals("30.11.2026", text(card, R.id.tv_last_updated_date));
        // Month labels appear without their hyphen, with the newest month in slot 1 and the oldest
        // in slot 4.
        assertEquals("Nov26", text(card, R.id.tv_month_1));
        assertEquals("Aug26", text(card, R.id.tv_month_4));
    }

    /** A stock with only two months of fund holdings opens the Shareholding tab with the chart card hidden. */
    @Test
    public void shareholdingTabWithTwoMonthsHidesChart() throws Exception {
        // The stock has no external codes; its fund history is written directly below.
        addStock("INE0TSTMF002", "Few Months Ltd", CurrencyEnum.INR, new ArrayList<>(), "TSTMF2");
        database.getStockPriceHistoryV3Dao().insert(new StockPriceHistory("INE0TSTMF002", CurrencyEnum.INR,
                DateTimeUtil.getCurrentTimestamp(), TimePeriodsV2.ONE_DAY, 100.0));
        // History rows are keyed by ticker and fund name, one row per month, and here there are
        // only two.
        database.getStockMutualFundHoldingsHistoryDao().update("TSTMF2", "Few Months Ltd", "Nov-26", 5000L);
        database.getStockMutualFundHoldingsHistoryDao().update("TSTMF2", "Few Months Ltd", "Oct-26", 4000L);

        Stock screen = open(Stock.class, "INE0TSTMF002");
        selectTab(screen, "Shareholding");

        // With two months the chart card is GONE, whereas the four-month test sees the card
        // filled.
        assertEquals(View.GONE, screen.findViewById(R.id.cv_mutual_funds_shareholding).getVisibility());
    }

    /** When the funds sold all their shares in the latest month, the daily refresh stores a 100% drop. */
    @Test
    public void mutualFundExitIsStoredAsFullDrop() throws Exception {
        // The latest month is null for both the fund and its sum, after 4000 shares in the month
        // before.
        TestServer.write("rupeevest/get_stock_mf_holdings/4323.json", "{\"first_month_end\":\"2026-11-30\","
                + "\"month_name_1\":\"Nov-26\",\"month_name_2\":\"Oct-26\",\"month_name_3\":\"Sep-26\",\"month_name_4\":\"Aug-26\","
                + "\"stock_data\":[{\"s_name1\":\"Test Fund\",\"percent_aum\":2.5,\"aum\":1000.0,\"schemecode\":1,\"fincode\":4323,"
                + "\"month_name_1\":null,\"month_name_2\":4000,\"month_name_3\":3000,\"month_name_4\":2000}],"
                + "\"mnth_1_sum\":[{\"sum_mnth_1\":null}],\"mnth_2_sum\":[{\"sum_mnth_2\":4000}],"
                + "\"mnth_3_sum\":[{\"sum_mnth_3\":3000}],\"mnth_4_sum\":[{\"sum_mnth_4\":2000}]}");
        addStock("INE0TSTMF003", "Fund Exit Ltd", CurrencyEnum.INR,
                Arrays.asList(new AssetExternalCode(DataEntitiesEnum.RUPEEVEST, "4323")), "TSTMF3");
        // what the daily work runs
        database.getStockMutualFundHoldingsDao().updateStockMutualFundHoldings(database, context);

        // Read back by ticker. The expected -100 is a fall from 4000 shares to none: (0 − 4000) /
        // 4000 × 100.
        assertEquals(-100.0, database.getStockMutualFundHoldingsDao().getStockMutualFundHolding("TSTMF3").getSharesChangePercentage(), 0.001);
    }

    /** NSE's split and bonus open the Corporate Action tab, which lists both. */
    @Test
    public void corporateActionTabListsSplitAndBonus() throws Exception {
        // A split from face value 10 to 2 a hundred days back and a 1:1 bonus fifty days back.
        // Both dates are in the past, so each is expected in its section's past list.
        TestServer.write("corporate_actions/TSTCA.tsv", "subject\texDate\trecDate\tfaceVal",
                "Face Value Split (Sub-Division) - From Rs 10/- Per Share To Rs 2/- Per Share\t" + nseDay(-100) + "\t" + nseDay(-100) + "\t10",
                "Bonus 1:1\t" + nseDay(-50) + "\t" + nseDay(-50) + "\t2");
        addStock("INE0TSTCA001", "Corp Action Ltd", CurrencyEnum.INR,
                Arrays.asList(new AssetExternalCode(DataEntitiesEnum.NSE, "TSTCA")), "TSTCA");

        Stock screen = open(Stock.class, "INE0TSTCA001");
        selectTab(screen, "Corporate Action");

        assertEquals(1, pastRows(screen.findViewById(R.id.layout_splits)));
        assertEquals(1, pastRows(screen.findViewById(R.id.layout_bonus)));
        // The new face value of 2 matches the target value in the split's subject text; the
        // faceVal column holds the old value, 10.
        assertEquals(2.0, database.getAssetSplitsV2Dao().list("INE0TSTCA001", AssetClassEnum.STOCKS).get(0).getNewFaceValue(), 1e-9);
    }

    /** For an ETF: NSE's split opens the ETF's Corporate Action tab, which lists it. */
    @Test
    public void etfCorporateActionTabListsSplit() throws Exception {
        // One ETF split, from 10 to 1, thirty days back.
        TestServer.write("corporate_actions/TSTETF.tsv", "subject\texDate\trecDate\tfaceVal",
                "Face Value Split (Sub-Division) - From Rs 10/- Per Unit To Rs 1/- Per Unit\t" + nseDay(-30) + "\t" + nseDay(-30) + "\t10");
        TestServer.write("prices/TSTETF.csv", "date,open,high,low,close,volume", day(-1) + ",20,21,19,20,1000");
        // The ETF goes in through its own DAO, with the NSE code TSTETF that matches the file
        // names above.
        database.getEtfsDao().insert(new Etfs("INF0TSTETF01", AssetType.EQUITY, "Test Bees", Arrays.asList(
                new AssetExternalCode(DataEntitiesEnum.NSE, "TSTETF")), Arrays.asList(CountriesEnum.INDIA), CurrencyEnum.INR));

        Etf screen = open(Etf.class, "INF0TSTETF01");
        selectTab(screen, "Corporate Action");

        // One split, so the ETF's splits section lists one past row.
        assertEquals(1, pastRows(screen.findViewById(R.id.layout_splits)));
    }

    /** With no portfolio to show the stock in, the screen closes instead of staying open empty. */
    @Test
    public void screenWithoutPortfolioCloses() {
        // Sets the selected portfolio id to 999 before the screen is built.
        SharedPreferencesUtils.writeLong(context, SharedPreferencesConstants.SELECTED_PORTFOLIO_ID, 999L);
        // Only create() runs, so the finish must happen during onCreate. This controller is not
        // added to screens, so tearDown does not touch it.
        Stock screen = Robolectric.buildActivity(Stock.class,
                new Intent(context, Stock.class).putExtra(BundleConstants.ASSET_ISIN, "US0TEST00001")).create().get();

        assertTrue(screen.isFinishing());
    }

    /** The price refresh: a fetched price that differs from the stored one also refreshes the one-day (minute) history. */
    @Test
    public void changedPriceAlsoUpdatesTheOneDayHistory() throws Exception {
        // One minute bar at 15:30 yesterday, closing at 105.
        TestServer.write("prices/1m/TSTU.csv", "date,open,high,low,close,volume", day(-1) + " 15:30,104,105,104,105,10");
        Stocks stock = addStock("US0TEST00002", "Test US Corp", CurrencyEnum.USD,
                Arrays.asList(new AssetExternalCode(DataEntitiesEnum.YAHOO, "TSTU")), "TSTU");
        // Set after the insert, so the stored price of 100 that the served close of 105 differs
        // from is held only by this in-memory object.
        stock.setLastTradedPriceV2(new Money(CurrencyEnum.USD, 100.0));

        // updatePrice is called directly on the stock, with no screen open.
        assertEquals(Status.OK, stock.updatePrice(database, context));
        // Exactly one ONE_MINUTE row: the price change caused the minute history to be stored.
        assertEquals(1, database.getStockPriceHistoryV3Dao().list("US0TEST00002", TimePeriodsV2.ONE_MINUTE).size());
    }
}
