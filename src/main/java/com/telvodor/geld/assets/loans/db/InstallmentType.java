/*
 * Kinds of loan installment: a regular EMI or an extra pre-payment.
 */
package com.telvodor.geld.assets.loans.db;

public enum InstallmentType {
    EMI,
    PRE_PAYMENT
}
