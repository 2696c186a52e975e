/*
 * Holds a country and a number string, both set only by the constructor and read through getters,
 * with no setters. Nothing here checks or normalises the number, so it keeps whatever form the
 * caller passed.
 */
package com.telvodor.geld.platforms.common.db;

import com.telvodor.geld.enums.CountriesEnum;

/**
 * A phone number and the country it belongs to. Stored embedded in its owner's row.
 */
public class Phone {

    CountriesEnum country;

    String number;

    public Phone(CountriesEnum country, String number) {
        this.country = country;
        this.number = number;
    }

    public CountriesEnum getCountry() {
        return country;
    }

    public String getNumber() {
        return number;
    }

    @Override
    public String toString() {
        return "Phone{" +
                "country=" + country +
                ", number='" + number + '\'' +
                '}';
    }
}
