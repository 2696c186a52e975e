/*
 * Fragment showing one credit card's summary with a paged balance history and a reminder button.
 * The card and portfolio come through the constructor or later setCard calls; setCard rebinds the
 * layout only once a binding exists, and initializeUiElements calls it again so an earlier card is
 * applied. The reminder button opens a selection sheet only with an active subscription and a
 * payment date on the card, and the chosen type is saved straight to the database.
 */
package com.telvodor.geld.assets.credit_cards.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.telvodor.geld.common.ui.BaseFragment;
import com.telvodor.geld.databinding.FragmentCreditCardSummaryBinding;
import com.telvodor.geld.db.entities.Portfolio;
import com.telvodor.geld.db.entities.credit_cards.CreditCards;
import com.telvodor.geld.db.view_models.credit_cards.CreditCardBalanceHistoryViewModel;
import com.telvodor.geld.db.view_models.credit_cards.CreditCardBalanceHistoryViewModelFactory;
import com.telvodor.geld.enums.ReminderType;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.ui.adapters.credit_cards.CreditCardBalanceHistoryAdapter;
import com.telvodor.geld.ui.bottom_sheets.ErrorBottomSheet;
import com.telvodor.geld.ui.bottom_sheets.PremiumBottomSheet;
import com.telvodor.geld.ui.bottom_sheets.SelectionBottomSheet;
import com.telvodor.geld.utils.SubscriptionUtils;
import com.telvodor.geld.utils.UiUtils;

import java.util.Arrays;

public class FragmentCreditCardSummary extends BaseFragment<FragmentCreditCardSummaryBinding> {
    private Portfolio portfolio;
    private CreditCards card;
    /**
     * Created in populateContent; the observer from setUpViewModels submits each page to it, so it
     * depends on populateContent having already run.
     */
    CreditCardBalanceHistoryAdapter adapter;

    /**
     * Leaves portfolio and card null, so the card has to arrive through setCard.
     */
    public FragmentCreditCardSummary() {
        // Required empty public constructor
    }

    public FragmentCreditCardSummary(Portfolio portfolio, CreditCards card) {
        this.portfolio = portfolio;
        this.card = card;
    }

    /**
     * A null card is ignored and the current one kept. The icon background comes from the card
     * type's drawable resource.
     */
    public void setCard(CreditCards card) {
        if (card == null) {
            return;
        }

        this.card = card;
        if (binding != null) {
            binding.setCard(card);
            binding.ivIcon.setBackground(getResources().getDrawable(card.getCard().getIcon()));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCreditCardSummaryBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void initializeUiElements() {
        super.initializeUiElements();

        binding.setDatabase(database);
        binding.setPortfolio(getPortfolio());
        setCard(card);

        // Built once, preselecting the reminder type the card has at this moment, or NONE when no
        // card is set yet.
        SelectionBottomSheet sheet = new SelectionBottomSheet<>("Reminders", "Set a reminder for your payments.",
                Arrays.asList(ReminderType.values()), (card != null ? card.getReminder().getReminderType() : ReminderType.NONE),
                this::updateReminder, (BaseActivity) getActivity());
        binding.ivReminder.setOnClickListener(view -> {
            if (sheet.isShowing()) {
                return;
            }
            if (SubscriptionUtils.isSubscriptionEnabled(getActivity())) {
                if (card == null) {
                    return;
                }
                // A payment date of -1 means the card was saved without a reminder, so the days
                // must first be entered from the edit screen.
                if (card.getPaymentDate() == -1) {
                    new ErrorBottomSheet("Payment date is not set for this card. Please edit the card and use the reminder option from there.",
                            null, (BaseActivity) getActivity())
                            .show();
                } else {
                    sheet.show();
                }
            } else {
                new PremiumBottomSheet("Credit Card", "Reminder", (BaseActivity) getActivity()).show();
            }
        });
    }

    @Override
    protected void populateContent() {
        super.populateContent();

        adapter = new CreditCardBalanceHistoryAdapter((BaseActivity) getActivity());
        UiUtils.setUpRecyclerView(adapter, binding.cvBalanceHistory.rv, false, getActivity());
    }

    @Override
    protected void setUpViewModels() {
        super.setUpViewModels();

        // The factory receives the card held at this point, and the observer hands each paged list
        // to the adapter.
        new ViewModelProvider(this, new CreditCardBalanceHistoryViewModelFactory(getActivity().getApplication(), card))
            .get(CreditCardBalanceHistoryViewModel.class).getPagedList().observe(this, creditCardSummaries -> adapter.submitList(creditCardSummaries));
    }

    /**
     * Returns Void so it can serve as the sheet callback; it changes the held card's reminder
     * type, saves the whole card and rebinds it so the layout shows the change.
     */
    private Void updateReminder(ReminderType newType) {
        card.getReminder().setReminderType(newType);
        database.getCreditCardsDao().update(card);
        binding.setCard(card);
        return null;
    }
}
