/*
 * Describes one exchange or data source within an asset class: its code, currency, the alpha-2
 * country codes it serves, a Firestore file descriptor and an optional ticker sheet. Gson fills it
 * from the "entities" array, or the default factories build it with the five-argument constructor.
 * Its equals(AssetEntity) overload decides identity for duplicate checks by comparing code,
 * country set and Firestore descriptor.
 */
package com.telvodor.geld.remote_config;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telvodor.geld.constants.AnalyticsConstants;
import com.telvodor.geld.enums.CountriesEnum;
import com.telvodor.geld.utils.AnalyticsUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AssetEntity {
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("countries")
    @Expose
    private List<String> countries = null;
    @SerializedName("firestore")
    @Expose
    private AssetFirestoreFiles firestore;
    @SerializedName("ticker_sheet")
    @Expose
    private GoogleSheet tickerSheet;

    public AssetEntity() {
    }

    public AssetEntity(String code, String currency, List<String> countries, AssetFirestoreFiles firestore, GoogleSheet tickerSheet) {
        this.code = code;
        this.currency = currency;
        this.countries = countries;
        this.firestore = firestore;
        this.tickerSheet = tickerSheet;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public List<String> getCountries() {
        return countries;
    }

    /**
     * Converts the stored codes to enum values in list order. A code the enum does not resolve is
     * reported through AnalyticsUtils and skipped, so "XX" is logged as "Invalid_Code_XX" and the
     * result is shorter than the input. Requires countries to be non-null.
     */
    public List<CountriesEnum> getCountiresEnum(FirebaseAnalytics firebaseAnalytics) {
        List<CountriesEnum> countriesEnum = new ArrayList<>();
        for (String country : getCountries()) {
            CountriesEnum countryEnum = CountriesEnum.getByAlpha2Code(country);
            if (countryEnum == null) {
                AnalyticsUtils.updateAppError(AnalyticsConstants.REMOTE_CONFIG_INVALID_COUNTRY_CODE,
                        "Invalid_Code_" + country, firebaseAnalytics);
                continue;
            }

            countriesEnum.add(countryEnum);
        }

        return countriesEnum;
    }

    public void setCountries(List<String> countries) {
        this.countries = countries;
    }

    public AssetFirestoreFiles getFirestore() {
        return firestore;
    }

    public void setFirestore(AssetFirestoreFiles firestore) {
        this.firestore = firestore;
    }

    public GoogleSheet getTickerSheet() {
        return tickerSheet;
    }

    public void setTickerSheet(GoogleSheet tickerSheet) {
        this.tickerSheet = tickerSheet;
    }

    /**
     * Compares as sets. Two nulls are equal, one null is not, and differing sizes are not.
     * Otherwise every given code must appear in the stored list, so order is ignored and
     * ["IN","US"] matches ["US","IN"].
     */
    public boolean areCountriesEqual(List<String> countries) {
        if (countries == null && getCountries() == null) {
            return true;
        } else if (countries == null && getCountries() != null) {
            return false;
        } else if (countries != null && getCountries() == null) {
            return false;
        } else if (countries.size() != getCountries().size()) {
            return false;
        } else {
            //Both are not null and same size
            for (String country : countries) {
                if (!getCountries().contains(country)) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Overloads rather than overrides Object.equals, so List.contains and hash-based lookups still
     * compare by identity. Requires code and the argument to be non-null. Descriptors match when
     * both are null or through AssetFirestoreFiles.equals.
     */
    public boolean equals(AssetEntity entity) {
        return this.code.equals(entity.getCode())
                && areCountriesEqual(entity.getCountries())
                && ((this.firestore == null && entity.getFirestore() == null)
                || (this.firestore != null && this.firestore.equals(entity.getFirestore())));
    }

    @Override
    public int hashCode() {
        return Objects.hash(code, currency, countries, firestore);
    }

    @Override
    public String toString() {
        return "AssetEntity{" +
                "code='" + code + '\'' +
                ", currency='" + currency + '\'' +
                ", countries=" + countries +
                ", firestore=" + firestore +
                ", ticker_sheet=" + tickerSheet +
                '}';
    }
}
