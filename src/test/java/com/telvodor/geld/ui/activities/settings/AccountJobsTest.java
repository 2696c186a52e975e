package com.telvodor.geld.ui.activities.settings;

import static com.telvodor.geld.ui.activities.cash_accounts.AccountJobsHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvodor.geld.R;
import com.telvodor.geld.backends.SmsInbox;
import com.telvodor.geld.common.ui.ActivityLinkAccount;
import com.telvodor.geld.common.ui.ActivityThirdPartyAccount;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Accounts;
import com.telvodor.geld.db.entities.cash_accounts.CashAccounts;
import com.telvodor.geld.enums.AccountStatusEnum;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.ui.activities.cash_accounts.AccountJobsHost;
import com.telvodor.geld.utils.FakeAndroidKeyStore;

import local.server.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Third-party accounts: linking on the link screen and from the accounts list, the list, and the account's delete. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    private Application context;
    private GeldDatabase database;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        FakeAndroidKeyStore.install();
        context = RuntimeEnvironment.getApplication();
        database = AccountJobsHost.start(context);
        database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM accounts");
        TestServer.write("wazirx/symbols.tsv", "symbol\tbaseAsset\tquoteAsset", "btcinr\tbtc\tinr");
        TestServer.write("wazirx/accounts.tsv", "api_key\tsecret", "KEY1\tSECRET1");
        TestServer.write("wazirx/funds/KEY1.tsv", "asset\tfree\tlocked\treservedFee", "inr\t1500.5\t250\t0");
        TestServer.write("wazirx/orders/KEY1.tsv", "symbol\tside\tprice\torigQty\tstatus\ttime");
    }

    private ThirdPartyAccounts openList() {
        ThirdPartyAccounts list = Robolectric.buildActivity(ThirdPartyAccounts.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    private Accounts linkWazirX() throws Exception {
        ThirdPartyAccounts list = openList();
        list.findViewById(R.id.fab).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.option_three).performClick();
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        ((TextView) sheet.findViewById(R.id.et_name)).setText("Me");
        ((TextView) sheet.findViewById(R.id.et_api_key)).setText("KEY1");
        ((TextView) sheet.findViewById(R.id.et_secret_key)).setText("SECRET1");
        ((CheckBox) sheet.findViewById(R.id.cb_sync_cash)).setChecked(true);
        ((CheckBox) sheet.findViewById(R.id.cb_terms_and_conditions)).setChecked(true);
        sheet.findViewById(R.id.button).performClick();
        waitFor(list::isFinishing);
        assertTrue(list.isFinishing());
        return database.getAccountsDao().get(DataEntitiesEnum.WAZIRX, "Me");
    }

    private static boolean synced(Accounts account) {
        return account.getSyncStartTimestamp() != null && !account.isSyncOngoing();
    }

    /** J118 + J113: "Add → WazirX" checks the keys with the balance call, links the account with its cash account, and the list shows it. */
    @Test
    public void linkedWazirXAccountIsListed() throws Exception {
        Accounts account = linkWazirX();

        assertNotNull(account);
        CashAccounts cash = account.getCashAccount(database);
        assertEquals(1750.5, cash.getBalance().getValue(), 0.001);
        RecyclerView rv = openList().findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals(1, rv.getAdapter().getItemCount());
    }

    /** J119: the account's delete, once confirmed, removes the account and unlinks (keeps) its cash account. */
    @Test
    public void detailDeletesAccount() throws Exception {
        Accounts account = linkWazirX();
        // the first sync, started by the link, ends before delete (refused while syncing)
        waitFor(() -> synced(database.getAccountsDao().get(DataEntitiesEnum.WAZIRX, "Me")));
        assertTrue(synced(database.getAccountsDao().get(DataEntitiesEnum.WAZIRX, "Me")));
        CashAccounts cash = account.getCashAccount(database);
        Intent intent = new Intent(context, ActivityThirdPartyAccount.class)
                .putExtra(BundleConstants.ENUM_NAME, DataEntitiesEnum.WAZIRX.name());
        ActivityThirdPartyAccount detail = Robolectric.buildActivity(ActivityThirdPartyAccount.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        detail.findViewById(R.id.button_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_negative).performClick();
        waitFor(detail::isFinishing);

        assertNull(database.getAccountsDao().get(DataEntitiesEnum.WAZIRX, "Me"));
        assertFalse(database.getCashAccountsDao().get(cash.getPortfolioId(), cash.getId()).isLinked());
    }

    /** J116: "Add → Upstox" logs in with the phone, the OTP from the SMS inbox and the PIN, and links the account. */
    @Test
    public void linkUpstox() throws Exception {
        TestServer.write("upstox/accounts.tsv", "mobile\totp\tpin\tuser_id\tcash", "9876543210\t654321\t112233\tUP42\t2000");
        TestServer.write("upstox/trades/UP42.tsv", "scripCode\tside\tqty\tprice\ttradeDate\ttradeTime");
        SmsInbox.install();
        SmsInbox.deliver("VM-UPSTOX", "654321 is your OTP to login to Upstox.");
        shadowOf(context).grantPermissions(Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS);
        ThirdPartyAccounts list = openList();
        list.findViewById(R.id.fab).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.option_two).performClick();
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        ((TextView) sheet.findViewById(R.id.et_phone)).setText("9876543210");
        ((TextView) sheet.findViewById(R.id.et_pin)).setText("112233");
        ((CheckBox) sheet.findViewById(R.id.cb_terms_and_conditions)).setChecked(true);
        sheet.findViewById(R.id.button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button).performClick();
        waitFor(() -> database.getAccountsDao().list(0L, DataEntitiesEnum.UPSTOX).size() == 1);

        assertEquals("UP42", database.getAccountsDao().list(0L, DataEntitiesEnum.UPSTOX).get(0).getUserId());
    }

    /** J117: "Add → Groww" logs in with e-mail, phone, password and the SMS OTP, and links the account. */
    @Test
    public void linkGroww() throws Exception {
        TestServer.write("groww/accounts.tsv", "email\tpassword\tpin\tmobile\totp\tbalance",
                "me@example.com\tsecret12\t4321\t9876543210\t246810\t1234.5");
        TestServer.write("groww/orders/me@example.com.tsv", "createdAt\tbuySell\tisin\tsymbol\tqty\tprice\torderStatus");
        SmsInbox.install();
        SmsInbox.deliver("AD-GROWWS", "Your Groww verification code is 246810. Do not share it with anyone.");
        shadowOf(context).grantPermissions(Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS);
        ThirdPartyAccounts list = openList();
        list.findViewById(R.id.fab).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.option_four).performClick();
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        ((TextView) sheet.findViewById(R.id.et_email)).setText("me@example.com");
        ((TextView) sheet.findViewById(R.id.et_phone)).setText("9876543210");
        ((TextView) sheet.findViewById(R.id.et_password)).setText("secret12");
        ((CheckBox) sheet.findViewById(R.id.cb_terms_and_conditions)).setChecked(true);
        sheet.findViewById(R.id.button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button).performClick();
        waitFor(() -> database.getAccountsDao().list(0L, DataEntitiesEnum.GROWW).size() == 1);

        assertEquals("me@example.com", database.getAccountsDao().list(0L, DataEntitiesEnum.GROWW).get(0).getEmail());
    }

    /** J115: "Add → Zerodha" checks client id and password, then the app-code sheet logs in and links the account. */
    @Test
    public void linkZerodha() throws Exception {
        TestServer.write("zerodha/accounts.tsv", "user_id\tpassword\tapp_code\tequity_cash\tcommodity_cash", "ZR1234\tsecret12\t123456\t1500\t250");
        TestServer.write("zerodha/tradebook/ZR1234.csv", "symbol,isin,trade_date,exchange,segment,series,trade_type,auction,quantity,price,trade_id,order_id,order_execution_time");
        ThirdPartyAccounts list = openList();
        list.findViewById(R.id.fab).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.option_one).performClick();
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        ((TextView) sheet.findViewById(R.id.et_user_id)).setText("ZR1234");
        ((TextView) sheet.findViewById(R.id.et_password)).setText("secret12");
        ((CheckBox) sheet.findViewById(R.id.cb_terms_and_conditions)).setChecked(true);
        sheet.findViewById(R.id.button).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != sheet);
        android.app.Dialog appCode = ShadowDialog.getLatestDialog();
        ((TextView) appCode.findViewById(R.id.et_app_code)).setText("123456");
        appCode.findViewById(R.id.button).performClick();
        waitFor(() -> database.getAccountsDao().get(DataEntitiesEnum.ZERODHA, "ZR1234").getAccountStatus() == AccountStatusEnum.LINKED);

        assertEquals(AccountStatusEnum.LINKED, database.getAccountsDao().get(DataEntitiesEnum.ZERODHA, "ZR1234").getAccountStatus());
    }

    /** J114: the link screen for Zerodha checks client id and password with Kite and links the account. */
    @Test
    public void linkScreenLinksZerodha() throws Exception {
        TestServer.write("zerodha/accounts.tsv", "user_id\tpassword\tapp_code\tequity_cash\tcommodity_cash", "ZR1234\tsecret12\t123456\t1500\t250");
        Intent intent = new Intent(context, ActivityLinkAccount.class).putExtra(BundleConstants.ENUM_NAME, DataEntitiesEnum.ZERODHA.name());
        ActivityLinkAccount link = Robolectric.buildActivity(ActivityLinkAccount.class, intent).setup().get();
        ((TextView) link.findViewById(R.id.et_user_id)).setText("ZR1234");
        ((TextView) link.findViewById(R.id.et_password)).setText("secret12");
        ((CheckBox) link.findViewById(R.id.cb_terms_and_conditions)).setChecked(true);
        link.findViewById(R.id.button).performClick();
        waitFor(() -> database.getAccountsDao().get(DataEntitiesEnum.ZERODHA, "ZR1234") != null);

        assertNotNull(database.getAccountsDao().get(DataEntitiesEnum.ZERODHA, "ZR1234"));
    }
}
