/*
 * Offers live views of credit cards: all cards in a portfolio, or one card by portfolio and id.
 * Both queries go through a DAO fetched from the shared database when the model is created.
 */
package com.telvodor.geld.db.view_models.credit_cards;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.credit_cards.CreditCardsDao;
import com.telvodor.geld.db.entities.credit_cards.CreditCards;

import java.util.List;

public class CreditCardsViewModel extends AndroidViewModel {

    private CreditCardsDao creditCardsDao;

    public CreditCardsViewModel(@NonNull Application application) {
        super(application);
        this.creditCardsDao = GeldDatabase.getDatabase(application).getCreditCardsDao();
    }

    public LiveData<List<CreditCards>> list(long portfolioId){
        return creditCardsDao.listLive(portfolioId);
    }

    /**
     * The second argument is the card's id despite its parameter name; both values are passed to
     * the DAO to scope the lookup to the portfolio.
     */
    public LiveData<CreditCards> get(long portfolioId, long accountId){
        return creditCardsDao.getLive(portfolioId, accountId);
    }

}
