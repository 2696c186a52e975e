/*
 * Tests linking third-party trading accounts and syncing them under Robolectric, against a local
 * test server whose tab- or comma-separated files each test writes to choose the server's answers.
 * setUp starts the server and a key store, starts the host, empties the accounts table and writes
 * one exchange account with its funds and no orders. Tests link accounts through the list screen's
 * FAB sheets or the link screen, then work the account's own screen. They poll the accounts row
 * with waitFor or awaitSync until the background sync reports done. For syncs that should fetch
 * older data, linkedDaysAgo pushes the row's dates back, and runDailyWork runs the daily worker on
 * its own thread.
 */
package com.telvodor.geld.ui.activities.settings;

import static com.telvodor.geld.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.work.Data;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

import com.telvodor.geld.R;
import com.telvodor.geld.assets.stocks.ui.ActivityStocksHome;
import com.telvodor.geld.backends.SmsInbox;
import com.telvodor.geld.background.WorkDaily;
import com.telvodor.geld.common.ui.ActivityLinkAccount;
import com.telvodor.geld.common.ui.ActivityThirdPartyAccount;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.converters.DateConverter;
import com.telvodor.geld.db.converters.TimestampConverter;
import com.telvodor.geld.db.entities.Accounts;
import com.telvodor.geld.db.entities.asset.AssetExternalCode;
import com.telvodor.geld.db.entities.cash_accounts.CashAccounts;
import com.telvodor.geld.db.entities.crypto.Crypto;
import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.enums.AccountStatusEnum;
import com.telvodor.geld.enums.AssetType;
import com.telvodor.geld.enums.CountriesEnum;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.enums.Sectors;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.ui.activities.cash_accounts.AccountJobsHost;
import com.telvodor.geld.ui.fragments.common.AssetHomeFragmentLinkedAccounts;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.FakeAndroidKeyStore;

import local.server.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.sql.Timestamp;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

/** Third-party accounts: linking on the link screen and from the accounts list, the list, the account's screen, and the syncs. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Header row of the broker's tradebook file. Written alone it gives an empty tradebook; the
     * daily-work test follows it with one trade row.
     */
    private static final String ZERODHA_TRADEBOOK_HEADER =
            "symbol,isin,trade_date,exchange,segment,series,trade_type,auction,quantity,price,trade_id,order_id,order_execution_time";

    /**
     * The test's application, shared by every helper and set afresh in setUp.
     */
    private Application context;
    /**
     * Opened by AccountJobsHost.start for this test's application.
     */
    private GeldDatabase database;

    @Before
    public void setUp() throws Exception {
        // The server has to be running before the host starts, in case starting it calls out.
        TestServer.start();
        // Robolectric's JVM has no AndroidKeyStore provider, so a fake is installed before
        // anything stores keys.
        FakeAndroidKeyStore.install();
        context = RuntimeEnvironment.getApplication();
        database = AccountJobsHost.start(context);
        // Removes all accounts, so counts and lookups by platform and name see only what this test
        // links.
        database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM accounts");
        // One trading pair is listed.
        TestServer.write("wazirx/symbols.tsv", "symbol\tbaseAsset\tquoteAsset", "btcinr\tbtc\tinr");
        // The only key and secret pair the server accepts, which is what linkWazirX types in.
        TestServer.write("wazirx/accounts.tsv", "api_key\tsecret", "KEY1\tSECRET1");
        // Funds of 1500.5 free plus 250 locked, which the cash account reports as 1750.5.
        TestServer.write("wazirx/funds/KEY1.tsv", "asset\tfree\tlocked\treservedFee", "inr\t1500.5\t250\t0");
        // Header only, so the exchange has no orders until a test writes some.
        TestServer.write("wazirx/orders/KEY1.tsv", "symbol\tside\tprice\torigQty\tstatus\ttime");
    }

    private ThirdPartyAccounts openList() {
        // setup() takes the list through resume; the idle lets it load the accounts before
        // anything is clicked.
        ThirdPartyAccounts list = Robolectric.buildActivity(ThirdPartyAccounts.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    private Accounts linkWazirX() throws Exception {
        return linkWazirX(true);
    }

    /**
     * Links the exchange account through the list's FAB, and syncCash says whether to tick the box
     * that links a cash account. The list screen closes once linking succeeds.
     */
    private Accounts linkWazirX(boolean syncCash) throws Exception {
        ThirdPartyAccounts list = openList();
        list.findViewById(R.id.fab).performClick();
        // option_three on the add sheet opens the sheet that asks for the API keys.
        ShadowDialog.getLatestDialog().findViewById(R.id.option_three).performClick();
        // Held in a local, because later dialogs replace what getLatestDialog returns.
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        ((TextView) sheet.findViewById(R.id.et_name)).setText("Me");
        ((TextView) sheet.findViewById(R.id.et_api_key)).setText("KEY1");
        ((TextView) sheet.findViewById(R.id.et_secret_key)).setText("SECRET1");
        ((CheckBox) sheet.findViewById(R.id.cb_sync_cash)).setChecked(syncCash);
        ((CheckBox) sheet.findViewById(R.id.cb_terms_and_conditions)).setChecked(true);
        sheet.findViewById(R.id.button).performClick();
        waitFor(list::isFinishing);
        assertTrue(list.isFinishing());
        // Looked up by platform and the name "Me" typed above; null if linking failed.
        return database.getAccountsDao().get(DataEntitiesEnum.WAZIRX, "Me");
    }

    /** waitFor for up to 30 s: the syncs pause between their calls. */
    private static void awaitSync(BooleanSupplier done) throws InterruptedException {
        // Calls waitFor as many as six times for a longer wait, stopping as soon as done holds.
        for (int i = 0; i < 6 && !done.getAsBoolean(); i++) waitFor(done);
    }

    /**
     * Sync counts only as up to date once its last synced date is yesterday, not today.
     */
    private static boolean syncedUpToYesterday(Accounts account) {
        return synced(account) && DateTimeUtil.isDateEqual(DateTimeUtil.getDateBeforeDays(1L), account.getLastSyncedDate());
    }

    private static boolean synced(Accounts account) {
        // The account has started a sync at least once and none is running now.
        return account.getSyncStartTimestamp() != null && !account.isSyncOngoing();
    }

    private ActivityThirdPartyAccount openDetail(DataEntitiesEnum platform) {
        // The screen is told its platform by the enum's name in ENUM_NAME.
        Intent intent = new Intent(context, ActivityThirdPartyAccount.class).putExtra(BundleConstants.ENUM_NAME, platform.name());
        ActivityThirdPartyAccount detail = Robolectric.buildActivity(ActivityThirdPartyAccount.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return detail;
    }

    /** Puts the account's login, last update and last sync days back, as for an account linked and synced then. */
    private void linkedDaysAgo(long days) {
        // The login and update columns get the start of that day as a timestamp; the last sync
        // column gets just the date.
        Timestamp then = DateTimeUtil.getStartOfDateTimestamp(DateTimeUtil.getDateBeforeDays(days));
        // Without a WHERE clause every row is updated. That is fine because setUp emptied the
        // table and each test links a single account. Values go through the app's converters so
        // they are stored in the same form Room reads back.
        database.getOpenHelper().getWritableDatabase().execSQL(
                "UPDATE accounts SET last_login_attempt = ?, last_updated_timestamp = ?, last_synced_date = ?",
                new Object[]{TimestampConverter.fromTimestamp(then), TimestampConverter.fromTimestamp(then),
                        DateConverter.fromDate(DateTimeUtil.getDateBeforeDays(days))});
    }

    /** "Add → WazirX" checks the keys with the balance call, links the account with its cash account, and the list shows it. */
    @Test
    public void linkedWazirXAccountIsListed() throws Exception {
        Accounts account = linkWazirX();

        assertNotNull(account);
        CashAccounts cash = account.getCashAccount(database);
        // Free 1500.5 plus locked 250 from the server's funds file.
        assertEquals(1750.5, cash.getBalance().getValue(), 0.001);
        RecyclerView rv = openList().findViewById(R.id.rv);
        // The list is reopened after linking, so its adapter exists and the wait is only for the
        // count.
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals(1, rv.getAdapter().getItemCount());
    }

    /** The account's delete, once confirmed, removes the account and unlinks (keeps) its cash account. */
    @Test
    public void detailDeletesAccount() throws Exception {
        Accounts account = linkWazirX();
        // the first sync, started by the link, ends before delete (refused while syncing)
        waitFor(() -> synced(database.getAccountsDao().get(DataEntitiesEnum.WAZIRX, "Me")));
        // Restates the wait's condition, because waitFor times out without raising an error.
        assertTrue(synced(database.getAccountsDao().get(DataEntitiesEnum.WAZIRX, "Me")));
        CashAccounts cash = account.getCashAccount(database);
        Intent intent = new Intent(context, ActivityThirdPartyAccount.class)
                .putExtra(BundleConstants.ENUM_NAME, DataEntitiesEnum.WAZIRX.name());
        ActivityThirdPartyAccount detail = Robolectric.buildActivity(ActivityThirdPartyAccount.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // Delete asks for confirmation first; on this sheet button_negative is the confirm action.
        detail.findViewById(R.id.button_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_negative).performClick();
        waitFor(detail::isFinishing);

        // Once the account row is removed, the lookup returns null.
        assertNull(database.getAccountsDao().get(DataEntitiesEnum.WAZIRX, "Me"));
        // The cash account row survives, only marked as no longer linked.
        assertFalse(database.getCashAccountsDao().get(cash.getPortfolioId(), cash.getId()).isLinked());
    }

    /** "Add → Upstox" logs in with the phone, the OTP from the SMS inbox and the PIN, and links the account. */
    @Test
    public void linkUpstox() throws Exception {
        // Server account for the phone login: mobile, OTP, PIN, user id and cash. The trades file
        // below has a header only.
        TestServer.write("upstox/accounts.tsv", "mobile\totp\tpin\tuser_id\tcash", "9876543210\t654321\t112233\tUP42\t2000");
        TestServer.write("upstox/trades/UP42.tsv", "scripCode\tside\tqty\tprice\ttradeDate\ttradeTime");
        // The inbox is installed before a message is delivered into it. The message holds the same
        // code the server expects.
        SmsInbox.install();
        SmsInbox.deliver("VM-UPSTOX", "654321 is your OTP to login to Upstox.");
        // Without these permissions the app cannot read the SMS inbox to get the code.
        shadowOf(context).grantPermissions(Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS);
        ThirdPartyAccounts list = openList();
        list.findViewById(R.id.fab).performClick();
        // option_two opens the phone login sheet.
        ShadowDialog.getLatestDialog().findViewById(R.id.option_two).performClick();
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        ((TextView) sheet.findViewById(R.id.et_phone)).setText("9876543210");
        ((TextView) sheet.findViewById(R.id.et_pin)).setText("112233");
        ((CheckBox) sheet.findViewById(R.id.cb_terms_and_conditions)).setChecked(true);
        sheet.findViewById(R.id.button).performClick();
        // Pressing the first sheet's button opens a second dialog; its button finishes the login.
        ShadowDialog.getLatestDialog().findViewById(R.id.button).performClick();
        // The account row shows up only after the asynchronous login has finished.
        waitFor(() -> database.getAccountsDao().list(0L, DataEntitiesEnum.UPSTOX).size() == 1);

        assertEquals("UP42", database.getAccountsDao().list(0L, DataEntitiesEnum.UPSTOX).get(0).getUserId());
    }

    /** "Add → Groww" logs in with e-mail, phone, password and the SMS OTP, and links the account. */
    @Test
    public void linkGroww() throws Exception {
        // Server account for the e-mail login: e-mail, password, PIN, mobile, code and balance.
        // The orders file below has a header only.
        TestServer.write("groww/accounts.tsv", "email\tpassword\tpin\tmobile\totp\tbalance",
                "me@example.com\tsecret12\t4321\t9876543210\t246810\t1234.5");
        TestServer.write("groww/orders/me@example.com.tsv", "createdAt\tbuySell\tisin\tsymbol\tqty\tprice\torderStatus");
        SmsInbox.install();
        // The SMS holds the same code the server expects for this account.
        SmsInbox.deliver("AD-GROWWS", "Your Groww verification code is 246810. Do not share it with anyone.");
        shadowOf(context).grantPermissions(Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS);
        ThirdPartyAccounts list = openList();
        list.findViewById(R.id.fab).performClick();
        // option_four opens the e-mail login sheet.
        ShadowDialog.getLatestDialog().findViewById(R.id.option_four).performClick();
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        ((TextView) sheet.findViewById(R.id.et_email)).setText("me@example.com");
        ((TextView) sheet.findViewById(R.id.et_phone)).setText("9876543210");
        ((TextView) sheet.findViewById(R.id.et_password)).setText("secret12");
        ((CheckBox) sheet.findViewById(R.id.cb_terms_and_conditions)).setChecked(true);
        sheet.findViewById(R.id.button).performClick();
        // Confirms the second step that the first button opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.button).performClick();
        waitFor(() -> database.getAccountsDao().list(0L, DataEntitiesEnum.GROWW).size() == 1);

        assertEquals("me@example.com", database.getAccountsDao().list(0L, DataEntitiesEnum.GROWW).get(0).getEmail());
    }

    /**
     * Writes the broker's credentials, an app code, equity cash of 1500 and commodity cash of 250,
     * plus an empty tradebook, then links through the list's FAB. Returns once the account's
     * status is LINKED.
     */
    private void linkZerodha(boolean syncCash) throws Exception {
        TestServer.write("zerodha/accounts.tsv", "user_id\tpassword\tapp_code\tequity_cash\tcommodity_cash", "ZR1234\tsecret12\t123456\t1500\t250");
        TestServer.write("zerodha/tradebook/ZR1234.csv", ZERODHA_TRADEBOOK_HEADER);
        ThirdPartyAccounts list = openList();
        list.findViewById(R.id.fab).performClick();
        // option_one opens the client id and password sheet.
        ShadowDialog.getLatestDialog().findViewById(R.id.option_one).performClick();
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        ((TextView) sheet.findViewById(R.id.et_user_id)).setText("ZR1234");
        ((TextView) sheet.findViewById(R.id.et_password)).setText("secret12");
        ((CheckBox) sheet.findViewById(R.id.cb_sync_cash)).setChecked(syncCash);
        ((CheckBox) sheet.findViewById(R.id.cb_terms_and_conditions)).setChecked(true);
        sheet.findViewById(R.id.button).performClick();
        // Once client id and password are checked, a new dialog opens asking for the app code.
        waitFor(() -> ShadowDialog.getLatestDialog() != sheet);
        android.app.Dialog appCode = ShadowDialog.getLatestDialog();
        ((TextView) appCode.findViewById(R.id.et_app_code)).setText("123456");
        appCode.findViewById(R.id.button).performClick();
        // LINKED is set only after the app-code login succeeds.
        waitFor(() -> database.getAccountsDao().get(DataEntitiesEnum.ZERODHA, "ZR1234").getAccountStatus() == AccountStatusEnum.LINKED);
    }

    /** "Add → Zerodha" checks client id and password, then the app-code sheet logs in and links the account. */
    @Test
    public void linkZerodha() throws Exception {
        // Cash sync is off, so no cash account is involved here.
        linkZerodha(false);

        assertEquals(AccountStatusEnum.LINKED, database.getAccountsDao().get(DataEntitiesEnum.ZERODHA, "ZR1234").getAccountStatus());
    }

    /** The link screen for Zerodha checks client id and password with Kite and links the account. */
    @Test
    public void linkScreenLinksZerodha() throws Exception {
        // This screen needs only client id and password; no app-code step is driven here.
        TestServer.write("zerodha/accounts.tsv", "user_id\tpassword\tapp_code\tequity_cash\tcommodity_cash", "ZR1234\tsecret12\t123456\t1500\t250");
        Intent intent = new Intent(context, ActivityLinkAccount.class).putExtra(BundleConstants.ENUM_NAME, DataEntitiesEnum.ZERODHA.name());
        // The link screen picks its platform from ENUM_NAME, the same way the account screen does.
        ActivityLinkAccount link = Robolectric.buildActivity(ActivityLinkAccount.class, intent).setup().get();
        ((TextView) link.findViewById(R.id.et_user_id)).setText("ZR1234");
        ((TextView) link.findViewById(R.id.et_password)).setText("secret12");
        ((CheckBox) link.findViewById(R.id.cb_terms_and_conditions)).setChecked(true);
        link.findViewById(R.id.button).performClick();
        // Done once the account row exists, whatever its status.
        waitFor(() -> database.getAccountsDao().get(DataEntitiesEnum.ZERODHA, "ZR1234") != null);

        assertNotNull(database.getAccountsDao().get(DataEntitiesEnum.ZERODHA, "ZR1234"));
    }

    /** Ticking the cash box links a new cash account that the sync fills; the unlink keeps it unlinked. */
    @Test
    public void detailLinksAndUnlinksCash() throws Exception {
        // Linked without cash, so the account starts with no cash account.
        linkWazirX(false);
        // The first sync started by linking has to finish before the cash box is used.
        awaitSync(() -> synced(database.getAccountsDao().get(DataEntitiesEnum.WAZIRX, "Me")));
        ActivityThirdPartyAccount detail = openDetail(DataEntitiesEnum.WAZIRX);
        CheckBox cash = detail.findViewById(R.id.cb_cash_account);

        // Ticking the box opens a confirmation, and button_positive accepts linking.
        cash.setChecked(true);
        ShadowDialog.getLatestDialog().findViewById(R.id.button_positive).performClick();
        // A new cash account starts empty; the balance turns positive only when the sync fills it.
        awaitSync(() -> database.getAccountsDao().get(DataEntitiesEnum.WAZIRX, "Me").getCashAccount(database).getBalance().getValue() > 0);
        CashAccounts linked = database.getAccountsDao().get(DataEntitiesEnum.WAZIRX, "Me").getCashAccount(database);
        assertEquals(1750.5, linked.getBalance().getValue(), 0.001);

        // Unticking opens a confirmation too, and here button_negative confirms the unlink.
        cash.setChecked(false);
        ShadowDialog.getLatestDialog().findViewById(R.id.button_negative).performClick();
        // The account no longer points to any cash account.
        assertNull(database.getAccountsDao().get(DataEntitiesEnum.WAZIRX, "Me").getCashAccount(database));
        // The cash account row stays, marked unlinked.
        assertFalse(database.getCashAccountsDao().get(linked.getPortfolioId(), linked.getId()).isLinked());
    }

    /** "Sync now" on an account last synced days ago fetches the orders since then. */
    @Test
    public void detailSyncsNow() throws Exception {
        // The yyyy-MM-dd form the server files use, two days back, which falls inside the window a
        // sync from three days ago covers.
        String twoDaysAgo = DateTimeUtil.getFormattedDate(DateTimeUtil.getDateBeforeDays(2L), "yyyy-MM-dd");
        // One completed buy of 0.01 at 2500000, made two days ago.
        TestServer.write("wazirx/orders/KEY1.tsv", "symbol\tside\tprice\torigQty\tstatus\ttime", "btcinr\tbuy\t2500000\t0.01\tdone\t" + twoDaysAgo + " 10:00");
        // A price row for that day, in the file named for the quote symbol.
        TestServer.write("prices/BTC-USD.csv", twoDaysAgo + ",30000,30500,29500,30000,10");
        // The order's base asset has to exist as a crypto row. It is inserted only if missing,
        // since a second insert could clash.
        if (database.getCryptoDao().get("btc") == null) {
            database.getCryptoDao().insert(new Crypto("btc", AssetType.CRYPTO, "Bitcoin", true,
                    List.of(new AssetExternalCode(DataEntitiesEnum.COIN_GECKO, "bitcoin")), List.of(CountriesEnum.INDIA),
                    CurrencyEnum.INR, null, null, null, null, false, false, null, "btc", null));
        }
        linkWazirX(false);
        // The first sync, started by linking, is left to finish before the dates are pushed back.
        awaitSync(() -> synced(database.getAccountsDao().get(DataEntitiesEnum.WAZIRX, "Me")));
        // Three days back, so "Sync now" fetches everything from then on, including the order from
        // two days ago.
        linkedDaysAgo(3L);
        Accounts account = database.getAccountsDao().get(DataEntitiesEnum.WAZIRX, "Me");
        // Removes whatever the first sync stored, so the count below reflects only this sync.
        database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM crypto_transactions");

        openDetail(DataEntitiesEnum.WAZIRX).findViewById(R.id.button_sync).performClick();
        awaitSync(() -> syncedUpToYesterday(database.getAccountsDao().get(DataEntitiesEnum.WAZIRX, "Me")));

        assertTrue(syncedUpToYesterday(database.getAccountsDao().get(DataEntitiesEnum.WAZIRX, "Me")));
        // Exactly the one order from two days ago.
        assertEquals(1, database.getCryptoTransactionsDao().list(account.getPortfolioId()).size());
    }

    /** The daily work syncs a Zerodha account linked days ago: the tradebook since then and the cash balance. */
    @Test
    public void dailyWorkSyncsZerodha() throws Exception {
        String twoDaysAgo = DateTimeUtil.getFormattedDate(DateTimeUtil.getDateBeforeDays(2L), "yyyy-MM-dd");
        // A stock row holding the broker's code and a quote symbol, inserted only if missing, so
        // the trade can be matched to it.
        if (database.getStocksV3Dao().get("INTESTZ00001") == null) {
            database.getStocksV3Dao().insert(new Stocks("INTESTZ00001", "Infosys", "INFY", List.of(new AssetExternalCode(DataEntitiesEnum.ZERODHA, "INFY"),
                    new AssetExternalCode(DataEntitiesEnum.YAHOO, "INFY.NS")), List.of(CountriesEnum.INDIA), CurrencyEnum.INR, Sectors.BANKING));
        }
        // A price for the trade day, in the file named for the stock's quote symbol.
        TestServer.write("prices/INFY.NS.csv", twoDaysAgo + ",1490,1510,1480,1500,1000");
        // With cash on, the sync also updates the linked cash account.
        linkZerodha(true);
        awaitSync(() -> synced(database.getAccountsDao().get(DataEntitiesEnum.ZERODHA, "ZR1234")));
        linkedDaysAgo(3L);
        // Clears what the first sync stored, so only trades from the daily run are counted.
        database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM stock_transactions_v2");
        // Equity cash goes up to 1800; commodity cash stays at 250.
        TestServer.write("zerodha/accounts.tsv", "user_id\tpassword\tapp_code\tequity_cash\tcommodity_cash", "ZR1234\tsecret12\t123456\t1800\t250");
        // One buy of 10 at 1500.5 two days ago, which the backdated sync window covers.
        TestServer.write("zerodha/tradebook/ZR1234.csv", ZERODHA_TRADEBOOK_HEADER,
                "INFY,INTESTZ00001," + twoDaysAgo + ",NSE,EQ,EQ,buy,false,10,1500.5,1,1," + twoDaysAgo + "T10:00:00");

        runDailyWork(() -> syncedUpToYesterday(database.getAccountsDao().get(DataEntitiesEnum.ZERODHA, "ZR1234")));
        Accounts account = database.getAccountsDao().get(DataEntitiesEnum.ZERODHA, "ZR1234");

        assertEquals(1, database.getStockTransactionsV2Dao().list(account.getPortfolioId()).size());
        // Equity cash of 1800 plus commodity cash of 250 gives 2050, read fresh by the daily sync.
        assertEquals(2050.0, account.getCashAccount(database).getBalance().getValue(), 0.001);
    }

    /** Expired login: when Kite no longer knows the session, the daily sync marks the account and notifies to log in again. */
    @Test
    public void dailyWorkReportsExpiredZerodhaLogin() throws Exception {
        linkZerodha(false);
        awaitSync(() -> synced(database.getAccountsDao().get(DataEntitiesEnum.ZERODHA, "ZR1234")));
        // Backdated, so the daily run has a sync to do and tries to use the session.
        linkedDaysAgo(3L);
        // the session cookies are gone, as when Kite ends the session
        database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM cookies_v2");

        // Waits until the worker has finished and the status has become LOGIN_EXPIRED.
        runDailyWork(() -> database.getAccountsDao().get(DataEntitiesEnum.ZERODHA, "ZR1234").getAccountStatus() == AccountStatusEnum.LOGIN_EXPIRED);

        assertEquals(AccountStatusEnum.LOGIN_EXPIRED, database.getAccountsDao().get(DataEntitiesEnum.ZERODHA, "ZR1234").getAccountStatus());
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification, the prompt to log in again.
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
    }

    /** Runs the daily work the way WorkManager does, on a thread of its own, until it ends and done holds. */
    private void runDailyWork(BooleanSupplier done) throws InterruptedException {
        // Throws IllegalStateException if WorkManager was never initialised for this context.
        WorkManagerImpl workManager = WorkManagerImpl.getInstance(context);
        // Random id, empty input, no tags, run attempt 0. The executors and worker factory come
        // from the app's own WorkManager configuration.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(), new WorkerParameters.RuntimeExtras(), 0,
                workManager.getConfiguration().getExecutor(), workManager.getWorkTaskExecutor(), workManager.getConfiguration().getWorkerFactory(), null, null);
        // The worker is built directly, and its doWork serves as the thread's Runnable.
        Thread daily = new Thread(new WorkDaily(context, params)::doWork);
        daily.start();
        // Waits for the thread to end and for done to hold, so a sync still finishing after doWork
        // returns is also waited for.
        awaitSync(() -> !daily.isAlive() && done.getAsBoolean());
    }

    /** Recreated, as on rotation, the stocks home's Linked Accounts tab still lists the linked Zerodha account. */
    @Test
    public void linkedAccountsTabKeepsAccountsWhenRecreated() throws Exception {
        // The host's first portfolio is used, and is made the selected one below.
        long portfolioId = database.getPotfolioDao().list().get(0).getId();
        SharedPreferencesUtils.writeLong(context, SharedPreferencesConstants.SELECTED_PORTFOLIO_ID, portfolioId);
        // Inserted directly as LINKED, so no server or login is needed to list it.
        database.getAccountsDao().insert(new Accounts(DataEntitiesEnum.ZERODHA, "ZR1234", "Zerodha", null, "secret12",
                null, null, AccountStatusEnum.LINKED, portfolioId));
        ActivityController<ActivityStocksHome> controller = Robolectric.buildActivity(ActivityStocksHome.class).setup();
        ViewPager pager = controller.get().findViewById(R.id.view_pager);
        // The last page of the pager is the Linked Accounts tab.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();

        // Recreation destroys the activity and rebuilds it with its saved state, as a rotation
        // would.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();

        // The fragment is looked up again after recreation, so this checks the restored instance,
        // not the one from before.
        Fragment linked = controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AssetHomeFragmentLinkedAccounts).findFirst().get();
        // The single account inserted above is still listed after recreation.
        assertEquals(1, ((RecyclerView) linked.getView().findViewById(R.id.rv)).getAdapter().getItemCount());
    }
}
