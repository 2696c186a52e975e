/*
 * Robolectric tests for cash accounts. Each test starts from the database that AccountJobsHost has
 * emptied, then drives the screens: the home list's FAB into AddCashAccount, the detail's edit,
 * delete and update dialogs, the balance update screen, and a direct DAO update for back-dated
 * balances. addBankAccount stores a bank account holding 1000.0, and openAccount opens its detail
 * and idles the main looper so the views are filled. The SMS flows seed messages through SmsInbox
 * and grant the SMS permissions before an option is chosen. Assertions read started intents,
 * finishing state, and rows of the account and balance history tables.
 */
package com.telvodor.geld.ui.activities.cash_accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.telvodor.geld.AppStart.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvodor.geld.R;
import com.telvodor.geld.assets.cash.ui.ActivityCashAccount;
import com.telvodor.geld.backends.SmsInbox;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.cash_accounts.CashAccountTypes;
import com.telvodor.geld.db.entities.cash_accounts.CashAccounts;
import com.telvodor.geld.db.entities.cash_accounts.Organizations;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.ui.compound_views.CompoundMoneyViewV2;
import com.telvodor.geld.ui.compound_views.SelectionEditText;
import com.telvodor.geld.utils.DateTimeUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.sql.Timestamp;

/**
 * Cash accounts: the list, adding an account, its detail and delete, and the balance updates by
 * hand, from the SMS inbox and by SMS banking.
 */
@RunWith(RobolectricTestRunner.class)
public class CashAccountJobsTest {

    private Application context;
    private GeldDatabase database;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Runs before every test, because rows survive between tests; start empties them and
        // restores portfolio 0.
        database = AccountJobsHost.start(context);
    }

    /**
     * A bank account of Organizations.HDFCBANK with 1000.0 INR, stamped balanceTime milliseconds
     * after the epoch. Callers read account.getId() after insert, so the id comes from this same
     * object.
     */
    private CashAccounts addBankAccount(long balanceTime) {
        CashAccounts account = new CashAccounts(0L, "Salary", CashAccountTypes.BANK, Organizations.HDFCBANK,
                "50100012349012", false, true, false, new Money(CurrencyEnum.INR, 1000.0), new Timestamp(balanceTime));
        database.getCashAccountsDao().insert(account, database);
        return account;
    }

    private ActivityCashAccount openAccount(CashAccounts account) {
        Intent intent = new Intent(context, ActivityCashAccount.class).putExtra(BundleConstants.ID, account.getId());
        ActivityCashAccount activity = Robolectric.buildActivity(ActivityCashAccount.class, intent).setup().get();
        // Runs the work posted during setup, so the detail shows the account before the caller
        // reads or clicks its views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The list's FAB opens AddCashAccount; the saved account and its first balance are stored and listed. */
    @Test
    public void addedAccountIsListed() throws Exception {
        CashAccountsHome home = Robolectric.buildActivity(CashAccountsHome.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity records the intent instead of launching it, so the test builds
        // AddCashAccount from that intent itself.
        home.findViewById(R.id.ll_fab).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(AddCashAccount.class.getName(), started.getComponent().getClassName());

        AddCashAccount add = Robolectric.buildActivity(AddCashAccount.class, started).setup().get();
        ((TextView) add.findViewById(R.id.et_name)).setText("Wallet");
        ((SelectionEditText<CashAccountTypes>) add.findViewById(R.id.set_type)).setOption(CashAccountTypes.WALLET);
        ((CompoundMoneyViewV2) add.findViewById(R.id.cmv_balance)).getEditTextMoney().setText("2500");
        // The save is asynchronous; waitFor polls isFinishing before anything is read.
        add.findViewById(R.id.button).performClick();
        waitFor(add::isFinishing);

        assertTrue(add.isFinishing());
        // The table was emptied, so the first account listed for portfolio 0 is the new one. Its
        // opening balance also writes one history row.
        CashAccounts stored = database.getCashAccountsDao().list(0L).get(0);
        assertEquals(CashAccountTypes.WALLET, stored.getType());
        assertEquals(2500.0, stored.getBalance().getValue(), 0.001);
        assertEquals(1, database.getCashAccountBalanceHistoryDao().list(0L, stored.getId()).size());

        RecyclerView rv = home.findViewById(R.id.rv);
        // The home screen's list picks up the new account without a restart; the test waits until
        // the adapter shows exactly one item.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        assertEquals(1, rv.getAdapter().getItemCount());
    }

    /** Edit: the detail's edit icon opens AddCashAccount on the account; the new name is saved, the bank kept. */
    @Test
    public void editedAccountKeepsBank() throws Exception {
        // 1000L is one second after the epoch, so this balance is older than any entry made during
        // the test.
        CashAccounts account = addBankAccount(1000L);
        ActivityCashAccount activity = openAccount(account);
        activity.findViewById(R.id.iv_add).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddCashAccount.class.getName(), started.getComponent().getClassName());

        // The SMS permissions are granted before setup builds the edit screen, and the
        // isUpdateViaSms check below is made with them in place.
        shadowOf(context).grantPermissions(Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS);
        AddCashAccount edit = Robolectric.buildActivity(AddCashAccount.class, started).setup().get();
        ((TextView) edit.findViewById(R.id.et_name)).setText("Salary HDFC");
        edit.findViewById(R.id.button).performClick();
        waitFor(edit::isFinishing);

        CashAccounts stored = database.getCashAccountsDao().get(0L, account.getId());
        assertEquals("Salary HDFC", stored.getName());
        // Only the name was typed; the organization, account number and SMS flag must survive the
        // save.
        assertEquals(Organizations.HDFCBANK, stored.getOrganization());
        assertEquals("50100012349012", stored.getAccountNumber());
        assertTrue(stored.isUpdateViaSms());
    }

    /** The detail shows the account; delete, once confirmed, removes it with its history. */
    @Test
    public void detailDeletesAccount() throws Exception {
        CashAccounts account = addBankAccount(1000L);
        ActivityCashAccount activity = openAccount(account);
        assertEquals("Salary", ((TextView) activity.findViewById(R.id.tv_asset_name)).getText().toString());

        // On this detail, iv_sort opens the confirmation dialog, and its button confirms the
        // delete.
        activity.findViewById(R.id.iv_sort).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button).performClick();
        waitFor(activity::isFinishing);

        assertTrue(activity.isFinishing());
        assertNull(database.getCashAccountsDao().get(0L, account.getId()));
        // The account's history rows are removed along with it, leaving zero.
        assertEquals(0, database.getCashAccountBalanceHistoryDao().list(0L, account.getId()).size());
    }

    /** "Update Manually" opens the balance update; the new balance becomes the account's. */
    @Test
    public void manualBalanceUpdate() throws Exception {
        CashAccounts account = addBankAccount(1000L);
        ActivityCashAccount activity = openAccount(account);
        // button opens the options dialog; option_one is the manual path that starts
        // CashAccountBalanceUpdate.
        activity.findViewById(R.id.button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.option_one).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CashAccountBalanceUpdate.class.getName(), started.getComponent().getClassName());

        CashAccountBalanceUpdate update = Robolectric.buildActivity(CashAccountBalanceUpdate.class, started).setup().get();
        ((CompoundMoneyViewV2) update.findViewById(R.id.cmv_balance)).getEditTextMoney().setText("7000");
        update.findViewById(R.id.button).performClick();
        waitFor(update::isFinishing);

        assertEquals(7000.0, database.getCashAccountsDao().get(0L, account.getId()).getBalance().getValue(), 0.001);
        // Two history rows, the opening 1000 and the new 7000. The new one becomes current because
        // it is dated later than the 1000 ms entry.
        assertEquals(2, database.getCashAccountBalanceHistoryDao().list(0L, account.getId()).size());
    }

    /** From a history row: editing the latest entry makes the edited value the account's balance. */
    @Test
    public void editedHistoryRowSetsBalance() throws Exception {
        // The balance is stamped at the start of today, and the update screen receives that same
        // timestamp as TIMESTAMP_STRING. It therefore edits that entry: the balance becomes 1500
        // and there is still one history row.
        CashAccounts account = addBankAccount(DateTimeUtil.getStartOfDateTimestamp(DateTimeUtil.getCurrentDate()).getTime());
        Intent intent = new Intent(context, CashAccountBalanceUpdate.class).putExtra(BundleConstants.ID, account.getId())
                .putExtra(BundleConstants.TIMESTAMP_STRING, account.getBalanceTimestamp().toString());
        CashAccountBalanceUpdate update = Robolectric.buildActivity(CashAccountBalanceUpdate.class, intent).setup().get();
        ((CompoundMoneyViewV2) update.findViewById(R.id.cmv_balance)).getEditTextMoney().setText("1500");
        update.findViewById(R.id.button).performClick();
        waitFor(update::isFinishing);

        assertEquals(1500.0, database.getCashAccountsDao().get(0L, account.getId()).getBalance().getValue(), 0.001);
        assertEquals(1, database.getCashAccountBalanceHistoryDao().list(0L, account.getId()).size());
    }

    /** A back-dated balance goes into the history but leaves the newer current balance in place. */
    @Test
    public void backDatedBalanceOnlyInHistory() {
        CashAccounts account = addBankAccount(DateTimeUtil.getStartOfDateTimestamp(DateTimeUtil.getCurrentDate()).getTime());

        // A balance of 400 dated ten days ago is older than today's 1000, so the history grows to
        // two rows while the account keeps 1000.
        database.getCashAccountsDao().updateBalance(DateTimeUtil.getDateBeforeDays(DateTimeUtil.getCurrentDate(), 10),
                new Money(CurrencyEnum.INR, 400.0), account, database);

        assertEquals(1000.0, database.getCashAccountsDao().get(0L, account.getId()).getBalance().getValue(), 0.001);
        assertEquals(2, database.getCashAccountBalanceHistoryDao().list(0L, account.getId()).size());
    }

    /**
     * Grants the SMS permissions, opens the options dialog and picks option_three. It then idles
     * the looper so the follow-up dialog appears, and clicks the given option in it.
     */
    private void chooseSmsUpdate(ActivityCashAccount activity, int option) {
        shadowOf(context).grantPermissions(Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS);
        activity.findViewById(R.id.button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.option_three).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(option).performClick();
    }

    /** "SMS Update" / "Balance History" reads the bank's messages in the inbox into the balance. */
    @Test
    public void balanceFromInbox() throws Exception {
        // install must come before deliver and before the inbox is read. Both messages name
        // account digits XX9012, which match the stored account number.
        SmsInbox.install();
        SmsInbox.deliver("VM-HDFCBK", "Update! INR 5,000.00 deposited in HDFC Bank A/c XX9012 on 05-JUN-24 for NEFT Cr-ACME LTD. Avl bal INR 45,678.90.");
        // This message has another sender, and the asserted balance comes only from the first
        // message, so its 1.00 must not be used.
        SmsInbox.deliver("VM-OTHERB", "Avl bal INR 1.00 in A/c XX9012");
        CashAccounts account = addBankAccount(1000L);
        ActivityCashAccount activity = openAccount(account);

        chooseSmsUpdate(activity, R.id.option_one_small);
        // Polls until the balance leaves its starting 1000.0. It must then equal the Avl bal
        // figure, 45,678.90 without its comma.
        waitFor(() -> database.getCashAccountsDao().get(0L, account.getId()).getBalance().getValue() != 1000.0);

        assertEquals(45678.90, database.getCashAccountsDao().get(0L, account.getId()).getBalance().getValue(), 0.001);
    }

    /** "Latest Balance" opens the SMS app addressed to the bank's SMS banking number with its code. */
    @Test
    public void balanceRequestBySmsBanking() throws Exception {
        ActivityCashAccount activity = openAccount(addBankAccount(1000L));

        // option_two_small asks for the balance by SMS banking; nothing is seeded in the inbox for
        // this path.
        chooseSmsUpdate(activity, R.id.option_two_small);
        shadowOf(Looper.getMainLooper()).idle();

        // The SENDTO intent carries the number in its sms: URI and the request text in the
        // sms_body extra. Both come from the account's organization.
        Intent sms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("sms:5676712", sms.getDataString());
        assertEquals("BAL", sms.getStringExtra("sms_body"));
    }
}
