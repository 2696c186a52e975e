/*
 * Runs the broker login and the Console tradebook sync against a local test server, and checks the
 * results. It checks that one seeded buy trade becomes one stored stock transaction, that a wrong
 * password is refused, and that an error reply's display message comes only from that reply. setUp
 * starts the server, installs the fake key store, brings up Firebase and the database, writes the
 * server's account, tradebook and price files, and seeds portfolio 11 and the stock the trade
 * names. account builds the linked account that the login tests use, with its password and OTP
 * code encrypted.
 */
package com.telvodor.geld.backends.zerodha_console;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;

import com.telvodor.geld.backends.zerodha.Zerodha;
import com.telvodor.geld.backends.zerodha.entities.BaseZerodhaResponse;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Accounts;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.TwoFA;
import com.telvodor.geld.db.entities.asset.AssetExternalCode;
import com.telvodor.geld.db.entities.stocks.StockTransactions;
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.enums.AccountStatusEnum;
import com.telvodor.geld.db.entities.asset.AssetTransactionTypes;
import com.telvodor.geld.enums.CountriesEnum;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.enums.Sectors;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.enums.TwoFATypes;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.FakeAndroidKeyStore;
import com.telvodor.geld.utils.KeyStoreUtils;

import com.google.firebase.FirebaseApp;

import local.server.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/** A Zerodha account logs in to Kite and syncs its Console tradebook into stock transactions. */
@RunWith(RobolectricTestRunner.class)
public class ZerodhaServerTest {

    /**
     * ISIN of the seeded stock; it matches the isin column of the tradebook row written in setUp,
     * which lets the synced trade map to this stock.
     */
    private static final String ISIN = "INTESTZ00001";

    private Context context;
    private GeldDatabase database;

    @Before
    public void setUp() throws Exception {
        // The server and the fake key store must be ready before account() calls
        // KeyStoreUtils.encrypt and before any login reaches the server.
        TestServer.start();
        FakeAndroidKeyStore.install();
        context = RuntimeEnvironment.getApplication();
        FirebaseApp.initializeApp(context);
        database = GeldDatabase.getDatabase(context);
        // Portfolio 11, which account() links to, is inserted only when absent; the stock further
        // down uses the same guard, so setUp can run again on a database that already holds them.
        if (database.getPotfolioDao().get(11L) == null) {
            database.getPotfolioDao().insert(new Portfolio(11L, "Me", 30, (Bitmap) null, CurrencyEnum.INR), database);
        }
        // The trade and price rows are dated yesterday, the day syncTradebook is later asked to
        // start from; a run on the 10th of a month writes the 9th in yyyy-MM-dd form.
        String yesterday = DateTimeUtil.getFormattedDate(DateTimeUtil.getDateBeforeDays(1L), "yyyy-MM-dd");
        // The server's account table holds one user, ZR1234, with password secret12 and app code
        // 123456; account("secret12") matches it.
        TestServer.write("zerodha/accounts.tsv", "user_id\tpassword\tapp_code\tequity_cash\tcommodity_cash",
                "ZR1234\tsecret12\t123456\t1500\t250");
        // One buy of 10 units at 1500.5 for INTESTZ00001; the sync test expects exactly this one
        // transaction afterwards.
        TestServer.write("zerodha/tradebook/ZR1234.csv",
                "symbol,isin,trade_date,exchange,segment,series,trade_type,auction,quantity,price,trade_id,order_id,order_execution_time",
                "INFY,INTESTZ00001," + yesterday + ",NSE,EQ,EQ,buy,false,10,1500.5,1,1," + yesterday + "T10:00:00");
        // A price row for yesterday, in a file named after the stock's INFY.NS code.
        TestServer.write("prices/INFY.NS.csv", yesterday + ",1490,1510,1480,1500,1000");
        // The stock carries two codes: INFY, which matches the tradebook's symbol column, and
        // INFY.NS, which matches the price file's name.
        List<AssetExternalCode> codes = new ArrayList<>();
        codes.add(new AssetExternalCode(DataEntitiesEnum.ZERODHA, "INFY"));
        codes.add(new AssetExternalCode(DataEntitiesEnum.YAHOO, "INFY.NS"));
        if (database.getStocksV3Dao().get(ISIN) == null) database.getStocksV3Dao().insert(new Stocks(ISIN, "Infosys", "INFY", codes,
                List.of(CountriesEnum.INDIA), CurrencyEnum.INR, Sectors.BANKING));
    }

    /**
     * Builds a LINKED account in portfolio 11 for user ZR1234, with the given password and the OTP
     * 123456, both encrypted through the key store.
     */
    private Accounts account(String password) throws Exception {
        return new Accounts(DataEntitiesEnum.ZERODHA, "ZR1234", "Zerodha", null, KeyStoreUtils.encrypt(password),
                new TwoFA(KeyStoreUtils.encrypt("123456"), TwoFATypes.OTP), null, AccountStatusEnum.LINKED, 11L);
    }

    @Test
    public void linkedAccountSyncsItsTradebook() throws Exception {
        Accounts account = account("secret12");
        database.getAccountsDao().insert(account);

        // The test logs in through the main client first, then authenticates the console client
        // with the same account, and only then syncs from yesterday; each step must return OK.
        assertEquals(Status.OK, new Zerodha(context).authenticate(account, true));
        ZerodhaConsole console = new ZerodhaConsole(context);
        assertEquals(Status.OK, console.authenticate(account, false));
        assertEquals(Status.OK, console.syncTradebook(DateTimeUtil.getDateBeforeDays(1L), account, Optional.empty()));

        // Portfolio 11 must then hold exactly the one trade, a BUY of 10 units, with units
        // compared within 1e-9.
        List<StockTransactions> transactions = database.getStockTransactionsV2Dao().list(11L);
        assertEquals(1, transactions.size());
        assertEquals(AssetTransactionTypes.BUY, transactions.get(0).getType());
        assertEquals(10.0, transactions.get(0).getUnits(), 1e-9);
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        // The server's password is secret12, so wrong12 must fail validation with
        // INVALID_USER_ID_OR_PASSWORD.
        assertEquals(Status.INVALID_USER_ID_OR_PASSWORD, new Zerodha(context).validatePassword(account("wrong12")));
    }

    /** A failed reply without a message does not show the message of an earlier failed reply. */
    @Test
    public void failureWithoutMessageShowsNoEarlierMessage() {
        // A first error reply that has a message shows that message.
        BaseZerodhaResponse<Object> earlier = new BaseZerodhaResponse<>();
        earlier.setStatus("error");
        earlier.setMessage("Kite is under maintenance");
        assertEquals("Kite is under maintenance", earlier.getStatus().getDisplayMessage());

        // A second error reply with an empty message must show an empty string, not the earlier
        // reply's text.
        BaseZerodhaResponse<Object> later = new BaseZerodhaResponse<>();
        later.setStatus("error");
        later.setMessage("");
        assertEquals("", later.getStatus().getDisplayMessage());
    }
}
