/*
 * Supplies the lifecycle provider with a credit card balance history model, whose constructor
 * needs a card. The factory keeps the application and the card until create is called.
 */
package com.telvodor.geld.db.view_models.credit_cards;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.telvodor.geld.db.entities.credit_cards.CreditCards;

public class CreditCardBalanceHistoryViewModelFactory implements ViewModelProvider.Factory {

    private Application application;
    private CreditCards card;

    public CreditCardBalanceHistoryViewModelFactory(Application application, CreditCards card){
        this.application = application;
        this.card = card;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass is not examined; every call returns a fresh balance history model, cast to T
        // without a check.
        return (T) new CreditCardBalanceHistoryViewModel(application, card);
    }

}
