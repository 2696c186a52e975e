/*
 * Manages one linked third-party investment account of the current portfolio. It shows the
 * account's title, last sync date and user id, and lets the user sync it, delete it, or link and
 * unlink a cash account that mirrors its cash balance. The platform comes from the ENUM_NAME
 * intent extra, and the first account of that platform in the portfolio is used; if that lookup
 * fails, the screen closes before any UI is built. The cash checkbox and the unlink button drive
 * each other. populateCashAccount keeps the checkbox and the cash card matching the stored link.
 * Every sync request goes through scheduleSyncForAccount, which starts a background task chosen by
 * the account's platform.
 */
package com.telvodor.geld.common.ui;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.telvodor.geld.async_tasks.backends.GrowwSyncTask;
import com.telvodor.geld.async_tasks.backends.UpstoxSyncTask;
import com.telvodor.geld.async_tasks.crypto.WazirXSyncTask;
import com.telvodor.geld.async_tasks.stocks.ZerodhaSyncTask;
import com.telvodor.geld.backends.zerodha.Zerodha;
import com.telvodor.geld.common.ui.bottom_sheets.BottomSheetConfirmationNegative;
import com.telvodor.geld.common.ui.bottom_sheets.BottomSheetConfirmationNeutral;
import com.telvodor.geld.common.ui.bottom_sheets.BottomSheetConfirmationPositive;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.databinding.ActivityThirdPartyAccountBinding;
import com.telvodor.geld.db.entities.Accounts;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.cash_accounts.CashAccountTypes;
import com.telvodor.geld.db.entities.cash_accounts.CashAccounts;
import com.telvodor.geld.db.entities.lro.LongRunningOperations;
import com.telvodor.geld.enums.AccountStatusEnum;
import com.telvodor.geld.enums.DataEntitiesEnum;
import com.telvodor.geld.enums.LongRunningOperationTypes;
import com.telvodor.geld.ui.activities.BaseHeaderActivityV2;
import com.telvodor.geld.utils.DateTimeUtil;

import java.util.List;
import java.util.stream.Collectors;

public class ActivityThirdPartyAccount extends BaseHeaderActivityV2 {

    private Accounts account;
    private DataEntitiesEnum platform;
    ActivityThirdPartyAccountBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityThirdPartyAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must run before initializeUiElements and populateContent, because both dereference
        // account; the null check below is what guards them.
        initializeAccount();
        if (account == null) {
            Toast.makeText(this, "Failed to load account. Please try again.", Toast.LENGTH_LONG).show();
            finish();
            return;
        }
        initializeUiElements();
        populateContent();
    }

    @Override
    protected void initializeUiElements() {
        super.initializeUiElements();
        initializeCashCheckbox();
    }

    private void initializeAccount() {
        try {
            platform = DataEntitiesEnum.valueOf(getIntent().getStringExtra(BundleConstants.ENUM_NAME));
            // An unknown or missing enum name makes valueOf throw, and a portfolio with no account
            // for the platform makes get(0) throw. The catch turns both cases into a null account.
            account = database.getAccountsDao().list(portfolio.getId(), platform).get(0);
        } catch (Exception e) {
            // account stays null and onCreate closes the screen
        }
    }

    private void initializeCashCheckbox() {
        // The initial state is set before the listener is registered, so it does not start the
        // link or unlink flow.
        binding.cbCashAccount.setChecked(account.getCashAccount(database) != null);
        binding.cbCashAccount.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (isChecked) {
                // The early returns in both branches make programmatic setChecked calls harmless.
                // These come from populateCashAccount and the cancel handlers, and the returns
                // stop them from reopening a confirmation when the box already matches the stored
                // link.
                if (account.getCashAccount(database) != null) {
                    return;
                }
                new BottomSheetConfirmationNeutral(
                        "Sync cash balance?",
                        "This will create a new cash account in the Cash & Accounts section. Please confirm to proceed.",
                        "Sync",
                        "Cancel", v -> {
                    linkCashAccount();
                    return null;
                }, v -> {
                    // Cancelling reverts the box. The listener then sees it unchecked with no cash
                    // account and does nothing.
                    binding.cbCashAccount.setChecked(false);
                    return null;
                },
                        ActivityThirdPartyAccount.this).show();
            } else {
                if (account.getCashAccount(database) == null) {
                    return;
                }
                // Unchecking reuses the unlink button's confirmation instead of unlinking
                // directly. That dialog's cancel handler checks the box again.
                binding.buttonUnlink.performClick();
            }
        });
    }

    private void linkCashAccount() {
        // The new cash account is named after the account's organization, has type CASH and starts
        // at a zero balance stamped with the start of today. scheduleSyncForAccount at the end
        // then starts a sync for the account.
        CashAccounts cashAccount =
                new CashAccounts(account.getPortfolioId(), account.getOrganization().getDisplayName(), CashAccountTypes.CASH,
                        account.getOrganization(), "", false, false, true, new Money(0D), DateTimeUtil.getStartOfDateTimestamp(DateTimeUtil.getCurrentDate()));
        long id = database.getCashAccountsDao().insert(cashAccount, database);
        // Stores the new cash account's id in the account data, and saves the account, before the
        // link is read back below.
        account.setData(account.getAccountDataWithCashAccount(id));
        database.getAccountsDao().update(account);
        new BottomSheetConfirmationPositive("Cash Account setup.", "Your cash balance will be synced soon.", null, ActivityThirdPartyAccount.this).show();
        // Reads the link back through the account rather than using the local object, so the card
        // shows what getCashAccount returns after the save.
        populateCashAccount(account.getCashAccount(database));
        scheduleSyncForAccount();
    }

    private void populateCashAccount(CashAccounts cashAccounts) {
        // Calling setChecked here re-enters the checkbox listener; its early returns make that
        // call a no-op.
        binding.cbCashAccount.setChecked(cashAccounts != null);
        binding.llCashAccount.setVisibility(cashAccounts == null ? View.GONE : View.VISIBLE);
        if (cashAccounts != null) {
            binding.tvCashAccountName.setText(cashAccounts.getName());
            binding.tvCashAccountDescription.setText("Linked To: " + account.getDisplayUserId());
            binding.tvBalance.setText(cashAccounts.getBalance().getDisplayString());
            // The unlink handler captures this specific cash account, so it is rebound each time a
            // linked account is populated.
            binding.buttonUnlink.setOnClickListener(v
                    -> new BottomSheetConfirmationNegative("Unlink Cash Account?",
                    "This will stop syncing your cash balance from the account. Do you want to continue?\n\nYou will still be able to access the cash account and its balance history. Please delete the cash account from Cash & Accounts section if you want to remove the account completely.",
                    "Unlink", null, v1 -> unlinkCashAccount(cashAccounts), "Cancel", null, v1 -> {
                // Cancel puts the check back in case the dialog was opened by unchecking the box.
                if (!binding.cbCashAccount.isChecked()) {
                    binding.cbCashAccount.setChecked(true);
                }
                return null;
            }, null, null, null, ActivityThirdPartyAccount.this).show());
        }
    }

    private void populateContent() {
        // The subtitle shows "--" when the account has never synced.
        populateHeader(account.getDisplayTitle(), "LAST SYNCED ON " + (account.getLastSyncedDate() == null ? "--" : DateTimeUtil.getFormattedDate(account.getLastSyncedDate(), "dd MMM, yyyy")));
        binding.etUserId.setText(account.getDisplayUserId());
        populateCashAccount(account.getCashAccount(database));
    }

    public void deleteAccount(View view) {
        // A sync flagged as ongoing blocks deletion only while the account's last update is under
        // 10 minutes old. For example, an update 4 minutes ago blocks deletion and one 12 minutes
        // ago allows it.
        if (account.isSyncOngoing() && DateTimeUtil.getMinutesSinceTimestamp(account.getLastUpdatedTimestamp()) < 10) {
            new BottomSheetConfirmationNegative(
                    "Account sync ongoing.",
                    "An account sync is under progress. Please come back and try again in some time.",
                    "Got it!",
                    null, null,
                    ActivityThirdPartyAccount.this).show();
            return;
        }
        new BottomSheetConfirmationNegative(
                "Delete Account?",
                "This action is irreversible, and you will no longer be able to sync your transactions to Artos. Please confirm to proceed.",
                "Delete",
                null,
                v -> {
                    return this.deleteAccount(account);
                },
                "Cancel",
                null, null, null, null, null,
                ActivityThirdPartyAccount.this).show();
    }

    /**
     * Returns Void so it can serve as the confirmation callback. It clears the account's pending
     * sync operations, unlinks any cash account, deletes the account and closes the screen.
     */
    private Void deleteAccount(Accounts account) {
        // Lists operations of this account's sync type, then keeps only those that belong to this
        // account, because other accounts can share the same operation type.
        List<LongRunningOperations> lros = database.getLroDao()
                .list(LongRunningOperationTypes.getSyncOperationTypeForAccount(account))
                .stream().filter(l -> l.isOperationForAccount(account)).collect(Collectors.toList());
        for (LongRunningOperations lro : lros) {
            database.getLroDao().delete(lro);
        }
        CashAccounts cashAccount = account.getCashAccount(database);
        if (cashAccount != null) {
            // unlinkCashAccount keeps the cash account row but marks it unlinked, and it updates
            // this account and the UI before the row is deleted.
            unlinkCashAccount(cashAccount);
        }
        database.getAccountsDao().delete(account);
        finish();
        return null;
    }

    public void syncAccount(View view) {
        // When this platform's login has expired, syncing needs a fresh OTP, so the OTP sheet
        // opens instead.
        if (account.getEntity() == DataEntitiesEnum.ZERODHA &&
                account.getAccountStatus() == AccountStatusEnum.LOGIN_EXPIRED) {
            Zerodha.getOtpBottomSheet(account, false, database,  ActivityThirdPartyAccount.this).show();
            return;
        }
        // Treats a login attempt or an account update under 2 minutes old as a sync still running;
        // the whole check is skipped if no login attempt was ever recorded. For example, an
        // attempt 5 minutes ago with an update 1 minute ago is blocked.
        if (account.getLastLoginAttempt() != null && (DateTimeUtil.getMinutesSinceTimestamp(account.getLastLoginAttempt()) < 2 ||
                DateTimeUtil.getMinutesSinceTimestamp(account.getLastUpdatedTimestamp()) < 2)) {
            new BottomSheetConfirmationNegative(
                    "Account sync ongoing.",
                    "An account sync is under progress. If you do not see your data updated in some time, " +
                            "please come back and try again.",
                    "Got it!",
                    null, null,
                    ActivityThirdPartyAccount.this).show();
            return;
        }
        // A last sync date of yesterday or later counts as up to date, so no new sync starts.
        if (account.getLastSyncedDate() != null && DateTimeUtil.isDateEqualOrAfter(account.getLastSyncedDate(),
                DateTimeUtil.getDateBeforeDays(1))) {
            new BottomSheetConfirmationNegative(
                    "Account up-to-date.",
                    "The account is already up-to-date. Any new transactions for today will be synced tomorrow.",
                    "Got it!",
                    null, null,
                    ActivityThirdPartyAccount.this).show();
            return;
        }
        scheduleSyncForAccount();
        new BottomSheetConfirmationPositive(
                "Account sync started.",
                "We have started syncing your data. You should see the updated data in a few minutes.",
                null,
                ActivityThirdPartyAccount.this).show();
    }

    /**
     * Each task runs on AsyncTask's thread pool executor rather than the default serial executor,
     * so it can run alongside other tasks. An entity with no case here starts nothing.
     */
    private Void scheduleSyncForAccount() {
        switch(account.getEntity()) {
            case ZERODHA: {
                new ZerodhaSyncTask(account, false, true, this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                return null;
            }
            case UPSTOX: {
                new UpstoxSyncTask(account, true, this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                return null;
            }
            case WAZIRX: {
                new WazirXSyncTask(account, true, this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                return null;
            }
            case GROWW: {
                new GrowwSyncTask(account, true, this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                return null;
            }
        }
        return null;
    }

    private Void unlinkCashAccount(CashAccounts cashAccounts) {
        // The cash account row and its history are kept and only marked unlinked. Clearing the
        // account data removes the link from this side.
        cashAccounts.setLinked(false);
        database.getCashAccountsDao().update(cashAccounts);
        account.setData(null);
        database.getAccountsDao().update(account);
        // Hides the card and unchecks the box; the listener then returns early because no cash
        // account is linked.
        populateCashAccount(null);
        return null;
    }
}
