/*
 * Binds the generic CSV import flow to the instructions layout. It inflates that binding, exposes
 * its date-format radio group and maps six column fields into columnsMap: exchange, symbol, date,
 * type, price and units.
 */
package com.telvodor.geld.ui.activities.asset;

import android.widget.RadioGroup;

import com.telvodor.geld.async_tasks.asset.BaseTransactionsCsvImportTask;
import com.telvodor.geld.databinding.ActivityImportCsvInstructionsBinding;

public abstract class BaseAssetImportCsvTransactions extends
        BaseImportCsvTransactions<ActivityImportCsvInstructionsBinding> {

    @Override
    protected ActivityImportCsvInstructionsBinding getInflatedBinding() {
        return ActivityImportCsvInstructionsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected RadioGroup getDateFormatRadioGroup() {
        return binding.rgDateFormat;
    }

    @Override
    protected boolean populateColumns() {
        // The && chain stops at the first populateColumnMap call that returns false, so later
        // columns are not read and the method reports failure.
        return populateColumnMap(binding.tfbExchange, binding.etExchange, BaseTransactionsCsvImportTask.EXCHANGE_COLUMN, columnsMap) &&
                populateColumnMap(binding.tfbSymbol, binding.etSymbol, BaseTransactionsCsvImportTask.SYMBOL_COLUMN, columnsMap) &&
                populateColumnMap(binding.tfbDate, binding.etDate, BaseTransactionsCsvImportTask.TRANSACTION_DATE_COLUMN, columnsMap) &&
                populateColumnMap(binding.tfbType, binding.etType, BaseTransactionsCsvImportTask.TRANSACTION_TYPE_COLUMN, columnsMap) &&
                populateColumnMap(binding.tfbPrice, binding.etPrice, BaseTransactionsCsvImportTask.PRICE_COLUMN, columnsMap) &&
                populateColumnMap(binding.tfbUnits, binding.etUnits, BaseTransactionsCsvImportTask.UNITS_COLUMN, columnsMap);
    }
}
