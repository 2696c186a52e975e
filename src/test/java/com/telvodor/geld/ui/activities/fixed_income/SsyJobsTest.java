/*
 * Drives the SSY screens and the daily reminder run under Robolectric against a database prepared
 * by DepositJobsTest.start(). Each test either seeds an account straight through the SSY DAO or
 * builds it through the UI, then steps activities by hand: it clicks a view, takes the started
 * intent from the shadow and builds the next activity from it. Assertions read back through the
 * DAOs for portfolio 0, and reminder checks go through the helpers shared with DepositJobsTest.
 * The tests need no particular order, since setUp gives each one a fresh start.
 */
package com.telvodor.geld.ui.activities.fixed_income;

import static com.telvodor.geld.ui.activities.fixed_income.DepositJobsTest.confirm;
import static com.telvodor.geld.ui.activities.fixed_income.DepositJobsTest.header;
import static com.telvodor.geld.ui.activities.fixed_income.DepositJobsTest.notifications;
import static com.telvodor.geld.ui.activities.fixed_income.DepositJobsTest.runDaily;
import static com.telvodor.geld.ui.activities.fixed_income.DepositJobsTest.tap;
import static com.telvodor.geld.ui.activities.fixed_income.DepositJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.telvodor.geld.R;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.Reminder;
import com.telvodor.geld.db.entities.fixed_income.SavingsSchemeTransactionType;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.ReminderType;
import com.telvodor.geld.ui.compound_views.CompoundMoneyViewV2;
import com.telvodor.geld.utils.DateTimeUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * SSY: adding and listing accounts, adding to and deleting one, and the daily reminders.
 */
@RunWith(RobolectricTestRunner.class)
public class SsyJobsTest {

    /**
     * Database returned by the shared start helper; every DAO lookup below uses portfolio 0.
     */
    private GeldDatabase database;

    @Before
    public void setUp() {
        // Reuses the deposit tests' start-up so both suites see the same app state and database.
        database = DepositJobsTest.start();
    }

    /**
     * Stores an account named "Daughter" with a 10000 INR opening deposit, starting on the given
     * date, with the given reminder type. The tests read getId() from the returned object to find
     * its rows afterwards.
     */
    private com.telvodor.geld.db.entities.fixed_income.Ssy ssy(java.sql.Date start, ReminderType reminder) {
        com.telvodor.geld.db.entities.fixed_income.Ssy ssy = new com.telvodor.geld.db.entities.fixed_income.Ssy(0L, "Daughter", start, new Reminder(reminder));
        // addScheme is handed the database as well, so it writes the account and its transactions
        // in one call.
        database.getSsyDao().addScheme(ssy, new Money(CurrencyEnum.INR, 10000d), database);
        return ssy;
    }

    /**
     * The SSY tab's FAB opens AddSsy; the account is stored with its deposit and yearly
     * interest, and is listed on the SSY tab.
     */
    @Test
    public void addedAccountIsListed() throws Exception {
        FixedIncomeHome home = Robolectric.buildActivity(FixedIncomeHome.class).setup().get();
        ((ViewPager) home.findViewById(R.id.view_pager)).setCurrentItem(3);
        // Drains the main looper so the ViewPager builds the SSY fragment before fragmentSsyHome
        // is read on the next line.
        shadowOf(Looper.getMainLooper()).idle();
        home.fragmentSsyHome.getView().findViewById(R.id.fab).performClick();
        // The FAB only starts an intent under Robolectric; the AddSsy activity has to be built
        // from that intent here.
        AddSsy add = Robolectric.buildActivity(AddSsy.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ((TextView) add.findViewById(R.id.et_name)).setText("Daughter");
        ((CompoundMoneyViewV2) add.findViewById(R.id.cmv_price)).getEditTextMoney().setText("10000");
        ((TextView) add.findViewById(R.id.et_tenure)).setText("21");
        add.findViewById(R.id.button).performClick();
        // Saving may run off the main thread, so the test waits until the activity finishes before
        // it queries the database.
        waitFor(add::isFinishing);

        List<com.telvodor.geld.db.entities.fixed_income.Ssy> accounts = database.getSsyDao().list(0L);
        assertEquals(1, accounts.size());
        // The 10000 entered becomes exactly one INVESTMENT row.
        assertEquals(1, database.getSsyTransactionsDao().list(0L, accounts.get(0).getId()).stream()
                .filter(t -> t.getType() == SavingsSchemeTransactionType.INVESTMENT).count());
        // Saving also adds interest, so some INTEREST_ACCUMULATE row must hold a positive amount.
        assertTrue(database.getSsyTransactionsDao().list(0L, accounts.get(0).getId()).stream()
                .anyMatch(t -> t.getType() == SavingsSchemeTransactionType.INTEREST_ACCUMULATE && t.getAmount().getValue() > 0));

        RecyclerView rv = home.fragmentSsyHome.getView().findViewById(R.id.tab_portfolio).findViewById(R.id.rv);
        // The list adapter fills asynchronously, so the test polls until the new account appears.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        assertEquals(1, rv.getAdapter().getItemCount());
    }

    /**
     * The account's "+" opens SsyTransaction and records a deposit; its delete icon, once
     * confirmed, removes the account and all its rows.
     */
    @Test
    public void depositAddedThenAccountDeleted() throws Exception {
        // The start date is 40 days back with no reminder, so the account already has history and
        // the daily reminder logic stays out of the way.
        com.telvodor.geld.db.entities.fixed_income.Ssy ssy = ssy(DateTimeUtil.getDateBeforeDays(40L), ReminderType.NONE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Ssy.class).putExtra(BundleConstants.ID, ssy.getId());
        Ssy screen = Robolectric.buildActivity(Ssy.class, intent).setup().get();
        // iv_refresh in this screen's header is the control that starts SsyTransaction.
        header(screen, R.id.iv_refresh).performClick();
        SsyTransaction add = Robolectric.buildActivity(SsyTransaction.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        ((CompoundMoneyViewV2) add.findViewById(R.id.cmv_amount)).getEditTextMoney().setText("5000");
        add.findViewById(R.id.button).performClick();
        waitFor(add::isFinishing);
        // Two INVESTMENT rows: the 10000 opening deposit from ssy() and the 5000 just added.
        assertEquals(2, database.getSsyTransactionsDao().list(0L, ssy.getId()).stream()
                .filter(t -> t.getType() == SavingsSchemeTransactionType.INVESTMENT).count());

        // iv_sort in the header opens the delete confirmation, and confirm() accepts it.
        header(screen, R.id.iv_sort).performClick();
        confirm(screen);
        assertTrue(database.getSsyDao().list(0L).isEmpty());
        // Deleting the account also removes its transaction rows, so the list for its id comes
        // back empty.
        assertTrue(database.getSsyTransactionsDao().list(0L, ssy.getId()).isEmpty());
    }

    /**
     * Reminders: the daily run reminds a subscriber once of the interest and the maturity
     * falling within the week; with two such accounts, each maturity reminder opens its own.
     */
    @Test
    public void interestAtMaturityIsReminded() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Three days from today, moved back 252 months (21 years), so a 21-year account matures
        // three days ahead, inside the one-week PREVIOUS_WEEK window.
        java.sql.Date start = DateTimeUtil.getDateBeforeMonths(DateTimeUtil.getDateAfterDays(DateTimeUtil.getCurrentDate(), 3), 252);
        com.telvodor.geld.db.entities.fixed_income.Ssy daughter = ssy(start, ReminderType.PREVIOUS_WEEK);
        // A second account with the same start date, so two maturity reminders fall due together
        // and each must carry its own id.
        com.telvodor.geld.db.entities.fixed_income.Ssy son = new com.telvodor.geld.db.entities.fixed_income.Ssy(0L, "Son", start, new Reminder(ReminderType.PREVIOUS_WEEK));
        database.getSsyDao().addScheme(son, new Money(CurrencyEnum.INR, 10000d), database);

        // Running the daily job twice checks that a reminder already sent is not posted again.
        runDaily(context);
        runDaily(context);

        List<String> texts = notifications(context);
        // Four notifications: one interest and one maturity reminder for each of the two accounts.
        // The list is printed if the count differs.
        assertEquals(texts.toString(), 4, texts.size());
        assertTrue(texts.stream().anyMatch(t -> t.startsWith("You have an upcoming interest for Daughter")));
        // Tapping a maturity reminder must open the right account: the intent's ID extra is that
        // account's id, and -1 means it was missing.
        assertEquals(daughter.getId(), tap(context, "Your ssy Daughter is maturing on").getLongExtra(BundleConstants.ID, -1));
        assertEquals(son.getId(), tap(context, "Your ssy Son is maturing on").getLongExtra(BundleConstants.ID, -1));
    }
}
