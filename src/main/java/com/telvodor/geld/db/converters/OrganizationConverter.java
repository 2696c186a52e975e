/*
 * Maps Organizations to its constant name for Room storage and back; reading an unknown or null
 * name throws instead of returning a default.
 */
package com.telvodor.geld.db.converters;

import androidx.room.TypeConverter;

import com.telvodor.geld.db.entities.cash_accounts.Organizations;

public class OrganizationConverter {

    @TypeConverter
    public static Organizations toOrganization(String organizationName) {
        return Organizations.valueOf(organizationName);
    }

    @TypeConverter
    public static String fromOrganization(Organizations organization) {
        return organization.name();
    }
}
