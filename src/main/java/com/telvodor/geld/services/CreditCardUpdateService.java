/*
 * Refreshes credit card balances from SMS for the cards that opt in, as a BaseService job. Without
 * READ_SMS permission it returns at once. Otherwise it reads every card in the background and
 * calls updateBalanceViaSms on each one with isUpdateViaSms set.
 */
package com.telvodor.geld.services;

import android.Manifest;
import android.app.job.JobParameters;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.telvodor.geld.db.entities.credit_cards.CreditCards;
import com.telvodor.geld.utils.CommonUtils;

import java.util.List;

public class CreditCardUpdateService extends BaseService {
    @Override
    protected boolean performJob(JobParameters params) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        // The card listing and the updates run through runInBackground, so performJob returns
        // before any card is processed.
        CommonUtils.runInBackground(unused -> {
            List<CreditCards> creditCards = database.getCreditCardsDao().list();
            for (CreditCards card : creditCards) {
                if (card.isUpdateViaSms()) {
                    card.updateBalanceViaSms(database, getApplicationContext());
                }
            }
            return null;
        }, getApplicationContext());
        return false;
    }
}
