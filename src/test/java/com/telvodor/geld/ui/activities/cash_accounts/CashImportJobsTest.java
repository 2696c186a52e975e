/*
 * Robolectric tests of the cash account CSV imports. Each goes from the account detail to the
 * import screen that the account leads to, feeds a file through the picker result, and checks the
 * stored balance. openCsvImport inserts the account, picks option_two from the update dialog, and
 * builds whatever activity was started. A wallet therefore gets a column-mapping screen, while
 * Organizations.HDFCBANK and Organizations.SBI get ImportHdfcStatement and ImportSbiStatement.
 * pick writes the file under the app's files directory and answers the pending request, and each
 * test then waits for the screen to finish.
 */
package com.telvodor.geld.ui.activities.cash_accounts;

import static com.telvodor.geld.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.telvodor.geld.R;
import com.telvodor.geld.ui.activities.BrokerImportJobsTest;
import com.telvodor.geld.assets.cash.ui.ActivityCashAccount;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.cash_accounts.CashAccountTypes;
import com.telvodor.geld.db.entities.cash_accounts.CashAccounts;
import com.telvodor.geld.db.entities.cash_accounts.Organizations;
import com.telvodor.geld.enums.CurrencyEnum;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.sql.Timestamp;

/**
 * Cash/wallet balance CSV and HDFC and SBI statement CSVs, opened from the account's
 * "CSV Statement" option; the newest balance of the file becomes the account's.
 */
@RunWith(RobolectricTestRunner.class)
public class CashImportJobsTest {

    private Application context;
    private GeldDatabase database;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Resets to empty account tables with portfolio 0 and the default categories.
        database = AccountJobsHost.start(context);
    }

    /** Stores the account, opens it, chooses "CSV Statement" and builds the screen that starts. */
    private Activity openCsvImport(CashAccounts account) throws Exception {
        database.getCashAccountsDao().insert(account, database);
        Intent intent = new Intent(context, ActivityCashAccount.class).putExtra(BundleConstants.ID, account.getId());
        ActivityCashAccount screen = Robolectric.buildActivity(ActivityCashAccount.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.option_two).performClick();
        Intent started = shadowOf(screen).getNextStartedActivity();
        // The started class is loaded by name and built through setup; the casts in the bank tests
        // then check which screen the account led to.
        return Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started)
                .setup().get();
    }

    private void pick(Activity screen, String name, String content) throws Exception {
        File file = new File(context.getFilesDir(), name);
        Files.write(file.toPath(), content.getBytes());
        // Answers the latest activity-for-result request with RESULT_OK and the file Uri, so the
        // screen must already have started its picker.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    private double balance(CashAccounts account) {
        // Reads the balance again from the DAO for portfolio 0, not from the object passed in.
        return database.getCashAccountsDao().get(0L, account.getId()).getBalance().getValue();
    }

    private CashAccounts bank(Organizations bank) {
        // A bank account of the given organization holding 1000.0, dated 1000 ms after the epoch,
        // which is older than every date in the test files.
        return new CashAccounts(0L, "Salary", CashAccountTypes.BANK, bank, "50100012349012", false, false, false,
                new Money(CurrencyEnum.INR, 1000.0), new Timestamp(1000L));
    }

    /** Date, currency and amount columns of a wallet's balance file. */
    @Test
    public void walletBalanceCsvImported() throws Exception {
        CashAccounts wallet = new CashAccounts(0L, "Wallet", CashAccountTypes.WALLET, Organizations.OTHERS, "", false, false, false,
                new Money(CurrencyEnum.INR, 1000.0), new Timestamp(1000L));
        // The stock column boxes are used here: et_exchange is column 1 (date), et_symbol column 2
        // (currency) and et_type column 3 (balance), matching the file's header.
        Activity screen = openCsvImport(wallet);
        ((TextView) screen.findViewById(R.id.et_exchange)).setText("1");
        ((TextView) screen.findViewById(R.id.et_symbol)).setText("2");
        ((TextView) screen.findViewById(R.id.et_type)).setText("3");
        ((RadioGroup) screen.findViewById(R.id.rg_date_format)).check(R.id.rb_yyyy_mm_dd_dash_separator);
        ((CheckBox) screen.findViewById(R.id.cb_title)).setChecked(true);

        // The picker opens from the labelled text, and pick must come after it so that a request
        // exists to answer.
        BrokerImportJobsTest.clickText(screen, "Select transactions file");
        // Two dated rows after the header. The later 2024-03-05 row wins, so the balance becomes
        // 3200.50, not 2500.
        pick(screen, "wallet.csv", "Date,Currency,Balance\n2024-03-04,INR,2500\n2024-03-05,INR,3200.50\n");

        waitFor(screen::isFinishing);
        assertEquals(3200.5, balance(wallet), 0.001);
    }

    /** HDFC: seven-column rows, newest first, dated dd/MM/yy; the balance is the last cell. */
    @Test
    public void hdfcStatementCsvImported() throws Exception {
        CashAccounts account = bank(Organizations.HDFCBANK);
        ImportHdfcStatement screen = (ImportHdfcStatement) openCsvImport(account);

        // On this screen, button starts the file picker.
        screen.findViewById(R.id.button).performClick();
        // The newest row comes first. The 05/06/24 closing balance, "45,428.90", parses to
        // 45428.90 and is taken over the older 45,678.90.
        pick(screen, "hdfc.csv", "Date,Narration,Ref,Value Dt,Withdrawal,Deposit,Closing Balance\n"
                + "05/06/24,UPI-SWIGGY,4123,05/06/24,250.00,,\"45,428.90\"\n"
                + "04/06/24,NEFT CR-ACME,4122,04/06/24,,5000.00,\"45,678.90\"\n");

        waitFor(screen::isFinishing);
        assertEquals(45428.90, balance(account), 0.001);
    }

    /** SBI: rows dated dd-MMM-yy, newest first; the balance is the last cell. */
    @Test
    public void sbiStatementCsvImported() throws Exception {
        CashAccounts account = bank(Organizations.SBI);
        ImportSbiStatement screen = (ImportSbiStatement) openCsvImport(account);

        screen.findViewById(R.id.button).performClick();
        // No header row. The last cells are 40,063.45 on 05-Jun-24 and 40,123.45 on 04-Jun-24, and
        // the later date gives 40063.45.
        pick(screen, "sbi.csv", "05-Jun-24,TO TRANSFER,,60.00,,\"40,063.45\"\n04-Jun-24,BY TRANSFER,,,25000.00,\"40,123.45\"\n");

        waitFor(screen::isFinishing);
        assertEquals(40063.45, balance(account), 0.001);
    }
}
