/*
 * Runs the Groww backend against local fixtures, from device registration through order sync.
 * setUp starts the test server, installs the fake keystore so KeyStoreUtils.encrypt works, and
 * empties the SMS inbox. It then creates portfolio 13 and a stock whose ISIN matches the order
 * rows, and writes the account, order and price fixtures. Each test builds an account whose
 * encrypted password and PIN are compared against the accounts fixture. The happy path needs an
 * SMS carrying the fixture OTP to be delivered before authenticate runs.
 */
package com.telvodor.geld.backends.groww;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;

import com.telvodor.geld.backends.SmsInbox;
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

/**
 * A Groww account registers the device with the SMS OTP, confirms its PIN and syncs its executed
 * orders into stock transactions.
 */
@RunWith(RobolectricTestRunner.class)
public class GrowwServerTest {

    /**
     * Must match the isin column of the order fixture, so that synced orders resolve to the stock
     * inserted in setUp.
     */
    private static final String ISIN = "INTESTG00001";

    private Context context;
    private GeldDatabase database;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        FakeAndroidKeyStore.install();
        SmsInbox.install();
        context = RuntimeEnvironment.getApplication();
        FirebaseApp.initializeApp(context);
        database = GeldDatabase.getDatabase(context);
        // Inserted only when missing, so running setUp again never adds a second portfolio with id
        // 13.
        if (database.getPotfolioDao().get(13L) == null) {
            database.getPotfolioDao().insert(new Portfolio(13L, "Me", 30, (Bitmap) null, CurrencyEnum.INR), database);
        }
        // Both order times and the price row use yesterday's date, which is also the start date
        // passed to syncTradebook.
        String yesterday = DateTimeUtil.getFormattedDate(DateTimeUtil.getDateBeforeDays(1L), "yyyy-MM-dd");
        // One account. Its password, PIN and otp columns are the values the tests send:
        // "secret12", "4321" and the code in the delivered SMS.
        TestServer.write("groww/accounts.tsv", "email\tpassword\tpin\tmobile\totp\tbalance",
                "me@example.com\tsecret12\t4321\t9876543210\t246810\t1234.5");
        // Two buys of the same stock: 3 units executed and 7 units cancelled. The sync test
        // expects only the executed one to become a transaction.
        TestServer.write("groww/orders/me@example.com.tsv", "createdAt\tbuySell\tisin\tsymbol\tqty\tprice\torderStatus",
                yesterday + "T09:20:00\tB\tINTESTG00001\tHDFCBANK\t3\t1495\tEXECUTED",
                yesterday + "T09:25:00\tB\tINTESTG00001\tHDFCBANK\t7\t1490\tCANCELLED");
        // One daily price row for yesterday. The file name matches the stock's YAHOO external
        // code.
        TestServer.write("prices/HDFCBANK.NS.csv", yesterday + ",1490,1510,1480,1500,1000");
        List<AssetExternalCode> codes = new ArrayList<>();
        codes.add(new AssetExternalCode(DataEntitiesEnum.YAHOO, "HDFCBANK.NS"));
        // Guarded like the portfolio insert so the ISIN is never inserted twice.
        if (database.getStocksV3Dao().get(ISIN) == null) database.getStocksV3Dao().insert(new Stocks(ISIN, "HDFC Bank", "HDFCBANK", codes,
                List.of(CountriesEnum.INDIA), CurrencyEnum.INR, Sectors.BANKING));
    }

    /**
     * Builds a linked Groww account in portfolio 13. Only the password varies; the PIN is always
     * the fixture's "4321".
     */
    private Accounts account(String password) throws Exception {
        Accounts account = new Accounts(DataEntitiesEnum.GROWW, "me@example.com", "Groww", null, KeyStoreUtils.encrypt(password),
                new TwoFA(KeyStoreUtils.encrypt("4321"), TwoFATypes.PIN), null, AccountStatusEnum.LINKED, 13L);
        account.setEmail("me@example.com");
        return account;
    }

    @Test
    public void linkedAccountSyncsItsOrders() throws Exception {
        // Delivered before authenticate so the inbox already holds a message with the fixture OTP
        // 246810.
        SmsInbox.deliver("AD-GROWWS", "Your Groww verification code is 246810. Do not share it with anyone.");
        Accounts account = account("secret12");
        database.getAccountsDao().insert(account);
        Groww groww = new Groww(context);

        assertEquals(Status.OK, groww.authenticate(account, true));
        assertEquals(Status.OK, groww.syncTradebook(DateTimeUtil.getDateBeforeDays(1L), account, Optional.empty()));

        // One transaction of 3 units shows that the cancelled 7-unit row was skipped.
        List<StockTransactions> transactions = database.getStockTransactionsV2Dao().list(13L);
        assertEquals(1, transactions.size());
        assertEquals(AssetTransactionTypes.BUY, transactions.get(0).getType());
        assertEquals(3.0, transactions.get(0).getUnits(), 1e-9);
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        // "wrong12" differs from the fixture password. No SMS is delivered in this test, and
        // INVALID_PASSWORD is still the expected result.
        assertEquals(Status.INVALID_PASSWORD, new Groww(context).authenticate(account("wrong12"), true));
    }
}
