/*
 * Checks the notifications that the daily worker WorkDaily posts, by running it through
 * BackgroundJobsTest.run and reading every notification the shadow NotificationManager holds.
 * addRemindedItems seeds a loan, a cash account and a goal. The IS_SUBSCRIPTION_ENABLED preference
 * then decides whether reminders are sent for them. A separate test seeds a fund's prices and a
 * monthly SIP and checks the SIP transactions and their notification. Unlike the other two test
 * classes, setUp does not mark the essential migration done.
 */
package com.telvodor.geld.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;

import androidx.work.ListenableWorker;

import com.telvodor.geld.AppStart;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.Reminder;
import com.telvodor.geld.db.entities.asset.SipsV2;
import com.telvodor.geld.db.entities.cash_accounts.CashAccountTypes;
import com.telvodor.geld.db.entities.cash_accounts.CashAccounts;
import com.telvodor.geld.db.entities.cash_accounts.Organizations;
import com.telvodor.geld.db.entities.goals.GoalsV2;
import com.telvodor.geld.db.entities.liabilities.Loans;
import com.telvodor.geld.db.entities.mutual_funds.MutualFundPriceHistory;
import com.telvodor.geld.db.entities.mutual_funds.MutualFunds;
import com.telvodor.geld.enums.AssetType;
import com.telvodor.geld.enums.CompoundingPeriods;
import com.telvodor.geld.enums.CountriesEnum;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.FundPlanTypes;
import com.telvodor.geld.enums.FundTypes;
import com.telvodor.geld.enums.GoalTypes;
import com.telvodor.geld.enums.ReminderType;
import com.telvodor.geld.enums.SipFrequency;
import com.telvodor.geld.enums.TimePeriodsV2;
import com.telvodor.geld.enums.liabilities.LoanTypes;
import com.telvodor.geld.goals.db.IdealGoalAssetAllocation;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.utils.DateTimeUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import local.server.TestServer;

/** Notifications the daily run posts (reminders, SIP transactions added). */
@RunWith(RobolectricTestRunner.class)
public class NotificationJobsTest {

    private Application context;
    private GeldDatabase database;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        context = RuntimeEnvironment.getApplication();
        // Starts with one portfolio; every row added here uses portfolio id 0L.
        database = AppStart.startWithOnePortfolio(context);
    }

    /**
     * String.valueOf turns a notification without EXTRA_TEXT into the text "null" rather than
     * throwing, so every posted notification is counted.
     */
    private List<String> notificationTexts() {
        return shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications().stream()
                .map(n -> String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT))).collect(Collectors.toList());
    }

    /**
     * A goal meant to hold half equity and half cash, funded only by a cash account, and a loan with
     * a weekly-ahead reminder whose next EMI is three days away.
     */
    private void addRemindedItems() {
        // Three months back, then three days forward, so the loan's monthly instalment falls three
        // days after today, inside the week before that PREVIOUS_WEEK watches.
        Date start = DateTimeUtil.getDateAfterDays(DateTimeUtil.getDateBeforeMonths(DateTimeUtil.getCurrentDate(), 3), 3);
        // A loan of 120000.0 over 12 periods at 12.0, with its id taken from
        // getNextIdForPortfolio(0L).
        database.getLoansDao().insert(new Loans(0L, database.getLoansDao().getNextIdForPortfolio(0L), "Car", "Bank", LoanTypes.AUTO,
                new Money(CurrencyEnum.INR, 120000.0), start, 12, 12.0, CompoundingPeriods.MONTHLY, CompoundingPeriods.MONTHLY,
                new Reminder(ReminderType.PREVIOUS_WEEK)), database.getPotfolioDao().get(0L), database);
        // 100000.0 in a bank account is the only holding, so the goal funded from it holds all
        // cash against its half-cash plan, which is the drift being reminded of.
        database.getCashAccountsDao().insert(new CashAccounts(0L, "Salary", CashAccountTypes.BANK, Organizations.OTHERS, "", false,
                false, false, new Money(CurrencyEnum.INR, 100000.0), DateTimeUtil.getCurrentTimestamp()), database);
        // The goal is due twelve months ahead with 500000 as its amount.
        database.getGoalsV2Dao().insert(new GoalsV2(0L, "Car", GoalTypes.CAR, DateTimeUtil.getDateAfterMonths(DateTimeUtil.getCurrentDate(), 12),
                new Money(CurrencyEnum.INR, 500000d), DateTimeUtil.getCurrentDate(), 5d, new Money(CurrencyEnum.INR, 525000d), true,
                new IdealGoalAssetAllocation(IdealGoalAssetAllocation.getAllocationMap(50, 0, 0, 50))));
    }

    /** For a subscriber the daily run reminds of a goal's allocation drift and of a loan's coming EMI. */
    @Test
    public void dailyRunRemindsOfGoalAllocationDrift() {
        // The subscription flag is what separates this test from freeUserGetsNoReminder, which
        // seeds the same items.
        SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.IS_SUBSCRIPTION_ENABLED, true);
        addRemindedItems();

        assertEquals(ListenableWorker.Result.success(), BackgroundJobsTest.run(context, WorkDaily.class));

        List<String> texts = notificationTexts();
        // The list itself is the failure message, so a wrong count shows which texts were posted.
        assertEquals(texts.toString(), 2, texts.size());
        assertTrue(texts.stream().anyMatch(t -> t.startsWith("Your Cash asset allocation for goal Car has breached")));
        assertTrue(texts.stream().anyMatch(t -> t.startsWith("You have a loan installment coming up on")));
        // A reminder timestamp stored on the goal's allocation marks that the drift reminder was
        // sent.
        assertNotNull(database.getGoalsV2Dao().list().get(0).getIdealGoalAssetAllocation().getLastReminderTimestamp());
    }

    /** Reminders are premium: for a free user the daily run sends none. */
    @Test
    public void freeUserGetsNoReminder() {
        addRemindedItems();

        assertEquals(ListenableWorker.Result.success(), BackgroundJobsTest.run(context, WorkDaily.class));

        assertEquals(0, notificationTexts().size());
        // The timestamp stays null, so the reminder step did not record a send.
        assertNull(database.getGoalsV2Dao().list().get(0).getIdealGoalAssetAllocation().getLastReminderTimestamp());
    }

    /** The daily run buys a monthly SIP's due instalments and posts "SIP transaction(s) added". */
    @Test
    public void dailyRunAddsSipTransactionsAndNotifies() {
        // The fund is added with no external codes.
        database.getMutualFundsV3Dao().insert(new MutualFunds("INF0NOTIFY01", AssetType.EQUITY, "Notify Growth Fund", new ArrayList<>(),
                List.of(CountriesEnum.INDIA), CurrencyEnum.INR, FundTypes.GROWTH, FundPlanTypes.DIRECT));
        Date start = DateTimeUtil.getDateBeforeMonths(DateTimeUtil.getCurrentDate(), 1);
        // The same 50.0 price on the SIP's start date and today, so each due instalment has a
        // price on its own date.
        for (Date date : List.of(start, DateTimeUtil.getCurrentDate())) {
            database.getMutualFundPriceHistoryV2Dao().insert(new MutualFundPriceHistory("INF0NOTIFY01", CurrencyEnum.INR,
                    new Timestamp(date.getTime()), TimePeriodsV2.ONE_DAY, 50.0));
        }
        // A monthly SIP of 5000 starting a month ago has two dates due, the start and today, which
        // gives the two transactions asserted below.
        database.getSipsV2Dao().insert(new SipsV2(0L, "INF0NOTIFY01", start, SipFrequency.MONTHLY, new Money(CurrencyEnum.INR, 5000.0)));

        assertEquals(ListenableWorker.Result.success(), BackgroundJobsTest.run(context, WorkDaily.class));

        assertEquals(2, database.getMutualFundTransactionsV2Dao().list(0L, "INF0NOTIFY01").size());
        // The first notification posted; its title and text are checked below.
        Notification notification = shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications().get(0);
        assertEquals("SIP transaction(s) added.", shadowOf(notification).getContentTitle());
        assertEquals("Notify Growth Fund", shadowOf(notification).getContentText());
    }
}
