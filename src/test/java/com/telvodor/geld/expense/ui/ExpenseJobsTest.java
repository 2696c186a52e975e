/*
 * Drives the expense screens through Robolectric and checks what they show and what they store. It
 * covers adding, editing, transferring and deleting transactions, each of which moves the wallet's
 * balance, as well as choosing and creating categories, repeating expenses and the recurring
 * booking rule. setUp starts the host, clears recurring expenses and stores a wallet in portfolio
 * 0 with a balance of 1000. Screens are chained by hand: a click records the started intent, the
 * next activity is built from it, and a chooser's result is fed back with receiveResult. layOut,
 * find and clickText give views real sizes and click rows by their shown text.
 */
package com.telvodor.geld.expense.ui;

import static com.telvodor.geld.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvodor.geld.R;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.cash_accounts.CashAccountTypes;
import com.telvodor.geld.db.entities.cash_accounts.CashAccounts;
import com.telvodor.geld.db.entities.common.RecurringPeriods;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.expense.db.Account;
import com.telvodor.geld.expense.db.AccountType;
import com.telvodor.geld.expense.db.ExpenseType;
import com.telvodor.geld.expense.db.RecurringExpenses;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.ui.bottom_sheets.PremiumBottomSheet;
import com.telvodor.geld.ui.compound_views.CompoundDateViewV3;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.StatusOr;
import com.telvodor.geld.db.entities.cash_accounts.Organizations;
import com.telvodor.geld.expense.db.Expenses;
import com.telvodor.geld.ui.activities.cash_accounts.AccountJobsHost;
import com.telvodor.geld.ui.compound_views.CompoundMoneyViewV2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.List;

/**
 * Expenses: the overview, adding/editing/deleting a transaction, categories and recurring expenses.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpenseJobsTest {

    private Application context;
    private GeldDatabase database;
    private CashAccounts wallet;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        database = AccountJobsHost.start(context);
        // Recurring rows are cleared, so the recurring tests count only what they create.
        database.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM recurring_expenses");
        // A wallet holding 1000 INR; every balance assertion below is measured from this starting
        // amount.
        wallet = new CashAccounts(0L, "Wallet", CashAccountTypes.WALLET, Organizations.HDFCBANK,
                "1234", false, true, false, new Money(CurrencyEnum.INR, 1000.0), new Timestamp(1000L));
        database.getCashAccountsDao().insert(wallet, database);
    }

    /** Opens the add screen from the overview's FAB and picks the wallet through the account chooser. */
    private ActivityAddExpense openAdd(ActivityExpenses home) {
        // The FAB click only records the started intent, so ActivityAddExpense is built from that
        // intent by hand.
        home.findViewById(R.id.ll_fab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(ActivityAddExpense.class.getName(), started.getComponent().getClassName());
        ActivityAddExpense add = Robolectric.buildActivity(ActivityAddExpense.class, started).setup().get();
        add.findViewById(R.id.et_account).performClick();
        Intent chooseIntent = shadowOf(add).getNextStartedActivityForResult().intent;
        ActivityChooseAccount choose = Robolectric.buildActivity(ActivityChooseAccount.class, chooseIntent).setup().get();
        RecyclerView rv = choose.findViewById(R.id.rv);
        // The list is measured and laid out at 1000 by 2000, so position 0 has a view holder that
        // can be clicked.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The chooser's result intent is delivered back to the add screen as if the chooser had
        // finished with RESULT_OK.
        shadowOf(add).receiveResult(chooseIntent, Activity.RESULT_OK, shadowOf(choose).getResultIntent());
        return add;
    }

    private void save(ActivityAddExpense add) throws InterruptedException {
        add.findViewById(R.id.button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            // the wallet is not yet an expense account: confirm marking it
            ShadowDialog.getLatestDialog().findViewById(R.id.button).performClick();
        }
        // Returns once the add screen is finishing; callers then read what was stored.
        waitFor(add::isFinishing);
    }

    /** The FAB opens the add screen; the saved expense is stored, lowers the wallet and is listed. */
    @Test
    public void addedExpenseIsListed() throws Exception {
        ActivityExpenses home = Robolectric.buildActivity(ActivityExpenses.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ActivityAddExpense add = openAdd(home);
        ((TextView) add.findViewById(R.id.et_title)).setText("Coffee");
        ((CompoundMoneyViewV2) add.findViewById(R.id.cmv_amount)).getEditTextMoney().setText("250");
        save(add);

        assertTrue(add.isFinishing());
        // Exactly one expense is stored; an amount typed as 250 is stored as -250, and the wallet
        // drops from 1000 to 750.
        List<Expenses> stored = database.getExpenseDao().list(0L);
        assertEquals(1, stored.size());
        assertEquals(-250.0, stored.get(0).getAmount().getValue(), 0.001);
        assertEquals(750.0, database.getCashAccountsDao().get(0L, wallet.getId()).getBalance().getValue(), 0.001);

        RecyclerView rv = home.findViewById(R.id.rv);
        // The overview's list fills after the save, so the test waits until the adapter has rows.
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        assertTrue(rv.getAdapter().getItemCount() > 0);
    }

    /**
     * Gives the whole window a fixed size of 1080 by 6000, so lists lay out enough rows for find
     * to reach them.
     */
    private static void layOut(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 6000);
    }

    /** Clicks the nearest clickable holder of the shown text. */
    private static void clickText(View view, String text) {
        // find returns the first TextView, in depth-first order, whose text equals the given one;
        // the click then goes to that view or to its nearest ancestor with a click listener, such
        // as a list row.
        View found = find(view, text);
        if (found == null) throw new AssertionError("nothing shows " + text);
        while (!found.hasOnClickListeners()) found = (View) found.getParent();
        found.performClick();
    }

    /**
     * Depth-first search with children visited in index order; the whole text must match exactly,
     * and null means nothing in the tree shows it.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Stores an expense in the wallet directly through the DAO, dated now and with the default
     * expense category. The amount is passed with its sign, so -300 leaves the wallet at 700, as
     * the delete test checks.
     */
    private Expenses storeExpense(String title, double amount) {
        Expenses expense = new Expenses(title, DateTimeUtil.getCurrentTimestamp(), ExpenseType.EXPENSE,
                new Account(0L, wallet.getId(), AccountType.WALLET), null,
                database.getCategoriesDao().getDefaultCategory(ExpenseType.EXPENSE), null, new Money(CurrencyEnum.INR, amount));
        database.getExpenseDao().insert(expense, database);
        return expense;
    }

    /** Picks the named account in the chooser the given field opens. */
    private void chooseAccount(ActivityAddExpense add, int field, String name) {
        add.findViewById(field).performClick();
        Intent chooseIntent = shadowOf(add).getNextStartedActivityForResult().intent;
        ActivityChooseAccount choose = Robolectric.buildActivity(ActivityChooseAccount.class, chooseIntent).setup().get();
        // The chooser is laid out before clicking, so its rows exist and the account can be found
        // by its name.
        layOut(choose);
        clickText(choose.getWindow().getDecorView(), name);
        shadowOf(add).receiveResult(chooseIntent, Activity.RESULT_OK, shadowOf(choose).getResultIntent());
    }

    /** A row's "Edit" reopens the expense; the new amount replaces the old one in the wallet's balance. */
    @Test
    public void editedExpenseUpdatesBalance() throws Exception {
        // Lunch at -300 brings the wallet to 700; editing the amount to 500 must undo the 300 and
        // apply 500, which leaves 500.
        storeExpense("Lunch", -300.0);
        ActivityExpenses home = Robolectric.buildActivity(ActivityExpenses.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        layOut(home);
        clickText(home.getWindow().getDecorView(), "Lunch");
        // The first small option of the row's dialog starts the edit screen, whose intent is read
        // next.
        ShadowDialog.getLatestDialog().findViewById(R.id.option_one_small).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        ActivityAddExpense edit = Robolectric.buildActivity(ActivityAddExpense.class, started).setup().get();
        ((CompoundMoneyViewV2) edit.findViewById(R.id.cmv_amount)).getEditTextMoney().setText("500");
        save(edit);

        List<Expenses> stored = database.getExpenseDao().list(0L);
        assertEquals(1, stored.size());
        assertEquals(-500.0, stored.get(0).getAmount().getValue(), 0.001);
        assertEquals(500.0, database.getCashAccountsDao().get(0L, wallet.getId()).getBalance().getValue(), 0.001);
    }

    /** A transfer moves the amount from one account to the other. */
    @Test
    public void transferMovesBalance() throws Exception {
        // Bank starts at 2000 and the wallet at 1000; moving 400 from Bank to Wallet must leave
        // 1600 and 1400.
        CashAccounts bank = new CashAccounts(0L, "Bank", CashAccountTypes.BANK, Organizations.HDFCBANK,
                "5678", false, true, false, new Money(CurrencyEnum.INR, 2000.0), new Timestamp(1000L));
        database.getCashAccountsDao().insert(bank, database);
        // Built straight from an add-mode intent; the third tab of the strip is clicked before the
        // from and to accounts are chosen.
        ActivityAddExpense add = Robolectric.buildActivity(ActivityAddExpense.class,
                new Intent(context, ActivityAddExpense.class).putExtra(com.telvodor.geld.constants.BundleConstants.TRANSACTION_MODE,
                        com.telvodor.geld.constants.BundleConstants.TRANSACTION_MODE_ADD)).setup().get();
        ((com.telvodor.geld.ui.compound_views.TabStrip) add.findViewById(R.id.tab_strip)).getBinding().tabThree.getRoot().performClick();
        chooseAccount(add, R.id.et_account, "Bank");
        chooseAccount(add, R.id.et_to_account, "Wallet");
        ((CompoundMoneyViewV2) add.findViewById(R.id.cmv_amount)).getEditTextMoney().setText("400");
        save(add);

        assertEquals(1600.0, database.getCashAccountsDao().get(0L, bank.getId()).getBalance().getValue(), 0.001);
        assertEquals(1400.0, database.getCashAccountsDao().get(0L, wallet.getId()).getBalance().getValue(), 0.001);
    }

    /** A transaction row's "Delete", once confirmed, removes the expense and restores the balance. */
    @Test
    public void deletedExpenseRestoresBalance() throws Exception {
        // Storing the -300 expense lowers the wallet to 700 first, so a balance back at 1000 shows
        // that the delete undid it.
        storeExpense("Lunch", -300.0);
        assertEquals(700.0, database.getCashAccountsDao().get(0L, wallet.getId()).getBalance().getValue(), 0.001);
        ActivityExpenses home = Robolectric.buildActivity(ActivityExpenses.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        layOut(home);
        clickText(home.getWindow().getDecorView(), "Lunch");
        // The second small option starts the delete; the looper is idled so the confirmation
        // dialog exists before its button is clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.option_two_small).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.button).performClick();
        // The deletion finishes after the click returns, so the test waits until the expense list
        // is empty.
        waitFor(() -> database.getExpenseDao().list(0L).isEmpty());

        assertTrue(database.getExpenseDao().list(0L).isEmpty());
        assertEquals(1000.0, database.getCashAccountsDao().get(0L, wallet.getId()).getBalance().getValue(), 0.001);
    }

    /** The category field opens the chooser; "Add New Category" (premium) stores one, and picking it sets it on the expense. */
    @Test
    public void addedCategoryIsChosen() throws Exception {
        Intent addIntent = new Intent(context, ActivityAddExpense.class)
                .putExtra(com.telvodor.geld.constants.BundleConstants.TRANSACTION_MODE, com.telvodor.geld.constants.BundleConstants.TRANSACTION_MODE_ADD);
        ActivityAddExpense add = Robolectric.buildActivity(ActivityAddExpense.class, addIntent).setup().get();
        add.findViewById(R.id.et_category).performClick();
        Intent chooseIntent = shadowOf(add).getNextStartedActivityForResult().intent;
        ActivityChooseCategory choose = Robolectric.buildActivity(ActivityChooseCategory.class, chooseIntent).setup().get();

        // Without a subscription, the add-category button must show the premium sheet, which is
        // then dismissed.
        choose.findViewById(R.id.button).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PremiumBottomSheet);
        ShadowDialog.getLatestDialog().dismiss();

        // With the subscription flag set, the same button starts ActivityAddCategory, which is
        // built from the recorded intent.
        SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.IS_SUBSCRIPTION_ENABLED, true);
        choose.findViewById(R.id.button).performClick();
        ActivityAddCategory addCategory = Robolectric.buildActivity(ActivityAddCategory.class,
                shadowOf(choose).getNextStartedActivity()).setup().get();
        ((TextView) addCategory.findViewById(R.id.et_title)).setText("Pets");
        addCategory.findViewById(R.id.button).performClick();
        assertTrue(addCategory.isFinishing());
        // The new category is stored under EXPENSE with the title Pets.
        assertEquals("Pets", database.getCategoriesDao().get("Pets", ExpenseType.EXPENSE).getTitle());

        // The chooser's list shows Pets only after it refreshes, so the test waits for that text
        // before laying out and clicking it.
        waitFor(() -> find(choose.getWindow().getDecorView(), "Pets") != null);
        layOut(choose);
        clickText(choose.getWindow().getDecorView(), "Pets");
        shadowOf(add).receiveResult(chooseIntent, Activity.RESULT_OK, shadowOf(choose).getResultIntent());
        assertEquals("Pets", ((TextView) add.findViewById(R.id.et_category)).getText().toString());
    }

    /** A repeating expense (premium) starting two months back is stored and its past occurrences booked; the Recurring tab lists it. */
    @Test
    public void repeatingExpenseBooksPastMonths() throws Exception {
        // Repeating expenses are premium, so the subscription flag is set first.
        SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.IS_SUBSCRIPTION_ENABLED, true);
        ActivityExpenses home = Robolectric.buildActivity(ActivityExpenses.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ActivityAddExpense add = openAdd(home);
        ((TextView) add.findViewById(R.id.et_title)).setText("Rent");
        ((CompoundMoneyViewV2) add.findViewById(R.id.cmv_amount)).getEditTextMoney().setText("100");
        ((CompoundDateViewV3) add.findViewById(R.id.compound_date_view)).setDate(
                DateTimeUtil.getDateBeforeMonths(DateTimeUtil.getCurrentDate(), 2));
        ((com.suke.widget.SwitchButton) add.findViewById(R.id.switch_repeating)).setChecked(true);
        // The looper is idled after the switch is set, so the screen reacts to it before saving.
        shadowOf(Looper.getMainLooper()).idle();
        save(add);

        // Starting two months back, monthly bookings fall on that date, one month later and this
        // month: three expenses of 100, which take the wallet from 1000 to 700.
        RecurringExpenses recurring = database.getRecurringExpensesDao().list(0L).get(0);
        assertEquals(RecurringPeriods.MONTHLY, recurring.getFrequency());
        assertEquals(3, database.getExpenseDao().list(0L).size());
        assertEquals(700.0, database.getCashAccountsDao().get(0L, wallet.getId()).getBalance().getValue(), 0.001);

        ((androidx.viewpager.widget.ViewPager) home.findViewById(R.id.view_pager)).setCurrentItem(2);
        // Page 2 is the Recurring tab; its fragment is found among the fragment manager's
        // fragments, and its list must hold the one repeating expense.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView recurringList = null;
        for (androidx.fragment.app.Fragment tab : home.getSupportFragmentManager().getFragments()) {
            if (tab instanceof FragmentRecurringExpenses) recurringList = tab.getView().findViewById(R.id.rv);
        }
        assertEquals(1, recurringList.getAdapter().getItemCount());
    }

    /** The booking rule the daily work runs: only occurrences after the last booked date and not after today are added. */
    @Test
    public void recurringBooksOnlyPendingWeeks() {
        // Worked case: start is 20 days ago, the period is weekly and the last booking was
        // start+7. The pending dates are start+14 (6 days ago) and start+21 (1 day ahead). Only
        // start+14 is not after today, so one expense is booked and the last transaction date
        // moves to start+14.
        Date start = DateTimeUtil.getDateBeforeDays(DateTimeUtil.getCurrentDate(), 20L);
        RecurringExpenses recurring = new RecurringExpenses(null, null, 0L, -1L, "Milk", start,
                DateTimeUtil.getDateAfterDays(start, 7L), RecurringPeriods.WEEKLY, ExpenseType.EXPENSE,
                new Account(0L, wallet.getId(), AccountType.WALLET), null, "Food", new Money(CurrencyEnum.INR, -50.0), true);
        // updateExpenses books into the database, and the last assertion reads the updated last
        // transaction date from the same object that was passed in.
        database.getRecurringExpensesDao().updateExpenses(recurring, database);

        List<Expenses> booked = database.getExpenseDao().list(0L);
        assertEquals(1, booked.size());
        assertEquals(DateTimeUtil.getDateAfterDays(start, 14L).toString(), booked.get(0).getDate().toString());
        assertEquals(DateTimeUtil.getDateAfterDays(start, 14L).toString(), recurring.getLastTransactionDate().toString());
    }

    /** A subscriber who turns the past-expense switch on and off again can still see it to turn it back on. */
    @Test
    public void pastExpenseSwitchStaysShown() {
        SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.IS_SUBSCRIPTION_ENABLED, true);
        ActivityExpenses home = Robolectric.buildActivity(ActivityExpenses.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        com.suke.widget.SwitchButton past = openAdd(home).findViewById(R.id.switch_past_expense_category);
        // Two toggles turn the switch on and then off again; afterwards it must still be visible.
        past.toggle(false);
        past.toggle(false);

        assertEquals(View.VISIBLE, past.getVisibility());
    }

    /** Storing a repeating expense answers with the id of its new row. */
    @Test
    public void storedRecurringExpenseAnswersItsId() {
        // Built with the shorter constructor, without an id; the id is read back afterwards from
        // the stored row.
        RecurringExpenses recurring = new RecurringExpenses("Milk", DateTimeUtil.getCurrentDate(), RecurringPeriods.WEEKLY,
                ExpenseType.EXPENSE, new Account(0L, wallet.getId(), AccountType.WALLET), null, "Food", new Money(CurrencyEnum.INR, -50.0));

        // insert answers a StatusOr whose value must equal the id of the only recurring row in
        // portfolio 0; setUp's delete makes it the only one.
        StatusOr<Long> stored = database.getRecurringExpensesDao().insert(recurring, database);

        assertEquals(Long.valueOf(database.getRecurringExpensesDao().list(0L).get(0).getId()), stored.getValue());
    }
}
