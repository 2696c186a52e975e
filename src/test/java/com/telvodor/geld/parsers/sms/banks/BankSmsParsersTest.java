/*
 * Checks each bank's message parser against a balance message and a transaction message. setUp
 * loads the list of supported banks and their senders into the remote config defaults, builds an
 * in-memory database with a portfolio and the default categories, and tearDown closes it. The
 * BANKS table drives both loops: for each row an account with the right number is added, the
 * message is parsed with the bank's parser, and the stored balance or expense is compared with the
 * expected value. A last test checks that a foreign sender, or a message not newer than the stored
 * balance, is rejected and leaves the balance unchanged.
 */
package com.telvodor.geld.parsers.sms.banks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.room.Room;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.cash_accounts.CashAccountTypes;
import com.telvodor.geld.db.entities.cash_accounts.CashAccounts;
import com.telvodor.geld.db.entities.cash_accounts.Organizations;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.expense.db.AccountType;
import com.telvodor.geld.expense.db.Expenses;
import com.telvodor.geld.parsers.sms.Sms;
import com.telvodor.geld.remote_config.RemoteConfigConstants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.sql.Timestamp;
import java.util.Collections;
import java.util.List;

/**
 * One balance message and one debit/credit message of each bank, through the parser
 * CashAccounts.listBankSmsParsers builds for it.
 */
@RunWith(RobolectricTestRunner.class)
public class BankSmsParsersTest {

    /**
     * Supported banks as a JSON array of organization names with their sender addresses. The
     * senders in BANKS carry a two-character prefix and a dash before these addresses.
     */
    private static final String SUPPORTED_BANKS = "[" +
            "{\"organization\":\"AXISBANK\",\"incoming_sms_addresses\":[\"AXISBK\"]}," +
            "{\"organization\":\"AUBANK\",\"incoming_sms_addresses\":[\"AUBANK\"]}," +
            "{\"organization\":\"HDFCBANK\",\"incoming_sms_addresses\":[\"HDFCBK\"]}," +
            "{\"organization\":\"ICICIBANK\",\"incoming_sms_addresses\":[\"ICICIB\"]}," +
            "{\"organization\":\"KOTAK_MAHINDRA_BANK\",\"incoming_sms_addresses\":[\"KOTAKB\"]}," +
            "{\"organization\":\"SBI\",\"incoming_sms_addresses\":[\"SBIINB\",\"SBIUPI\"]}]";

    private Context context;
    private GeldDatabase database;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Clears the Firebase instances from the previous test so that initializeApp can run
        // again.
        FirebaseApp.clearInstancesForTest();
        FirebaseApp.initializeApp(context);
        // Only the defaults are set, nothing is fetched, so the parsers read this list.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
                Collections.singletonMap(RemoteConfigConstants.SUPPORTED_BANKS_CONFIG, SUPPORTED_BANKS));
        // A fresh in-memory database per test; main-thread queries let the DAO calls run on the
        // test thread.
        database = Room.inMemoryDatabaseBuilder(context, GeldDatabase.class).allowMainThreadQueries().build();
        database.getPotfolioDao().insert(new Portfolio(0L, "Test", 0, null, CurrencyEnum.INR), database);
        // the expense categories SetUpTask installs at first start
        database.getCategoriesDao().setUpCategories();
    }

    @After
    public void tearDown() {
        database.close();
    }

    /**
     * Adds a bank account with a 0 balance stamped at time 1000. The messages stamped 2000 are
     * newer; the message stamped 1000 in the last test is not.
     */
    private CashAccounts addAccount(Organizations bank, String number, boolean isExpense) {
        CashAccounts account = new CashAccounts(0, bank.name(), CashAccountTypes.BANK, bank, number, isExpense, true, false,
                new Money(CurrencyEnum.INR, 0.0), new Timestamp(1000L));
        database.getCashAccountsDao().insert(account, database);
        return account;
    }

    // bank, sender, account number, balance message, balance, transaction message, amount
    private static final Object[][] BANKS = {
            {Organizations.AXISBANK, "AD-AXISBK", "912010001234",
                    "Your A/c no. XX1234 is debited with INR 500.00 on 05-06-2024 12:10:11 by UPI/P2M/4123/AMAZON. Avl Bal INR 10,250.75 - Axis Bank", 10250.75,
                    "INR 1,200.00 debited\nA/c no. XX1234\n05-06-24, 10:15:02\nUPI/P2A/4567/SWIGGY\nNot you? SMS BLOCKUPI Cust ID to 919951860002\nAxis Bank", -1200.0},
            {Organizations.AUBANK, "VM-AUBANK", "2201215678",
                    "Credited INR 2,000.00 to A/c X5678 on 05-JUN-24 via NEFT from ACME LTD. Avl Bal INR 15,000.00 - AU Small Finance Bank", 15000.0,
                    "Debited INR 350.00 from A/c X5678 on 05-JUN-24 towards UPI/412345/ZOMATO. Avl Bal INR 14,650.00 - AU Small Finance Bank", -350.0},
            {Organizations.HDFCBANK, "VM-HDFCBK", "50100012349012",
                    "Update! INR 5,000.00 deposited in HDFC Bank A/c XX9012 on 05-JUN-24 for NEFT Cr-ACME LTD. Avl bal INR 45,678.90. Cheque deposits in A/C are subject to clearing", 45678.90,
                    "Sent Rs.250.00\nFrom HDFC Bank A/C *9012\nTo SWIGGY\nOn 05/06/24\nRef 412345678901\nNot You?\nCall 18002586161/SMS BLOCK UPI to 7308080808", -250.0},
            {Organizations.ICICIBANK, "AX-ICICIB", "000101000345",
                    "ICICI Bank Account XX345 credited:Rs. 1,500.00 on 05-Jun-24. Info NEFT-ACME. Available Balance is Rs. 22,345.60.", 22345.60,
                    "ICICI Bank Acct XX345 debited for Rs 799.00 on 05-Jun-24; Netflix credited. UPI:412345678901. Call 18002662 for dispute. SMS BLOCK 345 to 9215676766.", -799.0},
            {Organizations.KOTAK_MAHINDRA_BANK, "JD-KOTAKB", "7712344321",
                    "Rs.10,000.00 is credited to your Kotak Bank a/c XX4321 on 05-06-24 by NEFT. Avl bal Rs.60,500.25", 60500.25,
                    "Received Rs.150.00 in your Kotak Bank AC X4321 from payer@okaxis on 05-06-24.UPI Ref:412345678901.", 150.0},
            {Organizations.SBI, "AD-SBIINB", "30012346789",
                    "Dear Customer, your A/C XXXXX6789 has been credited with INR 25,000.00 on 05Jun24 by transfer from ACME LTD. Avl Bal INR 40,123.45-SBI", 40123.45,
                    "Dear UPI user A/C X6789 debited by 60.0 on date 05Jun24 trf to RAMESH KUMAR Refno 412345678901. If not u? call 1800111109. -SBI", -60.0},
    };

    private BaseBankSmsParser parserFor(Organizations bank, Sms sms) {
        // Every bank other than the five named cases falls to the last parser, so a new bank needs
        // its own case here.
        switch (bank) {
            case AXISBANK: return new AxisSmsParser(sms, database, context);
            case AUBANK: return new AuSmsParser(sms, database, context);
            case HDFCBANK: return new HdfcSmsParser(sms, database, context);
            case ICICIBANK: return new IciciSmsParser(sms, database, context);
            case KOTAK_MAHINDRA_BANK: return new KotakSmsParser(sms, database, context);
            default: return new SbiSmsParser(sms, database, context);
        }
    }

    @Test
    public void balanceMessage_setsBalanceOfTheNamedAccount() {
        // All six accounts share one database; each is found again by its own id.
        for (Object[] row : BANKS) {
            Organizations bank = (Organizations) row[0];
            CashAccounts account = addAccount(bank, (String) row[2], false);
            Sms sms = new Sms((String) row[1], (String) row[3], new Timestamp(2000L));

            // parseSms returns true when it accepts the message.
            assertTrue(bank + " parsed", parserFor(bank, sms).parseSms());

            CashAccounts stored = database.getCashAccountsDao().get(0, account.getId());
            assertEquals(bank + " balance", (double) row[4], stored.getBalance().getValue(), 0.001);
            // The balance time is taken from the message's timestamp, 2000, not from the parse
            // time.
            assertEquals(bank + " balance time", 2000L, stored.getBalanceTimestamp().getTime());
        }
    }

    @Test
    public void transactionMessage_addsExpenseToExpenseAccount() {
        for (Object[] row : BANKS) {
            Organizations bank = (Organizations) row[0];
            // Marked as an expense account, which the transaction test relies on.
            CashAccounts account = addAccount(bank, (String) row[2], true);
            Sms sms = new Sms((String) row[1], (String) row[5], new Timestamp(2000L));

            assertTrue(bank + " parsed", parserFor(bank, sms).parseSms());

            // Filtered by account id and BANK type, so expenses from the earlier rows are not
            // counted.
            List<Expenses> expenses = database.getExpenseDao().list(0, account.getId(), AccountType.BANK);
            assertEquals(bank + " expenses", 1, expenses.size());
            // A debit of 1,200.00 is stored as -1200.0.
            assertEquals(bank + " amount", (double) row[6], expenses.get(0).getAmount().getValue(), 0.001);
        }
    }

    @Test
    public void otherSenderOrOlderMessage_isNotParsed() {
        CashAccounts account = addAccount(Organizations.HDFCBANK, "50100012349012", false);

        // A sender not listed for the bank, then a message no newer than the stored balance.
        assertFalse(new HdfcSmsParser(new Sms("VM-OTHERB", (String) BANKS[2][3], new Timestamp(2000L)), database, context).parseSms());
        // The sender matches, but 1000 is not newer than the balance timestamp of 1000 set in
        // addAccount.
        assertFalse(new HdfcSmsParser(new Sms("VM-HDFCBK", (String) BANKS[2][3], new Timestamp(1000L)), database, context).parseSms());

        // Neither rejected message changed the opening balance of 0.
        assertEquals(0.0, database.getCashAccountsDao().get(0, account.getId()).getBalance().getValue(), 0.0);
    }
}
