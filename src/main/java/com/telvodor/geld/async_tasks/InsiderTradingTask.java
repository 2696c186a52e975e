package com.telvodor.geld.async_tasks;

import android.content.Context;
import android.os.AsyncTask;

import com.telvodor.geld.db.entities.stocks.Stocks;
import com.telvodor.geld.utils.NseHelper;

public class InsiderTradingTask extends AsyncTask<Void, Void, Void> {
    Stocks stock;
    NseHelper nseHelper;
    public InsiderTradingTask(Stocks stock, Context context) {
        this.stock = stock;
        nseHelper = new NseHelper(context);
    }

    @Override
    protected Void doInBackground(Void... voids) {
        nseHelper.updateInsiderTradingInfo(this.stock);
        return null;
    }
}
