/*
 * Exercises PPF accounts through their screens and through the daily run. Accounts come from the
 * ppf helper, which stores one with a 100000 opening balance and a 15-year term, or from
 * maturingPpf. open builds the account screen for an id, and addOption reaches an entry screen
 * through the header sheet, as fabOption does on the EPF page. The entity Ppf is always written
 * fully qualified because the activity Ppf in this package takes the simple name. Header taps,
 * confirmations, notification reads and the daily run come from DepositJobsTest helpers, and
 * balances are read back after each action.
 */
package com.telvodor.geld.ui.activities.fixed_income;

import static com.telvodor.geld.ui.activities.fixed_income.DepositJobsTest.confirm;
import static com.telvodor.geld.ui.activities.fixed_income.DepositJobsTest.header;
import static com.telvodor.geld.ui.activities.fixed_income.DepositJobsTest.notifications;
import static com.telvodor.geld.ui.activities.fixed_income.DepositJobsTest.runDaily;
import static com.telvodor.geld.ui.activities.fixed_income.DepositJobsTest.tap;
import static com.telvodor.geld.ui.activities.fixed_income.DepositJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.suke.widget.SwitchButton;
import com.telvodor.geld.R;
import com.telvodor.geld.assets.pf.db.PpfSips;
import com.telvodor.geld.assets.pf.ui.ActivityPpfSipTransaction;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.Reminder;
import com.telvodor.geld.db.entities.deposits.DepositMaturity;
import com.telvodor.geld.db.entities.fixed_income.EpfTransactionType;
import com.telvodor.geld.db.entities.fixed_income.PpfTransactions;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.ReminderType;
import com.telvodor.geld.enums.SipFrequency;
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

import java.sql.Date;
import java.util.List;

/**
 * PPF: the list, adding and editing an account, its transactions, SIP and deletion, and the daily
 * renewal, reminders and SIP instalments.
 */
@RunWith(RobolectricTestRunner.class)
public class PpfJobsTest {

    /**
     * Handle from the shared start-up, used to seed accounts and read results for portfolio 0.
     */
    private GeldDatabase database;

    @Before
    public void setUp() {
        database = DepositJobsTest.start();
    }

    /**
     * Maturity is derived from the start with getMaturityDate over 15 years, so a test chooses the
     * start date to get a fresh, matured or renewable account.
     */
    private com.telvodor.geld.db.entities.fixed_income.Ppf ppf(Date start, DepositMaturity maturity, ReminderType reminder) throws Exception {
        com.telvodor.geld.db.entities.fixed_income.Ppf ppf = new com.telvodor.geld.db.entities.fixed_income.Ppf(0L, "PPF", "SBI", start,
                com.telvodor.geld.db.entities.fixed_income.Ppf.getMaturityDate(start, 15), new Money(CurrencyEnum.INR, 100000d), 15,
                new Reminder(reminder), maturity, false);
        // After addPpf the object's getId is what open and the DAO queries below use.
        database.getPpfDao().addPpf(ppf, database);
        return ppf;
    }

    private Ppf open(com.telvodor.geld.db.entities.fixed_income.Ppf ppf) {
        // The account screen finds its account through the ID extra alone.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Ppf.class).putExtra(BundleConstants.ID, ppf.getId());
        return Robolectric.buildActivity(Ppf.class, intent).setup().get();
    }

    /** Opens the screen the header's "+" sheet starts for its option at the given id. */
    private Intent addOption(Ppf screen, int option) {
        // The header icon with id iv_refresh opens the add sheet here; idling lets the dialog show
        // before its option is clicked.
        header(screen, R.id.iv_refresh).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(option).performClick();
        // As on the EPF page, the started intent is only recorded, and the caller builds the
        // screen from it.
        return shadowOf(screen).getNextStartedActivity();
    }

    /**
     * The PPF tab's FAB opens AddPpf; the account is stored with its opening balance,
     * matures 15 years after the financial year's end, and is listed on the PPF tab.
     */
    @Test
    public void addedPpfIsListed() throws Exception {
        FixedIncomeHome home = Robolectric.buildActivity(FixedIncomeHome.class).setup().get();
        ((ViewPager) home.findViewById(R.id.view_pager)).setCurrentItem(2);
        // Page 2 of the pager is the PPF page; idling attaches fragmentPpfHome's view before its
        // FAB is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        home.fragmentPpfHome.getView().findViewById(R.id.fab).performClick();
        // The FAB starts AddPpf directly, with no sheet in between, so its recorded intent builds
        // the screen.
        AddPpf add = Robolectric.buildActivity(AddPpf.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ((TextView) add.findViewById(R.id.et_name)).setText("My PPF");
        ((TextView) add.findViewById(R.id.et_organization)).setText("SBI");
        ((CompoundMoneyViewV2) add.findViewById(R.id.cmv_opening_balance)).getEditTextMoney().setText("50000");
        ((TextView) add.findViewById(R.id.et_tenure)).setText("15");
        add.findViewById(R.id.button).performClick();
        waitFor(add::isFinishing);

        List<com.telvodor.geld.db.entities.fixed_income.Ppf> ppfs = database.getPpfDao().list(0L);
        assertEquals(1, ppfs.size());
        // Expected maturity is the end of the current financial year plus 180 months, that is, 15
        // years.
        assertEquals(DateTimeUtil.getDateAfterMonths(DateTimeUtil.getFinancialYear(DateTimeUtil.getCurrentDate()).second, 180).toString(),
                ppfs.get(0).getMaturityDate().toString());
        // With no further transactions the balance is the opening 50000.
        assertEquals(50000d, ppfs.get(0).getBalance(database).getValue(), 0.01);

        // The list sits in the tab_portfolio section of the PPF page; its adapter fills only after
        // the save, so the test waits for it.
        RecyclerView rv = home.fragmentPpfHome.getView().findViewById(R.id.tab_portfolio).findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        assertEquals(1, rv.getAdapter().getItemCount());
    }

    /** Edit: the account's edit icon opens AddPpf on it; once confirmed, a longer tenure moves its maturity. */
    @Test
    public void editedPpfMaturesLater() throws Exception {
        com.telvodor.geld.db.entities.fixed_income.Ppf ppf = ppf(DateTimeUtil.getDateBeforeDays(40L), DepositMaturity.getDefault(), ReminderType.NONE);
        Ppf screen = open(ppf);
        // The header icon with id iv_add opens the edit screen for this account.
        header(screen, R.id.iv_add).performClick();
        AddPpf edit = Robolectric.buildActivity(AddPpf.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        ((TextView) edit.findViewById(R.id.et_tenure)).setText("20");
        edit.findViewById(R.id.button).performClick();
        // The opening contribution sits on the start date, so the screen asks before saving.
        confirm(edit);

        com.telvodor.geld.db.entities.fixed_income.Ppf stored = database.getPpfDao().get(0L, ppf.getId());
        assertEquals(20, stored.getDurationYears());
        // Raising the tenure from 15 to 20 years moves maturity 5 × 12 = 60 months past the
        // earlier date.
        assertEquals(DateTimeUtil.getDateAfterMonths(ppf.getMaturityDate(), 60).toString(), stored.getMaturityDate().toString());
        // The edit leaves the opening 100000 untouched.
        assertEquals(100000d, stored.getBalance(database).getValue(), 0.01);
    }

    /**
     * "+" then "Add Manually" records a withdrawal on the account; the delete icon, once
     * confirmed, removes the account and its transactions.
     */
    @Test
    public void transactionAddedThenPpfDeleted() throws Exception {
        com.telvodor.geld.db.entities.fixed_income.Ppf ppf = ppf(DateTimeUtil.getDateBeforeDays(40L), DepositMaturity.getDefault(), ReminderType.NONE);
        Ppf screen = open(ppf);
        // The first sheet option opens the manual transaction screen.
        PpfTransaction add = Robolectric.buildActivity(PpfTransaction.class, addOption(screen, R.id.option_one)).setup().get();
        ((SelectionEditText<EpfTransactionType>) add.findViewById(R.id.set_type)).setOption(EpfTransactionType.WITHDRAWAL);
        ((CompoundMoneyViewV2) add.findViewById(R.id.cmv_amount)).getEditTextMoney().setText("30000");
        add.findViewById(R.id.button).performClick();
        waitFor(add::isFinishing);
        assertTrue(add.isFinishing());
        // The opening 100000 less the 30000 withdrawal leaves 70000.
        assertEquals(70000d, ppf.getBalance(database).getValue(), 0.01);

        // The header icon with id iv_sort is the delete action on this screen; confirm accepts its
        // dialog.
        header(screen, R.id.iv_sort).performClick();
        confirm(screen);
        assertTrue(database.getPpfDao().list(0L).isEmpty());
        // Deleting the account also removes its transactions, so both lists end empty.
        assertTrue(database.getPpfTransactionsDao().list(0L, ppf.getId()).isEmpty());
    }

    /**
     * "+" then "SIP" adds a monthly SIP from two months back; its instalments up to today
     * are posted as contributions.
     */
    @Test
    public void sipPostsInstalments() throws Exception {
        // The account opens 100 days back, so a SIP starting two months back falls within its
        // life.
        com.telvodor.geld.db.entities.fixed_income.Ppf ppf = ppf(DateTimeUtil.getDateBeforeDays(100L), DepositMaturity.getDefault(), ReminderType.NONE);
        Ppf screen = open(ppf);
        ActivityPpfSipTransaction sip = Robolectric.buildActivity(ActivityPpfSipTransaction.class, addOption(screen, R.id.option_two)).setup().get();
        ((com.telvodor.geld.ui.compound_views.CompoundDateViewV3) sip.findViewById(R.id.cv_start_date))
                .setDate(DateTimeUtil.getDateBeforeMonths(DateTimeUtil.getCurrentDate(), 2));
        SwitchButton ongoing = sip.findViewById(R.id.switchButton);
        ongoing.setEnableEffect(false);
        // Marks the SIP as ongoing, with no end date.
        ongoing.setChecked(true);
        ((CompoundMoneyViewV2) sip.findViewById(R.id.cmv_amount)).getEditTextMoney().setText("2000");
        sip.findViewById(R.id.button).performClick();
        waitFor(sip::isFinishing);

        assertTrue(sip.isFinishing());
        assertEquals(1, database.getPpfSipDao().list(0L, ppf.getId()).size());
        // A monthly SIP from two months back has instalments then, a month back and today: 100000
        // + 3 × 2000 = 106000.
        assertEquals(106000d, ppf.getBalance(database).getValue(), 0.01);
    }

    /** Daily: the daily run posts a PPF SIP's instalments due up to today. */
    @Test
    public void dailyRunPostsSipInstalments() throws Exception {
        com.telvodor.geld.db.entities.fixed_income.Ppf ppf = ppf(DateTimeUtil.getDateBeforeDays(100L), DepositMaturity.getDefault(), ReminderType.NONE);
        PpfSips sip = new PpfSips(0L, ppf.getId(), DateTimeUtil.getDateBeforeMonths(DateTimeUtil.getCurrentDate(), 1), SipFrequency.MONTHLY,
                new Money(CurrencyEnum.INR, 2000d));
        // insertInternal returns the row id, which is put back on the object.
        sip.setId(database.getPpfSipDao().insertInternal(sip));

        // Here the daily run, not a screen, is what posts the instalments.
        runDaily(RuntimeEnvironment.getApplication());

        // Started a month back, the SIP is due then and today, so two 2000 contributions are
        // expected; the amount filter leaves out the 100000 opening.
        assertEquals(2, database.getPpfTransactionsDao().list(0L, ppf.getId()).stream()
                .filter(t -> t.getTotal().getValue() == 2000d).count());
    }

    /**
     * The daily run renews a matured auto-renew PPF with its balance, and posts a renewal
     * notification that opens the new account, though another PPF's maturity reminder is posted in
     * the same run.
     */
    @Test
    public void maturedPpfIsRenewed() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Started 16 years back with a 15-year term, so it matured about a year ago; AUTO_RENEW
        // makes the daily run renew it.
        com.telvodor.geld.db.entities.fixed_income.Ppf matured = ppf(DateTimeUtil.getDateBeforeMonths(DateTimeUtil.getCurrentDate(), 16 * 12),
                new DepositMaturity(DepositMaturity.Type.AUTO_RENEW, 0D, null), ReminderType.NONE);
        // A second account whose maturity reminder falls in the same run, so the test shows one
        // notification does not displace the other.
        com.telvodor.geld.db.entities.fixed_income.Ppf maturing = maturingPpf();

        runDaily(context);

        com.telvodor.geld.db.entities.fixed_income.Ppf renewed = database.getPpfDao().list(0L).stream()
                .filter(p -> Long.valueOf(matured.getId()).equals(p.getPreviousPpfId())).findFirst().orElse(null);
        assertNotNull(renewed);
        // The renewed account starts with the matured account's balance, the 100000 opening.
        assertEquals(100000d, renewed.getBalance(database).getValue(), 0.01);
        // tap finds the notification by its text and returns the intent it opens, which must
        // target the Ppf screen for the new account.
        Intent opened = tap(context, "Your PPF PPF has been auto-renewed");
        assertEquals(Ppf.class.getName(), opened.getComponent().getClassName());
        assertEquals(renewed.getId(), opened.getLongExtra(BundleConstants.ID, -1));
        // The reminder's intent carries the maturing account's id.
        assertEquals(maturing.getId(), tap(context, "You PPF Old PPF is maturing").getLongExtra(BundleConstants.ID, -1));
    }

    /** A PPF with a weekly-ahead reminder, maturing in three days. */
    private com.telvodor.geld.db.entities.fixed_income.Ppf maturingPpf() {
        // Maturity is set explicitly three days ahead instead of being derived from the start,
        // which puts it inside the PREVIOUS_WEEK window.
        com.telvodor.geld.db.entities.fixed_income.Ppf maturing = new com.telvodor.geld.db.entities.fixed_income.Ppf(0L, "Old PPF", "SBI",
                DateTimeUtil.getDateBeforeMonths(DateTimeUtil.getCurrentDate(), 15 * 12), DateTimeUtil.getDateAfterDays(DateTimeUtil.getCurrentDate(), 3),
                new Money(CurrencyEnum.INR, 1000d), 15, new Reminder(ReminderType.PREVIOUS_WEEK), DepositMaturity.getDefault(), false);
        database.getPpfDao().addPpf(maturing, database);
        return maturing;
    }

    /** Reminders: the daily run reminds a subscriber once of a PPF maturing within the week. */
    @Test
    public void maturityIsReminded() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        maturingPpf();

        // The second run tests the once-only rule: it must add no further notification.
        runDaily(context);
        runDaily(context);

        List<String> texts = notifications(context);
        assertEquals(1, texts.size());
        // The text is matched by prefix because it goes on to include the maturity date.
        assertTrue(texts.get(0).startsWith("You PPF Old PPF is maturing on"));
    }
}
