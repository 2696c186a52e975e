/*
 * Lets the user add or edit one buy or sell transaction for a single asset, optionally paired with
 * a cash-account expense. onCreate loads the asset by ISIN and, in edit mode, the stored
 * transaction, then fills the form and starts a price-history refresh. On submit, validateInputs
 * fills units, price, transactionDate and isBuyTransaction before getTransactionFromInputs builds
 * the record. The add or edit path then writes it, plus any expense, inside
 * CommonUtils.runInTransaction. Subclasses supply the asset, price-history and transaction DAOs
 * and build the transaction from the form.
 */
package com.telvodor.geld.ui.activities.asset;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telvodor.geld.R;
import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.async_tasks.asset.AssetPriceHistoryUpdateTask;
import com.telvodor.geld.async_tasks.asset.AssetUpdateTask;
import com.telvodor.geld.common.ui.bottom_sheets.BottomSheetAssetTransactionAmount;
import com.telvodor.geld.common.ui.bottom_sheets.BottomSheetConfirmationTransaction;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.databinding.ActivityAssetTransactionV2Binding;
import com.telvodor.geld.db.dao.asset.AssetPriceHistoryDao;
import com.telvodor.geld.db.dao.asset.AssetTransactionsDao;
import com.telvodor.geld.db.dao.asset.BaseAssetV3Dao;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.asset.AssetPriceHistoryV3;
import com.telvodor.geld.db.entities.asset.AssetTransactionTypes;
import com.telvodor.geld.db.entities.asset.AssetTransactionV3;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.enums.TimePeriodsV2;
import com.telvodor.geld.expense.db.Account;
import com.telvodor.geld.expense.db.ExpenseType;
import com.telvodor.geld.expense.db.Expenses;
import com.telvodor.geld.expense.ui.ActivityChooseAccount;
import com.telvodor.geld.ui.activities.BaseHeaderActivityV2;
import com.telvodor.geld.ui.bottom_sheets.ErrorBottomSheet;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.StatusOr;
import com.telvodor.geld.utils.StringUtils;
import com.telvodor.geld.utils.SubscriptionUtils;
import com.telvodor.geld.utils.UiUtils;

import java.lang.reflect.Type;
import java.sql.Date;
import java.util.List;

public abstract class AssetTransaction<T extends Asset, Transaction extends AssetTransactionV3> extends BaseHeaderActivityV2 {

    protected ActivityAssetTransactionV2Binding binding;
    protected T asset;
    protected Transaction existingTransaction;
    protected String transactionMode;
    /**
     * Parsed from the units field by validateInputs. It is negative for a sell, so selling 5 units
     * stores -5.
     */
    protected Double units;
    protected boolean isBuyTransaction;
    protected Date transactionDate;
    protected Money price;
    /**
     * Set in edit mode when the stored transaction links to an expense that still exists.
     */
    protected boolean useCashAccount;
    protected Account cashAccount;
    /**
     * Created lazily by showCashAccountChooser, or up front in edit mode. A non-null sheet whose
     * useCashAccount is true is what makes addTransaction build an expense.
     */
    protected BottomSheetAssetTransactionAmount bottomSheetAssetTransactionAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAssetTransactionV2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String isin = getIntent().getStringExtra(BundleConstants.ASSET_ISIN);
        asset = getDao().get(isin);

        transactionMode = getIntent().getStringExtra(BundleConstants.TRANSACTION_MODE);
        if (transactionMode.equals(BundleConstants.TRANSACTION_MODE_EDIT)) {
            // -1 is the fallback when no ID extra was passed, and it serves as the not-found
            // marker.
            long id = getIntent().getLongExtra(BundleConstants.ID, -1);
            if (id == -1) {
                Toast.makeText(this, "Failed to fetch transaction.", Toast.LENGTH_LONG).show();
                finish();
            }
            // Loaded before initializeUiElements and populateContent, which read its date, price,
            // units, type and expense ID.
            existingTransaction = getTransactionDao().get(portfolio.getId(), id);
        }
        initializeUiElements();
        setUpUiDimensionsForScreen();
        populateHeader();
        populateContent();
        // If the history is stale, the refresh uses the loading view, then reloads the asset and
        // redraws the ticker with fresh prices. Otherwise a refresh still runs in the background
        // without the loading view.
        if (!getPriceHistoryDao().isPriceHistoryUpdated(asset.getIsin())) {
            new AssetPriceHistoryUpdateTask<>(asset,
                    binding.llLoadingView,
                    binding.svTransaction,
                    () -> {
                        asset = getDao().get(asset.getIsin());
                        populateTicker();
                        return null;
                    },
                    this,
                    this)
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            new AssetPriceHistoryUpdateTask<>(asset, this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    public void chooseCashAccount(View view) {
        Intent i = new Intent(this, ActivityChooseAccount.class);
        this.startActivityForResult(i, CommonConstants.CHOOSE_EXPENSE_ACCOUNT);
    }


    protected void updateSplitAdjustments(boolean isSplit) {

        Date date = binding.transactionCard.viewDate.getDate();
        // Conversion ratio from the splits DAO for this asset and the chosen date.
        Double splitUnits = database.getAssetSplitsV2Dao()
                .getUnitsConversionRatio(asset.getIsin(), asset.getAssetClass(), date);

        try {
            Money price = binding.transactionCard.viewPrice.getMoney();
            // Checking the switch divides the price and multiplies the units by the ratio, and
            // unchecking reverses it. With ratio 2, price 100 and 10 units become 50 and 20, then
            // return to 100 and 10.
            Double adjustedPrice = !isSplit ? price.getValue() * splitUnits : price.getValue() / splitUnits;
            binding.transactionCard.viewPrice.setMoneyValue(adjustedPrice);
        } catch (Exception ignored) {
        }
        // Each field is adjusted in its own try, so an unparsable price does not stop the units
        // update, and the reverse.
        try {
            Double unitsInput = Double.valueOf(binding.transactionCard.etUnits.getText().toString());
            Double adjustedUnits = isSplit ? unitsInput * splitUnits : unitsInput / splitUnits;
            binding.transactionCard.etUnits.setText(StringUtils.getFourDecimalPlacesString(adjustedUnits));
        } catch (Exception ignored) {
        }
    }

    public void showCashAccountChooser(View view) {
        // Built once, so later calls reuse the same sheet and the cash account set on it.
        if (bottomSheetAssetTransactionAmount == null) {
            bottomSheetAssetTransactionAmount = new BottomSheetAssetTransactionAmount(portfolio, this);
        }
        if (!bottomSheetAssetTransactionAmount.isShowing()) {
            bottomSheetAssetTransactionAmount.show();
        }
    }

    protected abstract <Dao extends BaseAssetV3Dao<T, Transaction>> Dao getDao();

    protected abstract <PriceHistoryDao extends AssetPriceHistoryDao> PriceHistoryDao getPriceHistoryDao();

    /**
     * Takes the first daily close on or after the start of the date and converts it into the price
     * field's current currency on that date. It writes the result to the field and leaves the
     * field unchanged when there is no close. Returns Void so it fits the date-change callback.
     */
    protected Void populatePriceOnDateSet(Date date) {
        Log.e("CTEST", "In populate Price");
        AssetPriceHistoryV3 p = getPriceHistoryDao().getPriceOnOrAfter(asset.getIsin(), TimePeriodsV2.ONE_DAY, DateTimeUtil.getStartOfDateTimestamp(date));
        if (p != null && p.getClose() != null) {
            Money priceOnDate = new Money(p.getCurrency(), p.getClose());
            Double valueConverted = priceOnDate.getValueInCurrencyOnDate(binding.transactionCard.viewPrice.getCurrencyEnum(), date, database);
            // The second argument is true only when the converted price exceeds 0.01.
            binding.transactionCard.viewPrice.setMoneyValue(valueConverted, valueConverted > 0.01);
        }
        // The split note follows the chosen date through the overridable showSplitsNote.
        binding.setShowSplitNote(showSplitsNote(date));
        return null;
    }

    /**
     * Hook for subclasses; the base form never shows a split note.
     */
    protected boolean showSplitsNote(Date date) {
        return false;
    }

    protected boolean showBonusNote(Date date) {
        return false;
    }

    /**
     * Used as the title handed to the price field, not as the screen header.
     */
    private String getHeaderTitle() {
        if (transactionMode.equals(BundleConstants.TRANSACTION_MODE_EDIT)) {
            return "Edit Transaction";
        }
        return asset.getName();
    }

    @Override
    protected void initializeUiElements() {
        super.initializeUiElements();
        binding.llTicker.getRoot().setBackgroundColor(getColor(R.color.white));
        // Runs first so the Buy tab is selected before populateContent may switch edit mode to
        // Sell.
        initializeBuySellTabs();
        // Date
        if (transactionMode.equals(BundleConstants.TRANSACTION_MODE_EDIT)) {
            // Edit mode starts the date picker on the stored transaction date.
            binding.transactionCard.viewDate.initialize(existingTransaction.getDate(), true, this);
        } else {
            binding.transactionCard.viewDate.initialize(true, this);
        }
        // Changing the date refills the price field with that date's close.
        binding.transactionCard.viewDate.setOnDateChange(date -> {
            populatePriceOnDateSet(date);
            return null;
        });
        binding.transactionCard.ivDate.setOnClickListener(view -> binding.transactionCard.viewDate.show());

        // Units
        binding.transactionCard.etUnits.append(String.valueOf(1));
        // Places the cursor after the default "1".
        binding.transactionCard.etUnits.setSelection(binding.transactionCard.etUnits.getText().length());

        // Price
        binding.transactionCard.viewPrice.initialize(asset.getDefaultCurrency(), getHeaderTitle(), this);

        // The flag updates the split layout, and the adjustment rescales the price and units
        // already entered.
        binding.transactionCard.switchSplit.setOnCheckedChangeListener((button, isChecked) -> {
            binding.setIsSplitChecked(isChecked);
            updateSplitAdjustments(isChecked);
        });
    }

    protected void populateHeader() {
        if (transactionMode.equals(BundleConstants.TRANSACTION_MODE_EDIT)) {
            super.populateHeader("Edit Transaction");
        } else {
            super.populateHeader("Add a transaction");
        }
    }

    protected void populateContent() {
        this.populateTicker();

        if (transactionMode.equals(BundleConstants.TRANSACTION_MODE_EDIT)) {
            if (SubscriptionUtils.isSubscriptionEnabled(this)) {
                // With a subscription, the stored currency and value are shown as they are.
                // Without one, the price is converted into the asset's default currency on the
                // transaction date.
                binding.transactionCard.viewPrice.setCurrencyEnum(existingTransaction.getPrice().getCurrency());
                binding.transactionCard.viewPrice.setMoneyValue(existingTransaction.getPrice().getValue());
            } else {
                Double valueConverted = existingTransaction.getPrice()
                        .getValueInCurrencyOnDate(asset.getDefaultCurrency(), existingTransaction.getDate(), database);
                binding.transactionCard.viewPrice.setMoneyValue(valueConverted);
            }
            // Units are shown as an absolute value, because sells are stored negative and the
            // Buy/Sell tab carries the sign.
            binding.transactionCard.etUnits.setText(StringUtils
                    .getFourDecimalPlacesString(Math.abs(existingTransaction.getUnits())));
            if (existingTransaction.getType().equals(AssetTransactionTypes.SELL)) {
                // Clicking the Sell card sets the binding's isBuy to false, the same as a user
                // tap.
                binding.transactionCard.cvSell.performClick();
            }
            if (existingTransaction.getExpenseId() != null) {
                // The sheet must exist before setCashAccount, which also hands the account to it.
                bottomSheetAssetTransactionAmount = new BottomSheetAssetTransactionAmount(portfolio, this);
                Expenses e = database.getExpenseDao().get(existingTransaction.getPortfolioId(), existingTransaction.getExpenseId());
                if (e != null) {
                    useCashAccount = true;
                    setCashAccount(e.getFromAccount());
                }
            }
            binding.buttonTransaction.setText("Update Transaction");
        } else {
            // New transactions start at the last traded price, or at 0 when the asset has none.
            binding.transactionCard.viewPrice
                    .setMoneyValue(Double.valueOf(asset.getLastTradedPriceV2() != null ?
                            asset.getLastTradedPriceV2().getValue() :
                            0D));
        }
    }

    protected boolean validateInputs() {
        // The date is read before the try, so it is set even when parsing fails.
        transactionDate = binding.transactionCard.viewDate.getDate();
        try {
            price = binding.transactionCard.viewPrice.getMoney();
            units = Double.valueOf(binding.transactionCard.etUnits.getText().toString());

            // Rejects zero, negatives and NaN, since NaN > 0 is false. A non-numeric field throws
            // and also returns false.
            boolean error = !(units > 0);
            if (error) {
                return false;
            }
        } catch (Exception ignored) {
            return false;
        }
        isBuyTransaction = binding.getIsBuy();

        // The sign is applied after validation, so the units field itself always holds a positive
        // count.
        if (!isBuyTransaction) {
            units = -units;
        }

        return true;
    }

    public void addTransaction(View view) {
        if (!validateInputs()) {
            return;
        }
        // Without current price history the save is refused and a refresh is started, so a later
        // attempt can succeed.
        if (!getPriceHistoryDao().isPriceHistoryUpdated(asset.getIsin())) {
            new AssetPriceHistoryUpdateTask<>(
                    asset,
                    this
            ).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            Toast.makeText(this, "Internet not connected. Please try again.", Toast.LENGTH_LONG).show();
            return;
        }
        Transaction transaction = getTransactionFromInputs();
        Log.e("CTEST", "Transaction: " + transaction.toString());
        Expenses expense = null;
        if (bottomSheetAssetTransactionAmount != null && bottomSheetAssetTransactionAmount.useCashAccount()) {
            // A buy is recorded as an expense and a sell as income, both under the Investment
            // category. The amount is price × units × -1, so buying 10 at 100 gives -1000 and
            // selling 10 (units -10) gives +1000.
            expense = new Expenses(
                    asset.getAssetClassTitle() + " (" + asset.getName() + ")",
                    DateTimeUtil.getStartOfDateTimestamp(transactionDate),
                    isBuyTransaction ? ExpenseType.EXPENSE : ExpenseType.INCOME,
                    cashAccount,
                    null,
                    isBuyTransaction
                            ? database.getCategoriesDao().getOrDefault("Investment", ExpenseType.EXPENSE)
                            : database.getCategoriesDao().getOrDefault("Investment", ExpenseType.INCOME),
                    null,
                    new Money(
                            transaction.getPrice().getCurrency(),
                            transaction.getPrice().getValue() * transaction.getUnits() * -1
                    )
            );
        }
        Expenses finalExpense = expense;
        // The expense and transaction writes run in one runInTransaction call. ADD mode takes the
        // merging add path, and any other mode takes the edit path.
        Status status = CommonUtils.runInTransaction(database, () -> {
            if (transactionMode.equals(BundleConstants.TRANSACTION_MODE_ADD)) {
                return new StatusOr<>(addTransaction(transaction, finalExpense));
            }
            return new StatusOr<>(editTransaction(transaction, finalExpense));
        }).getStatus();
        // The asset is reloaded and AssetUpdateTask started whether or not the save succeeded.
        asset = getDao().get(asset.getIsin());
        new AssetUpdateTask<>(asset, this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        if (!status.equals(Status.OK)) {
            Log.e("CTEST", "Failed status: " + status.toString());
            // Shows the status's display message when it has one, otherwise a generic failure
            // text.
            Toast.makeText(this, StringUtils.isEmpty(status.getDisplayMessage()) ? "Failed to add transaction." : status.getDisplayMessage(), Toast.LENGTH_LONG).show();
        } else {
            // On success the amount sheet closes before the confirmation sheet opens.
            if (bottomSheetAssetTransactionAmount != null) {
                bottomSheetAssetTransactionAmount.dismiss();
            }
            new BottomSheetConfirmationTransaction<>(transaction, this).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == CommonConstants.CHOOSE_CURRENCY_CODE) {
                String selectedOption = data.getStringExtra(BundleConstants.SELECTED_OPTION);
                CurrencyEnum currency = CurrencyEnum.fromOptionTitle(selectedOption);
                if (currency != null) {
                    binding.transactionCard.viewPrice.setCurrencyEnum(currency);
                    // A currency change refetches the close for the chosen date in the new
                    // currency, but only when a date is set.
                    if (binding.transactionCard.viewDate.getDate() != null) {
                        populatePriceOnDateSet(binding.transactionCard.viewDate.getDate());
                    }
                }
            }
            if (requestCode == CommonConstants.CHOOSE_EXPENSE_ACCOUNT) {
                // The chooser returns the account as JSON, which is read back with Gson.
                String s = data.getStringExtra(BundleConstants.JSON_STRING);
                Gson gson = new Gson();
                Type type = new TypeToken<Account>() {
                }.getType();
                Account account = gson.fromJson(s, type);

                if (account == null) {
                    Toast.makeText(this, "Failed to choose account. Please try again.", Toast.LENGTH_LONG).show();
                    return;
                }
                // Only expense accounts can pay for the transaction; any other choice is refused
                // with an explanation.
                if (!account.getBaseDbAccount(database).isExpenseAccount()) {
                    new ErrorBottomSheet("You need to choose an expense account for using this feature. Please try again and choose an expense account, or uncheck the option.", null, this).show();
                    return;
                }
                setCashAccount(account);
            }
        }
    }

    /**
     * Needs bottomSheetAssetTransactionAmount to be non-null, because the account is also handed
     * to the sheet.
     */
    private void setCashAccount(Account account) {
        this.cashAccount = account;
        bottomSheetAssetTransactionAmount.setCashAccount(account);
    }

    /**
     * A transaction with the same portfolio, ISIN, type and date is merged into the first match
     * found, instead of being stored as a second row.
     */
    private Status addTransaction(Transaction transaction, Expenses expenses) {
        // Check for an existing transaction for the same date
        // Edit if exists, create a new one otherwise
        AssetTransactionsDao<Transaction> dao = getTransactionDao();
        List<Transaction> existing = dao.list(portfolio.getId(), transaction.getIsin(), transaction.getType(), transaction.getDate(), false);
        if (CommonUtils.isEmpty(existing)) {
            // The expense is inserted first so its new ID can be stored on the transaction.
            if (expenses != null) {
                StatusOr<Long> expensesResult = database.getExpenseDao().insert(expenses, database);
                if (!expensesResult.isOk()) {
                    return expensesResult.getStatus();
                }
                transaction.setExpenseId(expensesResult.getValue());
            }
            return dao.insert(transaction, database).getStatus();
        } else {
            if (expenses != null) {
                Long existingExpenseId = existing.get(0).getExpenseId();
                if (existingExpenseId != null) {
                    Expenses existingExpense = database.getExpenseDao().get(transaction.getPortfolioId(), existingExpenseId);
                    // The merged day's entry can use only one cash account, so a different account
                    // fails the whole save.
                    if (!existingExpense.getFromAccount().isEqual(expenses.getFromAccount())) {
                        Toast.makeText(
                                this,
                                "Existing transaction on the current date uses a different cash account. Please use the same cash account for this transaction too.",
                                Toast.LENGTH_LONG
                        ).show();
                        return Status.FAILURE;
                    }
                    // Adds the existing expense, converted into the new expense's currency on the
                    // transaction date, to the new amount. For example, existing -1000 plus new
                    // -500 gives -1500, which is written over the existing expense.
                    expenses.getAmount().setValue(
                            expenses.getAmount().getValue() +
                                    existingExpense.getAmount().getValueInCurrencyOnDate(
                                            expenses.getAmount().getCurrency(),
                                            transactionDate,
                                            database
                                    )
                    );
                    StatusOr<Long> editResult = database.getExpenseDao().edit(existingExpense, expenses, database);
                    if (!editResult.isOk()) {
                        return editResult.getStatus();
                    }
                    // Stores the expense ID returned by the edit on the existing transaction.
                    existing.get(0).setExpenseId(editResult.getValue());
                } else {
                    StatusOr<Long> insertResult = database.getExpenseDao().insert(expenses, database);
                    if (!insertResult.isOk()) {
                        return insertResult.getStatus();
                    }
                    existing.get(0).setExpenseId(insertResult.getValue());
                }
            }
            // The new entry is merged into the stored one, which is then saved in place.
            existing.get(0).merge(transaction);
            return dao.edit(existing.get(0), database);
        }
    }

    private Status editTransaction(Transaction transaction, Expenses expenses) {
        // Bonus transactions accept only a new date, and it must fall after the date from
        // getBonusRecDate.
        if (existingTransaction.isBonus()) {
            if (DateTimeUtil.isDateBeforeOrEqual(transaction.getDate(), existingTransaction.getBonusRecDate())) {
                Toast.makeText(this, "The transaction date can't be before the bonus ex-date.", Toast.LENGTH_LONG).show();
                return Status.FAILURE;
            }
            existingTransaction.setDate(transaction.getDate());
            return getTransactionDao().editBonusTransaction(existingTransaction);
        }
        // Any expense is inserted as a new record and linked before the transaction is saved.
        if (expenses != null) {
            StatusOr<Long> expensesResult = database.getExpenseDao().insert(expenses, database);
            if (!expensesResult.isOk()) {
                return expensesResult.getStatus();
            }
            transaction.setExpenseId(expensesResult.getValue());
        }
        // Reusing the stored ID makes edit overwrite the existing row.
        transaction.setId(existingTransaction.getId());
        Status s = getTransactionDao().edit(transaction, database);
        if (!s.isOk()) {
            return s;
        }
        if (expenses != null) {
            // Balance history for the new expense is updated only after the transaction edit has
            // succeeded.
            return database.getExpenseAccountsDao().updateBalanceHistoryForExpense(expenses, false, database);
        }
        return Status.OK;
    }

    protected abstract AssetTransactionsDao<Transaction> getTransactionDao();

    protected abstract Transaction getTransactionFromInputs();

    private void initializeBuySellTabs() {
        binding.transactionCard.cvBuy.setOnClickListener((v) -> binding.setIsBuy(true));
        binding.transactionCard.cvSell.setOnClickListener((v) -> binding.setIsBuy(false));

        // Makes Buy the default tab.
        binding.transactionCard.cvBuy.performClick();
    }

    private void populateTicker() {
        binding.llTicker.tvName.setText(asset.getName());
        binding.llTicker.setDescriptionList(asset.getAutocompleteDescription());

        // Without a last traded price, the ticker shows the currency symbol followed by dashes and
        // hides both change views.
        if (asset.getLastTradedPriceV2() != null) {
            binding.llTicker.tvPrice
                    .setText(asset.getLastTradedPriceV2().getDisplayString());

            UiUtils.setChange(binding.llTicker.tvChange, asset.getChange(), false, this);
            UiUtils.setChangePercentage(binding.llTicker.tvChangePercentage, asset.getChangePercentage(), true, this);
        } else {
            binding.llTicker.tvPrice.setText(asset.getDefaultCurrency().getDisplaySymbol() + "----");
        }

        binding.llTicker.tvChange.setVisibility(asset.getLastTradedPriceV2() != null ? View.VISIBLE : View.GONE);
        binding.llTicker.tvChangePercentage.setVisibility(asset.getLastTradedPriceV2() != null ? View.VISIBLE : View.GONE);
    }

}
