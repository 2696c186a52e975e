/*
 * Exercises the loan screens and the loan maths under Robolectric on a database prepared by
 * AccountJobsHost.start. Most tests seed a 12-month, 120000 INR, 12% monthly loan through addLoan,
 * then open its detail, start the next activity from the shadow's started intent, or call
 * updateLoanInfo directly as the daily run does. Results are read back through the loan and
 * installment DAOs for portfolio 0, and notifications through the shadow NotificationManager.
 * Schedule checks rest on the equal-EMI annuity figures, for example 10661.85 a month for 120000
 * at 1% a month over 12 months.
 */
package com.telvodor.geld.ui.activities.liabilities;

import static com.telvodor.geld.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvodor.geld.R;
import com.telvodor.geld.assets.loans.db.InstallmentType;
import com.telvodor.geld.assets.loans.db.LoanScheduleEntry;
import com.telvodor.geld.assets.loans.ui.ActivityAddPrePayment;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Installment;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.Reminder;
import com.telvodor.geld.db.entities.liabilities.LoanInstallments;
import com.telvodor.geld.db.entities.liabilities.Loans;
import com.telvodor.geld.enums.CompoundingPeriods;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.ReminderType;
import com.telvodor.geld.enums.liabilities.LoanTypes;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.ui.activities.cash_accounts.AccountJobsHost;
import com.telvodor.geld.ui.compound_views.CompoundMoneyViewV2;
import com.telvodor.geld.ui.fragments.liabilities.LoanSchedule;
import com.telvodor.geld.utils.DateTimeUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.sql.Date;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Loans: the list, adding a loan, its detail with schedule, reminder and delete, a pre-payment,
 * the EMI calculator, and the daily installment posting and reminder.
 */
@RunWith(RobolectricTestRunner.class)
public class LoanJobsTest {

    /**
     * Application context, used for intents, shared preferences and system services.
     */
    private Application context;
    private GeldDatabase database;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Shared start-up, so loans are added under portfolio 0 and its default state.
        database = AccountJobsHost.start(context);
    }

    /** A 12-month loan of 120000 at 12% paid monthly, started the given days before today. */
    private Loans addLoan(int daysAgo, ReminderType reminderType) {
        // Start date is today minus daysAgo, which decides how many installment dates have already
        // passed.
        Date start = DateTimeUtil.getDateBeforeDays(DateTimeUtil.getCurrentDate(), daysAgo);
        // getNextIdForPortfolio supplies the per-portfolio number. The duration is 12 months at a
        // 12% rate, with monthly compounding and monthly payments.
        Loans loan = new Loans(0L, database.getLoansDao().getNextIdForPortfolio(0L), "Car", "Bank", LoanTypes.AUTO,
                new Money(CurrencyEnum.INR, 120000.0), start, 12, 12.0, CompoundingPeriods.MONTHLY,
                CompoundingPeriods.MONTHLY, new Reminder(reminderType));
        // insert takes the portfolio row and the database, so it can write the loan together with
        // the records that depend on it.
        database.getLoansDao().insert(loan, database.getPotfolioDao().get(0L), database);
        return loan;
    }

    private Loan openLoan(Loans loan) {
        Intent intent = new Intent(context, Loan.class).putExtra(BundleConstants.ID, loan.getId());
        Loan activity = Robolectric.buildActivity(Loan.class, intent).setup().get();
        // Drains the main looper so the detail's fragments, including LoanSchedule, exist before a
        // test looks them up.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Filters the loan's installment rows by type, for example EMI or PRE_PAYMENT.
     */
    private List<LoanInstallments> installments(Loans loan, InstallmentType type) {
        return database.getLoanInstallmentsDao().list(0L, loan.getId()).stream()
                .filter(i -> i.getInstallment().getInstallmentType() == type).collect(Collectors.toList());
    }

    /** The home's FAB opens AddLoan; the saved loan is stored and listed on the Portfolio tab. */
    @Test
    public void addedLoanIsListed() throws Exception {
        LoansHome home = Robolectric.buildActivity(LoansHome.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.fab).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        // The FAB must start AddLoan, and nothing else, before the test drives that screen.
        assertEquals(AddLoan.class.getName(), started.getComponent().getClassName());

        AddLoan add = Robolectric.buildActivity(AddLoan.class, started).setup().get();
        ((TextView) add.findViewById(R.id.et_name)).setText("Home");
        ((TextView) add.findViewById(R.id.et_lender)).setText("Bank");
        ((CompoundMoneyViewV2) add.findViewById(R.id.cmv_amount)).getEditTextMoney().setText("500000");
        ((TextView) add.findViewById(R.id.et_tenure_years)).setText("5");
        ((TextView) add.findViewById(R.id.et_interest)).setText("9");
        // The type field opens a chooser activity. Its result is faked with receiveResult,
        // returning the enum name that AddLoan reads back.
        add.findViewById(R.id.et_type).performClick();
        Intent typeChooser = shadowOf(add).getNextStartedActivity();
        shadowOf(add).receiveResult(typeChooser, Activity.RESULT_OK,
                new Intent().putExtra(BundleConstants.ENUM_NAME, LoanTypes.HOME.name()));
        add.findViewById(R.id.button).performClick();
        waitFor(add::isFinishing);

        assertTrue(add.isFinishing());
        Loans loan = database.getLoansDao().list(0L).get(0);
        assertEquals(LoanTypes.HOME, loan.getType());
        // Tenure is typed in years and stored in months: 5 years becomes 60.
        assertEquals(60, loan.getDurationMonths());

        RecyclerView rv = home.findViewById(R.id.rv_asset_home);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        assertEquals(1, rv.getAdapter().getItemCount());
    }

    /** The detail lists the schedule, a subscriber sets the reminder, and delete removes the loan. */
    @Test
    public void detailScheduleReminderDelete() throws Exception {
        // Reminders can only be set while the subscription flag is on, so it is turned on first.
        SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.IS_SUBSCRIPTION_ENABLED, true);
        Loans loan = addLoan(10, ReminderType.NONE);
        Loan activity = openLoan(loan);

        RecyclerView schedule = activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LoanSchedule).findFirst().get().getView().findViewById(R.id.rv);
        waitFor(() -> schedule.getAdapter() != null && schedule.getAdapter().getItemCount() > 0);
        // One schedule row per month of the 12-month loan.
        assertEquals(12, schedule.getAdapter().getItemCount());

        activity.findViewById(R.id.iv_reminder).performClick();
        // Ticking the previous-week option in the reminder dialog saves right away; the test never
        // presses a save button.
        ShadowDialog.getLatestDialog().findViewById(R.id.cbss_previus_week).performClick();
        assertEquals(ReminderType.PREVIOUS_WEEK, database.getLoansDao().get(0L, loan.getId()).getReminder().getReminderType());

        // iv_sort on the loan screen opens the delete confirmation, and its button confirms it.
        activity.findViewById(R.id.iv_sort).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button).performClick();
        waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertNull(database.getLoansDao().get(0L, loan.getId()));
    }

    /** The detail's add icon opens the pre-payment screen; the payment is stored and lowers the later EMIs. */
    @Test
    public void prePaymentLowersLaterEmis() throws Exception {
        Loans loan = addLoan(45, ReminderType.NONE);
        // Entry 5 of the schedule before any pre-payment; the equal-EMI schedule makes it the
        // reference for every later entry.
        double emiBefore = loan.getSchedule(database.getPotfolioDao().get(0L), database).get(5).getAmount().getValue();
        Loan activity = openLoan(loan);
        activity.findViewById(R.id.iv_add).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityAddPrePayment.class.getName(), started.getComponent().getClassName());

        ActivityAddPrePayment add = Robolectric.buildActivity(ActivityAddPrePayment.class, started).setup().get();
        ((CompoundMoneyViewV2) add.findViewById(R.id.cmv_amount)).getEditTextMoney().setText("20000");
        add.findViewById(R.id.button).performClick();
        waitFor(add::isFinishing);

        assertTrue(add.isFinishing());
        assertEquals(1, installments(loan, InstallmentType.PRE_PAYMENT).size());
        // The stored PRE_PAYMENT keeps the full 20000 typed in, within 0.001.
        assertEquals(20000.0, installments(loan, InstallmentType.PRE_PAYMENT).get(0).getInstallment().getAmount().getValue(), 0.001);
        List<LoanScheduleEntry> schedule = loan.getSchedule(database.getPotfolioDao().get(0L), database);
        // With 20000 of principal paid early, entry 6 of the rebuilt schedule is below the old
        // EMI.
        assertTrue(schedule.get(6).getAmount().getValue() < emiBefore);
    }

    /** The EMI calculator tab works out the installment: 100000 at 12% over a year, monthly. */
    @Test
    public void emiCalculator() {
        LoansHome home = Robolectric.buildActivity(LoansHome.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) home.findViewById(R.id.et_amount)).setText("100000");
        ((TextView) home.findViewById(R.id.et_interest_rate)).setText("12");
        ((TextView) home.findViewById(R.id.et_tenure_years)).setText("1");
        home.findViewById(R.id.button).performClick();

        // 100000 at 1% a month over 12 months: 1000 × 1.01^12 / (1.01^12 − 1) = 1126.825 /
        // 0.126825 ≈ 8884.88, shown with two decimals.
        assertEquals("8884.88", ((TextView) home.findViewById(R.id.tv_emi)).getText().toString());
    }

    /** The daily run posts the installments already due and, for a subscriber, the reminder once. */
    @Test
    public void installmentsPostedAndReminded() {
        SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.IS_SUBSCRIPTION_ENABLED, true);
        // started 3 months less 3 days ago: two installments are due, the third is 3 days away
        Date start = DateTimeUtil.getDateAfterDays(DateTimeUtil.getDateBeforeMonths(DateTimeUtil.getCurrentDate(), 3), 3);
        // Converts the start date to whole days ago for addLoan. 86,400,000 ms is one day, and the
        // integer division drops any part-day.
        Loans loan = addLoan((int) ((DateTimeUtil.getCurrentDate().getTime() - start.getTime()) / 86_400_000L), ReminderType.PREVIOUS_WEEK);
        NotificationManager notifications = context.getSystemService(NotificationManager.class);
        // Clears every installment row so the counts below come only from the updateLoanInfo runs.
        database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM loan_installments");

        for (Loans l : database.getLoansDao().list(0L)) l.updateLoanInfo(database.getPotfolioDao().get(0L), database, context);
        // The second pass must add no new EMIs and send no second reminder. A posted installment
        // or a stored last reminder date keeps it from repeating.
        for (Loans l : database.getLoansDao().list(0L)) l.updateLoanInfo(database.getPotfolioDao().get(0L), database, context);

        assertEquals(2, installments(loan, InstallmentType.EMI).size());
        // One notification: the third installment, three days away, is inside the PREVIOUS_WEEK
        // window.
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        // The reminder run records when it fired; that date is what holds the second run back.
        assertNotNull(database.getLoansDao().get(0L, loan.getId()).getReminder().getLastReminderDate());
    }

    /** After a pre-payment repays the loan early, the daily run posts the EMIs the schedule still holds and stops. */
    @Test
    public void installmentsStopOnceLoanIsRepaid() {
        // started 4 months and 5 days ago: four installment dates have passed
        Date start = DateTimeUtil.getDateBeforeDays(DateTimeUtil.getDateBeforeMonths(DateTimeUtil.getCurrentDate(), 4), 5);
        // Four installment dates have passed. The loan carries no reminder, so only installments
        // are posted.
        Loans loan = addLoan((int) ((DateTimeUtil.getCurrentDate().getTime() - start.getTime()) / 86_400_000L), ReminderType.NONE);
        // Starts with no installments, so only the hand-made pre-payment and the daily run's EMIs
        // exist.
        database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM loan_installments");
        // the whole loan paid off ten days after the first installment date
        Date paidOff = DateTimeUtil.getDateAfterDays(DateTimeUtil.getDateAfterMonths(loan.getStartDate(), 1), 10);
        // A pre-payment of the full 120000 principal, dated after the first EMI date; the second
        // Money argument is passed alongside it.
        database.getLoanInstallmentsDao().insert(new LoanInstallments(0L, loan.getId(),
                new Installment(paidOff, InstallmentType.PRE_PAYMENT, new Money(CurrencyEnum.INR, 120000.0))),
                new Money(CurrencyEnum.INR, 120000.0), database);

        for (Loans l : database.getLoansDao().list(0L)) l.updateLoanInfo(database.getPotfolioDao().get(0L), database, context);

        // Only the first EMI date lies before the payoff, so one EMI is posted even though four
        // dates have passed.
        assertEquals(1, installments(loan, InstallmentType.EMI).size());
    }

    /** The schedule repays the loan in full: equal EMIs by the annuity formula, ending at a zero balance. */
    @Test
    public void scheduleRepaysLoan() {
        // A loan starting today, so the schedule is built from the plain terms with no payments
        // yet.
        Loans loan = addLoan(0, ReminderType.NONE);
        List<LoanScheduleEntry> schedule = loan.getSchedule(database.getPotfolioDao().get(0L), database);

        assertEquals(12, schedule.size());
        // EMI = 120000 × 0.01 × 1.01^12 / (1.01^12 − 1) ≈ 10661.85, which is 1.2 times the 8884.88
        // from the calculator test.
        assertEquals(10661.85, schedule.get(0).getAmount().getValue(), 0.01);
        // First month's interest is 1% of the full 120000.
        assertEquals(1200.0, schedule.get(0).getInterest().getValue(), 0.01);
        // The last balance is zero to within 1.0, to allow for rounding over 12 steps.
        assertEquals(0.0, schedule.get(11).getBalance().getValue(), 1.0);
        // Total interest is 12 × 10661.85 − 120000 ≈ 7942.2.
        assertEquals(7942.2, loan.getTotalInterest(database).getValue(), 1.0);
    }
}
