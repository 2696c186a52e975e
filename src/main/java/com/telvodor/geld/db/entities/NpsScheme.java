/*
 * Identifies a scheme by its type, tier and fund house, and treats two instances with the same
 * three values as equal, so it can serve as a key in hash-based collections.
 */
package com.telvodor.geld.db.entities;

import com.telvodor.geld.db.entities.nps.NpsFunds;
import com.telvodor.geld.db.entities.nps.NpsSchemeTypes;
import com.telvodor.geld.db.entities.nps.NpsTiers;

import java.util.Objects;

public class NpsScheme {

    private NpsSchemeTypes schemeType;
    private NpsTiers schemeTier;
    private NpsFunds fundHouse;

    public NpsScheme(NpsSchemeTypes schemeType, NpsTiers schemeTier, NpsFunds fundHouse) {
        this.schemeType = schemeType;
        this.schemeTier = schemeTier;
        this.fundHouse = fundHouse;
    }

    public NpsSchemeTypes getSchemeType() {
        return schemeType;
    }

    public void setSchemeType(NpsSchemeTypes schemeType) {
        this.schemeType = schemeType;
    }

    public NpsTiers getSchemeTier() {
        return schemeTier;
    }

    public void setSchemeTier(NpsTiers schemeTier) {
        this.schemeTier = schemeTier;
    }

    public NpsFunds getFundHouse() {
        return fundHouse;
    }

    public void setFundHouse(NpsFunds fundHouse) {
        this.fundHouse = fundHouse;
    }

    @Override
    public String toString() {
        return "NpsScheme{" +
                "schemeType=" + schemeType +
                ", tier=" + schemeTier +
                ", fundHouse=" + fundHouse +
                '}';
    }

    /**
     * Returns false as soon as any of the three values differs, otherwise true. The comparison
     * calls equals on this object's values, so they must be non-null, while a null argument fails
     * the instanceof check.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NpsScheme)) return false;

        NpsScheme that = (NpsScheme) o;

        return !this.getSchemeType().equals(that.getSchemeType()) || !this.getSchemeTier().equals(that.getSchemeTier()) || !this.getFundHouse().equals(that.getFundHouse()) ? false : true;
    }

    /**
     * Uses the same three values as equals, keeping the two consistent; since the setters can
     * change these values, an instance already used as a HashMap or HashSet key ends up in the
     * wrong bucket if modified.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.getSchemeType(), this.getSchemeTier(), this.getFundHouse());
    }
}
