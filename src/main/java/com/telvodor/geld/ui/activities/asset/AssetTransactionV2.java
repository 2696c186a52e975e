/*
 * An abstract screen for adding or editing one transaction of an asset. Subclasses supply the
 * asset, price-history and transaction DAOs, and they turn the validated inputs into a transaction
 * entity. onCreate loads the asset by ISIN from the intent. In edit mode it also loads the
 * existing transaction, then builds the form, header and content and starts a price-history
 * refresh task. Text watchers on price, units and amount keep the three fields consistent and
 * refresh the split and bonus previews, and picking a date fills the price from stored history.
 * addTransaction validates into shared fields, then inserts, merges or edits, refreshes the asset
 * and closes on success.
 */
package com.telvodor.geld.ui.activities.asset;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.View;
import android.widget.Toast;

import com.telvodor.geld.assets.common.db.Asset;
import com.telvodor.geld.async_tasks.asset.AssetPriceHistoryUpdateTask;
import com.telvodor.geld.async_tasks.asset.AssetUpdateTask;
import com.telvodor.geld.constants.BundleConstants;
import com.telvodor.geld.constants.CommonConstants;
import com.telvodor.geld.databinding.ActivityAssetTransactionV3Binding;
import com.telvodor.geld.db.dao.asset.AssetPriceHistoryDao;
import com.telvodor.geld.db.dao.asset.AssetTransactionsDao;
import com.telvodor.geld.db.dao.asset.BaseAssetV3Dao;
import com.telvodor.geld.db.entities.Money;
import com.telvodor.geld.db.entities.asset.AssetBonus;
import com.telvodor.geld.db.entities.asset.AssetPriceHistoryV3;
import com.telvodor.geld.db.entities.asset.AssetTransactionTypes;
import com.telvodor.geld.db.entities.asset.AssetTransactionV3;
import com.telvodor.geld.enums.AssetClassEnum;
import com.telvodor.geld.enums.CurrencyEnum;
import com.telvodor.geld.enums.Status;
import com.telvodor.geld.enums.TimePeriodsV2;
import com.telvodor.geld.ui.activities.BaseHeaderActivity;
import com.telvodor.geld.ui.adapters.asset.BonusAdjustmentAdapter;
import com.telvodor.geld.utils.AnalyticsUtils;
import com.telvodor.geld.utils.CommonUtils;
import com.telvodor.geld.utils.DateTimeUtil;
import com.telvodor.geld.utils.StringUtils;
import com.telvodor.geld.utils.SubscriptionUtils;
import com.telvodor.geld.utils.UiUtils;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.List;

/**
 * T is the asset type and Transaction the matching transaction entity type, so all three subclass
 * DAOs work on the same pair.
 */
public abstract class AssetTransactionV2<T extends Asset, Transaction extends AssetTransactionV3>
        extends BaseHeaderActivity {

    protected ActivityAssetTransactionV3Binding binding;
    protected T asset;
    /**
     * Read from the intent in onCreate and compared against the add and edit mode constants to
     * choose the header, the prefilled content and the save path.
     */
    protected String transactionMode;
    //inputs
    protected Date transactionDate;
    /**
     * transactionDate, transactionType, price and units are written by validateInputs, which
     * addTransaction runs just before getTransactionFromInputs, so they hold the latest checked
     * form values there.
     */
    protected AssetTransactionTypes transactionType;
    protected Money price;
    protected Double units;

    /**
     * Loaded only in edit mode and left null when adding, so every use of it sits behind an
     * edit-mode check.
     */
    protected Transaction existingTransaction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before anything below, because initialization and content filling
        // write into its views.
        binding = ActivityAssetTransactionV3Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        asset = getDao().get(getIntent().getStringExtra(BundleConstants.ASSET_ISIN));
        transactionMode = getIntent().getStringExtra(BundleConstants.TRANSACTION_MODE);
        if (transactionMode.equals(BundleConstants.TRANSACTION_MODE_EDIT)) {
            // The -1 default marks a missing ID extra; the toast and finish are followed by a
            // return so none of the setup below runs without a transaction.
            long transactionId = getIntent().getLongExtra(BundleConstants.ID, -1);
            if (transactionId == -1) {
                Toast.makeText(this, "Failed to fetch transaction.", Toast.LENGTH_LONG).show();
                finish();
                return;
            }
            existingTransaction = getTransactionDao().get(portfolio.getId(), transactionId);
        }
        // initializeUiElements must run before populateContent, since the latter sets values and
        // options on the views it initializes.
        initializeUiElements();
        this.setUpUiDimensionsForScreen();
        populateHeader();
        populateContent();
        // When history is not yet updated, the task also gets the loading view and the transaction
        // scroll view; otherwise it runs with only the asset and the activity.
        if (!getPriceHistoryDao().isPriceHistoryUpdated(asset.getIsin())) {
            new AssetPriceHistoryUpdateTask<T>(asset,
                    binding.llLoadingView, binding.svTransaction, this, this)
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            new AssetPriceHistoryUpdateTask<T>(asset, this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    protected abstract <Dao extends BaseAssetV3Dao<T, Transaction>> Dao getDao();
    protected abstract <PriceHistoryDao extends AssetPriceHistoryDao> PriceHistoryDao getPriceHistoryDao();
    protected abstract AssetTransactionsDao<Transaction> getTransactionDao();

    /**
     * Previews the entered price and units converted by the split ratio for the selected date:
     * price is divided and units multiplied, e.g. ratio 2, price 100 and 10 units show 50 and 20.
     * Each half has its own try, so an unparsable price does not stop the units preview and vice
     * versa; a failed half keeps its previous text.
     */
    protected void updateSplitAdjustmentsOnEditTextChanges() {
        Date splitAdjustmentDate = binding.transactionCard.compoundDateView.getDate();
        Double splitAdjustmentRatio = database.getAssetSplitsV2Dao()
                .getUnitsConversionRatio(asset.getIsin(), asset.getAssetClass(), splitAdjustmentDate);
        try {
            Money money = binding.transactionCard.cmvPrice.getMoney();
            Money adjustedMvItemSplit = new Money(money.getCurrency(),
                    money.getValue() / splitAdjustmentRatio);
            binding.transactionCard.tvSplitAdjustmentPrice.setText(adjustedMvItemSplit.getDisplayString());
        } catch (Exception ignore) {
        }
        try {
            Double units = Double.valueOf(binding.transactionCard.etUnits.getText().toString());
            Double adjustedUnits = units * splitAdjustmentRatio;
            binding.transactionCard.tvSplitAdjustmentUnits.setText(StringUtils.getFourDecimalPlacesString(adjustedUnits));
        } catch (Exception ignore) {
        }
    }

    /**
     * Rebuilds the bonus list for the selected date, and only while the bonus note is shown.
     */
    protected void updateBonusAdjustmentsOnEditTextChanges() {
        if (!binding.getShowBonusNote()) {
            return;
        }
        Date bonusAdjustmentDate = binding.transactionCard.compoundDateView.getDate();
        Double units = CommonUtils.evaluateDoubleWithoutException(v ->
                Double.valueOf(binding.transactionCard.etUnits.getText().toString()), 0D);
        // With the split switch off, the split-adjusted units from the preview are used instead of
        // the typed units. Text that cannot be parsed counts as 0 units.
        if (!binding.getIsSplitChecked()) {
            units = CommonUtils.evaluateDoubleWithoutException(v ->
                    Double.valueOf(binding.transactionCard.tvSplitAdjustmentUnits.getText().toString()), 0D);
        }
        // Each call builds a new adapter from the DAO's bonus and units pairs.
        List<Pair<AssetBonus, Long>> eligibleBonusesAndUnits = database.getAssetBonusDao()
                .getBonusAndUnitsForTransaction(asset, bonusAdjustmentDate, units);
        UiUtils.setUpRecyclerView(new BonusAdjustmentAdapter(this,
                        eligibleBonusesAndUnits),
                binding.transactionCard.rvBonusAdjustment, this);
    }

    /**
     * Default hook returning false for every date. The split note below works the same way, so
     * subclasses decide when either note appears.
     */
    protected boolean showBonusNote(Date bonusAdjustmentDate) {
        return false;
    }

    protected boolean showSplitsNote(Date bonusAdjustmentDate) {
        return false;
    }

    /**
     * Returns Void so it can serve as the date-change callback registered in initializeUiElements.
     */
    protected Void populatePriceOnDateSet(Date date) {
        // Takes the first one-day history entry on or after the date. The close is rounded to two
        // decimals through its string form, then converted into the price view's current currency
        // as of that date.
        AssetPriceHistoryV3 assetPriceHistoryV3 = getPriceHistoryDao()
                .getPriceOnOrAfter(asset.getIsin(), TimePeriodsV2.ONE_DAY, new Timestamp(date.getTime()));
        if (assetPriceHistoryV3 != null && assetPriceHistoryV3.getClose() != null) {
            Money money = new Money(assetPriceHistoryV3.getCurrency(),
                    Double.valueOf(StringUtils.getTwoDecimalPlacesString(assetPriceHistoryV3.getClose())));
            binding.transactionCard.cmvPrice.setMoneyValue(money.getValueInCurrencyOnDate(
                    binding.transactionCard.cmvPrice.getCurrencyEnum(), date, database));
        }
        // The notes are set before the previews are refreshed, because the bonus refresh returns
        // early unless the bonus note is shown.
        binding.setShowSplitNote(showSplitsNote(date));
        binding.setShowBonusNote(showBonusNote(date));
        updateSplitAdjustmentsOnEditTextChanges();
        updateBonusAdjustmentsOnEditTextChanges();
        return null;
    }

    /**
     * Computes amount = round(units × price × 100) / 100, e.g. 2.5 units at 10.123 gives 25.3075,
     * then 2531 after rounding, so the amount is 25.31. Any parse failure leaves the amount text
     * unchanged.
     */
    private void updateAmount() {
        try {
            Double mvPrice = binding.transactionCard.cmvPrice.getMoney().getValue();
            Double amount =
                    Double.valueOf(
                            Math.round(
                                    Double.valueOf(binding.transactionCard.etUnits.getText().toString())
                                            * mvPrice * 100d
                            )
                    ) / 100d;
            binding.transactionCard.cmvAmount.getEditTextMoney().setText(amount.toString());
        } catch (Exception ignored) {
        }
    }

    /**
     * Each watcher returns early unless its own field has focus. Text set by code from another
     * watcher therefore does not start a second round of recalculation.
     */
    private void setEditTextListeners() {
        binding.transactionCard.cmvAmount.getEditTextMoney().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!binding.transactionCard.cmvAmount.getEditTextMoney().hasFocus()) {
                    return;
                }
                // Units cannot be derived from an amount without a price, so the units field is
                // cleared.
                if (binding.transactionCard.cmvPrice.getEditTextMoney().getText().toString().isEmpty()) {
                    binding.transactionCard.etUnits.setText("");
                    return;
                }
                if (charSequence.toString().isEmpty()) {
                    return;
                }
                try {
                    Double mvPrice = binding.transactionCard.cmvPrice.getMoney().getValue();
                    // Derives units as amount / price, rounded to the precision set by
                    // Asset.UNITS_MULTIPLIER. Parse failures are logged and clear the units field.
                    Double unitsValue =
                            Double.valueOf(Math.round(
                                    Double.valueOf(charSequence.toString()) / mvPrice * Asset.UNITS_MULTIPLIER
                            )) / Asset.UNITS_MULTIPLIER;
                    binding.transactionCard.etUnits.setText(unitsValue.toString());
                    updateSplitAdjustmentsOnEditTextChanges();
                } catch (Exception e) {
                    AnalyticsUtils.logException("ASSET_TRANSACTION", e);
                    binding.transactionCard.etUnits.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        binding.transactionCard.etUnits.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!binding.transactionCard.etUnits.hasFocus()) {
                    return;
                }
                // Without a price no amount can be computed, so the amount field is cleared.
                if (binding.transactionCard.cmvPrice.getEditTextMoney().getText().toString().isEmpty()) {
                    binding.transactionCard.cmvAmount.getEditTextMoney().setText("");
                    return;
                }
                if (charSequence.toString().isEmpty()) {
                    return;
                }
                // A units change refreshes the amount and both previews, since the bonus
                // eligibility depends on the unit count.
                updateAmount();
                updateSplitAdjustmentsOnEditTextChanges();
                updateBonusAdjustmentsOnEditTextChanges();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        binding.transactionCard.cmvPrice.getEditTextMoney().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!binding.transactionCard.cmvPrice.getEditTextMoney().hasFocus()) {
                    return;
                }
                // Without units no amount can be computed, so it returns before updating anything.
                if (binding.transactionCard.etUnits.getText().toString().isEmpty()) {
                    binding.transactionCard.etUnits.setText("");
                    return;
                }
                if (charSequence.toString().isEmpty()) {
                    return;
                }
                // A price change affects the amount and the split-adjusted price.
                updateAmount();
                updateSplitAdjustmentsOnEditTextChanges();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    private String getHeaderTitle() {
        // Edit mode uses a fixed title; adding uses the asset name. The same string also serves as
        // the title for both money views.
        if (transactionMode.equals(BundleConstants.TRANSACTION_MODE_EDIT)) {
            return "Edit Transaction";
        }
        return asset.getName();
    }

    @Override
    protected void initializeUiElements() {
        super.initializeUiElements();

        if (transactionMode.equals(BundleConstants.TRANSACTION_MODE_EDIT)) {
            // In edit mode the date picker starts at the existing transaction's date; when adding
            // it uses its own default.
            binding.transactionCard.compoundDateView
                    .initialize(existingTransaction.getDate(), true, this);
        } else {
            binding.transactionCard.compoundDateView.initialize(true, this);
        }

        binding.transactionCard.compoundDateView.setOnDateChange(this::populatePriceOnDateSet);
        // The offered transaction types depend on the asset class.
        binding.transactionCard.setType.initialize("Transaction Type",
                AssetTransactionTypes.listForAsset(asset.getAssetClass()), this);
        binding.transactionCard.cmvPrice.initialize(asset.getDefaultCurrency(), getHeaderTitle(), this);
        binding.transactionCard.cmvPrice.setTitle("Price");
        binding.transactionCard.cmvAmount.initialize(asset.getDefaultCurrency(), getHeaderTitle(), this);
        // Listeners are attached only after the money views are initialized, because the watchers
        // read and write those views.
        setEditTextListeners();

        // The split switch starts checked. Toggling it refreshes the bonus preview, because the
        // unit source for bonuses follows the switch.
        binding.setIsSplitChecked(true);
        binding.transactionCard.switchSplit.setOnCheckedChangeListener((buttonView, isChecked) -> {
            binding.setIsSplitChecked(isChecked);
            updateBonusAdjustmentsOnEditTextChanges();
        });
    }

    protected void populateHeader() {
        // When editing, the asset name fills the first header slot; when adding, the calling
        // activity's name from the intent fills it.
        if (transactionMode.equals(BundleConstants.TRANSACTION_MODE_EDIT)) {
            super.populateHeader(asset.getName(), getHeaderTitle());
        } else {
            super.populateHeader(getIntent().getStringExtra(BundleConstants.CALLING_ACTIVITY), getHeaderTitle());
        }
    }

    /**
     * Only edit mode prefills anything; in add mode the form keeps its initialized defaults.
     */
    protected void populateContent() {
        if (transactionMode.equals(BundleConstants.TRANSACTION_MODE_EDIT)) {
            binding.setHideFieldsForBonus(this.existingTransaction.isBonus());
            // With a subscription, the stored currency and value are shown unchanged. Without one,
            // the stored price is converted to the asset's default currency as of the transaction
            // date. In both cases the amount is price × |units|.
            if (SubscriptionUtils.isSubscriptionEnabled(this)) {
                binding.transactionCard.cmvPrice.setCurrencyEnum(existingTransaction.getPrice().getCurrency());
                binding.transactionCard.cmvAmount.setCurrencyEnum(existingTransaction.getPrice().getCurrency());
                binding.transactionCard.cmvPrice.setMoneyValue(existingTransaction.getPrice().getValue());
                binding.transactionCard.cmvAmount.setMoneyValue(existingTransaction.getPrice().getValue() *
                        Math.abs(existingTransaction.getUnits()));
            } else {
                Double price = existingTransaction.getPrice().getValueInCurrencyOnDate(asset.getDefaultCurrency(),
                        existingTransaction.getDate(), database);
                binding.transactionCard.cmvPrice.setMoneyValue(price);
                binding.transactionCard.cmvAmount.setMoneyValue(price * Math.abs(existingTransaction.getUnits()));
            }
            // Units are shown as an absolute value with four decimals.
            binding.transactionCard.etUnits.setText(StringUtils.getFourDecimalPlacesString(Math.abs(existingTransaction.getUnits())));
            binding.transactionCard.setType.setOption(existingTransaction.getType());
            // This can replace the price set above with the stored one-day close for that date,
            // converted to the view's currency, and it also sets the split and bonus notes.
            populatePriceOnDateSet(existingTransaction.getDate());
            binding.button.setText("Update Transaction");
        }
    }

    /**
     * Fills the shared input fields in order and returns false at the first failed check. Fields
     * already assigned keep their values even when validation fails.
     */
    protected boolean validateInputs() {
        transactionDate = binding.transactionCard.compoundDateView.getDate();

        transactionType = (AssetTransactionTypes) binding.transactionCard.setType.getOption();
        if (transactionType == null) return false;

        try {
            price = binding.transactionCard.cmvPrice.getMoney();
            // A price of 0 passes; only negative or unparsable prices fail.
            if (price.getValue() < 0) {
                binding.transactionCard.cmvPrice.setError("Price can't be smaller than 0.");
                return false;
            }
        } catch (Exception e) {
            binding.transactionCard.cmvPrice.setError("Please enter the price correctly");
            return false;
        }

        try {
            units = Double.valueOf(binding.transactionCard.etUnits.getText().toString());
            // Written as !(units > 0) so that 0, negatives and NaN are all rejected.
            if (!(units > 0)) {
                binding.transactionCard.tfbUnits.setError("Units can't be smaller than 0.", true);
                return false;
            }
        } catch (Exception e) {
            binding.transactionCard.tfbUnits.setError("Please enter the units correctly.", true);
            return false;
        }

        // When the split note is shown but the switch is off, the stored values are split-adjusted
        // like the preview, e.g. ratio 2 turns price 100 and 10 units into 50 and 20.
        if (binding.getShowSplitNote() && !binding.getIsSplitChecked()) {
            Double ratio = database.getAssetSplitsV2Dao()
                    .getUnitsConversionRatio(asset.getIsin(), asset.getAssetClass(), transactionDate);
            price = new Money(price.getCurrency(), price.getValue() / ratio);
            units = units * ratio;
        }
        return true;
    }

    protected void updateAdditionalSettings() {

    }

    protected abstract Transaction getTransactionFromInputs();

    /**
     * Save handler for the form button: it runs validation and a history check, then writes the
     * entity through the add or edit path.
     */
    public void addTransaction(View view) {
        if (!validateInputs()) {
            return;
        }
        // NPS assets skip the history check. For others, missing history starts a refresh and asks
        // the user to retry instead of saving.
        if (asset.getAssetClass() != AssetClassEnum.NPS
                && !getPriceHistoryDao().isPriceHistoryUpdated(asset.getIsin())) {
            new AssetPriceHistoryUpdateTask<>(asset, this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            Toast.makeText(this, "Internet not connected. Please try again.", Toast.LENGTH_LONG).show();
            return;
        }
        Transaction transactionEntity = getTransactionFromInputs();
        Status transactionStatus = Status.FAILURE;
        if (transactionMode.equals(BundleConstants.TRANSACTION_MODE_ADD)) {
            // Add mode looks for transactions in the same portfolio with the same ISIN, type and
            // date. With none it inserts; with exactly one it merges the new entity into it and
            // saves that. With two or more it reports TRANSACTION_EXISTS without writing.
            List<Transaction> duplicateTransactions =
                    getTransactionDao().list(portfolio.getId(), transactionEntity.getIsin(),
                            transactionEntity.getType(), transactionEntity.getDate(), false);
            if (CommonUtils.isEmpty(duplicateTransactions)) {
                transactionStatus = getTransactionDao().insert(transactionEntity, database).getStatus();
            } else if (duplicateTransactions.size() == 1) {
                duplicateTransactions.get(0).merge(transactionEntity);
                transactionStatus = getTransactionDao().edit(duplicateTransactions.get(0), database);
            } else {
                transactionStatus = Status.TRANSACTION_EXISTS;
            }
        } else {
            // Bonus transactions can only change their date, which must fall after the bonus
            // record date, and they are saved through their own DAO call.
            if (existingTransaction.isBonus()) {
                if (DateTimeUtil.isDateBeforeOrEqual(transactionEntity.getDate(), existingTransaction.getBonusRecDate())) {
                    Toast.makeText(this, "The transaction date can't be before the bonus ex-date.", Toast.LENGTH_LONG).show();
                    return;
                }
                existingTransaction.setDate(transactionEntity.getDate());
                transactionStatus = getTransactionDao().editBonusTransaction(existingTransaction);
            } else {
                // Copying the existing ID makes edit overwrite the original row rather than create
                // a new one.
                transactionEntity.setId(existingTransaction.getId());
                transactionStatus = getTransactionDao().edit(transactionEntity, database);
            }
        }

        // Additional settings run whenever the status counts as ok. Closing the screen below needs
        // exactly Status.OK; any other status shows its display message, or a generic one when
        // that is empty.
        if (transactionStatus.isOk())
            updateAdditionalSettings();

        // The asset is reloaded after the write so the update task works from the saved state.
        asset = getDao().get(asset.getIsin());
        new AssetUpdateTask<>(asset, this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        if (!transactionStatus.equals(Status.OK)) {
            Toast.makeText(this,
                    StringUtils.isEmpty(transactionStatus.getDisplayMessage())
                            ? "Failed to add transaction."
                            : transactionStatus.getDisplayMessage(),
                    Toast.LENGTH_LONG)
                    .show();
        } else {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        // A chosen currency is applied to both money views. If a date is set, the price is
        // re-filled for that date in the new currency and the amount is recomputed from it.
        if (requestCode == CommonConstants.CHOOSE_CURRENCY_CODE) {
            CurrencyEnum currencyEnum = CurrencyEnum.fromOptionTitle(data.getStringExtra(BundleConstants.SELECTED_OPTION));
            if (currencyEnum != null) {
                binding.transactionCard.cmvPrice.setCurrencyEnum(currencyEnum);
                binding.transactionCard.cmvAmount.setCurrencyEnum(currencyEnum);
                if (binding.transactionCard.compoundDateView.getDate() != null) {
                    populatePriceOnDateSet(binding.transactionCard.compoundDateView.getDate());
                    updateAmount();
                }
            }
        }
    }
}
