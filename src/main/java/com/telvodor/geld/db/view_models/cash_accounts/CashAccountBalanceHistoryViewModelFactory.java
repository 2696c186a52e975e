/*
 * Lets the lifecycle provider build a cash account balance history view model, which needs an
 * account argument. The factory holds the application and the account until create is called.
 */
package com.telvodor.geld.db.view_models.cash_accounts;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.telvodor.geld.db.entities.cash_accounts.CashAccounts;

public class CashAccountBalanceHistoryViewModelFactory implements ViewModelProvider.Factory {

    private Application application;
    private CashAccounts account;

    public CashAccountBalanceHistoryViewModelFactory(Application application, CashAccounts account){
        this.application = application;
        this.account = account;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The requested class is not checked; a new balance history model is built every time and
        // cast to T without a check.
        return (T) new CashAccountBalanceHistoryViewModel(application, account);
    }

}
