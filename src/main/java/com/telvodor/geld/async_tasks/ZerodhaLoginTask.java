/*
 * Links a Zerodha account to a portfolio in the background. It builds an account record with the
 * password encrypted through the keystore helper, has the Zerodha backend validate it, and stores
 * the record only if validation passes. The resulting status then goes to the caller's callback on
 * the UI thread.
 */
package com.telvodor.geld.async_tasks;

import android.app.Activity;

import com.telvodor.geld.async_tasks.common.BaseAsyncTask;
import com.telvodor.geld.backends.zerodha.Zerodha;
import com.telvodor.geld.db.entities.Accounts;
import com.telvodor.geld.enums.AccountStatusEnum;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.utils.AnalyticsUtils;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.KeyStoreUtils;

import java.util.function.Function;

public class ZerodhaLoginTask extends BaseAsyncTask<Void, Void, Status> {
    private long portfolioId;
    private String userId;
    private String password;
    private Zerodha zerodha;
    private Function<com.telvodor.geld.enums.Status, Void> onLoginResponse;

    public ZerodhaLoginTask(long portfolioId, String userId, String password, Function<com.telvodor.geld.enums.Status, Void> onLoginResponse, Activity context) {
        super(context);
        this.portfolioId = portfolioId;
        this.userId = userId;
        this.password = password;
        this.zerodha = new Zerodha(context);
        this.onLoginResponse = onLoginResponse;
    }

    @Override
    protected com.telvodor.geld.enums.Status doInBackground(Void... voids) {
        try {
            // The password is encrypted before the record is built; the record is marked LINKED
            // and tied to the given portfolio id.
            Accounts account = new Accounts(DataEntitiesEnum.ZERODHA, userId, null, null, KeyStoreUtils.encrypt(password), null, null, AccountStatusEnum.LINKED, portfolioId);

            // During validation the record carries a last-login time of the start of the day 365
            // days back; it is replaced with the current time only after validation has passed.
            account.setLastLoginAttempt(DateTimeUtil.getStartOfDateTimestamp(DateTimeUtil.getDateBeforeDays(365L)));
            com.telvodor.geld.enums.Status validationStatus = zerodha.validatePassword(account);
            // A failed validation returns its own status, and nothing is written to the database.
            if (!validationStatus.isOk()) return validationStatus;

            account.setLastLoginAttempt(DateTimeUtil.getCurrentTimestamp());
            database.getAccountsDao().insert(account);
        } catch (Exception e) {
            AnalyticsUtils.logException("ZERODHA_LOGIN_TASK", e);
            // Any exception from encryption, validation or the insert is logged and reported as
            // KEYSTORE_ERROR, whatever its actual source.
            return com.telvodor.geld.enums.Status.KEYSTORE_ERROR;
        }

        return com.telvodor.geld.enums.Status.OK;
    }

    @Override
    protected void onPostExecute(com.telvodor.geld.enums.Status status) {
        super.onPostExecute(status);
        // onPostExecute runs on the main thread, so the callback may touch UI; its return value is
        // ignored.
        onLoginResponse.apply(status);
    }
}
