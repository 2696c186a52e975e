/*
 * Drives the crypto home, transaction, detail and add-to-watchlist screens under Robolectric and
 * checks the Room rows or started activities they leave. setUp clears the crypto tables with raw
 * SQL, makes sure a USD rate exists, and writes yesterday's flat 40000 price for the coin under
 * both of its price keys. Each test inserts the coin row or seeds Firestore, builds the activity,
 * waits on a condition with waitFor, then reads the database or the next started activity.
 * heldCount reads the row count of the home's portfolio fragment.
 */
package com.telvodor.geld.ui.activities.crypto;

import static com.telvodor.geld.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.telvodor.geld.R;
import com.telvodor.geld.assets.crypto.ui.ActivityAddCryptoToWatchlist;
import com.telvodor.geld.ui.fragments.common.AssetHomeFragmentPortfolioV2;
import com.telvodor.geld.common.ui.views.ViewMoney;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Currencies;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.asset.AssetExternalCode;
import com.telvodor.geld.db.entities.asset.AssetTransactionTypes;
import com.telvodor.geld.enums.AssetType;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.enums.ExchangesEnum;
import com.telvodor.geld.enums.TimePeriodsV2;
import com.telvodor.geld.db.entities.crypto.CryptoPriceHistory;
import com.telvodor.geld.db.entities.crypto.CryptoTransactions;
import com.telvodor.geld.db.entities.indices.IndicesV3;
import com.telvodor.geld.ui.activities.cash_accounts.AccountJobsHost;
import com.telvodor.geld.utils.DateTimeUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import local.server.TestServer;

/**
 * Crypto: the master-data download from the home FAB, adding a transaction, and the home and
 * detail screens that show it. Outside servers are the local stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CryptoJobsTest {

    private Application context;
    private GeldDatabase database;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        context = RuntimeEnvironment.getApplication();
        database = AccountJobsHost.start(context);
        // Plain SQL deletes on the writable database empty the four crypto tables, so each test
        // starts with none of these rows whatever ran before it.
        for (String table : new String[]{"crypto_transactions", "crypto", "crypto_price_history", "asset_holdings"}) {
            database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM " + table);
        }
        // Yesterday in year-month-day form, the date of the single price bar written below.
        String yesterday = new SimpleDateFormat("yyyy-MM-dd").format(DateTimeUtil.getDateBeforeDays(DateTimeUtil.getCurrentDate(), 1));
        // the USD rate as set-up and the daily currency update leave it
        if (database.getCurrenciesDao().getCurrency("USD") == null) {
            // A USD rate of 80.0 is inserted only when the currency is missing, so an existing row
            // is kept.
            database.getCurrenciesDao().insert(new Currencies("USD", "USDINR=X", 80.0, DateTimeUtil.getCurrentTimestamp()));
        }
        // CoinGecko's id and the Yahoo ticker of the coin
        TestServer.write("prices/bitcoin.csv", "date,open,high,low,close,volume", yesterday + ",40000,40000,40000,40000,1");
        TestServer.write("symbols.tsv", "symbol\tcurrency", "BTC-USD\tUSD");
        // Both price files carry the same flat bar at 40000.
        TestServer.write("prices/BTC-USD.csv", "date,open,high,low,close,volume", yesterday + ",40000,40000,40000,40000,1");
    }

    /** With no crypto master data the FAB downloads it, then the pick opens the transaction screen that stores the buy. */
    @Test
    public void fabDownloadsMasterDataAndBuyIsStored() throws Exception {
        // The crypto collection as the master-data publisher writes it: one document of coins.
        Map<String, Object> coin = new HashMap<>();
        coin.put("name", "Bitcoin");
        coin.put("codes", Collections.singletonMap("COIN_GECKO", "bitcoin"));
        // merge() adds the BTC field to the document without replacing its other fields. The
        // coin's only code is COIN_GECKO bitcoin, which matches prices/bitcoin.csv.
        FirebaseFirestore.getInstance().collection("crypto").document("coin_gecko_1")
                .set(Collections.singletonMap("BTC", coin), SetOptions.merge());

        CryptoHome home = Robolectric.buildActivity(CryptoHome.class).setup().get();
        // Idling the main looper runs the tasks the home posted during setup before the FAB is
        // tapped.
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.fab).performClick();
        // Once an activity has been started after the tap, the BTC row is expected to be in the
        // database already.
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertNotNull(database.getCryptoDao().get("BTC"));

        // The picker is started for a result, and receiveResult hands back the BTC ISIN as if the
        // user had chosen it.
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(CryptoAutoComplete.class.getName(), pick.getComponent().getClassName());
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra(BundleConstants.ASSET_ISIN, "BTC"));
        // The result starts the transaction screen, and its intent is reused to build that screen.
        Intent started = shadowOf(home).getNextStartedActivity();
        CryptoTransaction add = Robolectric.buildActivity(CryptoTransaction.class, started).setup().get();
        // Waits until the coin's price history is marked updated before the buy is entered.
        waitFor(() -> database.getCryptoPriceHistoryDao().isPriceHistoryUpdated("BTC"));
        ((TextView) add.findViewById(R.id.et_units)).setText("0.5");
        ((ViewMoney) add.findViewById(R.id.view_price)).setMoneyValue(39000.0);
        // Called directly with a null view, in place of a button click.
        add.addTransaction(null);
        // Idles the main looper before the stored rows are read.
        shadowOf(Looper.getMainLooper()).idle();

        // Read with the same 0L key that the other tests use when they insert transactions.
        List<CryptoTransactions> stored = database.getCryptoTransactionsDao().list(0L, "BTC");
        assertEquals(1, stored.size());
        assertEquals(0.5, stored.get(0).getUnits(), 1e-9);
        assertEquals(39000.0, stored.get(0).getPrice().getValue(), 1e-9);
    }

    /** The home lists the held coin; the header delete, confirmed, removes all the class's transactions. */
    @Test
    public void homeListsHoldingAndDeleteAllRemovesIt() throws Exception {
        // The entity is named in full because the Crypto activity in this package already takes
        // the short name.
        database.getCryptoDao().insert(new com.telvodor.geld.db.entities.crypto.Crypto("ETH", AssetType.CRYPTO, "Ether", true,
                new ArrayList<>(Collections.singletonList(new AssetExternalCode(DataEntitiesEnum.COIN_GECKO, "ethereum"))),
                null, CurrencyEnum.USD, null, null, null, null, false, false, DateTimeUtil.getCurrentTimestamp(), "ETH", null));
        // A buy of 2 units at 2000 USD, ten days back.
        database.getCryptoTransactionsDao().insert(new CryptoTransactions(0L, "ETH", AssetTransactionTypes.BUY,
                new Timestamp(DateTimeUtil.getDateBeforeDays(DateTimeUtil.getCurrentDate(), 10).getTime()),
                new Money(CurrencyEnum.USD, 2000.0), 2.0), database);

        CryptoHome home = Robolectric.buildActivity(CryptoHome.class).setup().get();
        // The list fills asynchronously. heldCount stays -1 until the portfolio fragment has an
        // adapter.
        waitFor(() -> heldCount(home) == 1);
        assertEquals(1, heldCount(home));

        home.findViewById(R.id.iv_delete).performClick();
        // The confirmation dialog's primary button carries out the delete.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_primary).performClick();
        waitFor(() -> database.getCryptoTransactionsDao().list(0L, "ETH").isEmpty());
        assertTrue(database.getCryptoTransactionsDao().list(0L, "ETH").isEmpty());
    }

    /** The detail screen opens on a coin whose only price history is older than the chart's period. */
    @Test
    public void detailOpensWithOnlyOldHistory() throws Exception {
        database.getCryptoDao().insert(new com.telvodor.geld.db.entities.crypto.Crypto("ETH", AssetType.CRYPTO, "Ether", true,
                new ArrayList<>(Collections.singletonList(new AssetExternalCode(DataEntitiesEnum.COIN_GECKO, "ethereum"))),
                null, CurrencyEnum.USD, null, null, null, null, false, false, DateTimeUtil.getCurrentTimestamp(), "ETH", null));
        // The coin's only price bar is 800 days old.
        database.getCryptoPriceHistoryDao().insert(new CryptoPriceHistory("ETH", CurrencyEnum.USD,
                new Timestamp(DateTimeUtil.getDateBeforeDays(DateTimeUtil.getCurrentDate(), 800).getTime()),
                TimePeriodsV2.ONE_DAY, 1500.0, DateTimeUtil.getCurrentTimestamp()));
        // the comparison index as the indices sheet sets it up
        if (database.getIndicesV3Dao().get(ExchangesEnum.NSE, "NIFTY 50") == null) {
            database.getIndicesV3Dao().insert(new IndicesV3("NIFTY 50", "NIFTY 50", ExchangesEnum.NSE,
                    new ArrayList<>(), new ArrayList<>(), null, null));
        }

        ActivityController<Crypto> controller = Robolectric.buildActivity(Crypto.class,
                new Intent(context, Crypto.class).putExtra(BundleConstants.ASSET_ISIN, "ETH")).setup();
        // The condition is already true, so nothing is awaited beyond the call itself.
        waitFor(() -> true);

        // The screen must still be open with only the old history.
        assertFalse(controller.get().isFinishing());
        // This class has no tearDown, so the controller is destroyed here.
        controller.pause().stop().destroy();
    }

    /** Rows in the home's Portfolio tab list. */
    static int heldCount(FragmentActivity home) {
        // Scans the attached fragments for the portfolio fragment that already has an adapter, and
        // returns its item count.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AssetHomeFragmentPortfolioV2 && ((AssetHomeFragmentPortfolioV2<?>) fragment).getAdapter() != null) {
                return ((AssetHomeFragmentPortfolioV2<?>) fragment).getAdapter().getItemCount();
            }
        }
        // -1 means no such fragment or adapter exists yet, which keeps it apart from an empty list
        // of 0 rows.
        return -1;
    }

    /** A tap on a coin in the add-to-watchlist screen opens the coin's detail screen. */
    @Test
    public void watchlistRowOpensTheCoinScreen() throws Exception {
        database.getCryptoDao().insert(new com.telvodor.geld.db.entities.crypto.Crypto("ETH", AssetType.CRYPTO, "Ether", true,
                new ArrayList<>(Collections.singletonList(new AssetExternalCode(DataEntitiesEnum.COIN_GECKO, "ethereum"))),
                null, CurrencyEnum.USD, null, null, null, null, false, false, DateTimeUtil.getCurrentTimestamp(), "ETH", null));
        ActivityAddCryptoToWatchlist add = Robolectric.buildActivity(ActivityAddCryptoToWatchlist.class).setup().get();
        RecyclerView coins = add.findViewById(R.id.autocomplete_rv);
        // Waits until the list holds the one ETH row.
        waitFor(() -> coins.getAdapter() != null && coins.getAdapter().getItemCount() == 1);
        // Exact specs of 1000 by 4000 and the layout call make the RecyclerView create its row
        // view, so getChildAt(0) is not null.
        coins.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        coins.layout(0, 0, 1000, 4000);

        // The click goes to the row's cl view, not to the row root.
        coins.getChildAt(0).findViewById(R.id.cl).performClick();
        assertEquals(Crypto.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());
    }
}
