/*
 * Holds what happens when a deposit matures: a Type choice, a tds amount and, for a renewal, the
 * id of the deposit that replaces it, all as plain mutable fields with getters and setters.
 */
package com.telvodor.geld.db.entities.deposits;

public class DepositMaturity {

    private Type maturityType;

    private Double tds;

    /**
     * This is a nullable Long, so having no renewal is stored as null rather than as a sentinel
     * id.
     */
    private Long renewedDepositId;

    /**
     * This is the starting value for a deposit with no maturity setup: Type.NA, tds 0.0 and no
     * renewed deposit id.
     */
    public static DepositMaturity getDefault() {
        return new DepositMaturity(Type.NA, 0D, null);
    }

    public DepositMaturity(Type maturityType, Double tds, Long renewedDepositId) {
        this.maturityType = maturityType;
        this.tds = tds;
        this.renewedDepositId = renewedDepositId;
    }


    public Type getMaturityType() {
        return maturityType;
    }

    public void setMaturityType(Type maturityType) {
        this.maturityType = maturityType;
    }

    public Double getTds() {
        return tds;
    }

    public void setTds(Double tds) {
        this.tds = tds;
    }

    public Long getRenewedDepositId() {
        return renewedDepositId;
    }

    public void setRenewedDepositId(Long renewedDepositId) {
        this.renewedDepositId = renewedDepositId;
    }

    @Override
    public String toString() {
        return "DepositMaturity{" +
                "maturityType=" + maturityType +
                ", tds=" + tds +
                ", renewedDepositId=" + renewedDepositId +
                '}';
    }

    /**
     * NA is the value that getDefault uses.
     */
    public enum Type {
        NA,
        AUTO_RENEW,
        CASH_TRANSFER
    }
}
