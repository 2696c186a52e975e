/*
 * Collects and saves an income, expense or transfer, either as a new entry or as an edit of a
 * stored expense chosen by id. onCreate loads that expense in edit mode. initializeUiElements
 * wires the tab strip, pickers, title autocomplete and premium-gated switches, and populateContent
 * may then prefill the account from the intent. Picker screens report back through
 * onActivityResult into account, toAccount and category, and the title watcher also picks a
 * category and business as the user types. On submit, validateInputs fills the fields, the user
 * may be asked to confirm an account change, and addExpense writes on a background thread and
 * closes the screen on success.
 */
package com.telvodor.geld.expense.ui;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvodor.geld.R;
import com.telvodor.geld.async_tasks.BackgroundTask;
import com.telvodor.geld.backends.discord.Discord;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.databinding.ActivityAddExpenseBinding;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.common.RecurringPeriods;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.expense.db.Account;
import com.telvodor.geld.expense.db.AccountType;
import com.telvodor.geld.expense.db.Businesses;
import com.telvodor.geld.expense.db.Category;
import com.telvodor.geld.expense.db.ExpenseType;
import com.telvodor.geld.expense.db.Expenses;
import com.telvodor.geld.expense.db.RecurringExpenses;
import com.telvodor.geld.expense.db.UserSelectedCategories;
import com.telvodor.geld.ui.activities.BaseHeaderActivity;
import com.telvodor.geld.ui.bottom_sheets.ErrorBottomSheet;
import com.telvodor.geld.ui.bottom_sheets.InstructionsSheet;
import com.telvodor.geld.ui.bottom_sheets.PremiumBottomSheet;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.StringUtils;
import com.telvodor.geld.utils.SubscriptionUtils;
import com.telvodor.geld.utils.UiUtils;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.Arrays;

public class ActivityAddExpense extends BaseHeaderActivity {
    ActivityAddExpenseBinding binding;

    String title;
    Money amount;
    Timestamp timestamp;
    Boolean isRecurring;
    RecurringPeriods recurringPeriod;
    Boolean updatePastExpenses;
    /**
     * Set by the title watcher. True means no category matched the typed title, or only the type's
     * default did, and addExpense then reports the title to Discord.
     */
    Boolean isUncategorised = false;

    /**
     * Source account for every type; for transfers it is the From Account.
     */
    Account account;
    // Only for transfer
    Account toAccount;

    ExpenseType expenseType;
    Category category;
    Businesses business;
    String transactionMode;
    /**
     * Non-null only in edit mode; addExpense uses it to choose between insert and edit.
     */
    Expenses existingExpense;

    /**
     * Kept so repeated touches on a locked switch do not stack several premium sheets.
     */
    PremiumBottomSheet premiumBottomSheet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddExpenseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        transactionMode = getIntent().getStringExtra(BundleConstants.TRANSACTION_MODE);
        // In edit mode the ID extra names the expense. A missing expense closes the screen before
        // any UI setup, since initializeUiElements reads existingExpense in that mode.
        if (transactionMode.equals(BundleConstants.TRANSACTION_MODE_EDIT)) {
            Long id = getIntent().getLongExtra(BundleConstants.ID, -1L);
            existingExpense = database.getExpenseDao().get(portfolio.getId(), id);
            if (existingExpense == null) {
                Toast.makeText(this, "Failed to load expense. Please try again.", Toast.LENGTH_LONG).show();
                finish();
                return;
            }
            // When the screen is opened from a notification, that notification's id is passed
            // along so it is dismissed once the expense loads; -1 means none was given.
            int notificationId = getIntent().getIntExtra(BundleConstants.NOTIFICATION_ID, -1);
            if (notificationId != -1) {
                // Clear the notification
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.cancel(notificationId);
            }
        }
        // Default type. The tab strip's initial click sets the same value, and initializeForEdit
        // later replaces it with the stored type.
        expenseType = ExpenseType.EXPENSE;
        initializeUiElements();
        populateHeader(getIntent().getStringExtra(BundleConstants.CALLING_ACTIVITY), "Add Expense", true);
        // Runs last, so an account given in the intent replaces any account set during
        // initialisation.
        populateContent();
    }

    @Override
    protected void initializeUiElements() {
        super.initializeUiElements();
        initializeTabStrip();
        // The date view starts on the stored date when editing, otherwise on today.
        binding.compoundDateView.initialize(transactionMode.equals(BundleConstants.TRANSACTION_MODE_EDIT) ? existingExpense.getDate() : DateTimeUtil.getCurrentDate(), true, this);
        binding.timePicker.initialize(this);

        setUpTextChangeListenerForTitle();

        // Autocomplete suggestions come from the titles the expense DAO lists.
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, database.getExpenseDao().listTitles());
        binding.etTitle.setAdapter(spinnerArrayAdapter);
        binding.etTitle.setDropDownBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_corners));
        // Whenever the box's width changes, the dropdown width is reset to the box width minus a
        // scaled 16-unit margin, so the suggestions line up with the field.
        binding.tfbTitle.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (binding.tfbTitle.getWidth() != (oldRight - oldLeft)) {
                int widthMinusMargin = binding.tfbTitle.getWidth() - UiUtils.getScaledHeightMeasurementPx(16.0f, displayMetrics.widthPixels, this);
                binding.etTitle.setDropDownWidth(widthMinusMargin);
            }
        });

        // Set the activities for choosing from and to accounts
        UiUtils.makeTextFieldBoxClickable(binding.tfbAccount, binding.etAccount,
                view -> startActivityForResult(new Intent(this, ActivityChooseAccount.class), CommonConstants.CHOOSE_EXPENSE_ACCOUNT));
        UiUtils.makeTextFieldBoxClickable(binding.tfbToAccount, binding.etToAccount,
                view -> startActivityForResult(new Intent(this, ActivityChooseAccount.class), CommonConstants.CHOOSE_EXPENSE_TRANSFER_ACCOUNT));
        // Edit mode looks up the stored category by name and type; a new entry starts with the
        // expense type's default category.
        setCategory(transactionMode.equals(BundleConstants.TRANSACTION_MODE_EDIT) ? database.getCategoriesDao().get(existingExpense.getCategoryV2(), existingExpense.getExpenseType()) : database.getCategoriesDao().getDefaultCategory(ExpenseType.EXPENSE));
        UiUtils.makeTextFieldBoxClickable(binding.tfbCategory, binding.etCategory, view -> {
            Intent intent = new Intent(this, ActivityChooseCategory.class);
            // Passes the current type by enum name; updateCategory later reads the type back from
            // the result with valueOf.
            intent.putExtra(BundleConstants.ENUM_NAME, this.expenseType.name());
            startActivityForResult(intent, CommonConstants.CHOOSE_EXPENSE_CATEGORY);
        });

        binding.cmvAmount.initialize(portfolioCurrency, "Add Expense", this);

        if (transactionMode.equals(BundleConstants.TRANSACTION_MODE_EDIT)) {
            // The repeating and past-expense switches sit in this hidden block when editing, so an
            // edit cannot turn them on.
            binding.llAdditionalSettings.setVisibility(View.GONE);
            initializeForEdit();
        } else {
            binding.setRepeating.initialize("Frequency", "Set a frequency for your recurring expense.", RecurringPeriods.getPeriodsForExpenses(), RecurringPeriods.MONTHLY, this);

            // Without a subscription the switch gets a touch listener instead. Returning true
            // consumes the touch so the switch never toggles, and a premium sheet opens unless one
            // is already showing.
            if (SubscriptionUtils.isSubscriptionEnabled(this))
                binding.switchRepeating.setOnCheckedChangeListener((view, isChecked) -> {
                    binding.setRepeating.setVisibility(isChecked ?
                            View.VISIBLE : View.GONE);
                });
            else
                binding.switchRepeating.setOnTouchListener((v, event) -> {
                    if (premiumBottomSheet == null || !premiumBottomSheet.isShowing()) {
                        premiumBottomSheet = new PremiumBottomSheet("Add Expenses", "Repeating Expense", this);
                        premiumBottomSheet.show();
                    }
                    return true;
                });
        }

        if (SubscriptionUtils.isSubscriptionEnabled(this))
            binding.switchPastExpenseCategory.setOnCheckedChangeListener((view, isChecked) -> {
                // validateInputs also reads the switch state again, and that value is the one
                // addExpense uses.
                updatePastExpenses = isChecked;
            });
        else
            binding.switchPastExpenseCategory.setOnTouchListener((v, event) -> {
                if (premiumBottomSheet == null || !premiumBottomSheet.isShowing()) {
                    premiumBottomSheet = new PremiumBottomSheet("Add Expenses", "Repeating Expense", this);
                    premiumBottomSheet.show();
                }
                return true;
            });
    }

    private void initializeTabStrip() {
        // The tab order fixes the indices used here and in initializeForEdit: 0 is income, 1 is
        // expense, 2 is transfer.
        binding.tabStrip.initialize(Arrays.asList("Income", "Expense", "Transfer"), this);
        setTabClickListener(0, ExpenseType.INCOME);
        setTabClickListener(1, ExpenseType.EXPENSE);
        setTabClickListener(2, ExpenseType.TRANSFER);

        // Clicking the second tab runs its listener, so the Expense layout and a matching category
        // are applied at start.
        binding.tabStrip.getBinding().tabTwo.getRoot().performClick();
    }

    private void setUpTextChangeListenerForTitle() {
        binding.etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = s.toString();
                // Only typing counts. A setText while the field lacks focus, as in
                // initializeForEdit, leaves the chosen category alone.
                if (!binding.etTitle.hasFocus() || StringUtils.isEmpty(text)) return;
                // On every change the business and the suggested category are derived from the
                // text, using the current type.
                business = Businesses.getBusiness(text);

                Category category = database.getCategoriesDao().getCategoryFromTitle(text, business, expenseType, database);
                if (category != null)
                    setCategory(category);
                // A title matching nothing, or matching only the type's default category, is
                // flagged as uncategorised. A matched non-default category clears the flag.
                isUncategorised = category == null ||
                        category.getTitle().equals(database.getCategoriesDao().getDefaultCategory(expenseType).getTitle());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void initializeForEdit() {
        expenseType = existingExpense.getExpenseType();
        // EXPENSE needs no tab change because initializeTabStrip already selected tab 1.
        if (expenseType == ExpenseType.INCOME)
            binding.tabStrip.changeTab(0);
        else if (expenseType == ExpenseType.TRANSFER)
            binding.tabStrip.changeTab(2);

        binding.timePicker.setTime(existingExpense.getTimestamp());
        binding.etTitle.setText(existingExpense.getTitle());

        account = existingExpense.getFromAccount();
        binding.etAccount.setText(existingExpense.getFromAccount().getName(database));

        category = database.getCategoriesDao().get(existingExpense.getCategoryV2(), expenseType);
        setCategory(category);

        // Keeps the stored business, so an edit that leaves the title untouched does not lose it;
        // the watcher replaces it only on typing.
        business = existingExpense.getBusiness();

        if (existingExpense.getExpenseType() == ExpenseType.TRANSFER) {
            toAccount = existingExpense.getToAccount();
            binding.etToAccount.setText(existingExpense.getToAccount().getName(database));
        }

        binding.cmvAmount.setCurrencyEnum(existingExpense.getAmount().getCurrency());
        // Expenses and transfers are stored as negative amounts (see validateInputs), so the field
        // shows the absolute value: -250 appears as 250, and the sign is applied again on save.
        binding.cmvAmount.setMoneyValue(Math.abs(existingExpense.getAmount().getValue().doubleValue()));
    }

    private void populateContent() {
        Long accountId = getIntent().getLongExtra(BundleConstants.ID, -1L);
        String accountTypeStr = getIntent().getStringExtra(BundleConstants.ENUM_NAME);
        // Prefills the account only when both an account id and an account type name are passed.
        if (accountId == -1L || StringUtils.isEmpty(accountTypeStr)) return;

        account = new Account(portfolio.getId(), accountId, AccountType.valueOf(accountTypeStr));
        binding.etAccount.setText(account.getName(database));
        // The amount field takes the currency of the account's balance.
        binding.cmvAmount.setCurrencyEnum(account.getBalance(database).getCurrency());
    }

    private void setTabClickListener(int index, ExpenseType expenseType) {
        binding.tabStrip.setTabClickListener(index, view -> {
            // The lambda parameter shadows the field, so after this assignment both hold the same
            // type in the check below.
            this.expenseType = expenseType;
            // Transfers hide the title and category and show the destination account.
            // validateInputs builds the title from the two account names instead.
            if (expenseType == ExpenseType.TRANSFER) {
                binding.tfbTitle.setVisibility(View.GONE);
                binding.tfbToAccount.setVisibility(View.VISIBLE);
                binding.tfbAccount.setLabelText("From Account");
                binding.tfbCategory.setVisibility(View.GONE);
            } else {
                binding.tfbTitle.setVisibility(View.VISIBLE);
                binding.tfbToAccount.setVisibility(View.GONE);
                binding.tfbAccount.setLabelText("Account");
                binding.tfbCategory.setVisibility(View.VISIBLE);
            }
            // If the current category does not belong to the new type, it is replaced by that
            // type's default, so a category from another type is not saved.
            if (!database.getCategoriesDao().getCategoriesForExpenseType(this.expenseType).contains(category))
                setCategory(database.getCategoriesDao().getDefaultCategory(expenseType));
            return null;
        });
    }

    private boolean validateInputs() {
        Date date = binding.compoundDateView.getDate();
        Timestamp time = binding.timePicker.getTime();
        if (date == null || time == null) {
            binding.compoundDateView.setError("Please select the expense date and time correctly.");
            return false;
        }

        // Combines the chosen day with the picker's time of day: the start of the chosen date plus
        // the time's offset into its own day. For example, the chosen date at 00:00 plus a 14:30
        // pick (52,200,000 ms past its midnight) gives 14:30 on the chosen date.
        timestamp = new Timestamp(DateTimeUtil.getStartOfDateTimestamp(date).getTime()
                + time.getTime() - DateTimeUtil.getStartOfDateTimestamp(new Date(time.getTime())).getTime());

        if (account == null) {
            binding.tfbAccount.setError("Please select an account.", true);
            return false;
        }

        // The account must already have a balance history entry before the computed timestamp,
        // otherwise saving is refused.
        if (account.getBalanceHistoryDao(database).getBefore(portfolio.getId(), account.getId(), timestamp) == null) {
            new ErrorBottomSheet("The account does not have a balance history before the expense. In order to add an expense, an account must have a balance history before the expense time.", null, this).show();
            return false;
        }

        if (expenseType == ExpenseType.TRANSFER) {
            if (toAccount == null) {
                binding.tfbToAccount.setError("Please select an account to transfer.", true);
                return false;
            }
            // Two accounts count as the same only when portfolio, id and account type all match.
            if (account.getPortfolioId() == toAccount.getPortfolioId() && account.getId() == toAccount.getId() && account.getAccountType() == toAccount.getAccountType()) {
                binding.tfbToAccount.setError("You can't transfer to the same account.", true);
                return false;
            }
        } else {
            // Clears a destination picked earlier on the transfer tab, so it is not saved with an
            // income or an expense.
            toAccount = null;
        }

        title = binding.etTitle.getText().toString();
        if (expenseType == ExpenseType.TRANSFER) {
            // For transfers the typed title is ignored and replaced by "<from> to <to>", for
            // example "Cash to Savings".
            title = account.getName(database) + " to " + toAccount.getName(database);
        }
        if (StringUtils.isEmpty(title)) {
            binding.tfbTitle.setError("Please enter a title.", true);
            return false;
        }

        amount = binding.cmvAmount.getMoney();
        if (amount == null) {
            binding.cmvAmount.setError("Please enter the expense amount correctly.");
            return false;
        }

        // Sign rule: income stays positive, while expenses and transfers become negative, so 250
        // entered becomes -250.
        if (expenseType == ExpenseType.EXPENSE || expenseType == ExpenseType.TRANSFER)
            amount.setValue(-amount.getValue());

        isRecurring = binding.switchRepeating.isChecked();
        if (isRecurring) {
            // A null frequency ends validation without a message of its own.
            recurringPeriod = (RecurringPeriods) binding.setRepeating.getOption();
            if (recurringPeriod == null)
                return false;
        }

        updatePastExpenses = binding.switchPastExpenseCategory.isChecked();
        return true;
    }

    /**
     * If any account involved is not yet an expense account, saving waits for the user to confirm
     * in the sheet; otherwise it goes ahead at once.
     */
    public void validateExpense(View view) {
        if (!validateInputs())
            return;

        if (!areAccountsMarkedAsExpenseAccounts()) {
            new InstructionsSheet(this,
                    "Confirmation",
                    "The account chosen is not marked as an expense account. Please confirm the below to proceed.",
                    Arrays.asList("The account will be marked as an expense account, and you will not be able to update balance manually, and only through adding expense.",
                            "The existing balance history for the account may be updated on adding the new expense."),
                    v -> addExpense())
                    .show();
        } else
            addExpense();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker changes nothing.
        if (resultCode != Activity.RESULT_OK) return;

        if (requestCode == CommonConstants.CHOOSE_EXPENSE_ACCOUNT) {
            updateAccount(data);
        }
        if (requestCode == CommonConstants.CHOOSE_EXPENSE_TRANSFER_ACCOUNT) {
            updateToAccount(data);
        }
        if (requestCode == CommonConstants.CHOOSE_EXPENSE_CATEGORY) {
            updateCategory(data);
        }
        if (requestCode == CommonConstants.CHOOSE_CURRENCY_CODE) {
            // The currency picker returns an option title. A title with no matching currency gives
            // null and leaves the currency unchanged.
            CurrencyEnum currencyEnum = CurrencyEnum.fromOptionTitle(data.getStringExtra(BundleConstants.SELECTED_OPTION));
            if (currencyEnum != null)
                binding.cmvAmount.setCurrencyEnum(currencyEnum);
        }
    }

    /**
     * For transfers, both source and destination must already be expense accounts; for other types
     * only the source is checked. This relies on validateInputs having set account and toAccount.
     */
    private boolean areAccountsMarkedAsExpenseAccounts() {
        if (!account.getBaseDbAccount(database).isExpenseAccount()) return false;
        if (expenseType == ExpenseType.TRANSFER)
            return toAccount.getBaseDbAccount(database).isExpenseAccount();
        return true;
    }

    /**
     * Returns Void so the same method can serve as the sheet's confirmation callback and also be
     * called directly.
     */
    private Void addExpense() {
        binding.button.startAnimation();
        // The first lambda runs on the thread pool and returns a Status. The second receives it
        // afterwards, stops the button animation, and either shows a toast or closes the screen.
        new BackgroundTask<>(this,
                null,
                unused -> {
                    // A recurring entry stores the date without the time, the period and the
                    // category name. The single-expense steps below (remembered category, past
                    // updates, uncategorised report) do not run for it.
                    if (isRecurring) {
                        RecurringExpenses recurringExpense = new RecurringExpenses(
                                title,
                                DateTimeUtil.getDateFromTimestamp(timestamp.getTime()),
                                recurringPeriod, expenseType, account, toAccount, category.getTitle(), amount
                        );
                        return database.getRecurringExpensesDao().insert(recurringExpense, database).getStatus();
                    } else {
                        Expenses expense = new Expenses(title, timestamp, expenseType, account, toAccount, category, business, amount);
                        // existingExpense decides between insert and edit. A failed edit returns
                        // its own status, while a failed insert returns FAILURE.
                        if (existingExpense == null) {
                            if (!database.getExpenseDao().insert(expense, database).isOk()) {
                                return Status.FAILURE;
                            }
                        } else {
                            Status status = database.getExpenseDao().edit(existingExpense, expense, database).getStatus();
                            if (!status.isOk()) {
                                return status;
                            }
                        }
                        // Remembers the chosen category for the lowercased title and the type.
                        UserSelectedCategories userSelectedCategories = new UserSelectedCategories(title.toLowerCase(), expenseType, category.getTitle());
                        database.getUserSelectedCategoriesDao().insert(userSelectedCategories);

                        // With the switch on, every stored expense in the portfolio with the same
                        // title (ignoring case) and a different category is moved to this
                        // category.
                        if (updatePastExpenses) {
                            for (Expenses e : database.getExpenseDao().list(expense.getPortfolioId())) {
                                if (e.getTitle().equalsIgnoreCase(expense.getTitle()) &&
                                        !e.getCategoryV2().equals(expense.getCategoryV2())) {
                                    e.setCategoryV2(expense.getCategoryV2());
                                    database.getExpenseDao().update(e);
                                }
                            }
                        }

                        // Sends the title and the final category to Discord when the typed title
                        // matched nothing or only the default.
                        if (isUncategorised)
                            Discord.postUncategorisedExpense(title, category.getTitle(), database, this);

                        return Status.OK;
                    }
                },
                status -> {
                    binding.button.stopAnimation();
                    if (!status.isOk()) {
                        Toast.makeText(this, "Failed to add expense. Please try again.", Toast.LENGTH_LONG).show();
                    } else {
                        finish();
                    }
                    return null;
                }
        ).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        return null;
    }

    private void updateAccount(Intent data) {
        Gson gson = new Gson();
        // The picker returns the account as JSON under JSON_STRING. A null result leaves account
        // null and shows a toast.
        account = gson.fromJson(data.getStringExtra(BundleConstants.JSON_STRING), new TypeToken<Account>() {
        }.getType());
        if (account == null) {
            Toast.makeText(this, "Failed to choose account. Please try again.", Toast.LENGTH_LONG).show();
            return;
        }
        binding.etAccount.setText(account.getName(database));
        // Like populateContent, the amount field follows the chosen account's balance currency.
        binding.cmvAmount.setCurrencyEnum(account.getBalance(database).getCurrency());
    }

    private void updateToAccount(Intent data) {
        Gson gson = new Gson();
        // Unlike updateAccount, this leaves the currency unchanged, so a transfer amount stays in
        // the source account's currency.
        toAccount = gson.fromJson(data.getStringExtra(BundleConstants.JSON_STRING), new TypeToken<Account>() {
        }.getType());
        if (toAccount == null) {
            Toast.makeText(this, "Failed to choose account. Please try again.", Toast.LENGTH_LONG).show();
            return;
        }
        binding.etToAccount.setText(toAccount.getName(database));
    }

    private void updateCategory(Intent data) {
        // The category picker returns the category name under ID and its type name under
        // ENUM_NAME; the lookup needs both.
        category = database.getCategoriesDao().get(
                data.getStringExtra(BundleConstants.ID),
                ExpenseType.valueOf(data.getStringExtra(BundleConstants.ENUM_NAME))
        );
        if (category == null) {
            Toast.makeText(this, "Failed to choose category. Please try again.", Toast.LENGTH_LONG).show();
            return;
        }
        setCategory(category);
    }

    /**
     * Every category change goes through here, so the field and the displayed text stay in step.
     */
    private void setCategory(Category category) {
        this.category = category;
        binding.etCategory.setText(category.getTitle());
    }
}
