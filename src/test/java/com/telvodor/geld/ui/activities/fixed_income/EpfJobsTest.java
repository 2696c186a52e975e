/*
 * Drives the EPF page of FixedIncomeHome under Robolectric and checks what reaches the database
 * and the screen. Each test gets its database from DepositJobsTest.start in setUp and opens the
 * home screen with epfTab. It reaches an entry screen through fabOption, which clicks the FAB,
 * picks an option in the sheet dialog and returns the intent that was started, so the test can
 * build that screen from it. Saves and list refreshes finish asynchronously, so each check on them
 * comes after a waitFor on the same condition.
 */
package com.telvodor.geld.ui.activities.fixed_income;

import static com.telvodor.geld.ui.activities.fixed_income.DepositJobsTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.telvodor.geld.R;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.fixed_income.EpfSips;
import com.telvodor.geld.db.entities.fixed_income.EpfTransactionType;
import com.telvodor.geld.db.entities.fixed_income.EpfTransactions;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.SipFrequency;
import com.telvodor.geld.ui.compound_views.CompoundDateViewV3;
import com.telvodor.geld.ui.compound_views.CompoundMoneyViewV2;
import com.telvodor.geld.ui.compound_views.SelectionEditText;
import com.telvodor.geld.utils.DateTimeUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * EPF: the overview and its delete-all, adding a transaction, and adding a SIP.
 */
@RunWith(RobolectricTestRunner.class)
public class EpfJobsTest {

    /**
     * Handle from the shared start-up; tests insert through its DAOs and read results back for
     * portfolio 0.
     */
    private GeldDatabase database;

    @Before
    public void setUp() {
        database = DepositJobsTest.start();
    }

    /**
     * Builds the home activity through its full lifecycle and switches the pager to page 1, the
     * EPF page, whose view is later read through fragmentEpf.
     */
    private FixedIncomeHome epfTab() {
        FixedIncomeHome home = Robolectric.buildActivity(FixedIncomeHome.class).setup().get();
        ((ViewPager) home.findViewById(R.id.view_pager)).setCurrentItem(1);
        // Running the queued main-looper work lets the page change settle, so the EPF fragment's
        // view exists before anything is looked up in it.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** Opens the screen the EPF FAB's sheet starts for its option at the given id. */
    private Intent fabOption(FixedIncomeHome home, int option) {
        home.fragmentEpf.getView().findViewById(R.id.fab).performClick();
        ShadowDialog.getLatestDialog().findViewById(option).performClick();
        // The option starts an activity that Robolectric records rather than launches; the caller
        // builds the screen under test from this recorded intent.
        return shadowOf(home).getNextStartedActivity();
    }

    /**
     * Fills the employee, employer and pension money fields found under the given root view, as
     * text the way a user would type it; both entry screens share these ids.
     */
    private static void amounts(View screen, String employee, String employer, String pension) {
        ((CompoundMoneyViewV2) screen.findViewById(R.id.cmv_employee)).getEditTextMoney().setText(employee);
        ((CompoundMoneyViewV2) screen.findViewById(R.id.cmv_employer)).getEditTextMoney().setText(employer);
        ((CompoundMoneyViewV2) screen.findViewById(R.id.cmv_pension)).getEditTextMoney().setText(pension);
    }

    /**
     * "Add Manually" records a contribution of the three shares; the EPF tab lists it,
     * shows the total and offers its delete-all icon, hidden while the tab was empty.
     */
    @Test
    public void addedTransactionIsShown() throws Exception {
        FixedIncomeHome home = epfTab();
        // The delete-all icon starts hidden because the EPF page has nothing to delete yet; the
        // last assertion shows it appears once a row exists.
        assertEquals(View.GONE, home.findViewById(R.id.iv_delete).getVisibility());
        EpfTransaction add = Robolectric.buildActivity(EpfTransaction.class, fabOption(home, R.id.option_one)).setup().get();
        ((SelectionEditText<EpfTransactionType>) add.findViewById(R.id.set_type)).setOption(EpfTransactionType.CONTRIBUTION);
        amounts(add.getWindow().getDecorView(), "1800", "550", "1250");
        add.findViewById(R.id.button).performClick();
        // Saving finishes the screen asynchronously, so the test waits for isFinishing instead of
        // asserting straight after the click.
        waitFor(add::isFinishing);

        assertTrue(add.isFinishing());
        // The stored total is the sum of the three shares: 1800 + 550 + 1250 = 3600.
        assertEquals(3600d, database.getEpfTransactionsDao().list(0L).get(0).getTotal().getValue(), 0.01);
        View epf = home.fragmentEpf.getView();
        RecyclerView rv = epf.findViewById(R.id.rv_transactions);
        // The page reloads its list on its own, so right after the save the adapter may be missing
        // or still empty; the wait covers both cases.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, epf.findViewById(R.id.ll_non_empty).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.iv_delete).getVisibility());
    }

    /** The header's delete icon on the EPF tab, once confirmed, removes every EPF SIP and transaction. */
    @Test
    public void deleteAllEmptiesEpf() throws Exception {
        // Seeds one contribution dated 40 days back and one monthly SIP started 10 days back, so
        // both tables that delete-all must clear hold a row.
        database.getEpfTransactionsDao().insert(new EpfTransactions(0L, DateTimeUtil.getDateBeforeDays(40L), EpfTransactionType.CONTRIBUTION,
                new Money(CurrencyEnum.INR, 1800d), new Money(CurrencyEnum.INR, 550d), new Money(CurrencyEnum.INR, 1250d)), database);
        database.getEpfSipDao().insert(new EpfSips(0L, DateTimeUtil.getDateBeforeDays(10L), null, SipFrequency.MONTHLY,
                new Money(CurrencyEnum.INR, 1800d), new Money(CurrencyEnum.INR, 550d), new Money(CurrencyEnum.INR, 1250d)), database);
        FixedIncomeHome home = epfTab();
        // The header icon shows only after the page has loaded non-empty data, so the click waits
        // for it.
        waitFor(() -> home.findViewById(R.id.iv_delete).getVisibility() == View.VISIBLE);

        home.findViewById(R.id.iv_delete).performClick();
        // Idling lets the confirmation dialog appear, so getLatestDialog returns it and not an
        // older one.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.button).performClick();
        // Waiting on the transactions table alone shows the delete has run; the SIP table is
        // checked afterwards as well.
        waitFor(() -> database.getEpfTransactionsDao().list(0L).isEmpty());

        assertTrue(database.getEpfTransactionsDao().list(0L).isEmpty());
        assertTrue(database.getEpfSipDao().list(0L).isEmpty());
    }

    /** "SIP" adds an ongoing monthly EPF SIP from a month back; its instalments up to today are posted. */
    @Test
    public void sipPostsContributions() throws Exception {
        FixedIncomeHome home = epfTab();
        // The second sheet option opens the SIP entry screen instead of the manual one.
        EpfSipTransaction add = Robolectric.buildActivity(EpfSipTransaction.class, fabOption(home, R.id.option_two)).setup().get();
        ((CompoundDateViewV3) add.findViewById(R.id.cv_start_date)).setDate(DateTimeUtil.getDateBeforeMonths(DateTimeUtil.getCurrentDate(), 1));
        ((Switch) add.findViewById(R.id.switch_sip_ongoing)).setChecked(true);
        amounts(add.getWindow().getDecorView(), "1800", "550", "1250");
        add.findViewById(R.id.button).performClick();
        waitFor(add::isFinishing);

        assertTrue(add.isFinishing());
        assertEquals(1, database.getEpfSipDao().list(0L).size());
        // With the start one month back, instalments fall on that date and on today, each 1800 +
        // 550 + 1250 = 3600, so the portfolio's EPF total is 2 × 3600 = 7200.
        assertEquals(7200d, database.getEpfTransactionsDao().getTotalValue(database.getPotfolioDao().get(0L), database).getValue(), 0.01);
    }
}
