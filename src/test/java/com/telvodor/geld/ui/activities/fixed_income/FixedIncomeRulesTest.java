/*
 * Checks rules of the deposit and PPF data layer directly, without screens: entities are built in
 * code, stored through the DAOs and read back for portfolio 0. setUp takes the database from
 * DepositJobsTest.start and keeps the application context, which reminders, renewals and the
 * subscription flag are all given. The deposit and notifications helpers come from the same class,
 * so the deposits built here share its defaults.
 */
package com.telvodor.geld.ui.activities.fixed_income;

import static com.telvodor.geld.ui.activities.fixed_income.DepositJobsTest.deposit;
import static com.telvodor.geld.ui.activities.fixed_income.DepositJobsTest.notifications;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.DepositInterestTypes;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.Reminder;
import com.telvodor.geld.db.entities.common.RecurringPeriods;
import com.telvodor.geld.db.entities.deposits.DepositMaturity;
import com.telvodor.geld.db.entities.deposits.DepositTransactionType;
import com.telvodor.geld.db.entities.deposits.DepositType;
import com.telvodor.geld.db.entities.deposits.Deposits;
import com.telvodor.geld.db.entities.fixed_income.EpfTransactionType;
import com.telvodor.geld.db.entities.fixed_income.Ppf;
import com.telvodor.geld.db.entities.fixed_income.PpfTransactions;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.ReminderType;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.utils.DateTimeUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rules the deposit and PPF jobs rest on: instalments and paid-out interest, renewal after TDS,
 * the reminder gate and window, and the PPF balance check.
 */
@RunWith(RobolectricTestRunner.class)
public class FixedIncomeRulesTest {

    private GeldDatabase database;
    private Context context;

    @Before
    public void setUp() {
        database = DepositJobsTest.start();
        context = RuntimeEnvironment.getApplication();
    }

    /** A monthly recurring deposit gets one instalment a month before maturity; paid-out interest stays out of the balance. */
    @Test
    public void recurringInstalmentsAndPaidOutInterest() {
        // Started seven months ago with six monthly instalments of 1000, so every instalment date
        // already lies before today and is posted when the deposit is added.
        Deposits rd = new Deposits(0L, "RD", DepositType.RECURRING, DateTimeUtil.getDateBeforeMonths(DateTimeUtil.getCurrentDate(), 7),
                new Money(CurrencyEnum.INR, 1000d), 6, 0, 6d, DepositInterestTypes.INTEREST_PAYOUT, RecurringPeriods.MONTHLY,
                RecurringPeriods.MONTHLY, new Reminder(ReminderType.NONE), DepositMaturity.getDefault());
        // addDeposit posts the instalments as INVESTMENT transactions, which is what the count
        // below reads.
        database.getDepositsDao().addDeposit(rd, database);

        assertEquals(6, database.getDepositTransactionsDao().list(0L, rd.getId()).stream()
                .filter(t -> t.getType() == DepositTransactionType.INVESTMENT).count());
        // Interest is paid out, so the maturity amount holds only the six instalments: 6 × 1000 =
        // 6000.
        assertEquals(6000d, rd.getMaturityAmount(database).getValue(), 0.01);
        // 1000 * 6% / 12 for each month an instalment has been in: 6 + 5 + ... + 1 = 21 months
        assertEquals(105d, rd.getInterestEarned(true, database).getValue(), 0.01);
    }

    /** Renewal carries principal plus interest net of TDS, and marks the old deposit renewed. */
    @Test
    public void renewalDeductsTds() {
        // A yearly fixed deposit from the shared helper, started 13 months back with a 12-month
        // term, so it has already matured; the expected 106300 below depends on the helper's
        // amount and rate and on the 10 passed to DepositMaturity here.
        Deposits deposit = deposit(database, DepositType.FIXED, DateTimeUtil.getDateBeforeMonths(DateTimeUtil.getCurrentDate(), 13), 12,
                RecurringPeriods.YEARLY, new Reminder(ReminderType.NONE), new DepositMaturity(DepositMaturity.Type.AUTO_RENEW, 10D, null));

        // autoRenew is called directly; the new deposit is then found by its link to the old
        // deposit's id.
        database.getDepositsDao().autoRenew(deposit, database, context);

        Deposits renewed = database.getDepositsDao().getByPreviousId(0L, deposit.getId());
        assertEquals(106300d, renewed.getInitialInvestment().getValue(), 0.01);
        // The renewed copy keeps the old name with " (Renewed)" appended; "Bank FD" comes from the
        // helper.
        assertEquals("Bank FD (Renewed)", renewed.getName());
    }

    /** Reminders are premium, and a due date is reminded once within its window. */
    @Test
    public void reminderGateAndWindow() {
        // Start is three months back plus three days, so the next quarterly date lands three days
        // ahead, inside the PREVIOUS_WEEK window.
        Deposits deposit = deposit(database, DepositType.FIXED,
                DateTimeUtil.getDateAfterDays(DateTimeUtil.getDateBeforeMonths(DateTimeUtil.getCurrentDate(), 3), 3), 12,
                RecurringPeriods.QUARTERLY, new Reminder(ReminderType.PREVIOUS_WEEK), DepositMaturity.getDefault());

        // The subscription flag is not set yet, so this call must post nothing.
        deposit.sendReminder(database, context);
        assertTrue(notifications(context).isEmpty());

        // Setting the subscription flag opens the gate for the two calls that follow.
        SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.IS_SUBSCRIPTION_ENABLED, true);
        deposit.sendReminder(database, context);
        // The second call uses a copy freshly read from the database, so the single notification
        // shows the once-only rule holds for a reloaded copy and not only for the object that sent
        // it.
        database.getDepositsDao().get(0L, deposit.getId()).sendReminder(database, context);
        assertEquals(1, notifications(context).size());
    }

    /** A PPF withdrawal larger than the balance is refused and nothing is stored. */
    @Test
    public void ppfWithdrawalBeyondBalanceRefused() throws Exception {
        java.sql.Date start = DateTimeUtil.getDateBeforeDays(40L);
        // Opening balance 1000, started 40 days back, with the 15-year maturity computed by
        // getMaturityDate.
        Ppf ppf = new Ppf(0L, "PPF", "SBI", start, Ppf.getMaturityDate(start, 15), new Money(CurrencyEnum.INR, 1000d), 15,
                new Reminder(ReminderType.NONE), DepositMaturity.getDefault(), false);
        database.getPpfDao().addPpf(ppf, database);

        // Withdrawing 1500 from a balance of 1000 would leave -500, so the insert returns a
        // refusal status instead of storing the row.
        Status status = database.getPpfTransactionsDao().insert(new PpfTransactions(0L, ppf.getId(), DateTimeUtil.getCurrentDate(),
                EpfTransactionType.WITHDRAWAL, new Money(CurrencyEnum.INR, 1500d)), database).getStatus();

        assertEquals(Status.TRANSACTION_HISTORY_INCONSISTENT, status);
        // The balance is still the opening 1000, showing no part of the withdrawal was kept.
        assertEquals(1000d, ppf.getBalance(database).getValue(), 0.01);
    }
}
