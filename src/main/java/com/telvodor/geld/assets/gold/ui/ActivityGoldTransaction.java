/*
 * Adapts the generic asset transaction screen to gold. It supplies the gold, transaction and
 * price-history DAOs and builds a GoldTransactions record from the inputs the base class collects.
 * Physical gold, meaning either of the two synthetic 24K or 22K ISINs, gets a grams label and
 * portfolio currency on the price and amount fields. Any other ISIN is treated as a sovereign gold
 * bond and shows interest and reminder settings, which updateAdditionalSettings later writes back.
 */
package com.telvodor.geld.assets.gold.ui;

import android.view.View;

import com.telvodor.geld.assets.gold.db.GoldPriceHistoryDao;
import com.telvodor.geld.assets.gold.db.GoldTransactions;
import com.telvodor.geld.assets.gold.db.GoldTransactionsDao;
import com.telvodor.geld.assets.gold.db.GoldV2;
import com.telvodor.geld.assets.gold.db.GoldV2Dao;
import com.telvodor.geld.enums.ReminderType;
import com.telvodor.geld.enums.SyntheticIsins;
import com.telvodor.geld.ui.activities.asset.AssetTransactionV2;
import com.telvodor.geld.utils.UiUtils;

import java.sql.Timestamp;
import java.util.Arrays;

public class ActivityGoldTransaction extends AssetTransactionV2<GoldV2, GoldTransactions> {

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
        // portfolio, asset, transactionType, transactionDate, price and units come from the base
        // class. The date is converted to a Timestamp through its millisecond value.
        return new GoldTransactions(portfolio.getId(), asset.getIsin(), transactionType, new Timestamp(transactionDate.getTime()), price, units);
    }

    @Override
    protected void initializeUiElements() {
        // The base setup runs first so the changes below apply on top of it.
        super.initializeUiElements();
        // Only the two synthetic physical-gold ISINs take this branch, and every other ISIN falls
        // into the bond branch.
        if (asset.getIsin().equals(SyntheticIsins.PHYSICAL_GOLD_24K.getIsin()) || asset.getIsin().equals(SyntheticIsins.PHYSICAL_GOLD_22K.getIsin())) {
            /* Additional Settings for Physical Gold */
            binding.transactionCard.tfbUnits.setLabelText("Units (Gms)");
            binding.transactionCard.cmvPrice.setCurrencyEnum(portfolioCurrency);
            binding.transactionCard.cmvAmount.setCurrencyEnum(portfolioCurrency);
        }
        else {
            /*  Additional Settings for Sovereign Gold Bond
             * */
            binding.transactionCard.cvAdditionalSettings.setVisibility(View.VISIBLE);

            binding.transactionCard.switchInterest.setRequireSubscription("Interest Returns", this);
            // The switch reads and sets the portfolio's gold interest flag in memory only, and the
            // value is saved in updateAdditionalSettings. The setter lambda returns null because
            // the callback must return a value.
            UiUtils.initializeSwitch(binding.transactionCard.switchInterest, v -> portfolio.getInterestIncludeConfig().isGoldEnabled(), (b) -> {
                portfolio.getInterestIncludeConfig().setGoldEnabled(b);
                return null;
            });
            // Offers every ReminderType and preselects the type already stored on the asset.
            binding.transactionCard.setReminder.initialize("Reminders", "Set a reminder for interest payments on your SGBs.",
                    Arrays.asList(ReminderType.values()), asset.getReminder().getReminderType(), this);
            binding.transactionCard.setReminder.setRequireSubscription("Gold Transaction", "Reminder", this);
        }
    }


    @Override
    protected void updateAdditionalSettings() {
        // This is the same ISIN test as in initializeUiElements, inverted, so only bonds write
        // anything here and physical gold saves nothing.
        if (!asset.getIsin().equals(SyntheticIsins.PHYSICAL_GOLD_24K.getIsin()) && !asset.getIsin().equals(SyntheticIsins.PHYSICAL_GOLD_22K.getIsin())) {
            // Saves the portfolio so the interest flag changed by the switch is kept.
            database.getPotfolioDao().update(portfolio);

            // The cast holds because the picker was built only from ReminderType values.
            asset.getReminder().setReminderType((ReminderType) binding.transactionCard.setReminder.getOption());
            database.getGoldV2Dao().update(asset);
        }
    }
}
