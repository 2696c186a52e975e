/*
 * Reads a JSON string with Gson into an object holding a portfolio id and a cash account id. The
 * static helpers return either id straight from the string. get logs any parse exception through
 * AnalyticsUtils and returns null. The helpers turn every failure into null, whether from a null
 * result or from unboxing a missing id.
 */
package com.telvodor.geld.db.entities;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.telvodor.geld.utils.AnalyticsUtils;

import java.lang.reflect.Type;

public class ZerodhaAccountData {
    protected Long portfolioId;
    protected Long cashAccountId;

    public static ZerodhaAccountData get(String data){
        try {
            Gson gson = new GsonBuilder().create();
            // The TypeToken here is for a plain class, so it gives the same type as passing
            // ZerodhaAccountData.class.
            Type listType = new TypeToken<ZerodhaAccountData>() {
            }.getType();
            ZerodhaAccountData zerodhaAccountData = gson.fromJson(data, listType);
            return zerodhaAccountData;
        }catch (Exception e){
            AnalyticsUtils.logException("ZERODHA_ACCOUNT_DATA",e);
            return null;
        }
    }
    /**
     * Catches the NullPointerException thrown when get returns null or when portfolioId is absent.
     * For {"portfolioId":5,"cashAccountId":7} this returns 5; for {"cashAccountId":7} the instance
     * getter throws while unboxing, and this returns null.
     */
    public static Long getPortfolioId(String data){
        try {
            return ZerodhaAccountData.get(data).getPortfolioId();
        }catch (Exception e){
            return null;
        }
    }
    /**
     * A missing cashAccountId gives null without an exception, because this getter returns the
     * wrapper as is; the catch only matters when get returns null.
     */
    public static Long getCashAccountId(String data){
        try {
            return ZerodhaAccountData.get(data).getCashAccountId();
        }catch (Exception e){
            return null;
        }
    }

    public ZerodhaAccountData(Long portfolioId, Long cashAccountId) {
        this.portfolioId = portfolioId;
        this.cashAccountId = cashAccountId;
    }

    public Long getCashAccountId() {
        return cashAccountId;
    }

    public void setCashAccountId(Long cashAccountId) {
        this.cashAccountId = cashAccountId;
    }

    /**
     * Returns a primitive, so it throws NullPointerException when portfolioId is null.
     */
    public long getPortfolioId() {
        return portfolioId;
    }

    public void setPortfolioId(long portfolioId) {
        this.portfolioId = portfolioId;
    }

    @Override
    public String toString() {
        return "ZerodhaAccountData{" +
                "portfolioId=" + portfolioId +
                ", cashAccountId=" + cashAccountId +
                '}';
    }
}
