/*
 * Enum catalogue of credit card products the app recognises, grouped by issuing organization, each
 * carrying a drawable icon id, a display name, an issuer, allowed countries, a card digit count, a
 * required digit count and an SMS update flag. The three constructors chain downward, so a
 * constant declared with only icon, name and issuer ends up with the SMS flag off, India as its
 * single allowed country, 16 card digits and 4 required digits. The public setters change the
 * shared enum constant itself, so any change made through them is seen by every part of the app
 * that uses that constant.
 */
package com.telvodor.geld.db.entities.credit_cards;

import com.telvodor.geld.R;
import com.telvodor.geld.db.entities.cash_accounts.Organizations;
import com.telvodor.geld.enums.CountriesEnum;

import java.util.Arrays;
import java.util.List;

/**
 * Credit cards known to the app, each with its icon, display name and issuing organization.
 * Cards default to India as the only allowed country, 16 card digits and 4 required digits.
 */
public enum SupportedCreditCards {

    AU_LIT(R.drawable.ic_logo_au_bank, "AU Bank LIT", Organizations.AUBANK, true),
    AU_ALTURA(R.drawable.ic_logo_au_bank, "AU Bank Altura", Organizations.AUBANK, true),
    AU_ALTURA_PLUS(R.drawable.ic_logo_au_bank, "AU Bank Altura Plus", Organizations.AUBANK, true),
    /**
     * Several constants in this list share the display name "Others", so toString alone cannot
     * tell them apart; the issuer field is what distinguishes them.
     */
    AU_OTHERS(R.drawable.ic_logo_au_bank, "Others", Organizations.AUBANK, true),
    AU_VETTA(R.drawable.ic_logo_au_bank, "AU Bank Vetta", Organizations.AUBANK, true),
    AU_ZENITH(R.drawable.ic_logo_au_bank, "AU Bank Zenith", Organizations.AUBANK, true),

    AXIS_ACE(R.drawable.ic_axis_bank, "Axis Ace", Organizations.AXISBANK, true),
    AXIS_FLIPKART(R.drawable.ic_axis_bank, "Axis Flipkart", Organizations.AXISBANK, true),
    AXIS_MAGNUS(R.drawable.ic_axis_bank, "Axis Magnus", Organizations.AXISBANK, true),
    AXIS_MY_ZONE(R.drawable.ic_axis_bank, "Axis My Zone", Organizations.AXISBANK, true),
    AXIS_NEO(R.drawable.ic_axis_bank, "Axis Neo", Organizations.AXISBANK, true),
    AXIS_OTHERS(R.drawable.ic_axis_bank, "Others", Organizations.AXISBANK, true),
    AXIS_RESERVE(R.drawable.ic_axis_bank, "Axis Reserve", Organizations.AXISBANK, true),
    AXIS_SELECT(R.drawable.ic_axis_bank, "Axis Select", Organizations.AXISBANK, true),
    AXIS_SIGNATURE(R.drawable.ic_axis_bank, "Axis Signature", Organizations.AXISBANK, true),
    AXIS_VISTARA_INFINITE(R.drawable.ic_axis_bank, "Axis Vistara Infinite", Organizations.AXISBANK, true),
    AXIS_VISTARA_SIGNATURE(R.drawable.ic_axis_bank, "Axis Vistara Signature", Organizations.AXISBANK, true),

    CITI_CASHBACK(R.drawable.ic_citi_bank, "Citi Cashback", Organizations.CITIBANK, true),
    CITI_OTHERS(R.drawable.ic_citi_bank, "Others", Organizations.CITIBANK, true),
    CITI_PRESTIGE(R.drawable.ic_citi_bank, "Citi Prestige", Organizations.CITIBANK, true),
    CITI_PREMIER_MILES(R.drawable.ic_citi_bank, "Citi Premier Miles", Organizations.CITIBANK, true),
    CITI_REWARDS(R.drawable.ic_citi_bank, "Citi Rewards", Organizations.CITIBANK, true),
    CITI_REWARDS_DOMESTIC(R.drawable.ic_citi_bank, "Citi Rewards Domestic", Organizations.CITIBANK, true),

    HDFC_DINERS_BLACK(R.drawable.ic_hdfc_bank, "HDFC Diners Black", Organizations.HDFCBANK, true),
    HDFC_DINERS_CLUBMILES(R.drawable.ic_hdfc_bank, "HDFC Diners Clubmiles", Organizations.HDFCBANK, true),
    HDFC_INFINIA(R.drawable.ic_hdfc_bank, "HDFC Infinia", Organizations.HDFCBANK, true),
    HDFC_MILLENNIA(R.drawable.ic_hdfc_bank, "HDFC Millennia", Organizations.HDFCBANK, true),
    HDFC_MONEYBACK(R.drawable.ic_hdfc_bank, "HDFC MoneyBack", Organizations.HDFCBANK, true),
    HDFC_OTHERS(R.drawable.ic_hdfc_bank, "Others", Organizations.HDFCBANK, true),
    HDFC_PAYTM(R.drawable.ic_hdfc_bank, "HDFC PayTm", Organizations.HDFCBANK, true),
    HDFC_PLATINUM_TIMES(R.drawable.ic_hdfc_bank, "HDFC Platinum Times", Organizations.HDFCBANK, true),
    HDFC_REGALIA(R.drawable.ic_hdfc_bank, "HDFC Regalia", Organizations.HDFCBANK, true),
    HDFC_REGALIA_FIRST(R.drawable.ic_hdfc_bank, "HDFC Regalia First", Organizations.HDFCBANK, true),
    HDFC_TITANIUM_TIMES(R.drawable.ic_hdfc_bank, "HDFC Titanium Times", Organizations.HDFCBANK, true),

    HSBC_ADVANCE_VISA_PLATINUM(R.drawable.ic_hsbc, "HSBC Advance Visa Platinum", Organizations.HSBC, true),
    HSBC_CASHBACK(R.drawable.ic_hsbc, "HSBC Cashback", Organizations.HSBC, true),
    HSBC_OTHERS(R.drawable.ic_hsbc, "Others", Organizations.HSBC, true),
    HSBC_PREMIUM_MASTERCARD(R.drawable.ic_hsbc, "HSBC Premier Mastercard", Organizations.HSBC, true),
    HSBC_SMART_VALUE(R.drawable.ic_hsbc, "HSBC Smart Value", Organizations.HSBC, true),
    HSBC_VISA_PLATINUM(R.drawable.ic_hsbc, "HSBC Visa Platinum", Organizations.HSBC, true),

    ICICI_AMAZON_PAY(R.drawable.ic_icici_bank, "ICICI Amazon Pay", Organizations.ICICIBANK, true),
    ICICI_CORAL_CONTACTLESS(R.drawable.ic_icici_bank, "ICICI Coral Contactless", Organizations.ICICIBANK, true),
    ICICI_EMERALDE(R.drawable.ic_icici_bank, "ICICI Emeralde", Organizations.ICICIBANK, true),
    ICICI_HPCL(R.drawable.ic_icici_bank, "ICICI HPCL", Organizations.ICICIBANK, true),
    ICICI_MAKEMYTRIP_PLATINUM(R.drawable.ic_icici_bank, "ICICI MakeMyTrip Platinum", Organizations.ICICIBANK, true),
    ICICI_OTHERS(R.drawable.ic_icici_bank, "Others", Organizations.ICICIBANK, true),
    ICICI_PLATINUM_CHIP(R.drawable.ic_icici_bank, "ICICI Platinum Chip", Organizations.ICICIBANK, true),
    ICICI_RUBYX(R.drawable.ic_icici_bank, "ICICI Rubyx", Organizations.ICICIBANK, true),
    ICICI_SAPPHIRO(R.drawable.ic_icici_bank, "ICICI Sapphiro", Organizations.ICICIBANK, true),
    ICICI_VISA_SIGNATURE(R.drawable.ic_icici_bank, "ICICI Visa Signature", Organizations.ICICIBANK, true),

    /**
     * The only constant built with the three-argument constructor, so it is the only one whose SMS
     * update flag is false; every other constant passes true.
     */
    OTHERS(R.drawable.ic_credit_card_24px, "Others", Organizations.OTHERS),

    SBI_CASHBACK(R.drawable.ic_sbi, "SBI Cashback", Organizations.SBI, true),
    SBI_OTHERS(R.drawable.ic_sbi, "Others", Organizations.SBI, true),
    ;

    /**
     * Android drawable resource id used as the card's icon, not an image or a file path.
     */
    private int icon;
    private String name;
    private Organizations issuer;
    /**
     * Filled by the four-argument constructor with a fixed-size list from Arrays.asList, so
     * calling add or remove on it throws UnsupportedOperationException.
     */
    private List<CountriesEnum> allowedCountries;

    private int numCardDigits;
    private int numRequiredDigits;

    private boolean isSmsUpdateAvailable;

    /**
     * Delegates with the SMS flag set to false, then picks up the same country and digit defaults
     * as the four-argument form.
     */
    SupportedCreditCards(int icon, String name, Organizations issuer) {
        this(icon, name, issuer, false);
    }

    /**
     * Supplies the defaults for every constant: India as the one allowed country, 16 card digits
     * and 4 required digits. A new list is built on each call, so constants do not share a list.
     */
    SupportedCreditCards(int icon, String name, Organizations issuer, boolean isSmsUpdateAvailable) {
        this(icon, name, issuer, Arrays.asList(CountriesEnum.INDIA),
                16, 4, isSmsUpdateAvailable);

    }

    /**
     * Full constructor; it stores each argument as given, without validation or copying.
     */
    SupportedCreditCards(int icon, String name, Organizations issuer, List<CountriesEnum> allowedCountries,
                         int numCardDigits, int numRequiredDigits, boolean isSmsUpdateAvailable) {
        this.icon = icon;
        this.name = name;
        this.issuer = issuer;
        this.allowedCountries = allowedCountries;
        this.numCardDigits = numCardDigits;
        this.numRequiredDigits = numRequiredDigits;

        this.isSmsUpdateAvailable = isSmsUpdateAvailable;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Organizations getIssuer() {
        return issuer;
    }

    public void setIssuer(Organizations issuer) {
        this.issuer = issuer;
    }

    public List<CountriesEnum> getAllowedCountries() {
        return allowedCountries;
    }

    /**
     * Replaces the list for this constant across the whole app, since enum constants are single
     * shared instances.
     */
    public void setAllowedCountries(List<CountriesEnum> allowedCountries) {
        this.allowedCountries = allowedCountries;
    }

    public int getNumCardDigits() {
        return numCardDigits;
    }

    public void setNumCardDigits(int numCardDigits) {
        this.numCardDigits = numCardDigits;
    }

    public int getNumRequiredDigits() {
        return numRequiredDigits;
    }

    public void setNumRequiredDigits(int numRequiredDigits) {
        this.numRequiredDigits = numRequiredDigits;
    }

    public boolean isSmsUpdateAvailable() {
        return isSmsUpdateAvailable;
    }

    public void setSmsUpdateAvailable(boolean smsUpdateAvailable) {
        isSmsUpdateAvailable = smsUpdateAvailable;
    }

    /**
     * Returns only the display name, which is what a list or spinner bound to these constants
     * shows; for the "Others" constants this text repeats across issuers.
     */
    @Override
    public String toString() {
        return this.name;
    }
}
