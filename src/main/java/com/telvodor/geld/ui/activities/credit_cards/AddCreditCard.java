/*
 * Collects credit card details and either inserts a new card or updates an existing one, depending
 * on the mode passed in the launching intent. onCreate calls initializeUiElements, which sets up
 * the issuer, card and reminder selectors. Picking an issuer narrows the card list through
 * switchIssuer, and picking a card adjusts fields and currencies through switchCard. On submit,
 * addAccount runs validateInputs, which copies each input into the fields below and then stores
 * them in one database transaction. When SMS updates need permissions, validation requests them
 * and stops, and onPermissionGranted re-runs addAccount from the start.
 */
package com.telvodor.geld.ui.activities.credit_cards;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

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
import com.telvodor.geld.ui.activities.base.BasePermissionRequestActivity;
import com.telvodor.geld.ui.bottom_sheets.ErrorBottomSheet;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.StringUtils;
import com.telvodor.geld.utils.SubscriptionUtils;

import java.sql.Date;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class AddCreditCard extends BasePermissionRequestActivity {

    /**
     * Fixed mask that the card number field always starts with, so the user types only the
     * trailing digits. validateCardNumber strips it off, for example "XXXX-XXXX-XXXX-1234" becomes
     * "1234".
     */
    private static String DEFAULT_CARD_NUMBER="XXXX-XXXX-XXXX-";
    private ActivityAddCreditCardBinding binding;
    private String name;
    private Date balanceDate;
    private Money balance;
    private Money creditLimit;
    private int settlementDate;
    private int paymentDate;
    private Reminder reminder;
    private boolean smsUpdate;
    private Organizations issuer;
    private SupportedCreditCards supportedCard;
    private String cardNumber;
    private CreditCards card;

    /**
     * Edit mode holds only when the extra equals the edit constant, and a missing extra means add
     * mode. The intent is read again on every call, from onCreate, initializeUiElements,
     * addAccount and onActivityResult.
     */
    private boolean isModeEdit(){
        String mode = getIntent().getStringExtra(BundleConstants.TRANSACTION_MODE);
        if(mode!=null && mode.equals(BundleConstants.TRANSACTION_MODE_EDIT)){
            return true;
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddCreditCardBinding.inflate((getLayoutInflater()));
        setContentView(binding.getRoot());
        initializeUiElements();
        populateHeader("Credit Cards",isModeEdit()?"Edit Card":"Add Card");
    }

    /**
     * For OTHERS, the user types a name, no card number is taken, and both amounts use the
     * portfolio currency. For a listed card, the name comes from the card itself, the last digits
     * are asked for, and both amounts use the default currency of the card's first allowed
     * country.
     */
    private void switchCard(SupportedCreditCards selectedCard){
        supportedCard = selectedCard;
        binding.llSwitchSmsUpdate.setVisibility(supportedCard.isSmsUpdateAvailable()?View.VISIBLE:View.GONE);
        binding.llInfo.setVisibility(supportedCard == SupportedCreditCards.OTHERS?View.VISIBLE:View.GONE);
        if(supportedCard ==SupportedCreditCards.OTHERS){
            binding.tfbName.setVisibility(View.VISIBLE);
            binding.cmvCreditLimit.setCurrencyEnum(portfolioCurrency);
            binding.cmvBalance.setCurrencyEnum(portfolioCurrency);
            binding.tfbCardNumber.setVisibility(View.GONE);
        }else{
            binding.tfbName.setVisibility(View.GONE);
            binding.cmvCreditLimit.setCurrencyEnum(supportedCard.getAllowedCountries().get(0).getDefaultCurrency());
            binding.cmvBalance.setCurrencyEnum(supportedCard.getAllowedCountries().get(0).getDefaultCurrency());
            binding.tfbCardNumber.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Keeps the cards whose issuer matches, plus every card whose issuer is OTHERS, in enum order,
     * so the OTHERS-issued entries appear for any issuer.
     */
    List<SupportedCreditCards> getCardsForIssuer(Organizations iss){
        return Arrays.asList(SupportedCreditCards.values()).stream().filter(e->e.getIssuer()==iss || e.getIssuer()==Organizations.OTHERS).collect(Collectors.toList());
    }

    /**
     * Resets the chosen card to OTHERS and reloads the card options with OTHERS preselected. The
     * card selector is hidden when only one option remains. The Void return fits the selector
     * callback, which must return a value.
     */
    private Void switchIssuer(Organizations selectedOrg){
        List<SupportedCreditCards> cards = getCardsForIssuer(selectedOrg);
        supportedCard = SupportedCreditCards.OTHERS;
        binding.setCard.updateOptions(cards,SupportedCreditCards.OTHERS);
        binding.setCard.setVisibility(cards.size()>1?View.VISIBLE:View.GONE);
        return null;
    }

    private void initializeForEdit(){
        // -1 is the default when no id extra was passed.
        long id = getIntent().getLongExtra(BundleConstants.ID,-1);
        if(id==-1){
            Toast.makeText(this,"Failed to fetch card. Please try again.",Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        // The lookup is scoped to the current portfolio. A card from another portfolio, or one
        // that no longer exists, gives null and closes the screen.
        card = database.getCreditCardsDao().get(portfolio.getId(),id);
        if(card==null){
            Toast.makeText(this,"Failed to fetch card. Please try again.",Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        binding.etName.setText(card.getName());
        binding.etName.setSelection(card.getName().length());
        // Issuer options are the distinct issuers across all supported cards.
        binding.setIssuer.initialize("Issuer","Please select the organization that issued the card.",Arrays.stream(SupportedCreditCards.values()).map(e->e.getIssuer()).distinct().collect(Collectors.toList()),card.getCard().getIssuer(),o->switchIssuer((Organizations) o),this);
        binding.setCard.initialize("Card","Please select the card type. If you don't see your card listed, please select 'Others'.",getCardsForIssuer(card.getCard().getIssuer()),card.getCard(),o->{switchCard((SupportedCreditCards) o);return null;},this);
        // Shows the stored last digits behind the mask, with the cursor placed at the end.
        binding.etCardNumber.setText(DEFAULT_CARD_NUMBER+card.getCardNumber());
        binding.etCardNumber.setSelection((DEFAULT_CARD_NUMBER+card.getCardNumber()).length());
        binding.cmvCreditLimit.setCurrencyEnum(card.getCreditLimit().getCurrency());
        binding.cmvCreditLimit.setMoneyValue(card.getCreditLimit().getValue());
        binding.switchSmsUpdate.setChecked(card.isUpdateViaSms());
        // The stored reminder type is preselected only while a subscription is enabled, and
        // otherwise NONE. The callback shows the settlement and payment date fields only for a
        // reminder other than NONE.
        binding.setReminder.initialize("Reminders","Set a reminder for your payments.", Arrays.asList(ReminderType.values()),SubscriptionUtils.isSubscriptionEnabled(this)?card.getReminder().getReminderType():ReminderType.NONE, o->{
            binding.tfbSettlementDate.setVisibility(o==ReminderType.NONE?View.GONE:View.VISIBLE);
            binding.tfbPaymentDate.setVisibility(o==ReminderType.NONE?View.GONE:View.VISIBLE);
            return null;
        },this);
        // The day fields are filled only when a reminder exists. With NONE, both stored days are
        // -1, as set in validateInputs.
        if(card.getReminder().getReminderType()!=ReminderType.NONE) {
            binding.etSettlementDate.setText(card.getSettlementDate().toString());
            binding.etPaymentDate.setText(card.getPaymentDate().toString());
        }
        //Balance update is not supported via edit mode.
        binding.compoundDateView.setDate(card.getBalanceDate());
        // The date and balance are still loaded before being hidden, because validateInputs reads
        // them and rejects a null balance even in edit mode.
        binding.compoundDateView.setVisibility(View.GONE);
        binding.cmvBalance.setCurrencyEnum(card.getBalance().getCurrency());
        binding.cmvBalance.setMoneyValue(card.getBalance().getValue());
        binding.cmvBalance.setVisibility(View.GONE);
        binding.button.setText("Edit Card");
    }

    private void setDefaultCardNumber(){
        binding.etCardNumber.setText(DEFAULT_CARD_NUMBER);
        binding.etCardNumber.setSelection(DEFAULT_CARD_NUMBER.length());
    }

    @Override
    protected void initializeUiElements() {
        super.initializeUiElements();
        setDefaultCardNumber();
        // Whenever the text no longer starts with the mask, the field is reset to the bare mask.
        // For example, deleting a mask character also clears any typed digits.
        binding.tfbCardNumber.setSimpleTextChangeWatcher((s,i)->{if (!s.startsWith(DEFAULT_CARD_NUMBER))setDefaultCardNumber();});
        binding.compoundDateView.initialize(true,this);
        binding.compoundDateView.setTitle("Outstanding Balance Date");
        // Both amount views start in the portfolio currency. switchCard and a currency pick in
        // onActivityResult can change it later.
        binding.cmvBalance.initialize(portfolioCurrency,"Add Credit Card",this);
        binding.cmvBalance.setTitle("Outstanding Balance");
        binding.cmvCreditLimit.initialize(portfolioCurrency,"Add Credit Card",this);
        binding.cmvCreditLimit.setTitle("Credit Limit");
        if(isModeEdit()){
            initializeForEdit();
        }else{
            // Add mode starts with issuer OTHERS, every supported card listed, card OTHERS and
            // reminder NONE.
            binding.setIssuer.initialize("Issuer","Please select the organization that issued the card.",Arrays.stream(SupportedCreditCards.values()).map(e->e.getIssuer()).distinct().collect(Collectors.toList()),Organizations.OTHERS,o->switchIssuer((Organizations) o),this);
            binding.setCard.initialize("Card","Please select the card type. If you don't see your card listed, please select 'Others'.",Arrays.asList(SupportedCreditCards.values()),SupportedCreditCards.OTHERS,o->{switchCard((SupportedCreditCards) o);return null;},this);
            binding.setReminder.initialize("Reminders","Set a reminder for your payments.", Arrays.asList(ReminderType.values()),ReminderType.NONE, o->{
                binding.tfbSettlementDate.setVisibility(o==ReminderType.NONE?View.GONE:View.VISIBLE);
                binding.tfbPaymentDate.setVisibility(o==ReminderType.NONE?View.GONE:View.VISIBLE);
                return null;
            },this);
        }
        // The reminder selector is gated by subscription in both modes.
        binding.setReminder.setRequireSubscription("Add Credit Card","Reminder",this);
    }

    /**
     * Checks run in a fixed order: mask present, digits present, digits numeric, then digit count
     * equal to the card's required count. With 4 required, "XXXX-XXXX-XXXX-123" fails only the
     * length check. On success, cardNumber holds just the digits to store.
     */
    private boolean validateCardNumber(){
        // An OTHERS card stores an empty number and skips every check.
        if(supportedCard == SupportedCreditCards.OTHERS){
            cardNumber = "";
            return true;
        }
        if(!cardNumber.startsWith(DEFAULT_CARD_NUMBER)){
            binding.tfbCardNumber.setError("Please enter the card number in the correct format.",true);
            return false;
        }
        cardNumber = cardNumber.substring(DEFAULT_CARD_NUMBER.length());
        if(StringUtils.isEmpty(cardNumber)){
            binding.tfbCardNumber.setError("Please enter the card number.",true);
            return false;
        }
        try {
            // Only the parse matters, to catch non-digit input. The parsed value is discarded.
            Integer.valueOf(cardNumber);
        }catch (Exception e){
            binding.tfbCardNumber.setError("Card number should be numeric.",true);
            return false;
        }
        if(cardNumber.length()!=supportedCard.getNumRequiredDigits()){
            binding.tfbCardNumber.setError("Please enter the last "+ supportedCard.getNumRequiredDigits() +" digits only.",true);
            return false;
        }
        return true;
    }

    /**
     * Reads inputs into the fields in a fixed order and stops at the first failure, which usually
     * marks the offending view with an error. Only a true result leaves every field ready for
     * addAccount. A null issuer fails without showing a message.
     */
    private boolean validateInputs(){
        issuer = (Organizations) binding.setIssuer.getOption();
        if(issuer==null){
            return false;
        }
        cardNumber = binding.etCardNumber.getText().toString();
        if(!validateCardNumber()){
            return false;
        }
        if(supportedCard == SupportedCreditCards.OTHERS){
            name = binding.etName.getText().toString();
            if(StringUtils.isEmpty(name)){
                binding.tfbName.setError("Please enter a valid name.",true);
                return false;
            }
        }else{
            // A listed card uses its own name instead of the typed one.
            name = supportedCard.getName();
        }
        balanceDate = binding.compoundDateView.getDate();
        balance = binding.cmvBalance.getMoney();
        if(balance==null){
            binding.cmvBalance.setError("Please enter the outstanding balance as on date above.");
            return false;
        }
        creditLimit = binding.cmvCreditLimit.getMoney();
        if(creditLimit ==null){
            binding.cmvCreditLimit.setError("Please enter the credit limit for the card.");
            return false;
        }
        smsUpdate = binding.switchSmsUpdate.isChecked();
        // The SMS flag is forced off for cards without SMS support. When it is on and permissions
        // are still needed, they are requested and validation returns false, so nothing is saved
        // until onPermissionGranted calls addAccount again.
        if(!supportedCard.isSmsUpdateAvailable()){
            smsUpdate = false;
        }else if(smsUpdate && shouldRequestPermissions()){
            requestSmsPermissions();
            return false;
        }
        ReminderType reminderType = (ReminderType) binding.setReminder.getOption();
        reminder = new Reminder(reminderType);
        if(reminder.getReminderType()!= ReminderType.NONE){
            try{
                // Text that does not parse, such as an empty field, lands in the catch below.
                // Values outside 1 to 31, such as 0 or 32, are rejected.
                settlementDate = Integer.parseInt(binding.etSettlementDate.getText().toString());
                if(settlementDate<1 || settlementDate > 31){
                    binding.tfbSettlementDate.setError("Settlement date should be between 1 and 31.",true);
                    return false;
                }
            }catch(Exception e){
                binding.tfbSettlementDate.setError("Please enter the settlement date correctly.",true);
                return false;
            }
            try{
                paymentDate = Integer.parseInt(binding.etPaymentDate.getText().toString());
                if(paymentDate<1 || paymentDate > 31){
                    binding.tfbPaymentDate.setError("Payment date should be between 1 and 31.",true);
                    return false;
                }
            }catch (Exception e){
                binding.tfbPaymentDate.setError("Please enter the payment date correctly.",true);
                return false;
            }
        }else{
            // -1 marks "no day set". CreditCard checks paymentDate against -1 before it offers
            // reminders.
            settlementDate = -1;
            paymentDate = -1;
        }
        return true;
    }

    /**
     * The View parameter suits a layout click handler, and onPermissionGranted passes null. Edit
     * mode changes the loaded card in place and updates it. Add mode builds a new card and inserts
     * it. Either way, the work runs in a transaction, the screen closes on OK, and an error sheet
     * shows otherwise.
     */
    public void addAccount(View view){
        if(!validateInputs()){
            return;
        }
        Status status = isModeEdit()?CommonUtils.runInTransaction(()->{
            card.setName(name);
            card.setCard(supportedCard);
            card.setCardNumber(cardNumber);
            card.setCreditLimit(creditLimit);
            card.setUpdateViaSms(smsUpdate);
            //Intentionally not updating balance here.
            card.getReminder().setReminderType(reminder.getReminderType());
            card.setSettlementDate(settlementDate);
            card.setPaymentDate(paymentDate);
            database.getCreditCardsDao().update(card);
            return Status.OK;
        },database):CommonUtils.runInTransaction(()->{
            // The balance date is cut down to the start of its day before it is stored.
            CreditCards card = new CreditCards(portfolio.getId(),name,balance, DateTimeUtil.getStartOfDateTimestamp(balanceDate),supportedCard,cardNumber,creditLimit,settlementDate,paymentDate,false,smsUpdate,reminder);
            database.getCreditCardsDao().insert(card,database);
            return Status.OK;
        },database);
        if(status.isOk()){
            finish();
        }else{
            new ErrorBottomSheet("Failed to add credit card. Please try again",null,this).show();
        }
    }

    @Override
    protected Status onPermissionGranted() {
        // Permission now granted, so the whole validate-and-save flow runs again.
        addAccount(null);
        return Status.OK;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        if(resultCode !=RESULT_OK){
            return;
        }
        if(requestCode == CommonConstants.CHOOSE_CURRENCY_CODE){
            CurrencyEnum selectedCurrency = CurrencyEnum.valueOf(data.getStringExtra(BundleConstants.CURRENCY_ENUM_NAME));
            if(selectedCurrency ==null){
                return;
            }
            if(isModeEdit()){
                new ErrorBottomSheet(
                        "You can't change the currency for the existing account. To use a new currency, please create a new account.",null,this).show();
                return;
            }
            if(supportedCard!=SupportedCreditCards.OTHERS){
                if(supportedCard.getAllowedCountries().get(0).getDefaultCurrency()!=selectedCurrency){
                    new ErrorBottomSheet(
                            "You can't change the default currency for this card.",null,this).show();
                    return;
                }
            }

            if(selectedCurrency !=null){
                binding.cmvBalance.setCurrencyEnum(selectedCurrency);
                binding.cmvCreditLimit.setCurrencyEnum(selectedCurrency);
            }
        }
    }

    @Override
    protected String getPermissionDeniedErrorMessage() {
        return "SMS Permission not grated. Balance can't be updated via SMS without this permission. Please grant the permission from your phone's settings, or uncheck the SMS update setting to add the card.";
    }

    @Override
    protected String getRequestRationaleMessage() {
        return "This feature requires us to read SMS sent by your credit card issuer. Please grant us SMS permissions for the same.";
    }

    @Override
    protected String[] getPermissionsToRequest() {
        return new String[]{Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS};
    }

    @Override
    protected TabLayout getTabLayout() {
        // This screen has no tabs, so both tab layout and view pager are null.
        return null;
    }

    @Override
    protected ViewPager getViewPager() {
        return null;
    }
}
