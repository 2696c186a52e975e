/*
 * Drives the deposit screens of the fixed-income area end to end under Robolectric and checks the
 * results in the database. Before each test, start() gives a fresh application and database
 * holding portfolio 0, and every DAO call here passes that 0L id. Tests either seed deposits
 * straight through the DAO with deposit() or build them through the screens. They then open
 * activities by intent, click views, and idle the main looper with waitFor until a screen finishes
 * or a condition holds. The two daily-run tests call the daily worker's doWork on a separate
 * thread against the local test server, then read or tap the notifications it posted.
 */
package com.telvodor.geld.ui.activities.fixed_income;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

import com.google.firebase.FirebaseApp;
import com.telvodor.geld.AppStart;
import com.telvodor.geld.R;
import com.telvodor.geld.background.WorkDaily;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.DepositInterestTypes;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.Reminder;
import com.telvodor.geld.db.entities.common.RecurringPeriods;
import com.telvodor.geld.db.entities.deposits.DepositMaturity;
import com.telvodor.geld.db.entities.deposits.DepositTransactionType;
import com.telvodor.geld.db.entities.deposits.DepositTransactions;
import com.telvodor.geld.db.entities.deposits.DepositType;
import com.telvodor.geld.db.entities.deposits.Deposits;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.ReminderType;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.ui.compound_views.CompoundDateViewV3;
import com.telvodor.geld.ui.compound_views.CompoundMoneyViewV2;
import com.telvodor.geld.ui.compound_views.CompoundSixColorPieChartView;
import com.telvodor.geld.ui.compound_views.SelectionEditText;
import com.telvodor.geld.utils.DateTimeUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.sql.Date;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import local.server.TestServer;

/**
 * Deposits: the fixed-income home and its list, adding, opening, topping up and deleting a deposit,
 * and the calculator.
 */
@RunWith(RobolectricTestRunner.class)
public class DepositJobsTest {

    /**
     * Set anew by setUp for every test, so no test sees rows written by another.
     */
    private GeldDatabase database;

    /**
     * Runs before each test, so each one starts with its own application, database and portfolio
     * 0.
     */
    @Before
    public void setUp() {
        database = start();
    }

    /** Starts the host for this test (each test gets a fresh application) and makes portfolio 0. */
    static GeldDatabase start() {
        // Robolectric creates a new application for every test, and this method is handed it.
        Context context = RuntimeEnvironment.getApplication();
        // Drops FirebaseApp instances from earlier tests so that none carries over into this
        // application.
        FirebaseApp.clearInstancesForTest();
        // Clears WorkManager's singleton override, so no instance bound to an earlier application
        // is handed out.
        WorkManagerImpl.setDelegate(null);
        AppStart.startHost(context);
        // The database of the process outlives the test's application: each test opens its own.
        try {
            // getDeclaredField throws NoSuchFieldException if the static field is not there; the
            // catch below turns that into a failed setup.
            Field instance = GeldDatabase.class.getDeclaredField("INSTANCE");
            // The cached singleton is private, so access has to be forced before it can be
            // written.
            instance.setAccessible(true);
            // Setting the static field to null leaves getDatabase with no cached instance to
            // return for this context.
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            // Failing here stops the test, so it cannot go on against a database left over from
            // another application.
            throw new IllegalStateException(e);
        }
        // Must come after the reset above; in the other order it would hand back the previous
        // test's database.
        GeldDatabase database = GeldDatabase.getDatabase(context);
        // Portfolio id 0 has to exist before any deposit is added, because every insert and query
        // in these tests uses 0L. The (Bitmap) cast on null selects the constructor overload that
        // takes a Bitmap.
        database.getPotfolioDao().insert(new Portfolio(0L, "Family", 30, (Bitmap) null, CurrencyEnum.INR), database);
        return database;
    }

    /**
     * Polls for at most 1200 rounds of 25 ms each, about 30 s. On timeout it returns quietly, so
     * each caller asserts the condition itself afterwards.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The condition is tested before every round, so one that already holds skips the loop and
        // only the final idle runs.
        for (int i = 0; i < 1200 && !condition.getAsBoolean(); i++) {
            // Robolectric's main looper is paused, so callbacks posted from background threads run
            // only when it is idled here.
            shadowOf(Looper.getMainLooper()).idle();
            // The sleep gives background threads, such as a save in progress, time to move forward
            // between idles.
            Thread.sleep(25);
        }
        // A last idle runs anything posted just as the condition became true, before the caller
        // makes its assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the confirm button of the confirmation sheet last shown and waits for the screen to close. */
    static void confirm(Activity screen) throws InterruptedException {
        // Idling first processes the pending show, so getLatestDialog returns the confirmation
        // sheet and not an older dialog.
        shadowOf(Looper.getMainLooper()).idle();
        // Expects the latest dialog's confirm view to have the id button. If it doesn't,
        // findViewById returns null and the click throws.
        ShadowDialog.getLatestDialog().findViewById(R.id.button).performClick();
        // Confirming starts work that completes asynchronously; the screen finishes only once that
        // work is done.
        waitFor(screen::isFinishing);
    }

    /**
     * Runs the daily work the way WorkManager's worker thread runs it: the worker made by the default
     * factory, doWork on a background thread (stand-in server for outside hosts).
     */
    static void runDaily(Context context) throws Exception {
        // The server has to be running before the worker makes any outside call.
        TestServer.start();
        // Turns the subscription flag on so the run takes the subscriber path that the reminder
        // tests depend on.
        SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.IS_SUBSCRIPTION_ENABLED, true);
        // Random id, empty input data, no tags, run attempt 0. Runnable::run as the background
        // executor runs posted tasks inline on the calling thread, and the task executor is left
        // null.
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, WorkerFactory.getDefaultWorkerFactory(), null, null);
        // With no delegates added, the default factory creates WorkDaily by reflection through its
        // (Context, WorkerParameters) constructor.
        ListenableWorker worker = WorkerFactory.getDefaultWorkerFactory()
                .createWorkerWithDefaultFallback(context, WorkDaily.class.getName(), parameters);
        // A one-element array, because the lambda can write into an array element but cannot
        // assign a local variable.
        ListenableWorker.Result[] result = new ListenableWorker.Result[1];
        // Worker.doWork is synchronous, so the cast lets the result be taken directly. Running it
        // off the main thread keeps the looper free for waitFor to idle.
        Thread thread = new Thread(() -> result[0] = ((Worker) worker).doWork());
        thread.start();
        // Keeps idling the main looper while the worker runs. A bare join could hang if doWork
        // waits on work posted to the main thread.
        waitFor(() -> !thread.isAlive());
        // If waitFor timed out, join blocks until the worker ends. It also makes the worker's
        // write to result[0] visible to this thread.
        thread.join();
        // Result.success() compares equal only to a success with empty output, so retry or failure
        // fails the test.
        assertEquals(ListenableWorker.Result.success(), result[0]);
    }

    /** Taps the posted notification whose text starts so: its PendingIntent is sent; returns the intent it starts. */
    static Intent tap(Context context, String textStart) throws Exception {
        // Takes the first posted notification whose text starts with textStart. String.valueOf
        // turns a missing text into "null" instead of throwing, and get() throws
        // NoSuchElementException if nothing matches.
        Notification notification = shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications().stream()
                .filter(n -> String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)).startsWith(textStart)).findFirst().get();
        // Sending the PendingIntent starts its activity, and Robolectric records that start on the
        // application's shadow.
        notification.contentIntent.send();
        // getNextStartedActivity removes the intent it returns, so successive taps each read the
        // intent they caused, or null if none.
        return shadowOf((android.app.Application) context).getNextStartedActivity();
    }

    /** Texts of the notifications posted so far. */
    static List<String> notifications(Context context) {
        // A notification with no text shows up as the string "null".
        return shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications().stream()
                .map(n -> String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT))).collect(Collectors.toList());
    }

    /**
     * Searches only inside the header view, so an id that also appears elsewhere in the layout
     * resolves to the header's copy.
     */
    static View header(Activity screen, int id) {
        return screen.findViewById(R.id.header).findViewById(id);
    }

    /**
     * Inserts a deposit in portfolio 0 named "Bank FD", 100000 INR at 7% with reinvested interest
     * and no payout period; the caller picks the rest. Tests use getId() on the returned object,
     * so addDeposit has to set the id on it.
     */
    static Deposits deposit(GeldDatabase database, DepositType type, Date start, int months, RecurringPeriods compounding,
                            Reminder reminder, DepositMaturity maturity) {
        Deposits deposit = new Deposits(0L, "Bank FD", type, start, new Money(CurrencyEnum.INR, 100000d), months, 0, 7d,
                DepositInterestTypes.REINVESTMENT, RecurringPeriods.NA, compounding, reminder, maturity);
        database.getDepositsDao().addDeposit(deposit, database);
        return deposit;
    }

    /**
     * setup() takes the activity through create, start and resume, so the returned screen is
     * already showing the deposit.
     */
    private Deposit open(Deposits deposit) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Deposit.class).putExtra(BundleConstants.ID, deposit.getId());
        return Robolectric.buildActivity(Deposit.class, intent).setup().get();
    }

    /**
     * The FAB's "Fixed" option opens AddDeposit; the saved deposit gets its interest rows
     * and is listed on the deposits tab of the fixed-income home.
     */
    @Test
    public void addedDepositIsListed() throws Exception {
        // setup() takes the home through resume, and the idle below lets its fragment views attach
        // before they are looked up.
        FixedIncomeHome home = Robolectric.buildActivity(FixedIncomeHome.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The FAB of the deposits fragment opens an options sheet, and option_one on that sheet is
        // the Fixed choice.
        home.fragmentFd.getView().findViewById(R.id.fab).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.option_one).performClick();
        // Robolectric only records the start. The test builds AddDeposit from this exact intent so
        // the extras set by the home are passed on.
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(AddDeposit.class.getName(), started.getComponent().getClassName());

        // Every field left empty here keeps its default, including the start date.
        AddDeposit add = Robolectric.buildActivity(AddDeposit.class, started).setup().get();
        ((TextView) add.findViewById(R.id.et_name)).setText("Bank FD");
        ((CompoundMoneyViewV2) add.findViewById(R.id.cmv_price)).getEditTextMoney().setText("100000");
        ((TextView) add.findViewById(R.id.et_interest)).setText("7");
        ((SelectionEditText<DepositInterestTypes>) add.findViewById(R.id.set_interest_type)).setOption(DepositInterestTypes.REINVESTMENT);
        ((SelectionEditText<RecurringPeriods>) add.findViewById(R.id.set_compounding_period)).setOption(RecurringPeriods.QUARTERLY);
        ((TextView) add.findViewById(R.id.et_tenure)).setText("12");
        // The save completes asynchronously and the screen closes when it is done, so the test
        // waits for finishing.
        add.findViewById(R.id.button).performClick();
        waitFor(add::isFinishing);

        assertTrue(add.isFinishing());
        // Portfolio 0 is the only one, so this list holds every deposit saved.
        List<Deposits> deposits = database.getDepositsDao().list(0L);
        assertEquals(1, deposits.size());
        // For the maturity check that follows: the quarterly rate is 7/4 = 1.75% and 1.0175^4 ≈
        // 1.071859, so 100000 grows to ≈ 107185.9, within 1 of 107186.
        assertEquals(DepositType.FIXED, deposits.get(0).getDepositType());
        // 100000 at 7% compounded quarterly for a year
        assertEquals(107186d, deposits.get(0).getMaturityAmount(database).getValue(), 1d);

        // The home has been alive since before the add and was never reopened, so this checks that
        // its list refreshes by itself.
        RecyclerView rv = home.fragmentFd.getView().findViewById(R.id.tab_portfolio).findViewById(R.id.rv);
        // The adapter may still be null until the list's first load, which is why the null check
        // comes before the count.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        assertEquals(1, rv.getAdapter().getItemCount());
    }

    /**
     * The deposit screen shows the deposit; its delete icon, once confirmed, removes the deposit
     * and its rows.
     */
    @Test
    public void openedDepositIsDeleted() throws Exception {
        // Starts today with no reminder, so the only rows tied to it are the ones addDeposit
        // writes.
        Deposits deposit = deposit(database, DepositType.FIXED, DateTimeUtil.getCurrentDate(), 12, RecurringPeriods.QUARTERLY,
                new Reminder(ReminderType.NONE), DepositMaturity.getDefault());
        Deposit screen = open(deposit);
        // The header shows the deposit's name, which confirms the screen loaded the deposit with
        // this id.
        assertEquals("Bank FD", ((TextView) header(screen, R.id.tv_asset_name)).getText().toString());

        // On this screen the header's iv_sort view is the delete icon.
        header(screen, R.id.iv_sort).performClick();
        confirm(screen);

        assertTrue(database.getDepositsDao().list(0L).isEmpty());
        // The deposit's transaction rows must be removed along with it, not left behind orphaned.
        assertTrue(database.getDepositTransactionsDao().list(0L, deposit.getId()).isEmpty());
    }

    /**
     * The deposits' net worth series runs in date order: an older deposit added after a newer one
     * is already counted on the newer one's start date.
     */
    @Test
    public void depositNetWorthFollowsDates() {
        // The newer deposit starts 60 days ago and is inserted first; the older one starts 200
        // days ago and is inserted second, so insert order runs against date order.
        Date newerStart = DateTimeUtil.getDateBeforeDays(60L);
        deposit(database, DepositType.FIXED, newerStart, 12, RecurringPeriods.QUARTERLY,
                new Reminder(ReminderType.NONE), DepositMaturity.getDefault());
        deposit(database, DepositType.FIXED, DateTimeUtil.getDateBeforeDays(200L), 12, RecurringPeriods.QUARTERLY,
                new Reminder(ReminderType.NONE), DepositMaturity.getDefault());

        List<Pair<Date, Double>> netWorth = database.getDepositTransactionsDao()
                .getDatesAndNetWorth(database.getPotfolioDao().get(0L), database);
        // Each date has to come strictly before the next, which also rules out two points on the
        // same date.
        for (int i = 1; i < netWorth.size(); i++) {
            assertTrue(netWorth.get(i - 1).first.before(netWorth.get(i).first));
        }
        // get() fails the test if the series has no point on the newer deposit's start date.
        Pair<Date, Double> onNewerStart = netWorth.stream()
                .filter(p -> DateTimeUtil.isDateEqual(p.first, newerStart)).findFirst().get();
        // On that date both deposits hold 100000 each, at least 200000 in total. Leaving out the
        // older deposit would give only one principal plus its interest.
        assertTrue(onNewerStart.second >= 200000d);
    }

    /**
     * The "+" of a flexible deposit opens DepositTransaction; the money added is a new
     * investment in the balance.
     */
    @Test
    public void flexibleDepositIsToppedUp() throws Exception {
        // A flexible deposit that started 10 days ago, so a top-up made today falls on a different
        // date than the first investment.
        Deposits deposit = deposit(database, DepositType.FLEXIBLE, DateTimeUtil.getDateBeforeDays(10L), 12, RecurringPeriods.QUARTERLY,
                new Reminder(ReminderType.NONE), DepositMaturity.getDefault());
        Deposit screen = open(deposit);
        // On a flexible deposit's screen, the header's iv_refresh view is the "+" that adds money.
        header(screen, R.id.iv_refresh).performClick();
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(DepositTransaction.class.getName(), started.getComponent().getClassName());

        DepositTransaction topUp = Robolectric.buildActivity(DepositTransaction.class, started).setup().get();
        ((CompoundMoneyViewV2) topUp.findViewById(R.id.cmv_price)).getEditTextMoney().setText("5000");
        topUp.findViewById(R.id.button).performClick();
        waitFor(topUp::isFinishing);

        assertTrue(topUp.isFinishing());
        Deposits stored = database.getDepositsDao().get(0L, deposit.getId());
        // The first investment and the top-up each give a separate INVESTMENT row, so there are
        // two.
        assertEquals(2, database.getDepositTransactionsDao().list(0L, deposit.getId()).stream()
                .filter(t -> t.getType() == DepositTransactionType.INVESTMENT).count());
        // 100000 first invested plus 5000 added gives 105000.
        assertEquals(105000d, stored.getBalance(database).getValue(), 0.01);
    }

    /**
     * Money added on a date that already has an investment replaces it once confirmed; a
     * confirmed overwrite with no amount keeps the old investment.
     */
    @Test
    public void flexibleDepositTopUpOnSameDateReplacesInvestment() throws Exception {
        Deposits deposit = deposit(database, DepositType.FLEXIBLE, DateTimeUtil.getDateBeforeDays(10L), 12, RecurringPeriods.QUARTERLY,
                new Reminder(ReminderType.NONE), DepositMaturity.getDefault());
        // Opened directly with nothing but the deposit id, the way the "+" would open it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DepositTransaction.class).putExtra(BundleConstants.ID, deposit.getId());
        DepositTransaction topUp = Robolectric.buildActivity(DepositTransaction.class, intent).setup().get();
        ((CompoundDateViewV3) topUp.findViewById(R.id.compound_date_view)).setDate(deposit.getStartDate());

        // The date is the start date, which already holds the first investment, so saving asks
        // whether to overwrite. The amount is still empty at this point.
        topUp.findViewById(R.id.button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Kept so the wait below can tell when a newer dialog has appeared on top of it.
        Dialog overwrite = ShadowDialog.getLatestDialog();
        overwrite.findViewById(R.id.button).performClick();
        // The failed overwrite shows an error sheet over the confirmation.
        waitFor(() -> ShadowDialog.getLatestDialog() != overwrite);

        // After the failed overwrite, the original investment of 100000 is still the only one.
        List<DepositTransactions> investments = database.getDepositTransactionsDao().list(0L, deposit.getId()).stream()
                .filter(t -> t.getType() == DepositTransactionType.INVESTMENT).collect(Collectors.toList());
        assertEquals(1, investments.size());
        assertEquals(100000d, investments.get(0).getAmount().getValue(), 0.01);

        ((CompoundMoneyViewV2) topUp.findViewById(R.id.cmv_price)).getEditTextMoney().setText("5000");
        // Same date again, now with 5000, so the overwrite prompt comes up once more and confirm()
        // accepts it.
        topUp.findViewById(R.id.button).performClick();
        confirm(topUp);

        investments = database.getDepositTransactionsDao().list(0L, deposit.getId()).stream()
                .filter(t -> t.getType() == DepositTransactionType.INVESTMENT).collect(Collectors.toList());
        // Replaced, not added: one investment row remains, holding 5000.
        assertEquals(1, investments.size());
        assertEquals(5000d, investments.get(0).getAmount().getValue(), 0.01);
        // The first 100000 is gone, so the balance is only the 5000.
        assertEquals(5000d, database.getDepositsDao().get(0L, deposit.getId()).getBalance(database).getValue(), 0.01);
    }

    /**
     * The Tools tab works out interest compounded per period, with simple interest for the
     * days left over.
     */
    @Test
    public void calculatorShowsInterest() throws Exception {
        FixedIncomeHome home = Robolectric.buildActivity(FixedIncomeHome.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The calculator's inputs and results all sit in the Tools tab of the deposits fragment.
        View tools = home.fragmentFd.getView().findViewById(R.id.tab_tools);
        ((CompoundMoneyViewV2) tools.findViewById(R.id.cmv_amount)).getEditTextMoney().setText("10000");
        ((TextView) tools.findViewById(R.id.et_interest_rate)).setText("6");
        ((SelectionEditText<RecurringPeriods>) tools.findViewById(R.id.set_compounding_period)).setOption(RecurringPeriods.QUARTERLY);
        ((TextView) tools.findViewById(R.id.et_tenure)).setText("12");
        // Calculates using the inputs above; the idle lets the result views update before they are
        // read.
        tools.findViewById(R.id.button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The breakup chart is expected to become visible once a result is shown.
        CompoundSixColorPieChartView chart = tools.findViewById(R.id.pc_breakup);
        // Next: 6%/4 = 1.5% a quarter, and 12 months is exactly 4 quarters with no days left over,
        // so 10000 × (1.015^4 − 1) = 10000 × 0.0613636 ≈ 613.64, read from chart entry 1.
        assertEquals(View.VISIBLE, chart.getVisibility());
        // 10000 * (1.015^4 - 1)
        assertEquals(613.64, chart.getChartEntries().get(1).getValue(), 0.01);
    }

    /**
     * The daily run renews a matured auto-renew deposit once: a new deposit from the day
     * after maturity holding principal and interest, and a renewal notification that opens it, though
     * another deposit's interest reminder is posted in the same run.
     */
    @Test
    public void maturedDepositIsRenewed() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Started 13 months ago with a 12-month term, so it matured about a month ago. Compounded
        // yearly, it yields 100000 × 1.07 = 107000, the amount expected in the renewal.
        Deposits deposit = deposit(database, DepositType.FIXED, DateTimeUtil.getDateBeforeMonths(DateTimeUtil.getCurrentDate(), 13), 12,
                RecurringPeriods.YEARLY, new Reminder(ReminderType.NONE), new DepositMaturity(DepositMaturity.Type.AUTO_RENEW, 0D, null));
        // Starts 3 months minus 3 days ago with quarterly compounding, so its first interest date
        // is 3 days from today and falls in the window the run reminds about.
        Deposits reminded = deposit(database, DepositType.FIXED, DateTimeUtil.getDateAfterDays(DateTimeUtil.getDateBeforeMonths(DateTimeUtil.getCurrentDate(), 3), 3),
                12, RecurringPeriods.QUARTERLY, new Reminder(ReminderType.PREVIOUS_WEEK), DepositMaturity.getDefault());

        runDaily(context);

        // The renewal is found by its link back to the matured deposit. If the run renewed
        // nothing, this is null.
        Deposits renewed = database.getDepositsDao().getByPreviousId(0L, deposit.getId());
        assertNotNull(renewed);
        // The renewal begins the day after the old deposit's maturity date.
        assertEquals(DateTimeUtil.getNextDate(deposit.getMaturityDate()), renewed.getStartDate());
        assertEquals(107000d, renewed.getInitialInvestment().getValue(), 0.01);
        // The old deposit's maturity record stores the new deposit's id, tying the two together in
        // both directions.
        assertEquals(Long.valueOf(renewed.getId()), database.getDepositsDao().get(0L, deposit.getId()).getMaturity().getRenewedDepositId());
        // Each tap consumes the intent it started, so the second tap reads only the intent from
        // the reminder notification.
        assertEquals(renewed.getId(), tap(context, "Your deposit Bank FD has been auto-renewed").getLongExtra(BundleConstants.ID, -1));
        // Both notifications come out of the same run, and each one opens its own deposit.
        assertEquals(reminded.getId(), tap(context, "You have an upcoming interest").getLongExtra(BundleConstants.ID, -1));
    }

    /**
     * The daily run reminds a subscriber of a deposit's interest due within the reminder window,
     * and records the reminder date.
     */
    @Test
    public void upcomingInterestIsReminded() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Same timing as the reminded deposit above: its first quarterly interest falls 3 days
        // from today.
        Date start = DateTimeUtil.getDateAfterDays(DateTimeUtil.getDateBeforeMonths(DateTimeUtil.getCurrentDate(), 3), 3);
        Deposits deposit = deposit(database, DepositType.FIXED, start, 12, RecurringPeriods.QUARTERLY,
                new Reminder(ReminderType.PREVIOUS_WEEK), DepositMaturity.getDefault());

        runDaily(context);

        // A reminder for this deposit is the first notification posted.
        assertTrue(notifications(context).get(0).startsWith("You have an upcoming interest for Bank FD"));
        // java.sql.Date.toString prints only the year, month and day, so this compares calendar
        // days and ignores the time of day.
        assertEquals(DateTimeUtil.getCurrentDate().toString(), database.getDepositsDao().get(0L, deposit.getId()).getReminder().getLastReminderDate().toString());
    }

    /** The add screen opened without a deposit type closes instead of crashing. */
    @Test
    public void addDepositWithoutTypeCloses() {
        // Only the add mode is given; the deposit type extra is deliberately left out.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddDeposit.class)
                .putExtra(BundleConstants.TRANSACTION_MODE, BundleConstants.TRANSACTION_MODE_ADD);
        AddDeposit add = Robolectric.buildActivity(AddDeposit.class, intent).setup().get();

        // Finishing is already set right after setup, with no user action.
        assertTrue(add.isFinishing());
    }

    /** Money added with no amount shows the error and leaves the button usable for a retry. */
    @Test
    public void failedTopUpFreesButton() {
        // Flexible like the top-up tests, so the screen accepts an added amount.
        Deposits deposit = deposit(database, DepositType.FLEXIBLE, DateTimeUtil.getDateBeforeDays(10L), 12, RecurringPeriods.QUARTERLY,
                new Reminder(ReminderType.NONE), DepositMaturity.getDefault());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DepositTransaction.class).putExtra(BundleConstants.ID, deposit.getId());
        DepositTransaction topUp = Robolectric.buildActivity(DepositTransaction.class, intent).setup().get();
        // Saves with the amount field left empty, which is the error case.
        topUp.findViewById(R.id.button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // If the button stayed disabled after the error, the user could not correct the amount and
        // save again.
        assertTrue(topUp.findViewById(R.id.button).isEnabled());
    }
}
