/*
 * Shows a single credit card with its paged balance history and header actions for deleting,
 * editing and setting reminders. A bottom button updates the balance either manually or from SMS.
 * onCreate loads the card from the intent id, binds it, sets up the UI, then observes two view
 * models. One feeds history pages to the adapter. The other re-delivers the card whenever it
 * changes, replacing the shared card field and refreshing the header, binding and icon, so every
 * handler reads the latest card.
 */
package com.telvodor.geld.ui.activities.credit_cards;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.telvodor.geld.R;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.databinding.ActivityCreditCardBinding;
import com.telvodor.geld.db.entities.credit_cards.CreditCards;
import com.telvodor.geld.db.view_models.credit_cards.CreditCardBalanceHistoryViewModel;
import com.telvodor.geld.db.view_models.credit_cards.CreditCardBalanceHistoryViewModelFactory;
import com.telvodor.geld.db.view_models.credit_cards.CreditCardsViewModel;
import com.telvodor.geld.enums.ReminderType;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.ui.activities.base.BasePermissionRequestActivity;
import com.telvodor.geld.ui.adapters.credit_cards.CreditCardBalanceHistoryAdapter;
import com.telvodor.geld.ui.bottom_sheets.ConfirmationBottomSheetV2;
import com.telvodor.geld.ui.bottom_sheets.ErrorBottomSheet;
import com.telvodor.geld.ui.bottom_sheets.LoadingBottomSheet;
import com.telvodor.geld.ui.bottom_sheets.OptionsSheet;
import com.telvodor.geld.ui.bottom_sheets.OptionsSheetOption;
import com.telvodor.geld.ui.bottom_sheets.PremiumBottomSheet;
import com.telvodor.geld.ui.bottom_sheets.SelectionBottomSheet;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.SubscriptionUtils;
import com.telvodor.geld.utils.UiUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CreditCard extends BasePermissionRequestActivity {
    ActivityCreditCardBinding binding;
    /**
     * Replaced by the card observer in onCreate, so click handlers always act on the most recently
     * loaded card.
     */
    CreditCards card;
    CreditCardBalanceHistoryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding =ActivityCreditCardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // -1 is the default when no id was passed, which closes the screen at once.
        long id = getIntent().getLongExtra(BundleConstants.ID,-1);
        if(id==-1){
            Toast.makeText(this,"Failed to fetch credit card.",Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        card = database.getCreditCardsDao().get(portfolio.getId(),id);
        binding.setPortfolio(getPortfolio());
        binding.setCard(card);
        binding.setDatabase(database);
        // The adapter and card must exist before initializeUiElements, which reads the card and
        // attaches this adapter to the history list.
        adapter = new CreditCardBalanceHistoryAdapter(this);
        initializeUiElements();
        setUpUiDimensionsForScreen();
        populateHeader();
        setUpFab();
        // The factory receives the card, so the paged history belongs to this card only.
        CreditCardBalanceHistoryViewModel creditCardBalanceHistoryViewModel =
                new ViewModelProvider(this,
                        new CreditCardBalanceHistoryViewModelFactory(getApplication(),card))
                        .get(CreditCardBalanceHistoryViewModel.class);
        creditCardBalanceHistoryViewModel.getPagedList().observe(this,list->{
            adapter.submitList(list);
        });
        //Observe changes to cards. This is to update balance if any.
        CreditCardsViewModel creditCardsViewModel = ViewModelProviders.of(this).get(CreditCardsViewModel.class);
        // Null emissions are ignored, keeping the last loaded card. Every other emission rebinds
        // the header, data binding and icon.
        creditCardsViewModel.get(card.getPortfolioId(),card.getId()).observe(this,card->{
            if(card==null){
                return;
            }
            this.card = card;
            populateHeader();
            binding.setCard(card);
            binding.ivIcon.setBackground(getResources().getDrawable(this.card.getCard().getIcon()));
        });
    }
    /**
     * Stores the reminder type by updating the card directly, then rebinds it. Returns Void to fit
     * the selection callback.
     */
    private Void updateReminder(ReminderType reminderType){
        card.getReminder().setReminderType(reminderType);
        database.getCreditCardsDao().update(card);
        binding.setCard(card);
        return null;
    }

    @Override
    protected void initializeUiElements() {
        super.initializeUiElements();
        // The header's sort icon is reused as a delete button.
        binding.header.ivSort.setBackground(getDrawable(R.drawable.ic_delete_24px));
        imageViewSort.setVisibility(View.VISIBLE);
        // After confirmation, the card is deleted through the DAO, and the screen closes once that
        // completes.
        imageViewSort.setOnClickListener(view-> new ConfirmationBottomSheetV2(getDeleteConfirmationMessage(),this,
                confirmed-> database.getCreditCardsDao().delete(card,database),
                completed->{
                    finish();
                    return null;
                }).show());
        binding.header.ivAdd.setBackground(getDrawable(R.drawable.ic_create_24px));
        binding.header.ivAdd.setVisibility(View.VISIBLE);
        // Opens AddCreditCard in edit mode for this card. Saved changes come back through the card
        // observer.
        binding.header.ivAdd.setOnClickListener(view->{
            Intent addCreditCardIntent = new Intent(this,AddCreditCard.class);
            addCreditCardIntent.putExtra(BundleConstants.TRANSACTION_MODE,BundleConstants.TRANSACTION_MODE_EDIT);
            addCreditCardIntent.putExtra(BundleConstants.ID,card.getId());
            startActivity(addCreditCardIntent);
            });
        CreditCard creditCardActivity = this;
        // Built once, so it preselects the reminder type the card had when the screen was set up.
        SelectionBottomSheet selectionBottomSheet = new SelectionBottomSheet("Reminders","Set a reminder for your payments.",Arrays.asList(ReminderType.values()), card.getReminder().getReminderType(),(o)->creditCardActivity.updateReminder((ReminderType) o),this);
        binding.ivReminder.setOnClickListener(view->{
            if(selectionBottomSheet.isShowing()){
                return;
            }
            // Reminders need an active subscription and a stored payment date. A payment date of
            // -1, saved by AddCreditCard when no reminder was chosen, shows an error instead.
            if(SubscriptionUtils.isSubscriptionEnabled(this)){
                if(card.getPaymentDate()==-1){
                    new ErrorBottomSheet(
                            "Payment date is not set for this card. Please edit the card and use the reminder option from there.",null,this).show();
                }else{
                    selectionBottomSheet.show();
                }
            }else{
                new PremiumBottomSheet("Credit Card","Reminder",this).show();
            }
        });
        binding.ivIcon.setBackground(getResources().getDrawable(card.getCard().getIcon()));
        UiUtils.setUpRecyclerView(adapter,binding.cvBalanceHistory.rv,false,this);
    }

    protected boolean isAssetEnabled() {
        return false;
    }

    private void populateHeader(){
        // Titles the header with the current card's name. It is called again after each card
        // update.
        super.populateHeader("Credit Cards",card.getName());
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
    protected Status onPermissionGranted() {
        // Permission now granted, so the SMS update runs again and gets past the permission check.
        updateBalanceViaSms();
        return Status.OK;
    }

    /**
     * Checks in order that SMS updates are enabled for the card and that permissions are granted,
     * requesting them if not. Only then does a loading sheet run the card's own SMS balance
     * update. The message shows the balance date, from which the inbox is read.
     */
    private void updateBalanceViaSms(){
        if(!card.isUpdateViaSms()){
            new ErrorBottomSheet("You have not enabled SMS updates for this card. Please edit the card and enable SMS updates.",null,this).show();
            return;
        }
        if(shouldRequestPermissions()){
            requestSmsPermissions();
            return;
        }
        new LoadingBottomSheet(R.drawable.ic_sms,"Balance Update","Updating balance from inbox since "+ DateTimeUtil.getFormattedDate(card.getBalanceDate(),"dd.MM.yy") +". Please Wait.",v-> card.updateBalanceViaSms(database,this),null,this).show();
    }

    public void updateBalanceManually(){
        Intent balanceUpdateIntent = new Intent(this,CreditCardBalanceUpdate.class);
        balanceUpdateIntent.putExtra(BundleConstants.ID,card.getId());
        startActivity(balanceUpdateIntent);
    }

    /**
     * Offers manual and SMS updates in an options sheet. Cards whose type lacks SMS support skip
     * the sheet and go straight to the manual update screen.
     */
    private void setUpFab(){
        List<OptionsSheetOption> options = new ArrayList<>();
        options.add(new OptionsSheetOption(getResources().getDrawable(R.drawable.ic_plus),"Update","Manually",view -> {
            updateBalanceManually();
            return true;
        }));
        options.add(new OptionsSheetOption(getResources().getDrawable(R.drawable.ic_sms),"Update","Via SMS",view -> {
            updateBalanceViaSms();
            return true;
        }));
        OptionsSheet optionsSheet = new OptionsSheet(this,null,"Balance Update",options);
        binding.button.setOnClickListener(view->{
            if(!card.getCard().isSmsUpdateAvailable()){
                updateBalanceManually();
                return;
            }
            optionsSheet.show();
        });
    }

    private String getDeleteConfirmationMessage(){
        return "This will delete the card and all balance history. Please confirm to proceed.";
    }

    @Override
    protected ViewPager getViewPager() {
        // This screen supplies its bound view pager and tab layout to the base activity.
        return binding.viewPager;
    }

    @Override
    protected TabLayout getTabLayout() {
        return binding.tabLayout;
    }
}
