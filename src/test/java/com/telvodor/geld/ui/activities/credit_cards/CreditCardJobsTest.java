/*
 * Robolectric tests for credit cards on a database reset by AccountJobsHost. They cover adding a
 * card through the home FAB, editing it, the detail's reminder and delete, manual and SMS balance
 * updates, expenses from spend messages, and the payment reminder. addCard stores an HDFC_REGALIA
 * card ending 1234 with -2000 owed, a 50000 limit, and the given payment day and reminder;
 * openCard opens its detail, and stored reads it back. An entry of 3000 is read back as -3000, so
 * outstanding amounts are kept as negative balances. The expense import and the reminders are
 * called directly on card objects, not through a screen.
 */
package com.telvodor.geld.ui.activities.credit_cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.telvodor.geld.AppStart.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.telvodor.geld.R;
import com.telvodor.geld.assets.credit_cards.ui.ActivityCreditCard;
import com.telvodor.geld.assets.credit_cards.ui.AddCreditCard;
import com.telvodor.geld.backends.SmsInbox;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.Reminder;
import com.telvodor.geld.db.entities.credit_cards.CreditCards;
import com.telvodor.geld.db.entities.credit_cards.SupportedCreditCards;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.ReminderType;
import com.telvodor.geld.expense.db.AccountType;
import com.telvodor.geld.expense.db.Expenses;
import com.telvodor.geld.remote_config.RemoteConfigConstants;
import com.telvodor.geld.remote_config.RemoteConfigUtils;
import com.telvodor.geld.shared_prefs.SharedPreferencesConstants;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.ui.bottom_sheets.SelectionBottomSheet;
import com.telvodor.geld.ui.activities.cash_accounts.AccountJobsHost;
import com.telvodor.geld.ui.compound_views.CompoundMoneyViewV2;
import com.telvodor.geld.utils.DateTimeUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.sql.Timestamp;
import java.util.List;

/**
 * Credit cards: the list, adding a card, its detail with reminder and delete, the balance update by
 * hand and from the SMS inbox, and the payment reminders of the daily run.
 */
@RunWith(RobolectricTestRunner.class)
public class CreditCardJobsTest {

    private Application context;
    private GeldDatabase database;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Runs before every test, so each test starts with no cards, no expenses and only
        // portfolio 0.
        database = AccountJobsHost.start(context);
    }

    /**
     * The value after the limit is paymentDate minus 10 (10 for a payment day of 20). isExpense
     * decides whether spend messages become expenses, and reminderType sets up the card's
     * Reminder.
     */
    private CreditCards addCard(boolean isExpense, int paymentDate, ReminderType reminderType) {
        CreditCards card = new CreditCards(0L, "HDFC Regalia", new Money(CurrencyEnum.INR, -2000.0), new Timestamp(1000L),
                SupportedCreditCards.HDFC_REGALIA, "1234", new Money(CurrencyEnum.INR, 50000.0), paymentDate - 10, paymentDate,
                isExpense, true, new Reminder(reminderType));
        database.getCreditCardsDao().insert(card, database);
        return card;
    }

    private ActivityCreditCard openCard(CreditCards card) {
        Intent intent = new Intent(context, ActivityCreditCard.class).putExtra(BundleConstants.ID, card.getId());
        ActivityCreditCard activity = Robolectric.buildActivity(ActivityCreditCard.class, intent).setup().get();
        // Runs the detail's posted work so its views show the card before the test acts.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private CreditCards stored(CreditCards card) {
        // Reads the card fresh for portfolio 0 on every call, so asserts see the saved state; it
        // returns null once the card is deleted.
        return database.getCreditCardsDao().get(0L, card.getId());
    }

    /** The list's FAB opens AddCreditCard; the saved card and its balance are stored and listed. */
    @Test
    public void addedCardIsListed() throws Exception {
        CreditCardsHome home = Robolectric.buildActivity(CreditCardsHome.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.ll_fab).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(AddCreditCard.class.getName(), started.getComponent().getClassName());

        AddCreditCard add = Robolectric.buildActivity(AddCreditCard.class, started).setup().get();
        ((TextView) add.findViewById(R.id.et_name)).setText("Store card");
        ((CompoundMoneyViewV2) add.findViewById(R.id.cmv_balance)).getEditTextMoney().setText("-1500");
        ((CompoundMoneyViewV2) add.findViewById(R.id.cmv_credit_limit)).getEditTextMoney().setText("40000");
        add.findViewById(R.id.button).performClick();
        waitFor(add::isFinishing);

        assertTrue(add.isFinishing());
        CreditCards card = database.getCreditCardsDao().list(0L).get(0);
        assertEquals("Store card", card.getName());
        assertEquals(40000.0, card.getCreditLimit().getValue(), 0.001);
        // Saving the card also writes its first balance history row.
        assertEquals(1, database.getCreditCardBalanceHistoryDao().list(0L, card.getId()).size());

        RecyclerView rv = home.findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        assertEquals(1, rv.getAdapter().getItemCount());
    }

    /** Edit: the detail's edit icon opens AddCreditCard on the card; the new limit is saved, the card kept. */
    @Test
    public void editedCardKeepsCard() throws Exception {
        // The permissions are in place before the detail and edit screens are built.
        shadowOf(context).grantPermissions(Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS);
        CreditCards card = addCard(false, 20, ReminderType.NONE);
        ActivityCreditCard activity = openCard(card);
        activity.findViewById(R.id.iv_add).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddCreditCard.class.getName(), started.getComponent().getClassName());

        AddCreditCard edit = Robolectric.buildActivity(AddCreditCard.class, started).setup().get();
        ((CompoundMoneyViewV2) edit.findViewById(R.id.cmv_credit_limit)).getEditTextMoney().setText("60000");
        edit.findViewById(R.id.button).performClick();
        waitFor(edit::isFinishing);

        assertEquals(60000.0, stored(card).getCreditLimit().getValue(), 0.001);
        assertEquals(SupportedCreditCards.HDFC_REGALIA, stored(card).getCard());
        assertEquals("1234", stored(card).getCardNumber());
        // Only the limit was changed; card type, number and the -2000 balance must survive.
        assertEquals(-2000.0, stored(card).getBalance().getValue(), 0.001);
    }

    /** On the detail a subscriber sets the payment reminder; delete, once confirmed, removes the card. */
    @Test
    public void detailSetsReminderAndDeletes() throws Exception {
        // The reminder is set here by a subscriber, so the subscription flag is written to shared
        // preferences before the detail opens.
        SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.IS_SUBSCRIPTION_ENABLED, true);
        CreditCards card = addCard(false, 20, ReminderType.NONE);
        ActivityCreditCard activity = openCard(card);
        assertEquals("HDFC Regalia", ((TextView) activity.findViewById(R.id.tv_asset_name)).getText().toString());

        activity.findViewById(R.id.iv_reminder).performClick();
        // The latest dialog is the reminder SelectionBottomSheet. onClick with the enum's ordinal
        // selects PREVIOUS_WEEK as a tapped row would, and its button saves the choice.
        SelectionBottomSheet<ReminderType> sheet = (SelectionBottomSheet<ReminderType>) ShadowDialog.getLatestDialog();
        sheet.onClick(ReminderType.PREVIOUS_WEEK.ordinal());
        sheet.findViewById(R.id.button).performClick();
        // The save completes later, so the test waits until the stored reminder type changes.
        waitFor(() -> stored(card).getReminder().getReminderType() == ReminderType.PREVIOUS_WEEK);
        assertEquals(ReminderType.PREVIOUS_WEEK, stored(card).getReminder().getReminderType());

        activity.findViewById(R.id.iv_sort).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button).performClick();
        waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertNull(stored(card));
    }

    /** "Update Manually" opens the balance update; the amount is stored as the card's outstanding balance. */
    @Test
    public void manualBalanceUpdate() throws Exception {
        CreditCards card = addCard(false, 20, ReminderType.NONE);
        ActivityCreditCard activity = openCard(card);
        activity.findViewById(R.id.button).performClick();
        // The manual update on this detail is option_one_small, not option_one as on the cash
        // account detail.
        ShadowDialog.getLatestDialog().findViewById(R.id.option_one_small).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CreditCardBalanceUpdate.class.getName(), started.getComponent().getClassName());

        CreditCardBalanceUpdate update = Robolectric.buildActivity(CreditCardBalanceUpdate.class, started).setup().get();
        ((CompoundMoneyViewV2) update.findViewById(R.id.cmv_balance)).getEditTextMoney().setText("3000");
        update.findViewById(R.id.button).performClick();
        waitFor(update::isFinishing);

        // The 3000 typed is stored as -3000 owed, and the history now holds the opening entry and
        // this one.
        assertEquals(-3000.0, stored(card).getBalance().getValue(), 0.001);
        assertEquals(2, database.getCreditCardBalanceHistoryDao().list(0L, card.getId()).size());
    }

    /** "Update Via SMS" reads the card's messages in the inbox into its outstanding balance. */
    @Test
    public void balanceFromInbox() throws Exception {
        SmsInbox.install();
        // The message names card xx1234, matching the card. Its Curr O/s figure, 3,500.00, is the
        // amount that becomes -3500.
        SmsInbox.deliver("VM-HDFCBK", "Rs.1500.00 spent on HDFC Bank Card xx1234 at AMAZON on 2024-06-05. Avl bal: Rs.46,500.00 Curr O/s: Rs.3,500.00");
        shadowOf(context).grantPermissions(Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS);
        CreditCards card = addCard(false, 20, ReminderType.NONE);
        ActivityCreditCard activity = openCard(card);

        activity.findViewById(R.id.button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.option_two_small).performClick();
        // Polls until the balance leaves its starting -2000.0.
        waitFor(() -> stored(card).getBalance().getValue() != -2000.0);

        assertEquals(-3500.0, stored(card).getBalance().getValue(), 0.001);
    }

    /** Daily run: an expense card's spend messages become expenses, each with a notification; other cards' are left. */
    @Test
    public void expensesFromInbox() throws Exception {
        SmsInbox.install();
        SmsInbox.deliver("VM-HDFCBK", "You've spent Rs.1500.00 On HDFC Bank CREDIT Card xx1234 At AMAZON On 2024-06-05:10:15:02");
        // This spend is on xx9999, which matches no stored card, so only the first message yields
        // an expense.
        SmsInbox.deliver("VM-HDFCBK", "You've spent Rs.99.00 On HDFC Bank CREDIT Card xx9999 At OTHER On 2024-06-05:10:15:02");
        CreditCards card = addCard(true, 20, ReminderType.NONE);
        // The remote-config defaults a screen set on an earlier start, as WorkDaily finds them
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(RemoteConfigUtils.getDefaults(context));
        // setDefaultsAsync applies the defaults later, so the test waits until
        // SUPPORTED_CREDIT_CARDS_CONFIG returns text before reading the inbox.
        waitFor(() -> !FirebaseRemoteConfig.getInstance().getString(RemoteConfigConstants.SUPPORTED_CREDIT_CARDS_CONFIG).isEmpty());

        // Called on the card object itself. It reads the inbox, stores matching spends as expenses
        // of this card, and posts a notification for each.
        card.updateBalanceViaSms(database, context);

        List<Expenses> expenses = database.getExpenseDao().list(0L, card.getId(), AccountType.CREDIT_CARD);
        assertEquals(1, expenses.size());
        // The 1500 spend is stored as -1500, and the merchant's upper-case word becomes the title
        // in title case.
        assertEquals(-1500.0, expenses.get(0).getAmount().getValue(), 0.001);
        assertEquals("Amazon", expenses.get(0).getTitle());
        // Exactly one notification, matching the one expense.
        assertEquals(1, shadowOf(context.getSystemService(NotificationManager.class)).getAllNotifications().size());
    }

    /** A subscriber's card with a reminder due today gets one payment notification per cycle. */
    @Test
    public void paymentReminderOncePerCycle() {
        SharedPreferencesUtils.writeBoolean(context, SharedPreferencesConstants.IS_SUBSCRIPTION_ENABLED, true);
        // The payment day is today's day of the month from Date.getDate, and with SAME_DAY the
        // reminder is due now.
        CreditCards card = addCard(false, DateTimeUtil.getCurrentDate().getDate(), ReminderType.SAME_DAY);
        NotificationManager notifications = context.getSystemService(NotificationManager.class);

        // Sends reminders for every card the DAO lists, across all portfolios, as the daily run
        // does.
        for (CreditCards c : database.getCreditCardsDao().list()) c.sendReminder(database, context);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        // a tap opens the card
        Intent[] opened = shadowOf(shadowOf(notifications).getAllNotifications().get(0).contentIntent).getSavedIntents();
        assertEquals(ActivityCreditCard.class.getName(), opened[opened.length - 1].getComponent().getClassName());
        // The card id must arrive under BundleConstants.ID; -1 is returned only when the extra is
        // missing.
        assertEquals(card.getId(), opened[opened.length - 1].getLongExtra(BundleConstants.ID, -1));
        // sendReminder records the date it notified in lastReminderDate.
        assertNotNull(stored(card).getReminder().getLastReminderDate());

        // After clearing the posted notification, a second run on the same day posts none, because
        // a reminder was already sent this cycle.
        notifications.cancelAll();
        for (CreditCards c : database.getCreditCardsDao().list()) c.sendReminder(database, context);
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());
    }
}
