/*
 * Stores SupportedCreditCards as its constant name and restores it with valueOf, so stored text
 * must match a constant exactly or loading the row throws.
 */
package com.telvodor.geld.db.converters.credit_cards;

import androidx.room.TypeConverter;

import com.telvodor.geld.db.entities.credit_cards.SupportedCreditCards;

public class SupportedCardsConverter {

    @TypeConverter
    public static SupportedCreditCards toAssetType(String supportedCreditCardName) {
        return SupportedCreditCards.valueOf(supportedCreditCardName);
    }

    @TypeConverter
    public static String fromAssetType(SupportedCreditCards supportedCreditCard) {
        return supportedCreditCard.name();
    }
}
