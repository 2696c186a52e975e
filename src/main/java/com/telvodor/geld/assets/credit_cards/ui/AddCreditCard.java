/*
 * Screen that creates a new credit card record or edits a stored one, chosen by the
 * transaction-mode extra in the launching intent. On start it builds the issuer, card-type and
 * reminder pickers, filling them from the stored card in edit mode. Picking an issuer narrows the
 * card-type list, and picking a card type decides which fields show and which currency the money
 * inputs use. When the button calls addAccount, validateInputs copies the form into the activity's
 * fields and checks them, possibly asking for SMS permissions first. The values are then written
 * to the database inside a transaction and the screen closes on success.
 */
package com.telvodor.geld.assets.credit_cards.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.databinding.ActivityAddCreditCardBinding;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.Reminder;
import com.telvodor.geld.db.entities.cash_accounts.Organizations;
import com.telvodor.geld.db.entities.credit_cards.CreditCards;
import com.telvodor.geld.db.entities.credit_cards.SupportedCreditCards;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.ReminderType;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.expense.db.Account;
import com.telvodor.geld.expense.db.AccountType;
import com.telvodor.geld.ui.activities.base.BasePermissionRequestActivity;
import com.telvodor.geld.ui.bottom_sheets.ErrorBottomSheet;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.StatusOr;
import com.telvodor.geld.utils.StringUtils;
import com.telvodor.geld.utils.SubscriptionUtils;

import java.sql.Date;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class AddCreditCard extends BasePermissionRequestActivity {
    /**
     * Masked prefix kept at the start of the card-number box; the user types only the trailing
     * digits after it, and validateCardNumber strips it off before the number is stored.
     */
    private static String DEFAULT_CARD_NUMBER = "XXXX-XXXX-XXXX-";
    private static String ISSUER_HELPER_TEXT = "Please select the organization that issued the card. If you do not find your issuer listed, please reach out to us at support@mail.example.";
    /**
     * Stored card being edited; only initializeForEdit sets it, so it stays null in add mode.
     */
    private CreditCards card;
    private ActivityAddCreditCardBinding binding;
    /**
     * Card type currently selected; switchCard and switchIssuer both overwrite it, and validation
     * and saving read it.
     */
    private SupportedCreditCards supportedCard;
    private Organizations issuer;
    /**
     * This field and the ones below are filled from the form by validateInputs and read by
     * addAccount when saving, so they hold current values only after a validation that returned
     * true.
     */
    private String name;
    private String cardNumber;
    private Date balanceDate;
    private Money balance;
    private Money creditLimit;
    private Reminder reminder;
    /**
     * Day of month from 1 to 31 when a reminder is chosen, otherwise -1; paymentDate follows the
     * same rule.
     */
    private int settlementDate;
    private int paymentDate;
    private boolean isExpenseAccount;
    private boolean smsUpdate;

    @Override
    protected String[] getPermissionsToRequest() {
        // Both SMS permissions are requested together, and only when SMS balance update is
        // switched on for a card type that supports it.
        return new String[]{Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS};
    }

    @Override
    protected Status onPermissionGranted() {
        // Once permissions are granted the whole save is retried from validation; addAccount does
        // not read its view argument, so null is passed.
        addAccount(null);
        return Status.OK;
    }

    @Override
    protected TabLayout getTabLayout() {
        // This screen has no tabs or pager, so the base class gets null for both.
        return null;
    }

    @Override
    protected ViewPager getViewPager() {
        return null;
    }

    /**
     * Edit mode only when the intent's mode extra equals the edit constant; a missing extra means
     * add mode. The intent is read again on each call.
     */
    private boolean isModeEdit() {
        String transactionMode = getIntent().getStringExtra(BundleConstants.TRANSACTION_MODE);
        return transactionMode != null && transactionMode.equals(BundleConstants.TRANSACTION_MODE_EDIT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityAddCreditCardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The layout must be inflated and bound before initializeUiElements uses binding.
        initializeUiElements();
        populateHeader("Credit Cards", isModeEdit() ? "Edit Card" : "Add Card");
    }

    /**
     * The name field and info block show for any card counted as 'others', while the number field
     * and default currency depend on whether the type is exactly OTHERS. So an issuer's own
     * 'others' card shows both the name and the number field and uses its country's currency.
     */
    private void switchCard(SupportedCreditCards value) {
        supportedCard = value;
        binding.llInfo.setVisibility(isOthersCard(supportedCard) ? View.VISIBLE : View.GONE);
        binding.tfbName.setVisibility(isOthersCard(supportedCard) ? View.VISIBLE : View.GONE);

        if (supportedCard == SupportedCreditCards.OTHERS) {
            binding.cmvCreditLimit.setCurrencyEnum(portfolioCurrency);
            binding.cmvBalance.setCurrencyEnum(portfolioCurrency);
            binding.tfbCardNumber.setVisibility(View.GONE);
        } else {
            // Known card types take the default currency of the first entry in their
            // allowed-countries list.
            binding.cmvCreditLimit.setCurrencyEnum(supportedCard.getAllowedCountries().get(0).getDefaultCurrency());
            binding.cmvBalance.setCurrencyEnum(supportedCard.getAllowedCountries().get(0).getDefaultCurrency());
            binding.tfbCardNumber.setVisibility(View.VISIBLE);
        }
        // An existing card keeps its stored currency whatever card type is chosen.
        if (isModeEdit() && card != null) {
            binding.cmvCreditLimit.setCurrencyEnum(card.getCreditLimit().getCurrency());
            binding.cmvBalance.setCurrencyEnum(card.getBalance().getCurrency());
        }
    }

    /**
     * Returns every card type whose issuer is the given organization, in enum declaration order.
     */
    List<SupportedCreditCards> getCardsForIssuer(Organizations value) {
        return Arrays.asList(SupportedCreditCards.values())
                .stream()
                .filter(supportedCard -> supportedCard.getIssuer() == value)
                .collect(Collectors.toList());
    }

    /**
     * Returns Void so it can serve as the picker callback. The issuer's card named 'others' in any
     * letter case becomes the preselected type, the card-type picker hides when the issuer has
     * only one type, and the SMS switch hides for the OTHERS issuer.
     */
    private Void switchIssuer(Organizations value) {
        List<SupportedCreditCards> supportedCards = getCardsForIssuer(value);
        supportedCard = supportedCards.stream()
                .filter(it -> it.getName().equalsIgnoreCase("others"))
                .findFirst()
                .get();
        binding.setCard.updateOptions(supportedCards, supportedCard);
        binding.setCard.setVisibility(supportedCards.size() > 1 ? View.VISIBLE : View.GONE);
        binding.llSwitchSmsUpdate.setVisibility(value == Organizations.OTHERS ? View.GONE : View.VISIBLE);
        return null;
    }

    private void initializeForEdit() {
        // -1 is the fallback when the ID extra is absent and is treated as a failed fetch.
        long cardId = getIntent().getLongExtra(BundleConstants.ID, -1);
        if (cardId == -1) {
            Toast.makeText(this, "Failed to fetch card. Please try again.", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        // The lookup is scoped to the current portfolio as well as the card id; a null result
        // closes the screen.
        card = database.getCreditCardsDao().get(portfolio.getId(), cardId);
        if (card == null) {
            Toast.makeText(this, "Failed to fetch card. Please try again.", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        binding.etName.setText(card.getName());
        binding.etName.setSelection(card.getName().length());

        // Issuer options are the distinct issuers across all supported card types, in first-seen
        // order.
        binding.setIssuer.initialize("Issuer", ISSUER_HELPER_TEXT,
                Arrays.stream(SupportedCreditCards.values()).map(SupportedCreditCards::getIssuer).distinct().collect(Collectors.toList()),
                card.getCard().getIssuer(), option -> switchIssuer((Organizations) option), this);

        // Unlike add mode, the card-type list is narrowed to the stored card's issuer.
        binding.setCard.initialize("Card",
                "Please select the card type. If you don't see your card listed, please select 'Others'.",
                getCardsForIssuer(card.getCard().getIssuer()), card.getCard(), option -> {
                    switchCard((SupportedCreditCards) option);
                    return null;
                }, this);

        // Only the trailing digits are stored, so the prefix is added back for display; stored
        // 1234 shows as XXXX-XXXX-XXXX-1234 with the cursor at the end.
        binding.etCardNumber.setText(DEFAULT_CARD_NUMBER + card.getCardNumber());
        binding.etCardNumber.setSelection((DEFAULT_CARD_NUMBER + card.getCardNumber()).length());
        binding.cmvCreditLimit.setCurrencyEnum(card.getCreditLimit().getCurrency());
        binding.cmvCreditLimit.setMoneyValue(card.getCreditLimit().getValue());
        binding.switchExpense.setChecked(card.isExpenseAccount());
        binding.switchSmsUpdate.setChecked(card.isUpdateViaSms());

        // Without an active subscription the picker starts at NONE even when the stored card has a
        // reminder.
        binding.setReminder.initialize("Reminders", "Set a reminder for your payments.",
                Arrays.asList(ReminderType.values()),
                (SubscriptionUtils.isSubscriptionEnabled(this) ? card.getReminder().getReminderType() : ReminderType.NONE),
                reminderType -> {
                    binding.tfbSettlementDate.setVisibility(reminderType == ReminderType.NONE ? View.GONE : View.VISIBLE);
                    binding.tfbPaymentDate.setVisibility(reminderType == ReminderType.NONE ? View.GONE : View.VISIBLE);
                    return null;
                }, this);
        // Days are prefilled only when the stored card has a reminder; otherwise they were saved
        // as -1 and the fields stay empty.
        if (card.getReminder().getReminderType() != ReminderType.NONE) {
            binding.etSettlementDate.setText(card.getSettlementDate().toString());
            binding.etPaymentDate.setText(card.getPaymentDate().toString());
        }

        // Balance and its date are loaded but hidden, since the edit save in addAccount sets
        // neither of them.
        binding.compoundDateView.setDate(card.getBalanceDate());
        binding.compoundDateView.setVisibility(View.GONE);
        binding.cmvBalance.setCurrencyEnum(card.getBalance().getCurrency());
        binding.cmvBalance.setMoneyValue(card.getBalance().getValue());
        binding.cmvBalance.setVisibility(View.GONE);
        binding.button.setText("Edit Card");
    }

    private void setDefaultCardNumber() {
        binding.etCardNumber.setText(DEFAULT_CARD_NUMBER);
        binding.etCardNumber.setSelection(DEFAULT_CARD_NUMBER.length());
    }

    @Override
    protected void initializeUiElements() {
        super.initializeUiElements();

        setDefaultCardNumber();
        // Whenever an edit breaks the prefix the box is reset to the bare prefix, which also
        // clears typed digits; e.g. 'XXXX-XXXX-XXX1234' becomes 'XXXX-XXXX-XXXX-'.
        binding.tfbCardNumber.setSimpleTextChangeWatcher((s, isAutoTextChange) -> {
            if (!s.startsWith(DEFAULT_CARD_NUMBER)) {
                setDefaultCardNumber();
            }
        });

        binding.compoundDateView.initialize(true, this);
        binding.compoundDateView.setTitle("Outstanding Balance Date");

        // Both money inputs start in the portfolio currency; switchCard or the edit-mode load may
        // replace it afterwards.
        binding.cmvBalance.initialize(portfolioCurrency, "Add Credit Card", this);
        binding.cmvBalance.setTitle("Outstanding Balance");
        binding.cmvCreditLimit.initialize(portfolioCurrency, "Add Credit Card", this);
        binding.cmvCreditLimit.setTitle("Credit Limit");

        // Edit-mode setup runs after the shared widgets are initialized because it fills them with
        // stored values.
        if (isModeEdit()) {
            initializeForEdit();
        } else {
            binding.setIssuer.initialize("Issuer", ISSUER_HELPER_TEXT,
                    Arrays.stream(SupportedCreditCards.values()).map(SupportedCreditCards::getIssuer).distinct().collect(Collectors.toList()),
                    Organizations.OTHERS, option -> switchIssuer((Organizations) option), this);

            // In add mode the card-type list starts with every supported type until an issuer is
            // picked.
            binding.setCard.initialize("Card",
                    "Please select the card type. If you don't see your card listed, please select 'Others'.",
                    Arrays.asList(SupportedCreditCards.values()), SupportedCreditCards.OTHERS, option -> {
                        switchCard((SupportedCreditCards) option);
                        return null;
                    }, this);
            binding.setReminder.initialize("Reminders", "Set a reminder for your payments.",
                    Arrays.asList(ReminderType.values()), ReminderType.NONE, reminderType -> {
                        binding.tfbSettlementDate.setVisibility(reminderType == ReminderType.NONE ? View.GONE : View.VISIBLE);
                        binding.tfbPaymentDate.setVisibility(reminderType == ReminderType.NONE ? View.GONE : View.VISIBLE);
                        return null;
                    }, this);
        }
        // Applied in both modes, after whichever branch initialized the reminder picker.
        binding.setReminder.setRequireSubscription("Add Credit Card", "Reminder", this);
    }

    /**
     * Rewrites the cardNumber field to just the digits after the prefix, or to an empty string for
     * OTHERS, and that value is what gets saved. With a 4-digit type, 'XXXX-XXXX-XXXX-1234'
     * becomes '1234' and passes; '12a4' fails the numeric check and '123' fails the length check.
     */
    private boolean validateCardNumber() {
        if (supportedCard == SupportedCreditCards.OTHERS) {
            cardNumber = "";
        } else {
            if (!cardNumber.startsWith(DEFAULT_CARD_NUMBER)) {
                binding.tfbCardNumber.setError("Please enter the card number in the correct format.", true);
                return false;
            }
            cardNumber = cardNumber.substring(DEFAULT_CARD_NUMBER.length());
            if (StringUtils.isEmpty(cardNumber)) {
                binding.tfbCardNumber.setError("Please enter the card number.", true);
                return false;
            }
            try {
                // Parsed only to test that the text is numeric; the string itself is kept, so
                // leading zeros such as 0042 are stored as typed.
                Integer.valueOf(cardNumber);
            } catch (Exception e) {
                binding.tfbCardNumber.setError("Card number should be numeric.", true);
                return false;
            }
            if (cardNumber.length() != supportedCard.getNumRequiredDigits()) {
                binding.tfbCardNumber.setError("Please enter the last " + supportedCard.getNumRequiredDigits() + " digits only.", true);
                return false;
            }
        }

        return true;
    }

    /**
     * Stops at the first invalid field with an error on that field and returns false; fields
     * copied before that point keep their new values.
     */
    private boolean validateInputs() {
        issuer = (Organizations) binding.setIssuer.getOption();
        if (issuer == null) {
            return false;
        }

        cardNumber = binding.etCardNumber.getText().toString();
        if (!validateCardNumber()) {
            return false;
        }

        // Any card counted as 'others' takes the user-typed name; a named card type saves its own
        // name instead.
        if (isOthersCard(supportedCard)) {
            name = binding.etName.getText().toString();
            if (StringUtils.isEmpty(name)) {
                binding.tfbName.setError("Please enter a valid name.", true);
                return false;
            }
        } else {
            name = supportedCard.getName();
        }

        // The balance is checked in edit mode too, even though its view is hidden there; the edit
        // path prefilled it from the stored card.
        balanceDate = binding.compoundDateView.getDate();
        balance = binding.cmvBalance.getMoney();
        if (balance == null) {
            binding.cmvBalance.setError("Please enter the outstanding balance as on date above.");
            return false;
        }
        creditLimit = binding.cmvCreditLimit.getMoney();
        if (creditLimit == null) {
            binding.cmvCreditLimit.setError("Please enter the credit limit for the card.");
            return false;
        }
        isExpenseAccount = binding.switchExpense.isChecked();
        smsUpdate = binding.switchSmsUpdate.isChecked();
        // Types without SMS support force the flag off whatever the switch shows. When SMS update
        // is on and permissions are still needed, validation stops here, and onPermissionGranted
        // later calls addAccount again.
        if (!supportedCard.isSmsUpdateAvailable()) {
            smsUpdate = false;
        } else if (smsUpdate && shouldRequestPermissions()) {
            requestSmsPermissions();
            return false;
        }
        // Days are read only when a reminder type is chosen, each parsed as an integer from 1 to
        // 31. '15' passes, '0' or '32' gets the range error, and blank or '3rd' gets the parse
        // error.
        reminder = new Reminder((ReminderType) binding.setReminder.getOption());
        if (reminder.getReminderType() != ReminderType.NONE) {
            try {
                settlementDate = Integer.parseInt(binding.etSettlementDate.getText().toString());
                if (settlementDate < 1 || settlementDate > 31) {
                    binding.tfbSettlementDate.setError("Settlement date should be between 1 and 31.", true);
                    return false;
                }
            } catch (Exception e) {
                binding.tfbSettlementDate.setError("Please enter the settlement date correctly.", true);
                return false;
            }
            try {
                paymentDate = Integer.parseInt(binding.etPaymentDate.getText().toString());
                if (paymentDate < 1 || paymentDate > 31) {
                    binding.tfbPaymentDate.setError("Payment date should be between 1 and 31.", true);
                    return false;
                }
            } catch (Exception e) {
                binding.tfbPaymentDate.setError("Please enter the payment date correctly.", true);
                return false;
            }
        } else {
            // -1 marks 'no date' when there is no reminder; the summary fragment tests the payment
            // date against -1.
            settlementDate = paymentDate = -1;
        }

        return true;
    }

    /**
     * Button handler for both modes; it returns early with the field's error shown whenever
     * validation fails.
     */
    public void addAccount(View view) {
        if (!validateInputs()) {
            return;
        }

        Status status = Status.OK;
        if (isModeEdit()) {
            // Turning a stored expense card into a non-expense one is refused with its own status,
            // so the generic failure sheet is not shown on top of this message.
            boolean prevExpense = card.isExpenseAccount(),
                    currentExpense = binding.switchExpense.isChecked();
            if (prevExpense && !currentExpense) {
                new ErrorBottomSheet("You can't change an expense account to a non-expense account. Please add a new card.", null, this).show();
                status = Status.UNMARKING_EXPENSE_ACCOUNT;
            } else {
                // Only name, type, number, limit, flags, reminder type and days change; balance
                // and balance date keep their stored values, and the existing reminder object is
                // updated rather than replaced.
                status = CommonUtils.runInTransaction(() -> {
                    card.setName(name);
                    card.setCard(supportedCard);
                    card.setCardNumber(cardNumber);
                    card.setCreditLimit(creditLimit);
                    card.setExpenseAccount(currentExpense);
                    card.setUpdateViaSms(smsUpdate);
                    card.getReminder().setReminderType(reminder.getReminderType());
                    card.setSettlementDate(settlementDate);
                    card.setPaymentDate(paymentDate);
                    database.getCreditCardsDao().update(card);
                    return Status.OK;
                }, database);
            }
        } else {
            // The new card is inserted inside a transaction and its generated id comes back
            // wrapped in StatusOr.
            StatusOr<Long> idOr = CommonUtils.runInTransaction(database, () -> {
                CreditCards newCard = new CreditCards(portfolio.getId(), name,
                        balance, DateTimeUtil.getStartOfDateTimestamp(balanceDate), supportedCard, cardNumber, creditLimit,
                        settlementDate, paymentDate, isExpenseAccount, smsUpdate, reminder);
                long id = database.getCreditCardsDao().insert(newCard, database);
                return new StatusOr<>(id);
            });
            // A null result or null id counts as failure and leaves the screen open.
            if (idOr == null || idOr.getValue() == null) {
                new ErrorBottomSheet("Failed to add credit card. Please try again", null, this).show();
                return;
            }
            // When launched for a result, the caller receives JSON of a CREDIT_CARD Account
            // holding the portfolio id and the new card id.
            if (getCallingActivity() != null) {
                Account account = new Account(portfolio.getId(), idOr.getValue(), AccountType.CREDIT_CARD);
                Intent data = new Intent();
                Gson gson = new Gson();
                data.putExtra(BundleConstants.JSON_STRING, gson.toJson(account));
                setResult(RESULT_OK, data);
                finish();
            }
        }

        // Add mode never changes status from OK, so reaching here after an insert closes the
        // screen.
        if (status.isOk()) {
            finish();
        } else if (status != Status.UNMARKING_EXPENSE_ACCOUNT) {
            new ErrorBottomSheet("Failed to add credit card. Please try again", null, this).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == CommonConstants.CHOOSE_CURRENCY_CODE) {
            // Handles the currency picker's result. The pick is applied only in add mode, and only
            // for an OTHERS card or when it equals the card type's default currency; any other
            // pick shows an error and the inputs keep their currency.
            CurrencyEnum selectedCurrency = CurrencyEnum.fromOptionTitle(data.getStringExtra(BundleConstants.SELECTED_OPTION));
            if (selectedCurrency == null) {
                return;
            }
            if (isModeEdit()) {
                new ErrorBottomSheet("You can't change the currency for the existing account. To use a new currency, please create a new account.", null, this).show();
            } else if (supportedCard != SupportedCreditCards.OTHERS &&
                    supportedCard.getAllowedCountries().get(0).getDefaultCurrency() != selectedCurrency) {
                new ErrorBottomSheet("You can't change the default currency for this card.", null, this).show();
            } else if (selectedCurrency != null) {
                binding.cmvBalance.setCurrencyEnum(selectedCurrency);
                binding.cmvCreditLimit.setCurrencyEnum(selectedCurrency);
            }
        }
    }

    /**
     * True for the generic OTHERS type and for any issuer-specific type named 'others' in any
     * letter case.
     */
    private boolean isOthersCard(SupportedCreditCards value) {
        return value == SupportedCreditCards.OTHERS || value.getName().equalsIgnoreCase("others");
    }

    @Override
    protected String getPermissionDeniedErrorMessage() {
        return "SMS Permission not grated. Balance can't be updated via SMS without this permission. Please grant the permission from your phone's settings, or uncheck the SMS update setting to add the card.";
    }

    @Override
    protected String getRequestRationaleMessage() {
        return "This feature requires us to read SMS sent by your credit card issuer. Please grant us SMS permissions for the same.";
    }
}
