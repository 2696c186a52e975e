/*
 * Records that a provident-fund sip produced a transaction on a given date, linking the portfolio,
 * the sip id and the transaction id. Both constructors hand every value straight to
 * BaseSipTransactions, and the second also carries creation and update timestamps.
 */
package com.telvodor.geld.db.entities.fixed_income;

import com.telvodor.geld.db.entities.asset.BaseSipTransactions;

import java.sql.Date;
import java.sql.Timestamp;

public class EpfSipTransactions extends BaseSipTransactions {

    public EpfSipTransactions(long portfolioId, long sipId, Date date, long transactionId) {
        super(portfolioId, sipId, date, transactionId);
    }

    public EpfSipTransactions(Timestamp creationTimestamp, Timestamp lastUpdatedTimestamp,
                              long portfolioId, long sipId, Date date, long transactionId) {
        super(creationTimestamp, lastUpdatedTimestamp, portfolioId, sipId, date, transactionId);
    }
}
