/*
 * Runs the Upstox backend against local fixtures: an OTP-and-PIN login, then trade sync. setUp
 * starts the test server, installs the fake keystore and empties the SMS inbox. It then creates
 * portfolio 12 and a stock whose BSE code matches the trade's scripCode, and writes the account,
 * trade and price fixtures. authenticate takes the account's phone and PIN. It returns the user id
 * on success and a status on failure. The tests deliver an SMS with the fixture OTP before calling
 * it.
 */
package com.telvodor.geld.backends.upstox;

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
import com.telvodor.geld.platforms.common.db.Phone;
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

/** An Upstox account logs in with the SMS OTP and its PIN, and syncs its trades into stock transactions. */
@RunWith(RobolectricTestRunner.class)
public class UpstoxServerTest {

    /**
     * Stock row the synced trade should attach to. The link is made through the BSE code, not this
     * ISIN.
     */
    private static final String ISIN = "INTESTU00001";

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
        // 12.
        if (database.getPotfolioDao().get(12L) == null) {
            database.getPotfolioDao().insert(new Portfolio(12L, "Me", 30, (Bitmap) null, CurrencyEnum.INR), database);
        }
        // One account keyed by mobile number, with OTP 654321, PIN 112233 and user id UP42. The
        // mobile matches the Phone in account().
        TestServer.write("upstox/accounts.tsv", "mobile\totp\tpin\tuser_id\tcash", "9876543210\t654321\t112233\tUP42\t2000");
        // One buy of 4 units, yesterday. The trade date uses day-month-year here, while the price
        // file below uses year-month-day.
        TestServer.write("upstox/trades/UP42.tsv", "scripCode\tside\tqty\tprice\ttradeDate\ttradeTime",
                "532540\tB\t4\t1520\t" + DateTimeUtil.getFormattedDate(DateTimeUtil.getDateBeforeDays(1L), "dd-MM-yyyy") + "\t11:30:00");
        // Daily price row for yesterday. The file name matches the YAHOO code added to the stock.
        TestServer.write("prices/TCS.NS.csv", DateTimeUtil.getFormattedDate(DateTimeUtil.getDateBeforeDays(1L), "yyyy-MM-dd") + ",1490,1530,1480,1520,1000");
        List<AssetExternalCode> codes = new ArrayList<>();
        // "532540" matches the trade's scripCode, which is how the trade resolves to this stock.
        codes.add(new AssetExternalCode(DataEntitiesEnum.BSE, "532540"));
        codes.add(new AssetExternalCode(DataEntitiesEnum.YAHOO, "TCS.NS"));
        if (database.getStocksV3Dao().get(ISIN) == null) database.getStocksV3Dao().insert(new Stocks(ISIN, "Tata Consultancy Services", "TCS", codes,
                List.of(CountriesEnum.INDIA), CurrencyEnum.INR, Sectors.BANKING));
    }

    /**
     * Builds a linked Upstox account in portfolio 12 with the fixture phone and no password. Only
     * the PIN varies.
     */
    private Accounts account(String pin) throws Exception {
        return new Accounts(DataEntitiesEnum.UPSTOX, "UP42", "Upstox", new Phone(CountriesEnum.INDIA, "9876543210"), null,
                new TwoFA(KeyStoreUtils.encrypt(pin), TwoFATypes.PIN), null, AccountStatusEnum.LINKED, 12L);
    }

    @Test
    public void linkedAccountSyncsItsTrades() throws Exception {
        // Message carries the fixture OTP 654321 and must be in the inbox before authenticate
        // reads it.
        SmsInbox.deliver("VM-UPSTOX", "654321 is your OTP to login to Upstox.");
        Accounts account = account("112233");
        database.getAccountsDao().insert(account);
        Upstox upstox = new Upstox(context);

        // A successful login yields the fixture user id UP42, which is also the trades file name.
        assertEquals("UP42", upstox.authenticate(account.getPhone(), account.getTwoFA()).getValue());
        assertEquals(Status.OK, upstox.syncTradebook(DateTimeUtil.getDateBeforeDays(1L), account, Optional.empty()));

        List<StockTransactions> transactions = database.getStockTransactionsV2Dao().list(12L);
        assertEquals(1, transactions.size());
        assertEquals(AssetTransactionTypes.BUY, transactions.get(0).getType());
    }

    @Test
    public void wrongPinIsRefused() throws Exception {
        // The OTP is delivered as in the success case, so the wrong PIN is the only difference
        // from the fixture.
        SmsInbox.deliver("VM-UPSTOX", "654321 is your OTP to login to Upstox.");

        Accounts account = account("999999");

        // "999999" differs from the fixture PIN 112233, so INVALID_PIN is expected.
        assertEquals(Status.INVALID_PIN, new Upstox(context).authenticate(account.getPhone(), account.getTwoFA()).getStatus());
    }
}
