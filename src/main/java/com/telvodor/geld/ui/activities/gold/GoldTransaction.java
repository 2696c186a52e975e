/*
 * Records a gold transaction by giving the generic AssetTransactionV2 screen gold's DAOs and a
 * builder that turns the collected form state into a GoldTransactions row. For physical gold, the
 * form is relabelled so units mean grams and money fields use the portfolio currency.
 */
package com.telvodor.geld.ui.activities.gold;

import com.telvodor.geld.assets.gold.db.GoldV2Dao;
import com.telvodor.geld.assets.gold.db.GoldPriceHistoryDao;
import com.telvodor.geld.assets.gold.db.GoldTransactionsDao;
import com.telvodor.geld.assets.gold.db.GoldTransactions;
import com.telvodor.geld.enums.SyntheticIsins;
import com.telvodor.geld.ui.activities.asset.AssetTransactionV2;

import java.sql.Timestamp;

public class GoldTransaction extends AssetTransactionV2<
        com.telvodor.geld.assets.gold.db.GoldV2,
        GoldTransactions> {

    @Override
    protected GoldV2Dao getDao() {
        return database.getGoldV2Dao();
    }

    @Override
    protected GoldTransactionsDao getTransactionDao() {
        return database.getGoldTransactionsDao();
    }

    @Override
    protected GoldPriceHistoryDao getPriceHistoryDao() {
        return database.getGoldPriceHistoryDao();
    }

    @Override
    protected GoldTransactions getTransactionFromInputs() {
        // Builds the row from fields the base class fills from the form; the date becomes a
        // Timestamp through its epoch milliseconds.
        return new GoldTransactions(
                this.portfolio.getId(),
                this.asset.getIsin(),
                this.transactionType,
                new Timestamp(this.transactionDate.getTime()),
                this.price,
                this.units
        );
    }

    @Override
    protected void initializeUiElements() {
        // The base setup runs first, so the relabelling below is applied on top of it.
        super.initializeUiElements();
        // Only the 24K and 22K physical gold synthetic ISINs get gram units and portfolio-currency
        // amounts; other gold assets keep the base labels.
        if (
                this.asset.getIsin().equals(SyntheticIsins.PHYSICAL_GOLD_24K.getIsin()) ||
                        this.asset.getIsin().equals(SyntheticIsins.PHYSICAL_GOLD_22K.getIsin())
        ) {
            binding.transactionCard.tfbUnits.setLabelText("Units (Gms)");
            binding.transactionCard.cmvPrice.setCurrencyEnum(portfolioCurrency);
            binding.transactionCard.cmvAmount.setCurrencyEnum(portfolioCurrency);
        }
    }
}
