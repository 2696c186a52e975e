/*
 * Base for sheets that log in to an external platform and record the result as an account. A click
 * on the button view checks connectivity and then runs validate. validate calls processInputs,
 * asks for any missing permissions through a PermissionBottomSheet, and otherwise calls login.
 * login runs loginBackground on the thread pool and passes the resulting Status to
 * handleSuccessfulLogin or handleLoginFailure. createAccount inserts the account in one database
 * transaction, optionally with a cash account and a history-sync long running operation. The
 * layout must contain views with ids iv_dismiss and button, and the button must be a
 * CircularProgressButton.
 */
package com.telvodor.geld.ui.bottom_sheets;

import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.telvodor.geld.R;
import com.telvodor.geld.async_tasks.BackgroundTask;
import com.telvodor.geld.backends.discord.Discord;
import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.db.entities.Accounts;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.cash_accounts.CashAccountTypes;
import com.telvodor.geld.db.entities.cash_accounts.CashAccounts;
import com.telvodor.geld.db.entities.cash_accounts.Organizations;
import com.telvodor.geld.db.entities.lro.LongRunningOperations;
import com.telvodor.geld.enums.LongRunningOperationTypes;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.StringUtils;

public abstract class BasePlatformLoginSheet<Binding extends ViewBinding> extends BaseBottomSheet<Binding> {

    /**
     * These fields are filled by subclasses. This class itself reads only syncCashBalance and
     * syncHistory.
     */
    protected String email;
    protected String userId;
    protected String password;
    protected String phone;
    protected String pin;
    protected boolean syncCashBalance;
    protected boolean syncHistory;

    /**
     * Parsed by DateTimeUtil.getSqlDateFromDateString and stored as the account's last synced date
     * when syncHistory is on.
     */
    protected static String SYNC_START_DATE = "01/04/2020";

    public BasePlatformLoginSheet(BaseActivity activity) {
        super(activity);

        binding.getRoot().findViewById(R.id.iv_dismiss).setOnClickListener(v -> dismiss());
        binding.getRoot().findViewById(R.id.button).setOnClickListener(v -> {
            // Without connectivity a toast is shown and validation is skipped entirely.
            if(!CommonUtils.isInternetConnected(activity)){
                Toast.makeText(activity, "Could not connect to the internet. Please try again.", Toast.LENGTH_LONG).show();
                return;
            }
            validate();
        });
    }

    protected long createCashAccount(){
        // The cash account is named after the organization, starts at zero in the portfolio
        // currency and is dated at the start of today.
        CashAccounts cashAccount = new CashAccounts(activity.getPortfolio().getId(), getOrganization().getDisplayName(), CashAccountTypes.CASH, getOrganization(), "", false, false, true, new Money(activity.getPortfolioCurrency(), 0.0), DateTimeUtil.getStartOfDateTimestamp(DateTimeUtil.getCurrentDate()));
        return activity.getDatabase().getCashAccountsDao().insert(cashAccount, activity.getDatabase());
    }

    protected Status createAccount(Accounts account){
        // Exceptions inside the lambda are caught, reported through a background crash post and
        // turned into Status.FAILURE, so callers get a Status rather than an exception.
        Status status = CommonUtils.runInTransaction(() -> {
            try{
                // Check if we need to sync cash account balance
                if (syncCashBalance) {
                    // Create a cash account to hold the balance and use the same as the balance account for this account.
                    account.setData(getAccountData(createCashAccount()));
                }

                // This runs after setData, so getSyncLroData sees the account with its
                // cash-account data already set.
                if(syncHistory){
                    // Create a Long running operation for history import.
                    LongRunningOperations longRunningOperationHistorySync = new LongRunningOperations(getSyncLroType(), getSyncLroData(account));
                    activity.getDatabase().getLroDao().insert(longRunningOperationHistorySync);
                }

                account.setLastLoginAttempt(DateTimeUtil.getCurrentTimestamp());
                // With history sync the last synced date is the fixed SYNC_START_DATE. Otherwise
                // it is one day back, via getDateBeforeDays(1L).
                account.setLastSyncedDate(syncHistory ? DateTimeUtil.getSqlDateFromDateString(SYNC_START_DATE) : DateTimeUtil.getDateBeforeDays(1L));

                // The account is inserted last, once its data and dates are final.
                activity.getDatabase().getAccountsDao().insert(account);
            } catch(Exception ex){
                new BackgroundTask<>(activity, null, a -> {
                    Discord.postCrashReports("Failed to create account for platform: " + getOrganization().getDisplayName(), "BasePlatformLoginSheet_createAccount", ex, activity.getDatabase(), activity);
                    return null;
                }, null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

                return Status.FAILURE;
            }
            return Status.OK;
        }, activity.getDatabase());

        // Only success shows the toast and closes the sheet. On failure the sheet stays open and
        // the caller gets the FAILURE status.
        if(status.isOk()) {
            Toast.makeText(activity, "Logged in successfully.", Toast.LENGTH_LONG).show();
            dismiss();
        }
        return status;
    }

    /**
     * By default no permissions are required, so shouldRequestPermissions returns false and
     * validate goes straight to login or to the confirmation.
     */
    protected String[] getRequiredPermissions(){
        return new String[]{};
    }

    protected String getPermissionRationale(){
        return null;
    }

    protected String getPermissionGrantedMessage(){
        return null;
    }

    /**
     * Called instead of login when getPermissionGrantedMessage is non-empty. Because the default
     * does nothing, a subclass that returns a message must start login itself here, or the flow
     * stops.
     */
    protected void showPermissionConfirmation(){}

    protected abstract Organizations getOrganization();

    protected abstract boolean processInputs();

    /**
     * The button animation starts on the calling thread and is reverted in the completion callback
     * before either handler runs.
     */
    public Void login(){
        ((CircularProgressButton) binding.getRoot().findViewById(R.id.button)).startAnimation();
        new BackgroundTask<>(activity, null,
                a -> loginBackground(),
                s -> {
                    ((CircularProgressButton) binding.getRoot().findViewById(R.id.button)).revertAnimation();
                    return s.isOk() ? handleSuccessfulLogin() : handleLoginFailure(s);
                }
        ).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        return null;
    }

    protected abstract Status loginBackground();

    protected abstract Void handleSuccessfulLogin();

    protected abstract Void handleLoginFailure(Status status);

    protected abstract String getAccountData(long cashAccountId);

    protected abstract LongRunningOperationTypes getSyncLroType();

    protected abstract String getSyncLroData(Accounts account) throws Exception;

    private boolean shouldRequestPermissions(){
        // Returns true as soon as any required permission is not granted. An empty array returns
        // false.
        for(String perm : getRequiredPermissions()){
            if(ContextCompat.checkSelfPermission(activity, perm) != PackageManager.PERMISSION_GRANTED){
                return true;
            }
        }
        return false;
    }

    private void validate(){
        // A false result from processInputs ends the click here.
        if(!processInputs()) return;

        if(shouldRequestPermissions()){
            // After the user agrees, permissions are requested under REQUEST_PERMISSIONS_CODE and
            // the result goes to the activity. On this path login is not started here.
            new PermissionBottomSheet("Permissions", getPermissionRationale(), activity,
                    v -> {
                        activity.requestPermissions(getRequiredPermissions(), CommonConstants.REQUEST_PERMISSIONS_CODE);
                        return null;
                    }
            ).show();
        } else{
            if(!StringUtils.isEmpty(getPermissionGrantedMessage())){
                showPermissionConfirmation();
            } else {
                login();
            }
        }
    }
}
