/*
 * Links a WazirX account to the current portfolio from a bottom sheet. A button tap checks
 * connectivity, then login validates the form into the sheet's fields and, when a history sync
 * could duplicate existing crypto transactions, first asks for confirmation. A background task
 * then fetches the cash balance with the entered keys, and a successful fetch doubles as the
 * credential check. handleSuccessfulLogin writes the optional cash account, the optional tradebook
 * sync operation and the account row in one transaction, starts a sync task and finishes the host
 * activity; failure statuses are mapped onto field errors.
 */
package com.telvodor.geld.ui.bottom_sheets;

import android.os.AsyncTask;
import android.widget.Toast;

import com.telvodor.geld.async_tasks.BackgroundTask;
import com.telvodor.geld.async_tasks.crypto.WazirXSyncTask;
import com.telvodor.geld.backends.wazirx.WazirX;
import com.telvodor.geld.databinding.BottomSheetLoginWazirxBinding;
import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.Accounts;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.TwoFA;
import com.telvodor.geld.db.entities.cash_accounts.CashAccountTypes;
import com.telvodor.geld.db.entities.cash_accounts.CashAccounts;
import com.telvodor.geld.db.entities.cash_accounts.Organizations;
import com.telvodor.geld.db.entities.crypto.WazirXAccountData;
import com.telvodor.geld.db.entities.lro.LongRunningOperations;
import com.telvodor.geld.db.entities.lro.WazirXSyncLroData;
import com.telvodor.geld.enums.AccountStatusEnum;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.enums.LongRunningOperationTypes;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.enums.TwoFATypes;
import com.telvodor.geld.ui.activities.BaseActivity;
import com.telvodor.geld.utils.AnalyticsUtils;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.KeyStoreUtils;
import com.telvodor.geld.utils.StatusOr;
import com.telvodor.geld.utils.StringUtils;

public class WazirXLoginSheet extends BaseBottomSheet<BottomSheetLoginWazirxBinding> {

    /**
     * Filled by processInputs and read later by the background lambda and handleSuccessfulLogin,
     * so they must be set before loginIntenal runs.
     */
    String name, apiKey, secretKey;
    boolean syncHistory, syncCashBalance;

    public WazirXLoginSheet(BaseActivity activity) {
        super(activity);

        binding.ivDismiss.setOnClickListener(v -> dismiss());
        // Connectivity is checked on each tap before any validation; without a connection the
        // error goes on the name field and nothing else runs.
        binding.button.setOnClickListener(c -> {
            if (!CommonUtils.isInternetConnected(activity)) {
                binding.tfbName.setError("Could not connect to the internet. Please try again.", true);
                return;
            }

            login();
        });
    }

    /**
     * Checks fields in order and stops at the first failure, so one error shows per tap; returns
     * true only when name, API key and secret key are non-empty, the name is not already linked
     * and the terms box is checked.
     */
    private boolean processInputs() {
        name = binding.etName.getText().toString();
        if (StringUtils.isEmpty(name)) {
            binding.tfbName.setError("Please enter your name.", true);
            return false;
        }

        // The lookup uses entity type and name with no portfolio filter, so a name linked in any
        // portfolio blocks a new link.
        if (activity.getDatabase().getAccountsDao().get(DataEntitiesEnum.WAZIRX, name) != null) {
            binding.tfbName.setError("This account is already linked in another portfolio.", true);
            return false;
        }

        apiKey = binding.etApiKey.getText().toString();
        if (StringUtils.isEmpty(apiKey)) {
            binding.tfbApiKey.setError("Please enter your API key.", true);
            return false;
        }

        secretKey = binding.etSecretKey.getText().toString();
        if (StringUtils.isEmpty(secretKey)) {
            binding.tfbSecretKey.setError("Please enter your secret key.", true);
            return false;
        }

        // These flags later decide whether a cash account and a tradebook sync operation are
        // created.
        syncHistory = binding.cbSyncHistory.isChecked();
        syncCashBalance = binding.cbSyncCash.isChecked();

        if (!binding.cbTermsAndConditions.isChecked()) {
            Toast.makeText(getContext(), "Please accept the terms & conditions.", Toast.LENGTH_LONG).show();
            return false;
        }

        return true;
    }

    /**
     * Returns Void so it can end the result callback; known statuses go to the field they concern,
     * INVALID_PIN to the secret key, and any other status falls back to a generic message on the
     * API key field.
     */
    private Void handleLoginError (Status status) {
        if (status == Status.INVALID_API_KEY)
            binding.tfbApiKey.setError("Please enter a valid API key.", true);
        else if (status == Status.INVALID_PIN)
            binding.tfbSecretKey.setError("Please enter a valid secret key.", true);
        else if (status == Status.API_KEY_NOT_WHITELISTED)
            binding.tfbApiKey.setError("This API key is not whitelisted for this IP. Please check your API key in WazirX.", true);
        else
            binding.tfbApiKey.setError("Failed to login. Please check your credentials and try again.", true);

        return null;
    }

    /**
     * All inserts run inside CommonUtils.runInTransaction; any exception inside the lambda is
     * reported and turned into FAILURE, so the caller shows an error instead of letting it
     * propagate.
     */
    private Void handleSuccessfulLogin(Money balance) {
        GeldDatabase db = activity.getDatabase();

        Status status = CommonUtils.runInTransaction(() -> {
            // Stays null unless a cash account is created; it then becomes the account's data JSON
            // holding the portfolio id and the new cash account's key, tying the two rows
            // together.
            String data = null;
            try {
                if (syncCashBalance) {
                    // The cash account opens with the balance just fetched, dated to the start of
                    // today.
                    CashAccounts cashAccount = new CashAccounts(activity.getPortfolio().getId(), "WazirX", CashAccountTypes.CASH, Organizations.WAZIRX, "", false, false, true, balance, DateTimeUtil.getStartOfDateTimestamp(DateTimeUtil.getCurrentDate()));
                    long key = db.getCashAccountsDao().insert(cashAccount, db);
                    data = StringUtils.getJsonStringFromObject(new WazirXAccountData(cashAccount.getPortfolioId(), key));
                }

                if (syncHistory) {
                    // Queues a tradebook sync starting 365 days back; the operation records the
                    // portfolio id and account name, not the keys.
                    LongRunningOperations lro = new LongRunningOperations(LongRunningOperationTypes.WAZIRX_TRADEBOOK_SYNC, StringUtils.getJsonStringFromObject(new WazirXSyncLroData(activity.getPortfolio().getId(), name, DateTimeUtil.getDateBeforeDays(365L))));
                    activity.getDatabase().getLroDao().insert(lro);
                }

                // The name fills two fields; the API key and the secret key are both stored as
                // KeyStoreUtils.encrypt output, the secret inside a TwoFA of type SECRET_KEY.
                Accounts account = new Accounts(DataEntitiesEnum.WAZIRX, name, name, null, KeyStoreUtils.encrypt(apiKey), new TwoFA(KeyStoreUtils.encrypt(secretKey), TwoFATypes.SECRET_KEY), data, AccountStatusEnum.LINKED, activity.getPortfolio().getId());
                // With history sync the last synced date is 366 days back, one day before the
                // queued operation's start; otherwise it is one day back.
                account.setLastSyncedDate(syncHistory ? DateTimeUtil.getDateBeforeDays(366L) : DateTimeUtil.getDateBeforeDays(1L));
                db.getAccountsDao().insert(account);
            } catch (Exception e) {
                WazirX.postApiIssue("", "WazirXLoginSheet_handleSuccessfulLogin", e.getMessage(), activity);
                AnalyticsUtils.logException("WAZIRX_LOGIN", e);
                return Status.FAILURE;
            }

            return Status.OK;
        }, db);

        if (status.isOk()) {
            Toast.makeText(activity, "Logged in successfully.", Toast.LENGTH_LONG).show();
            // Takes the first WazirX account listed for the portfolio as the linked account and
            // starts a sync for it on the thread pool.
            Accounts linkedAccount = db.getAccountsDao().list(activity.getPortfolio().getId(), DataEntitiesEnum.WAZIRX).get(0);
            WazirXSyncTask syncTask = new WazirXSyncTask(linkedAccount, true, activity);
            syncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);


            // Finishes the whole host activity, not only this sheet.
            activity.finish();
        } else {
            binding.tfbName.setError("Failed to login. Please try again.", true);
        }

        return null;
    }

    /**
     * Returns Void so it can serve as the confirmation callback; the button animation started here
     * is reverted in handleLoginOutput.
     */
    private Void loginIntenal() {
        binding.button.startAnimation();
        // The balance call runs off the main thread with the entered keys, and its StatusOr result
        // is passed to handleLoginOutput.
        BackgroundTask<Void, StatusOr<Money>> task = new BackgroundTask<>(
                activity,
                null,
                v -> (new WazirX(activity)).getCashBalance(apiKey, secretKey),
                this::handleLoginOutput
        );
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        return null;
    }

    private Void handleLoginOutput(StatusOr<Money> balance) {
        // Reverted before branching so the animation stops on both success and failure.
        binding.button.revertAnimation();

        if (balance.isOk())
            return handleSuccessfulLogin(balance.getValue());
        else
            return handleLoginError(balance.getStatus());
    }

    private void login() {
        if (!processInputs())
            return;

        // With history sync checked and at least one crypto transaction already in the portfolio,
        // login waits for the confirmation sheet; with zero transactions or sync unchecked it
        // proceeds at once.
        if (syncHistory && activity.getDatabase().getCryptoTransactionsDao().list(activity.getPortfolio().getId()).size() > 0) {
            ConfirmationBottomSheetV2 confirmationSheet = new ConfirmationBottomSheetV2("You already have some crypto transactions added to the portfolio. Syncing historical transactions from WazirX might add duplicate transactions. Please confirm to proceed.", activity, null, c -> loginIntenal());
            confirmationSheet.show();
            return;
        }

        loginIntenal();
    }

    @Override
    protected BottomSheetLoginWazirxBinding inflateBinding() {
        return BottomSheetLoginWazirxBinding.inflate(activity.getLayoutInflater());
    }
}
