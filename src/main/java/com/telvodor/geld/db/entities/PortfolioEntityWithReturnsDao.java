/*
 * Abstract DAO base that adds return figures for a portfolio's holdings and leaves absolute gains
 * and two XIRR forms to subclasses. getChange chooses XIRR or absolute gains from the stored
 * default return type. getXirr uses the library form on Android O and later and the native form
 * below it, and it falls back to absolute gains when either one throws.
 */
package com.telvodor.geld.db.entities;

import android.content.Context;
import android.os.Build;

import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.dao.PortfolioEntityDaoV2;
import com.telvodor.geld.shared_prefs.SharedPreferencesUtils;
import com.telvodor.geld.utils.AnalyticsUtils;

public abstract class PortfolioEntityWithReturnsDao<T extends PortfolioEntity> extends PortfolioEntityDaoV2<T> {

    public abstract Double getAbsoluteGains(Portfolio portfolio, GeldDatabase geldDatabase);

    public abstract Double getLibraryXirr(long portfolioId, GeldDatabase geldDatabase);

    public abstract Double getNativeXirr(long portfolioId, GeldDatabase geldDatabase);


    public Double getXirr(Portfolio portfolio, GeldDatabase geldDatabase) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                return getLibraryXirr(portfolio.getId(), geldDatabase);
            } else {
                return getNativeXirr(portfolio.getId(), geldDatabase);
            }
        } catch (Exception exception) {
            AnalyticsUtils.logException("DEPOSITS_DAO", exception);
        }
        // Reached only after a logged exception, since both branches above return.
        return getAbsoluteGains(portfolio, geldDatabase);
    }


    public Double getChange(Portfolio portfolio, GeldDatabase geldDatabase, Context context) {
        String returnsType = SharedPreferencesUtils.getDefaultReturnType(context);
        if (returnsType.equals(CommonConstants.RETURN_TYPE_XIRR)) {
            return getXirr(portfolio, geldDatabase);
        } else {
            return getAbsoluteGains(portfolio, geldDatabase);
        }
    }
}
