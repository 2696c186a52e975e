/*
 * Credit-card account built on the base cash account, adding the issuer card, credit limit,
 * statement and payment days, an SMS-update flag and a payment reminder. Amounts owed are stored
 * as negative balances, so available credit is the limit plus the balance. The reminder path finds
 * the next payment date and checks the reminder window against the last send date. It then posts a
 * notification that opens the card's screen, records today as the send date and saves the card. A
 * balance refresh picks an issuer-specific parser and feeds it inbox messages newer than the
 * card's balance timestamp.
 */
package com.telvodor.geld.db.entities.credit_cards;

import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.Reminder;
import com.telvodor.geld.db.entities.cash_accounts.BaseCashAccounts;
import com.telvodor.geld.enums.NotificationChannelsEnum;
import com.telvodor.geld.enums.NotificationsEnum;
import com.telvodor.geld.enums.ReminderType;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.parsers.sms.Sms;
import com.telvodor.geld.parsers.sms.credit_cards.AuSmsParser;
import com.telvodor.geld.parsers.sms.credit_cards.AxisSmsParser;
import com.telvodor.geld.parsers.sms.credit_cards.BaseCreditCardSmsParser;
import com.telvodor.geld.parsers.sms.credit_cards.CitiSmsParser;
import com.telvodor.geld.parsers.sms.credit_cards.HdfcSmsParser;
import com.telvodor.geld.parsers.sms.credit_cards.HsbcSmsParser;
import com.telvodor.geld.parsers.sms.credit_cards.IciciSmsParser;
import com.telvodor.geld.parsers.sms.credit_cards.SbiSmsParser;
import com.telvodor.geld.assets.credit_cards.ui.ActivityCreditCard;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.NotificationUtils;
import com.telvodor.geld.utils.StringUtils;
import com.telvodor.geld.utils.SubscriptionUtils;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public class CreditCards extends BaseCashAccounts {
    SupportedCreditCards card;
    String cardNumber;
    Money creditLimit;
    /**
     * Days of the month; a payment day outside 1..31 makes getNextPaymentDate return null, and a
     * null payment day throws when it is unboxed there.
     */
    Integer settlementDate;
    Integer paymentDate;
    boolean updateViaSms;
    /**
     * Read and updated by sendReminder, which dereferences it without a null check.
     */
    Reminder reminder;

    /**
     * Returns a fresh list of seven parsers, each built around the same message and context.
     */
    public static List<BaseCreditCardSmsParser> listSmsParsers(Sms sms, Context context) {
        List<BaseCreditCardSmsParser> creditCardSmsParsers = new ArrayList<>();
        creditCardSmsParsers.add(new AxisSmsParser(sms, context));
        creditCardSmsParsers.add(new AuSmsParser(sms, context));
        creditCardSmsParsers.add(new CitiSmsParser(sms, context));
        creditCardSmsParsers.add(new HdfcSmsParser(sms, context));
        creditCardSmsParsers.add(new HsbcSmsParser(sms, context));
        creditCardSmsParsers.add(new IciciSmsParser(sms, context));
        creditCardSmsParsers.add(new SbiSmsParser(sms, context));

        return creditCardSmsParsers;
    }

    /**
     * The new-card constructor negates a positive initial balance, so adding the balance to the
     * limit gives the remaining credit. For example, a limit of 50000 and a balance of -12000 give
     * 38000; the currency comes from the limit.
     */
    public Money getAvailableBalance(){
        return new Money(
                getCreditLimit().getCurrency(),
                getCreditLimit().getValue() + getBalance().getValue()
        );
    }

    public Date getNextPaymentDate(){
        if(this.paymentDate<1 || this.paymentDate>31)
            return null;

        Date currentDate = DateTimeUtil.getCurrentDate();
        // The payment day has already passed this month, so that day in the current month is built
        // and moved one month on, e.g. today the 20th with payment day 5 gives the 5th of next
        // month.
        if(this.paymentDate < currentDate.getDate()){
            Date date = new Date(currentDate.getYear(), currentDate.getMonth(), this.paymentDate);
            return DateTimeUtil.getDateAfterMonths(date, 1);
        }
        else{
            // The day is today or later this month, so the difference in days is added, e.g. today
            // the 10th with day 25 adds 15 days. A day equal to today gives today itself, and day
            // 31 on 28 February first lands in March.
            Date nextPaymentDate = DateTimeUtil.getDateAfterDays(currentDate, this.paymentDate - currentDate.getDate());
            // Payment day beyond the month's end falls back to the month's last day
            while(nextPaymentDate.getMonth() != currentDate.getMonth())
                nextPaymentDate = DateTimeUtil.getDateBeforeDays(nextPaymentDate, 1);
            return nextPaymentDate;
        }
    }

    /**
     * notificationOffset tells apart kinds of notification for the same card; sendReminder uses 0.
     */
    private void sendReminderNotification(
            NotificationsEnum notifyReason,
            String message,
            int notificationOffset,
            Context context
    ){
        // Tapping the notification opens this card's detail screen, with the parent stack so
        // Back navigates up.
        Intent notificationIntent = new Intent(context, ActivityCreditCard.class);
        notificationIntent.putExtra(BundleConstants.ID, getId());

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addNextIntentWithParentStack(notificationIntent);
        // Extras do not count when intents are matched, so the card id is used as the request
        // code to keep each card's pending intent separate.
        // FLAG_IMMUTABLE is required from Android 12.
        PendingIntent notificationPendingIntent = stackBuilder.getPendingIntent(
                (int) getId(),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );
        // The middle argument is (portfolioId + 1) * 10 + notificationOffset, e.g. portfolio 2
        // with offset 0 gives 30, so offsets 0..9 never reach the next portfolio's range.
        NotificationUtils.showNotification(
                NotificationUtils.getNotificationId(
                        NotificationChannelsEnum.CREDIT_CARD_CHANNEL,
                        (getPortfolioId() + 1) * 10L + notificationOffset,
                        getId()
                ),
                notifyReason,
                message,
                notificationPendingIntent,
                context
        );
    }

    /**
     * Sends at most one payment-due reminder per due date: each early return skips the send, and
     * saving today as the last reminder date blocks repeats until the due date moves to the next
     * month.
     */
    public void sendReminder(GeldDatabase geldDatabase, Context context){
        if(!SubscriptionUtils.isSubscriptionEnabled(context))
            return;

        // A null reminder throws here; type NONE switches reminders off.
        if(getReminder().getReminderType() == ReminderType.NONE)
            return;

        Date lastReminderDate = getReminder().getLastReminderDate();
        Date nextPaymentDate = getNextPaymentDate();

        if(nextPaymentDate == null)
            return;

        // The window opens the reminder type's day count before the due date, e.g. a payment due
        // on the 25th with 3 days opens on the 22nd, and the next check returns while today is
        // still before that.
        Date reminderDate = DateTimeUtil.getDateBeforeDays(nextPaymentDate, getReminder().getReminderType().getDays());

        if(DateTimeUtil.isDateBefore(DateTimeUtil.getCurrentDate(), reminderDate))
            return;

        // A reminder recorded on or after the window's opening was already sent for this due date;
        // one recorded earlier belongs to a previous due date and lets this one through.
        if(lastReminderDate != null)
            if(DateTimeUtil.isDateEqualOrAfter(lastReminderDate, reminderDate))
                return;

        String message = "Your payment is due for your card "
                + getName()
                + (StringUtils.isEmpty(cardNumber)? "" : " (ending in "+ cardNumber + ")")
                + " on "
                + DateTimeUtil.getFormattedDate(nextPaymentDate)
                + ".";
        sendReminderNotification(
                NotificationsEnum.CREDIT_CARD_PAYMENT_DATE,
                message,
                0,
                context
        );

        // Recording the send date on the shared reminder and saving the card is what makes the
        // check above suppress repeats on later calls.
        getReminder().setLastReminderDate(DateTimeUtil.getCurrentDate());
        geldDatabase.getCreditCardsDao().update(this);
    }

    /**
     * Picks a database-backed parser from the card's issuer; an issuer not listed gets null, which
     * updateBalanceViaSms treats as nothing to do. A null card throws on the switch.
     */
    public BaseCreditCardSmsParser getSmsParser(GeldDatabase db, Context context){
        switch (card.getIssuer()){
            case AXISBANK:
                return new AxisSmsParser(db, context);
            case CITIBANK:
                return new CitiSmsParser(db, context);
            case HDFCBANK:
                return new HdfcSmsParser(db, context);
            case HSBC:
                return new HsbcSmsParser(db, context);
            case ICICIBANK:
                return new IciciSmsParser(db, context);
            default:
                return null;
        }
    }

    /**
     * Reads the whole SMS inbox, which needs the platform's SMS read permission, and hands each
     * message newer than the balance timestamp to the parser. It returns OK in every case that
     * completes, including when no parser exists.
     */
    public Status updateBalanceViaSms(
            GeldDatabase db,
            Context context
    ){
        BaseCreditCardSmsParser smsParser = getSmsParser(db, context);
        if(smsParser == null)
            return Status.OK;

        // Ascending date order feeds the parser the oldest message first, so later messages are
        // applied after earlier ones.
        Cursor cursor = context.getContentResolver()
                .query(Uri.parse("content://sms/inbox"), null, null, null, "date ASC");

        try {
            while (cursor.moveToNext()){
                Sms sms = Sms.fromCursor(cursor);
                // A message at or before the balance timestamp is skipped, e.g. with the balance
                // taken at 10:00, a message from 09:59 or exactly 10:00 is ignored.
                if(getBalanceTimestamp().getTime() >= sms.getTimestamp().getTime())
                    continue;
                smsParser.parseSms(sms);
            }
        } finally {
            // Closing in finally releases the cursor even when parsing throws.
            cursor.close();
        }
        return Status.OK;
    }

    /**
     * Passes -1 as the id and negates a positive initial balance, e.g. 5000 entered is stored as
     * -5000; zero and negative values are kept as given.
     */
    public CreditCards(long portfolioId, String name, Money initialBalance, Timestamp balanceTimestamp, SupportedCreditCards card, String cardNumber, Money creditLimit, Integer settlementDate, Integer paymentDate, boolean isExpenseAccount, boolean updateViaSms, Reminder reminder) {
        super(portfolioId, -1, name,
                initialBalance.getValue()>0 ?
                        new Money(initialBalance.getCurrency(), -initialBalance.getValue()) : initialBalance,
                isExpenseAccount,
                balanceTimestamp
        );
        this.card = card;
        this.cardNumber = cardNumber;
        this.creditLimit = creditLimit;
        this.settlementDate = settlementDate;
        this.paymentDate = paymentDate;
        this.updateViaSms = updateViaSms;
        this.reminder = reminder;
    }

    /**
     * Restores every field as stored, with no sign change on the balance.
     */
    public CreditCards(Timestamp creationTimestamp, Timestamp lastUpdatedTimestamp, long portfolioId, long id, String name, Money initialBalance, boolean isExpenseAccount, Timestamp balanceTimestamp, SupportedCreditCards card, String cardNumber, Money creditLimit, Integer settlementDate, Integer paymentDate, boolean updateViaSms, Reminder reminder) {
        super(creationTimestamp, lastUpdatedTimestamp, portfolioId, id, name, initialBalance, isExpenseAccount, balanceTimestamp);
        this.card = card;
        this.cardNumber = cardNumber;
        this.creditLimit = creditLimit;
        this.settlementDate = settlementDate;
        this.paymentDate = paymentDate;
        this.updateViaSms = updateViaSms;
        this.reminder = reminder;
    }

    public SupportedCreditCards getCard() {
        return card;
    }

    public void setCard(SupportedCreditCards card) {
        this.card = card;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    /**
     * The same magnitude-only view as the balance history, e.g. -1200 shows as 1200.
     */
    public Money getDisplayBalance() {
        return new Money(getBalance().getCurrency(), Math.abs(getBalance().getValue()));
    }

    public Money getCreditLimit() {
        return creditLimit;
    }

    public void setCreditLimit(Money creditLimit) {
        this.creditLimit = creditLimit;
    }

    public Integer getSettlementDate() {
        return settlementDate;
    }

    public void setSettlementDate(Integer settlementDate) {
        this.settlementDate = settlementDate;
    }

    public Integer getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(Integer paymentDate) {
        this.paymentDate = paymentDate;
    }

    public boolean isUpdateViaSms() {
        return updateViaSms;
    }

    public void setUpdateViaSms(boolean updateViaSms) {
        this.updateViaSms = updateViaSms;
    }

    public Reminder getReminder() {
        return reminder;
    }

    public void setReminder(Reminder reminder) {
        this.reminder = reminder;
    }

    @Override
    public String toString() {
        // The text includes the full stored card number and the reminder, after the base class's
        // own fields.
        return "CreditCards{" +
                super.toString() +
                ", card=" + card +
                ", cardNumber='" + cardNumber + '\'' +
                ", creditLimit=" + creditLimit +
                ", settlementDate=" + settlementDate +
                ", paymentDate=" + paymentDate +
                ", updateViaSms=" + updateViaSms +
                ", reminder=" + reminder +
                '}';
    }
}
