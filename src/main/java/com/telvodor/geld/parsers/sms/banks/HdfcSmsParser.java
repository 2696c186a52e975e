/*
 * Supplies Organizations.HDFCBANK as the issuer for BaseBankSmsParser, which uses it to accept
 * only this bank's configured senders and to look only at its cash accounts. Everything else,
 * constructors included, is the parent's behaviour unchanged.
 */
package com.telvodor.geld.parsers.sms.banks;

import android.content.Context;

import com.telvodor.geld.db.GeldDatabase;
import com.telvodor.geld.db.entities.cash_accounts.Organizations;
import com.telvodor.geld.parsers.sms.Sms;

/**
 * Parser for HDFC Bank account SMS.
 */
public class HdfcSmsParser extends BaseBankSmsParser {
    public HdfcSmsParser(Sms sms, Context context) {
        super(sms, context);
    }

    public HdfcSmsParser(GeldDatabase database, Context context) {
        super(database, context);
    }

    public HdfcSmsParser(Sms sms, GeldDatabase database, Context context) {
        super(sms, database, context);
    }

    @Override
    public Organizations getIssuer() {
        return Organizations.HDFCBANK;
    }
}
