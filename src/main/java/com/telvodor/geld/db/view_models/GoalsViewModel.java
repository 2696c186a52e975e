/*
 * Gives the UI LiveData of a portfolio's goals, either as the whole list or as one goal. Both
 * reads go through a GoalsV2Dao that is fetched once in the constructor.
 */
package com.telvodor.geld.db.view_models;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.goals.GoalsV2Dao;
import com.telvodor.geld.db.entities.goals.GoalsV2;

import java.util.List;

public class GoalsViewModel extends AndroidViewModel {

    private GoalsV2Dao dao;

    public GoalsViewModel(Application application) {
        super(application);
        dao = GeldDatabase.getDatabase(application).getGoalsV2Dao();
    }

    public LiveData<List<GoalsV2>> list(long portfolioId) {
        return dao.listLive(portfolioId);
    }

    /**
     * A single goal is selected by the portfolio id together with the goal id, not by the goal id
     * alone.
     */
    public LiveData<GoalsV2> get(long portfolioId, long goalId) {
        return dao.getLive(portfolioId, goalId);
    }
}
